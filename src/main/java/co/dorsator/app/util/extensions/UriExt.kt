/*
 * Opens content Uris through the context's ContentResolver, as file descriptors or as OkHttp
 * request bodies. The returned body reopens the Uri each time its length or content is read, so no
 * stream is held between calls.
 */
package co.dorsator.app.util.extensions

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.FileNotFoundException
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

import timber.log.Timber

@Throws(FileNotFoundException::class)
fun Uri.getFileDescriptor(context: Context, mode: String = "r"): ParcelFileDescriptor? {
	try {
		// Returns null when the resolver gives no descriptor, else one the caller closes; any
		// exception is logged, then rethrown.
		return context.contentResolver.openFileDescriptor(this, mode)
	} catch (err: Exception) {
		Timber.e(err, "Error getting file descriptor for URI: $this")
		throw err
	}
}

fun Uri.asRequestBody(
	context: Context,
	mediaType: String? = "application/octet-stream"
): RequestBody? {
	try {
		val contentResolver = context.contentResolver
		// The resolver's type wins, and mediaType is used only if the resolver has none. When
		// neither parses, the body has no content type.
		val contentType = contentResolver.getType(this)?.toMediaTypeOrNull()
			?: mediaType?.toMediaTypeOrNull()

		// Return an unnamed "anonymous" object that implements RequestBody locally
		return object : RequestBody() {
			override fun contentType(): MediaType? {
				return contentType
			}

			override fun contentLength(): Long {
				return try {
					// Size comes from a separate descriptor's statSize, which that descriptor's
					// use block closes. No descriptor or any error gives -1, meaning the length is
					// unknown.
					contentResolver.openFileDescriptor(this@asRequestBody, "r")?.use {
						it.statSize
					} ?: -1
				} catch (e: Exception) {
					-1
				}
			}

			override fun writeTo(sink: BufferedSink) {
				// Each write opens a fresh stream that use closes. A null stream throws
				// IOException, so the write fails instead of sending an empty body.
				contentResolver.openInputStream(this@asRequestBody)?.use {
					sink.writeAll(it.source())
				} ?: throw IOException("Couldn't open InputStream for ${this@asRequestBody}")
			}
		}
	} catch (e: Exception) {
		// Failures while setting up, such as in getType, are logged, and null is returned instead
		// of a body.
		Timber.e(e, "Error creating RequestBody from URI: $this")
		return null
	}
}
