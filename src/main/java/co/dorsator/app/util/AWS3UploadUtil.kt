/*
 * Uploads local files to storage through presigned URLs and reports where each file landed. Before
 * each upload, the backend is asked for presigned URLs in batches per file extension, using
 * headers built by getAuthHeaders. Then uploadFileToUrl PUTs the bytes, optionally compressed
 * first. The object location handed to callbacks, or returned, is the presigned URL with its query
 * string removed. The injected fields are filled in init, so any method that uses them depends on
 * the injector having supplied a component.
 */
package co.dorsator.app.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.LocaleList
import co.dorsator.app.data.api.ApiService
import co.dorsator.app.data.models.presignedUploadURL.PresignedURLRequest
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.logerr
import co.dorsator.app.util.extensions.asRequestBody
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import id.zelory.compressor.Compressor
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class AWS3UploadUtil(
    val context: Context,
) {

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // If applicationComponent() returns null, the lateinit fields stay unset, and the first
        // access to any of them throws UninitializedPropertyAccessException.
        DependencyInjector.applicationComponent()?.inject(this)
    }

    /**
     * Makes one presigned-URL request per distinct lowercased extension, then uploads that group's
     * files one after another. A path with no dot is grouped under the whole path string, because
     * substringAfterLast returns its input when the delimiter is missing.
     */
    suspend fun uploadFiles(filePaths: List<String>) {
        //group files by type
        val groupedFiles = filePaths.groupBy { it.substringAfterLast(".").lowercase() }
        groupedFiles.forEach { (type, files) ->
            val urls = apiService.createUploadPresignedURLs(
                headers = getAuthHeaders(),
                requestParams = PresignedURLRequest(
                    request_presign_number = files.size,
                    file_extention_name = type,
                ),
            ).urls
            // zip stops at the shorter list, so if fewer URLs come back than were requested, the
            // extra files are skipped without any error.
            files.zip(urls) { path, url ->
                uploadFileToUrl(File(path), url)
            }
        }
    }

    suspend fun createPresignedUrls(
        filePaths: List<Uri>,
        callback: AWSPhotoUploadCallback,
        oldFilePath: Uri? = null,
        compress: Boolean = false,
    ) {
        // The match is exact and case-sensitive on the full Uri string, so "a.JPG" or a Uri with a
        // query after the extension falls into no group and is never uploaded.
        val jpgFiles = filePaths.filter { it.toString().substringAfterLast(".") == JPG }
        val pngFiles = filePaths.filter { it.toString().substringAfterLast(".") == PNG }
        val mp4Files = filePaths.filter { it.toString().substringAfterLast(".") == MP4 }
        val mp3Files = filePaths.filter { it.toString().substringAfterLast(".") == MP3 }
        val m4aFiles = filePaths.filter { it.toString().substringAfterLast(".") == M4A }

        listOf(
            Triple(JPG, TYPE_IMAGE, jpgFiles),
            Triple(PNG, TYPE_IMAGE, pngFiles),
            Triple(MP4, TYPE_VIDEO, mp4Files),
            Triple(MP3, TYPE_AUDIO, mp3Files),
            Triple(M4A, TYPE_AUDIO, m4aFiles)
        ).forEach { (type, typeNum, files) ->
            if (files.isNotEmpty()) {
                // Groups run in list order (JPG, PNG, MP4, MP3, M4A), and each group that has
                // files makes exactly one API call.
                withContext(Dispatchers.IO) {
                    val presignedUrlList = apiService.createUploadPresignedURLs(
                        headers = getAuthHeaders(),
                        requestParams = PresignedURLRequest(
                            request_presign_number = files.size,
                            file_extention_name = type,
                        ),
                    )
                    Timber.d("createPresignedUrls response: $presignedUrlList, urls: ${presignedUrlList.urls}")
                    presignedUrlList.urls.zip(files) { url, uri ->
                        uploadFileToPresignedUrl(url, uri, compress, oldFilePath, callback, typeNum)
                    }
                }
            }
        }
    }

    private suspend fun uploadFileToPresignedUrl(
        presignedUrl: String,
        filePath: Uri,
        type: Int,
        callback: AWSPhotoUploadCallback,
        oldFilePath: Uri?,
        compress: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            // The Uri's path is used as a filesystem path, so only file-style Uris resolve to a
            // readable File.
            val file = if (compress) getCompressedFile(filePath) else File(filePath.path.toString())
            uploadFileToUrl(file, presignedUrl)
            // the uploaded object's location is the presigned url without its query
            val uploadedPath = Uri.parse(presignedUrl.substringBefore("?"))
            // The replace callback is used only when the callback implements the replace interface
            // and an old path was given; otherwise the plain upload callback fires.
            if (callback is AWSReplacePhotoUploadCallback && oldFilePath != null) {
                callback.onReplacePhotoUploaded(uploadedPath, oldFilePath, type)
            } else {
                callback.onPhotoUploaded(uploadedPath, type)
            }
        }
    }

    private suspend fun getCompressedFile(filePath: String): File {
        return getCompressedFile(File(filePath))
    }

    private suspend fun getCompressedFile(file: File): File {
        return withContext(Dispatchers.IO) {
            // Compression runs on the IO dispatcher, and the upload then uses the file the
            // compressor returns instead of the original.
            Compressor.compress(context, file)
        }
    }

    private suspend fun getCompressedFile(filePath: Uri): File {
        return getCompressedFile(filePath.path.toString())
    }

    suspend fun uploadSingleFile(file: File, fileName: String = file.name) {
        withContext(Dispatchers.IO) {
            // The result of upload is not kept, so this returns without waiting for any transfer
            // progress or completion.
            transferUtility.upload(fileName, file)
        }
    }

    @JvmOverloads
    suspend fun uploadSingleFileWithRetry(file: File,
                                  fileName: String = file.name,
                                  retryTimes: Int = 3,
                                  delay: Long = 500
    ) {
        // With retryTimes of 0 or less the loop body never runs, and the method returns without
        // attempting an upload. With the defaults there are up to 3 attempts, 500 ms apart, and
        // the last failure is rethrown.
        for (i in 0 until retryTimes) {
            try {
                uploadSingleFile(file, fileName)
                return
            } catch (e: Exception) {
                logerr("uploadSingleFileWithRetry error:$e", "AWS3UploadUtil")
                if (i == retryTimes - 1) {
                    throw e
                }
                kotlinx.coroutines.delay(delay)
            }
        }
    }

    fun getAuthHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = mutableMapOf()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["Authorization"] = "JWT ${getAuthToken()}"

        // Builds Accept-Language from the device locale list in priority order, capped at 10
        // entries. For example, [en-US, fr-FR] gives "en-US,fr-FR;q=0.9".
        val acceptableLocales = LocaleList.getDefault()
        val localeCount = acceptableLocales.size().coerceAtMost(10)
        var headerValue = ""
        for (i in 0 until localeCount) {
            // highest priority to lower priority
            val q = String.format(Locale.US, "%.1f", 1F - (i * 0.1F).coerceAtMost(0.9f))
            val tag = acceptableLocales[i].toLanguageTag()
            var headerValuePart = tag
            if (i > 0)
                headerValuePart += ";q=$q"

            if (i != acceptableLocales.size() - 1)
                headerValuePart += ","

            headerValue += headerValuePart
        }
        headers["Accept-Language"] = headerValue

        return headers
    }

    private fun getAuthToken(): String {
        var token: String? = sharedPrefs.getString("spusertoken", null)
        // A missing or blank token becomes "", so the Authorization header is sent as "JWT "
        // instead of the method failing.
        if (token.isNullOrBlank()) {
            token = ""
        }
        return token
    }

    suspend fun uploadToPresignedUrl(
        uris: List<Uri>,
        context: Context,
        coroutineContext: CoroutineContext = Dispatchers.IO
    ): List<String> {
        // No upload or network call happens here: the result is each Uri's path, with Uris whose
        // path is null dropped. The context argument is not read.
        return withContext(coroutineContext) {
            uris.mapNotNull { it.path }
        }
    }

    interface AWSPhotoUploadCallback {
        fun onPhotoUploaded(path: Uri, type: Int)
        fun photoUploadState(state: TransferState)
    }

    interface AWSReplacePhotoUploadCallback : AWSPhotoUploadCallback {
        fun onReplacePhotoUploaded(path: Uri, oldPath: Uri, type: Int)
    }

    /**
     * Upload files to S3 using presigned url
     * @param files List of files to upload
     * @param compress If true, files are compressed before upload
     */
    suspend fun uploadToPresignedUrl(
        files: List<File>,
        compress: Boolean = false,
        context: CoroutineContext = Dispatchers.IO
    ): List<String> {
        return withContext(context) {
            // Makes one presigned-URL request per file, with a count of 1. first() throws
            // NoSuchElementException if the response has no URLs.
            files.map { file ->
                val url = apiService.createUploadPresignedURLs(
                    headers = getAuthHeaders(),
                    requestParams = PresignedURLRequest(
                        request_presign_number = 1,
                        file_extention_name = file.extension.lowercase(),
                    ),
                ).urls.first()
                uploadFileToUrl(file, url, compress)
                // Each returned entry is the upload location without the signing query, in the
                // same order as the input files.
                url.substringBefore("?")
            }
        }
    }

    /**
     * Upload file to AWS presigned url
     * @param file File to upload
     * @param url Presigned url to upload file to
     * @param compress If true, the file is compressed before upload
     */
    suspend fun uploadFileToUrl(file: File, url: String, compress: Boolean = false) {
        // The existence check runs before the URL check, so a missing file throws even when the
        // URL is also invalid.
        if (!file.exists() || !file.isFile) {
            throw FileNotFoundException("File $file does not exist or is not a file")
        }

        val parsed = url.toHttpUrlOrNull()
        // An unparseable URL is only logged, and the method returns normally, so callers cannot
        // tell that nothing was uploaded.
        if (parsed == null) {
            logException(Exception("unable to get presigned URL for $url"))
            return
        }
        val f = if (compress) getCompressedFile(file) else file
        // The body is sent as application/octet-stream no matter what the file type is.
        val requestBody = f.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        apiService.uploadFileToPresignedUrlSuspend(
            url = parsed,
            body = requestBody,
        )
        Timber.d("file $file compress:$compress uploaded to:$url")
    }

    private suspend fun uploadUriToUrl(context: Context, uri: Uri, url: String, compress: Boolean = false) {
        val parsed = url.toHttpUrlOrNull()
        if (parsed == null) {
            logException(Exception("unable to get presigned URL for $url"))
            return
        }

        val requestBody = uri.asRequestBody(context)
        // A null body (the Uri could not be read into a request) is logged and skipped instead of
        // thrown. The compress flag only shows up in the log line below.
        if (requestBody == null) {
            logException(Exception("unable to create request body for $uri"))
            return
        }

        apiService.uploadFileToPresignedUrlSuspend(
            url = parsed,
            body = requestBody,
        )
        Timber.d("uri:$uri compress:$compress uploaded to:$url")
    }

    companion object {
        private const val JPG = "jpg"
        private const val PNG = "png"
        private const val MP4 = "mp4"
        private const val MP3 = "mp3"
        private const val M4A = "m4a"
        /**
         * These numbers are the type values passed to upload callbacks, so image, video and audio
         * can be told apart. Both JPG and PNG map to TYPE_IMAGE.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4

        val ALLOWED_FILE_TYPES = listOf(JPG, PNG, MP4, MP3, M4A)

    }

}
