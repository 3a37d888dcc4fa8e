// Stand-in for com.abedelazizshe.lightcompressorlibrary.config (Configuration, StorageConfiguration): the compression and output settings.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoBitrateInMbps: Int,
    val disableAudio: Boolean,
    val keepOriginalResolution: Boolean,
    val videoWidth: Double,
    val videoHeight: Double,
)

class StorageConfiguration(val fileName: String?, val saveAt: String?, val isExternal: Boolean)
