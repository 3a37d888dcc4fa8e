/*
 * Reads the device's ANDROID_ID from Android secure settings, either as a nullable value or as a
 * value that must be present.
 */
package co.dorsator.app.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

/**
 * Silences the lint warning about reading a hardware identifier.
 */
@SuppressLint("HardwareIds")
class DeviceIdProvider(private val context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver
    /**
     * Throws a RuntimeException when the lookup returns null; call getDeviceIdOrNull where absence
     * must be handled.
     */
    fun getDeviceId(): String = getDeviceIdOrNull() ?: throw RuntimeException("Device ID not found")
    fun getDeviceIdOrNull(): String? {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
}
