/*
 * Uploads local files, or content URIs resolved to file paths, to presigned URLs requested from
 * the API, and returns each URL used. A file may first be shrunk: images go through Luban and
 * videos through VideoCompressor, but only when they exceed a size threshold. Single uploads
 * request one URL for one file. Batch uploads group files by extension, request one set of URLs
 * per group, then upload the file/URL pairs through pmap. Most failures are logged and turned into
 * null rather than thrown; errors from the API calls themselves can still propagate.
 */
package co.dorsator.app.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.MediaStore
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.presignedUploadURL.PresignedURLRequest
import co.dorsator.app.util.extensions.getAuthHeaders
import co.dorsator.app.util.extensions.pmap
import co.dorsator.app.util.file.FileType
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class Aws3Uploader(
    private val context: Context,
    private val api: ApiContract,
    private val sharedPref: SharedPreferences,
) {
  companion object {
    /**
     * Sizes are in bytes and compared strictly with file.length(), so a file of exactly 2097152
     * bytes is not compressed.
     */
    const val IMAGE_COMPRESS_THRESHOLD = 2 * 1024 * 1024 // 2 MB
    const val VIDEO_COMPRESS_THRESHOLD = 5 * 1024 * 1024 // 5 MB
  }

  private val contentResolver = context.contentResolver

  /**
   * Reads the MediaStore DATA column from the first row of the query. Returns null when the cursor
   * is null, the column is absent, there are no rows, or the path is empty. cursor.use closes the
   * cursor on every path.
   */
  private fun getFilePath(uri: Uri): String? {
    val cursor = contentResolver.query(uri, null, null, null, null)
    if (cursor == null) {
      Timber.e("Failed to get cursor for uri: $uri")
      return null
    }
    val path =
        cursor.use {
          val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
          if (index < 0 || !it.moveToFirst()) null else it.getString(index)
        }

    if (path.isNullOrEmpty()) {
      Timber.e("Failed to get path for uri: $uri")
      return null
    } else {
      Timber.d("Path for uri: $uri is $path")
      return path
    }
  }

  suspend fun upload(uri: Uri, autoCompress: Boolean = true): String? =
      withContext(Dispatchers.IO) {
        val filePath = getFilePath(uri) ?: return@withContext null
        return@withContext upload(File(filePath), autoCompress)
      }

  /**
   * The extension is the text after the last dot, lowercased, so "clip.MP4" gives "mp4". When
   * there is no dot, substringAfterLast returns the whole path, which is then sent as the
   * extension.
   */
  suspend fun upload(file: File, autoCompress: Boolean = true): String? =
      withContext(Dispatchers.IO) {
        val filePath = file.absolutePath
        val fileType = filePath.substringAfterLast(".").lowercase()
        val type = FileType.fromPath(filePath)
        // A missing path, a directory or an empty file yields null before any URL is requested.
        if (!file.exists() || file.isFile.not()) {
          Timber.e("File does not exist: $file")
          return@withContext null
        }
        val size = file.length()
        if (size <= 0) {
          Timber.e("File size is 0: $file")
          return@withContext null
        }

        Timber.d(
            "Uploading file:$file (path: $filePath, type: $type, size: $size autoCompress:$autoCompress)")

        val fileToUpload =
            if (autoCompress) {
              compress(file, type)
            } else {
              file
            }

        // Asks for exactly one URL. getUploadUrlForType returns null unless the server returns
        // exactly that many, so firstOrNull only guards an empty list.
        val urls = getUploadUrlForType(fileType = fileType, size = 1) ?: return@withContext null

        return@withContext uploadFileToUrl(
            file = fileToUpload,
            url = urls.firstOrNull() ?: return@withContext null,
        )
      }

  /**
   * URIs without a resolvable path are dropped before uploading. The returned list can therefore
   * be shorter than uris, and its positions need not match the input.
   */
  suspend fun uploadUris(uris: List<Uri>, autoCompress: Boolean = true): List<String?> {
    val files =
        uris.mapNotNull { uri ->
          val filePath = getFilePath(uri)
          if (filePath.isNullOrEmpty()) {
            Timber.e("Failed to get path for uri: $uri")
            null
          } else {
            File(filePath)
          }
        }
    return uploadFiles(files = files, autoCompress = autoCompress)
  }

  suspend fun uploadFiles(files: List<File>, autoCompress: Boolean = true): List<String?> =
      withContext(Dispatchers.Default) {
        // groupBy keeps keys in order of first appearance. [a.jpg, b.mp4, c.jpg] becomes jpg=[a,
        // c] and mp4=[b], so results come back as a, c, b rather than in input order.
        val filesByType = files.groupBy { file -> file.absolutePath.substringAfterLast(".").lowercase() }

        val fileUrlPairs = mutableListOf<Pair<File, String>>()

        filesByType.forEach { (type, files) ->
          delay(200)
          val urls = getUploadUrlForType(fileType = type, size = files.size)
          // If a group's URL request fails, every file in that group is silently left out of the
          // result. zip would also truncate to the shorter list, though the count check makes the
          // lengths equal.
          val pairs = urls?.let { files.zip(it) } ?: emptyList()
          fileUrlPairs.addAll(pairs)
        }

        val result =
            fileUrlPairs.pmap { (file, url) ->
              try {
                uploadFileToUrl(file = file, url = url, autoCompress = autoCompress)
              } catch (c: Exception) {
                Timber.e(c, "Failed to upload file: $file to url: $url")
                null
              }
            }

        Timber.d(
            "All files uploaded, size:${files.size} \nfiles:${files.joinToString { it.path }} \nresults:$result")

        return@withContext result
      }

  /**
   * Returns the URL list only when its length equals size; otherwise it returns null. It also
   * returns null when no auth headers are stored. Exceptions from the API call are not caught
   * here.
   */
  suspend fun getUploadUrlForType(fileType: String, size: Int) = withContext(Dispatchers.IO) {
    val authHeaders = sharedPref.getAuthHeaders()
    if (authHeaders.isNullOrEmpty()) {
      Timber.e("Failed to get auth headers")
      return@withContext null
    }

    val request =
        PresignedURLRequest(
            request_presign_number = size,
            file_extention_name = fileType,
        )

    return@withContext api
        .createUploadPresignedURLs(headers = authHeaders, requestParams = request)
        .urls
        .takeIf {
          // The return@withContext inside takeIf exits the whole call with null. For example,
          // asking for 3 URLs and receiving 2 logs the mismatch and yields null, so takeIf itself
          // never sees a false result.
          if (size != it.size) {
            Timber.e(
                "Failed to get presigned urls for all files. required:$size, actual:${it.size}, results:${it.joinToString()}")
            return@withContext null
          }
          return@takeIf true
        }
  }

  /**
   * Repeats the existence and size checks, because batch callers reach this method without going
   * through upload(File).
   */
  private suspend fun uploadFileToUrl(file: File, url: String, autoCompress: Boolean = true):
      String? =
      withContext(Dispatchers.IO) {
        val filePath = file.absolutePath
        val type = FileType.fromPath(filePath)
        if (!file.exists() || file.isFile.not()) {
          Timber.e("File does not exist: $file")
          return@withContext null
        }
        val size = file.length()
        if (size <= 0) {
          Timber.e("File size is 0: $file")
          return@withContext null
        }

        Timber.d(
            "Uploading file:$file (path: $filePath, type: $type, size: $size autoCompress:$autoCompress) to url:$url")
        val fileToUpload =
            if (autoCompress) {
              compress(file, type)
            } else {
              file
            }

        // The presigned string is parsed with OkHttp. An unparsable URL returns null without
        // attempting the upload.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
          Timber.e("Invalid url: $url")
          return@withContext null
        }

        api.uploadFileToPresignedUrlSuspend(url = httpUrl, file = fileToUpload)
        // On success the result is the presigned URL string itself, not a value returned by the
        // upload call.
        return@withContext url
      }

  /**
   * Compress the file based on its type
   * @param forceCompress Force the compression even if the file size is smaller than 2MB (image) or 5MB (video)
   */
  private suspend fun compress(
      file: File,
      fileType: FileType? = null,
      forceCompress: Boolean = false,
  ): File {
    // When no type is passed, it is derived from the path. Types other than IMAGE and VIDEO fall
    // through and the original file is returned unchanged.
    val type = fileType ?: FileType.fromPath(file.absolutePath)
    when (type) {
      FileType.IMAGE -> {
        // forceCompress skips the size test. Compression failures thrown by compressImage or
        // compressVideo propagate to the caller.
        if (file.length() > IMAGE_COMPRESS_THRESHOLD || forceCompress) {
          Timber.d(
              "Compressing image: $file, size: ${file.length()/1024f/1024}MB, forceCompress:$forceCompress")
          return compressImage(file)
        }
      }
      FileType.VIDEO -> {
        if (file.length() > VIDEO_COMPRESS_THRESHOLD || forceCompress) {
          Timber.d(
              "Compressing video: $file, size: ${file.length()/1024f/1024}MB, forceCompress:$forceCompress")
          return compressVideo(file)
        }
      }
      else -> {}
    }
    return file
  }

  @OptIn(ExperimentalCoroutinesApi::class) private val compressorExecutor = Executors.newFixedThreadPool(2).asCoroutineDispatcher()

  private suspend fun compressImage(
      file: File,
  ): File = withContext(Dispatchers.IO) {
    // suspendCoroutine turns Luban's listener callbacks into a single suspended result. The
    // coroutine resumes with the compressed file from onSuccess or an exception from onError.
    suspendCoroutine { cont ->
      Luban.compress(context, file)
          .setMaxSize(2048)
          .setMaxHeight(1024)
          .setMaxWidth(1024)
          .putGear(4)
          .launch(
              object : OnCompressListener {
                override fun onStart() {
                  Timber.d("Image compression started, file: $file")
                }

                // This parameter shadows the outer file. A null, missing, non-regular or
                // zero-length output is turned into a FileNotFoundException instead of being
                // returned.
                override fun onSuccess(file: File?) {
                  if (file == null || file.exists() == false || file.isFile == false || file.length() == 0L) {
                    Timber.e("Image compression failed, file: $file")
                    cont.resumeWithException(
                        FileNotFoundException("Image compression failed for file:$file"))
                    return
                  }

                  Timber.d(
                      "Image compression success, file: $file, size: ${file.length()/1024/1024}MB")
                  cont.resume(file)
                }

                override fun onError(e: Throwable?) {
                  Timber.e(e, "Image compression failed, file: $file")

                  // Luban may report a null error, so a generic Exception is substituted to make
                  // sure the coroutine still resumes.
                  cont.resumeWithException(
                      e ?: Exception("Image compression failed for file:$file"))
                }
              })
    }
  }

  private suspend fun compressVideo(file: File): File {
    val source = Uri.fromFile(file)
    return compressVideo(source)
  }

  private suspend fun compressVideo(source: Uri): File = withContext(Dispatchers.IO) {
    // Only one source is passed, so the index in every callback refers to that single video. The
    // suspended call completes on the first of onSuccess, onFailure or onCancelled.
    suspendCoroutine { cont ->
      VideoCompressor.start(
          context,
          listOf(source),
          storageConfiguration = StorageConfiguration(null, null, false),
          configureWith =
              Configuration(
                  VideoQuality.MEDIUM,
                  false,
                  4,
                  false,
                  false,
                  1024.0,
                  1024.0,
              ),
          listener =
              object : CompressionListener {
                override fun onCancelled(index: Int) {
                  // Cancellation is reported to the awaiting caller as a CancellationException,
                  // not as a null result.
                  cont.resumeWithException(CancellationException("Video compression cancelled"))
                }

                override fun onFailure(index: Int, failureMessage: String) {
                  cont.resumeWithException(Exception("Video compression failed: $failureMessage"))
                }

                override fun onProgress(index: Int, percent: Float) {
                  Timber.d("Video compression index:$index progress: $percent")
                }

                override fun onStart(index: Int) {
                  Timber.d("Video compression started index:$index")
                }

                override fun onSuccess(index: Int, size: Long, path: String) {
                  Timber.d("Video compression success index:$index size: $size path: $path")
                  // The compressed output path reported by the library becomes the file that is
                  // uploaded.
                  cont.resume(File(path))
                }
              },
      )
    }
  }
}
