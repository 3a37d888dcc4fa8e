// Stand-in for com.abedelazizshe.lightcompressorlibrary (VideoCompressor, VideoQuality): no transcoding; each video is copied unchanged to the output.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import java.io.File
import java.io.IOException

enum class VideoQuality { MEDIUM }

object VideoCompressor {
    /** Copies each video on a background thread; the listener is called on the main thread. */
    fun start(
        context: Context,
        uris: List<Uri>,
        storageConfiguration: StorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        // configureWith and storageConfiguration.isExternal are never read here, so no quality,
        // bitrate, size or audio setting applies, unlike the library, which transcodes by them.
        val main = Handler(Looper.getMainLooper())
        Thread {
            uris.forEachIndexed { index, uri ->
                main.post { listener.onStart(index) }
                try {
                    val dir = storageConfiguration.saveAt?.let(::File) ?: context.cacheDir
                    val out = File(dir.apply { mkdirs() }, storageConfiguration.fileName ?: "video_${System.nanoTime()}.mp4")
                    val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
                    input.use { source -> out.outputStream().use { source.copyTo(it) } }
                    main.post {
                        listener.onProgress(index, 100f)
                        listener.onSuccess(index, out.length(), out.path)
                    }
                } catch (e: Exception) {
                    main.post { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
        }.start()
    }
}
