/*
 * Lets the user take or pick a photo, or pick an MP4 video, previews it, and returns a local file
 * Uri to the caller as the activity result. onCreate reads options from the launching intent and
 * registers the camera permission launcher. setupUI then starts either the camera path
 * (permission, takePhoto, then the capture branch of onActivityResult) or the gallery path (the
 * MediaPicker callback). Images are decoded with Glide and saved again as JPEG, then either
 * compressed with Luban at once or shown in a preview where the user can crop with UCrop or send.
 * Videos are copied into the cache and loop in a VideoView until sent, and every exit goes through
 * setResultOk or setResultCancelled, which both finish the activity.
 */
package co.dorsator.app.view

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.ActivityImagePickerBinding
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import co.dorsator.app.util.extensions.getLifecycleOwner
import co.dorsator.app.util.extensions.hasAllowReplayOnboardingBeenShown
import co.dorsator.app.util.extensions.hasKeepInChatOnboardingBeenShown
import co.dorsator.app.util.extensions.hasViewOnceOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasAllowReplayOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasKeepInChatOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasViewOnceOnboardingBeenShown
import co.dorsator.app.util.file.MediaPicker
import co.dorsator.app.util.videotrim.RealPathUtil
import co.dorsator.app.util.videotrim.utils.ToastUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yalantis.ucrop.UCrop

import iknow.android.utils.files.FileUtil

import io.reactivex.rxkotlin.addTo
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import me.shaohui.advancedluban.Luban

import timber.log.Timber

/**
 * Expects the launching intent to carry a "fromScreen" string. With "photoUploadFrag", images skip
 * the preview and are compressed right away, and that value also enables the aspect-ratio and size
 * limits in cropImage.
 */
class ImagePickerActivity : BaseActivity() {
    /**
     * These three are copied unchanged into the result extras by setResultOk, so the caller gets
     * back what it sent.
     */
    private var isFirstPhoto = false
    private var isReplace2nd = false
    private var oldFileName: String? = null
    private lateinit var binding: ActivityImagePickerBinding
    private val mediaPicker = MediaPicker(this)
    /**
     * Set only on API 33 and up, where takeCameraImage uses it instead of Dexter.
     */
    private var permissionCallback: ActivityResultLauncher<Array<String>>? = null

    /**
     * The defaults here are overwritten in onCreate, and both booleans fall back to false there,
     * not to these true values.
     */
    private var lockAspectRatio = true
    private var setBitmapMaxWidthHeight = true
    /**
     * Aspect ratio for cropImage, for example 1 and 1 for a square crop. It applies only when
     * lockAspectRatio is true and fromScreen is photoUploadFrag.
     */
    private var ASPECT_RATIO_X = 1
    private var ASPECT_RATIO_Y = 1
    /**
     * Upper bound in pixels for the UCrop result, used only when setBitmapMaxWidthHeight is true.
     */
    private var bitmapMaxWidth = 1024
    private var bitmapMaxHeight = 1024
    /**
     * JPEG quality passed to UCrop: 80 unless the intent gives another value.
     */
    private var IMAGE_COMPRESSION = 80
    private var fromScreen: String = ""

    /**
     * Send mode returned as the "playsAllowed" extra. The format button cycles it from VIEW_ONCE
     * to ALLOW_REPLAY to KEEP_IN_CHAT and back.
     */
    private var playsAllowed = VIEW_ONCE
    private var userId = -1L
    /**
     * Selects the camera (REQUEST_IMAGE_CAPTURE, 0) or the gallery (any other value, -1 by
     * default). The requestCode parameter of onActivityResult shadows it.
     */
    private var requestCode = -1

    /**
     * Callbacks for the entries of showImagePickerOptions, where the last two are offered only
     * when the disabled flag in the default preferences is false.
     */
    interface PickerOptionListener {
        fun onTakeCameraSelected()
        fun onChooseGallerySelected()
        fun onInstagramSelected()
        fun onFacebookSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera file name first, so a capture result delivered after recreation
        // still points to the file that takePhoto named.
        savedInstanceState?.getString(STATE_FILE_NAME)?.let { fileName = it }
        binding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent

        // Without an intent the activity only shows a toast and stays open, with no picker and no
        // result set.
        if (intent == null) {
            Toast.makeText(applicationContext, getString(R.string.toast_image_intent_null), Toast.LENGTH_LONG).show()
            return
        }

        ASPECT_RATIO_X = intent.getIntExtra(INTENT_ASPECT_RATIO_X, ASPECT_RATIO_X)
        ASPECT_RATIO_Y = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, ASPECT_RATIO_Y)
        IMAGE_COMPRESSION = intent.getIntExtra(INTENT_IMAGE_COMPRESSION_QUALITY, IMAGE_COMPRESSION)
        // These booleans default to false when absent, so locking and size limits must be asked
        // for explicitly.
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false)
        setBitmapMaxWidthHeight = intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false)
        bitmapMaxWidth = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, bitmapMaxWidth)
        bitmapMaxHeight = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, bitmapMaxHeight)
        isFirstPhoto = intent.getBooleanExtra("isFirstPhoto", false)
        isReplace2nd = intent.getBooleanExtra("isReplace2nd", false)
        oldFileName = intent.getStringExtra("oldFileName")
        userId = intent.getLongExtra("user_id", -1L)
        // The launching intent must carry fromScreen, otherwise the !! throws.
        fromScreen = intent.getStringExtra("fromScreen")!!
        requestCode = intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1)

        // The launcher must be registered here, before the activity starts, because the Activity
        // Result API does not accept later registration. setupUI below may launch it at once.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
                if (permissionMap.containsValue(false)) return@registerForActivityResult
                // Reached only when every requested permission was granted. A refusal returns
                // early and leaves the activity open without a result.
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    takePhoto()
                } else {
                    Timber.e("requestCode = $requestCode")
                }
            }
        }

        setupUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the companion fileName in saved state, because the camera app may return to a
        // recreated activity.
        outState.putString(STATE_FILE_NAME, fileName)
    }

    private fun setupUI() {
        // Draws behind transparent system bars. The insets listener below raises the bottom
        // controls by the system bar height so they stay reachable.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The contrast scrims can only be turned off from Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.clBottomControls) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = systemBars.bottom
            view.layoutParams = params
            // Returning CONSUMED stops the insets from reaching the children, so they don't add
            // the same padding again.
            WindowInsetsCompat.CONSUMED
        }

        // Opens the camera or the picker right away; the activity has no start screen of its own.
        if (requestCode == REQUEST_IMAGE_CAPTURE)
            takeCameraImage()
        else chooseImageFromGallery()

        // Until showPreview replaces this listener, closing reopens the same source so the user
        // can choose again.
        binding.photoPreviewCloseBtn.setOnClickListener {
            if (requestCode == REQUEST_IMAGE_CAPTURE)
                takeCameraImage()
            else chooseImageFromGallery()
        }

        // Each tap steps to the next mode, updates the label and icon, and may show that mode's
        // one-time tooltip.
        binding.llSendFormat.setOnClickListener {
            when (playsAllowed) {
                KEEP_IN_CHAT -> {
                    playsAllowed = VIEW_ONCE
                    checkForOnboarding()
                    binding.tvSendFormat.text = getString(R.string.view_once)
                    binding.ivFormat.setImageResource(R.drawable.ic_view_once)
                }

                VIEW_ONCE -> {
                    playsAllowed = ALLOW_REPLAY
                    checkForOnboarding()
                    binding.tvSendFormat.text = getString(R.string.allow_replay)
                    binding.ivFormat.setImageResource(R.drawable.ic_allow_replay)
                }

                ALLOW_REPLAY -> {
                    playsAllowed = KEEP_IN_CHAT
                    checkForOnboarding()
                    binding.tvSendFormat.text = getString(R.string.keep_in_chat)
                    binding.ivFormat.setImageResource(R.drawable.ic_keep_in_chat)
                }
            }
        }
    }

    /**
     * Shows the tooltip for the current mode only if its preference flag is still unset.
     * showButtonOnBoarding sets the flag, so each mode's tooltip appears once while the flag stays
     * set.
     */
    private fun checkForOnboarding() {
        if (when (playsAllowed) {
                VIEW_ONCE -> !hasViewOnceOnboardingBeenShown(sharedPrefs)
                ALLOW_REPLAY -> !hasAllowReplayOnboardingBeenShown(sharedPrefs)
                else -> !hasKeepInChatOnboardingBeenShown(sharedPrefs)
            }) {
            showButtonOnBoarding()
        }
    }

    /**
     * From API 33, only CAMERA is requested, through the launcher registered in onCreate. On older
     * versions Dexter asks for CAMERA and storage write access together. In both cases takePhoto
     * runs only after every permission is granted.
     */
    private fun takeCameraImage() {
        if (Build.VERSION.SDK_INT >= 33) {
            permissionCallback?.launch(
                arrayOf(Manifest.permission.CAMERA)
            )
            return
        }
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    takePhoto()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>, token: PermissionToken
            ) {
                // Goes straight on to the system dialog without showing any rationale.
                token.continuePermissionRequest()
            }

        }).check()
    }


    /**
     * The picker offers both images and videos. The MIME type comes from the content resolver, and
     * a null Uri or an unknown type cancels and finishes.
     */
    private fun chooseImageFromGallery() {
        Timber.d("chooseImageFromGallery")
        mediaPicker.launchSingleMediaPicker(ActivityResultContracts.PickVisualMedia.ImageAndVideo) { type, imageUri ->
            val imageType = imageUri?.let {
                contentResolver.getType(imageUri)
            }
            Timber.d("launchSingleMediaPicker image type: $imageType, uri = $imageUri")
            if (imageType == null){
                ToastUtil.show(this, "Error: incorrect format")
                setResultCancelled()
                finish()
                return@launchSingleMediaPicker
            }
            // Only JPEG, PNG and MP4 are handled. For example, image/webp or video/quicktime falls
            // to the else branch and cancels.
            when (imageType) {
                "image/jpeg", "image/jpg", "image/png" -> {
                    // Handle image selection
                    Glide.with(this).asBitmap().load(imageUri).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // The decoded bitmap is shown, then saved again as a JPEG in filesDir.
                        // That gives later steps a file Uri that compressAndSetOK can read through
                        // its path.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Handle the loaded bitmap
                            binding.photoPreview.setImageBitmap(resource)
                            saveBitmapToFile(resource)?.let { savedFile ->
                                if (fromScreen == "photoUploadFrag") {
                                    compressImage(savedFile.toUri())
                                } else {
                                    showPreview(savedFile.toUri())
                                }
                            }
                        }
                    })
                }

                "video/mp4" -> {
                    // This copy is what gets returned on send, while the VideoView plays the
                    // original picker Uri. If copying fails this is null and the returned path is
                    // null.
                    val copiedFileUri = copyToLocalFile(this@ImagePickerActivity, imageUri!!)
                    binding.clVideoPreview.visibility = View.VISIBLE
                    val mediaController = MediaController(this)
                    mediaController.setAnchorView(binding.videoPreview)
                    mediaController.setMediaPlayer(binding.videoPreview)
                    mediaController.visibility = View.INVISIBLE
                    binding.videoPreview.setMediaController(mediaController)
                    binding.videoPreview.setVideoURI(imageUri)
                    binding.videoPreview.setOnPreparedListener { mediaPlayer ->
                        // Read the video dimensions from the media player
                        val currentVideoWidth = mediaPlayer.videoWidth.toFloat()
                        val currentVideoHeight = mediaPlayer.videoHeight.toFloat()

                        // Scale the height to the view's width, keeping the video's aspect ratio
                        val layoutParams = binding.videoPreview.layoutParams
                        // Height is the view's width times the video's height-to-width ratio. For
                        // example, a 1920x1080 video in a 1080 px wide view gets 1080 * (1080 /
                        // 1920) = 607 px.
                        layoutParams.height =
                            (binding.videoPreview.width * (currentVideoHeight / currentVideoWidth)).toInt()
                        binding.videoPreview.layoutParams = layoutParams

                        // The preview loops until the user sends or closes.
                        mediaPlayer.isLooping = true
                        playVideo(copiedFileUri)
                    }
                }

                else -> {
                    // Handle unsupported types
                    ToastUtil.show(this, "Error: incorrect format")
                    setResultCancelled()
                    finish()
                }
            }
        }
    }

    /**
     * Stores a new random name in the shared fileName before launching, so onActivityResult
     * rebuilds the same Uri in externalCacheDir/camera, where the camera app writes the full
     * image.
     */
    private fun takePhoto() {
        fileName = UUID.randomUUID().toString() + ".jpeg"
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCacheImagePath(fileName))
        // If no app handles the capture intent, nothing is launched and the activity stays open.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    /**
     * Switches to the preview state: close now goes back instead of reopening the source, edit
     * starts a crop, and send compresses and returns.
     */
    fun showPreview(imagePath: Uri?) {
        binding.photoPreviewCl.visibility = View.VISIBLE
        binding.photoPreviewEditBtn.visibility = View.VISIBLE
        binding.blackOverlayView.visibility = View.GONE
        binding.btnSend.visibility = View.VISIBLE

        binding.photoPreviewCloseBtn.setOnClickListener {
            onBackPressed()
        }

        binding.photoPreviewEditBtn.setOnClickListener {
            cropImage(imagePath, fromScreen)
        }

        binding.btnSend.setOnClickListener {
            compressImage(imagePath)
        }
        checkForOnboarding()
    }

    /**
     * Copies the stream into the cache under a random .mp4 name and returns a FileProvider content
     * Uri for the copy. A null input stream or any exception gives null. The authority must match
     * a provider declared for this package, otherwise getUriForFile throws, and that error is also
     * caught here.
     */
    private fun copyToLocalFile(context: Context, selectedFileUri: Uri): Uri? {
        return try {
            // Open an InputStream to read the selected file
            val inputStream = context.contentResolver.openInputStream(selectedFileUri)
            inputStream?.use {
                // Create a local file in the app's cache directory
                val outputFileName =
                    UUID.randomUUID().toString() + ".mp4" // Use a UUID to avoid filename conflicts
                val outputFile = File(context.cacheDir, outputFileName)

                // Open a FileOutputStream to write to the local file
                SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile)
                    .use { outputStream ->
                        it.copyTo(outputStream) // Copy the selected file to the local file
                    }

                // Return the URI of the copied file
                FileProvider.getUriForFile(
                    context, "${context.packageName}.provider", outputFile
                )
            }
        } catch (e: Exception) {
            logcat("Error copying file: ${e.localizedMessage}", "testPresignedUrls")
            e.printStackTrace()
            null // Handle errors gracefully
        }
    }

    /**
     * Compresses to JPEG at quality 60 in memory, then writes the whole buffer to a new .jpg with
     * a random name in filesDir and returns that file.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bmp: Bitmap): File? {
        // Create a byte array from the bitmap
        val bytes = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes)

        // Create a file in the app's internal files directory
        val file = File(filesDir, "${UUID.randomUUID()}.jpg")
        file.createNewFile() // Create the file

        // Write the bytes to the file
        SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { fileStream ->
            fileStream.write(bytes.toByteArray())
        }

        // Return the saved file
        return file
    }

    /**
     * Handles results from the camera, the video trimmer (code 2) and UCrop. The requestCode here
     * is the one delivered by the system, not the field of the same name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logcat("onActivityResult picker request: $requestCode, result: $resultCode", "photoCrop")
        when (requestCode) {
            // The camera wrote to the Uri built from fileName. Glide decodes it, and the flow then
            // continues as for a gallery image.
            REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == RESULT_OK) {
                    val file = getCacheImagePath(fileName)
                    Glide.with(this).asBitmap().load(file).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            binding.photoPreview.setImageBitmap(resource)
                            saveBitmapToFile(resource)?.let { savedFile ->
                                if (fromScreen == "photoUploadFrag") {
                                    compressImage(savedFile.toUri())
                                } else {
                                    showPreview(savedFile.toUri())
                                }
                            }
                        }
                    })
                } else {
                    // A cancelled or failed capture finishes with RESULT_CANCELED.
                    setResultCancelled()
                }
            }

            // Video returned with its path and file name
            2 -> {
                // The trimmer must return the trimmed Uri under "path". "filename" is optional and
                // only passed on to playVideo.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("path")) {
                    val uri = data.getParcelableExtra<Uri>("path")
                    val fileName = data.getStringExtra("filename") // Retrieve the filename from intent
                    logcat("uri=$uri fileName:$fileName", "trimVideo")
                    binding.clVideoPreview.visibility = View.VISIBLE
                    val mediaController = MediaController(this)
                    mediaController.setAnchorView(binding.videoPreview)
                    mediaController.setMediaPlayer(binding.videoPreview)
                    mediaController.visibility = View.INVISIBLE
                    binding.videoPreview.setMediaController(mediaController)
                    binding.videoPreview.setVideoURI(uri)
                    binding.videoPreview.setOnPreparedListener { mediaPlayer ->
                        // Read the video dimensions from the media player
                        val currentVideoWidth = mediaPlayer.videoWidth.toFloat()
                        val currentVideoHeight = mediaPlayer.videoHeight.toFloat()

                        // Scale the height to the view's width, keeping the video's aspect ratio
                        val layoutParams = binding.videoPreview.layoutParams
                        layoutParams.height =
                            (binding.videoPreview.width * (currentVideoHeight / currentVideoWidth)).toInt()
                        binding.videoPreview.layoutParams = layoutParams

                        mediaPlayer.isLooping = true
                        playVideo(uri, fileName)
                    }
                } else {
                    setResultCancelled()
                }
            }

            // A crop the user backs out of (RESULT_CANCELED) matches neither branch, so the
            // preview stays open for another try.
            UCrop.REQUEST_CROP -> {
                if (resultCode == RESULT_OK) {
                    handleUCropResult(data)
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    val cropError = data?.let { UCrop.getError(it) }
                    SentryLogcatAdapter.e(TAG, "Crop error: $cropError")
                    setResultCancelled()
                }
            }

            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data!!)
                SentryLogcatAdapter.e(TAG, "Crop error: ${cropError!!}")
                setResultCancelled()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Starts playback if it isn't running and sets up close and send. Send returns videoUri, which
     * for gallery videos is the cached copy from copyToLocalFile.
     */
    private fun playVideo(videoUri: Uri?, fileName: String? = null) {
        val selectedVideoPath = fileName ?: videoUri?.path.toString()
        checkForOnboarding()
        binding.blackOverlayView.visibility = View.GONE
        if (!binding.videoPreview.isPlaying)
            binding.videoPreview.start()

        binding.videoPreviewCloseBtn.setOnClickListener {
            onBackPressed()
        }
        binding.btnSend.setOnClickListener {
            setResultOk(videoUri)
        }
    }

    private fun trimVideo(videoUri: Uri) {
        VideoTrimmerActivity.call(this, RealPathUtil.getPath(this, videoUri), userId)
    }

    /**
     * A null Uri does nothing. Exceptions thrown while compression is set up, such as for a Uri
     * without a path, are logged and the activity stays open without a result. Failures during
     * compression itself are handled in compressAndSetOK.
     */
    fun compressImage(sourceUri: Uri?) {
        logcat("compressImage sourceUri = $sourceUri", "photoUpload")
        sourceUri?.let {
            try {
                compressAndSetOK(sourceUri)
            } catch (e: Exception) {
                logcat("getRealPathFromURI exception $e", "photoUpload")
                return
            }
        }
    }

    /**
     * Writes the crop to a random .jpg in cacheDir and starts UCrop, whose result arrives in
     * onActivityResult under UCrop.REQUEST_CROP. Free-style cropping is always on. For
     * photoUploadFrag, a locked ratio and a size cap can be added, for example 1:1 and 1024x1024
     * with the defaults. sourceUri must not be null.
     */
    private fun cropImage(sourceUri: Uri?, fromScreen: String?) {
        val destinationUri = Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + ".jpg"))
        val options = UCrop.Options()
        options.setCompressionQuality(IMAGE_COMPRESSION)
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ic_white))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ic_white))
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(
            ContextCompat.getColor(
                this, R.color.primary_purple
            )
        )
        if (fromScreen == "photoUploadFrag") {
            if (lockAspectRatio) {
                options.withAspectRatio(
                    ASPECT_RATIO_X.toFloat(), ASPECT_RATIO_Y.toFloat()
                )
            }
            if (setBitmapMaxWidthHeight) {
                options.withMaxResultSize(bitmapMaxWidth, bitmapMaxHeight)
            }
        }
        UCrop.of(sourceUri!!, destinationUri).withOptions(options).start(this)
    }

    /**
     * Reads the file directly from uri.path, so it needs a file Uri such as those built from
     * saveBitmapToFile or UCrop results. Luban uses its custom gear with a 1024x1024 limit and a
     * max size of 800. Success returns the compressed file and an error cancels. The subscription
     * is added to compositeDisposable so it can be disposed together with the others held there.
     */
    private fun compressAndSetOK(uri: Uri?) {
        Luban.compress(this, File(uri?.path)).setMaxSize(800).setMaxHeight(1024).setMaxWidth(1024)
            .putGear(Luban.CUSTOM_GEAR).asObservable().subscribe({ compressedFile ->
                logcat(
                    "compressedFile image size: ${compressedFile.path}, size = ${
                        FileUtil.getFileSize(
                            compressedFile.path
                        )
                    }", "photoUpload"
                )
                setResultOk(if (compressedFile != null) Uri.fromFile(compressedFile) else null)
                logcat("setResultOk compressedFile: ${Uri.fromFile(compressedFile)}", "photoUpload")
            }, { throwable ->
                logcat(
                    "throwable upload compressed image: ${throwable.localizedMessage}",
                    "photoUpload"
                )
                setResultCancelled()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Null data cancels. Otherwise the UCrop output Uri, which may be null, is returned as the
     * result.
     */
    private fun handleUCropResult(data: Intent?) {
        if (data == null) {
            setResultCancelled()
        } else {
            val resultUri = UCrop.getOutput(data)
            setResultOk(resultUri)
            logcat("crop resultUri: $resultUri, setOK", "photoUpload")
        }
    }

    /**
     * Every success ends here: the Uri goes under "path" together with the pass-through flags and
     * the chosen send mode, and then the activity finishes.
     */
    private fun setResultOk(imagePath: Uri?) {
        val intent = Intent()
        intent.putExtra("path", imagePath)
        intent.putExtra("isFirstPhoto", isFirstPhoto)
        intent.putExtra("isReplace2nd", isReplace2nd)
        intent.putExtra("oldFileName", oldFileName)
        intent.putExtra("playsAllowed", playsAllowed)
        logcat("resultok $imagePath", "photoCrop")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Sets an empty cancelled result and finishes.
     */
    private fun setResultCancelled() {
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Creates the camera folder when needed and returns a FileProvider content Uri for the file.
     * The same name always gives the same Uri, which the capture flow depends on.
     */
    private fun getCacheImagePath(fileName: String): Uri {
        val path = File(externalCacheDir, "camera")
        if (!path.exists()) path.mkdirs()
        val image = File(path, fileName)
        return FileProvider.getUriForFile(
            this, packageName + ".provider", image
        )
    }

    /**
     * Builds the tooltip, sets its text for the current mode and marks that mode's flag as shown
     * before displaying it, so checkForOnboarding won't show it again. The tooltip is tied to this
     * activity's lifecycle owner and closes when the user touches outside it.
     */
    private fun showButtonOnBoarding() {
        val tooltip = Balloon.Builder(this).setLayout(R.layout.pink_tool_tip_balloon)
            .setIsVisibleArrow(true).setArrowColorResource(R.color.primary_pink)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setOverlayColorResource(R.color.transparent_dark_black).setMarginBottom(24)
            .setBackgroundColorResource(R.color.transparent)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(this@ImagePickerActivity.getLifecycleOwner())
            .setDismissWhenTouchOutside(true).build()

        val textView = tooltip.getContentView().findViewById<TextView>(R.id.tv_tooltip)
        when (playsAllowed) {
            KEEP_IN_CHAT -> {
                textView.text = resources.getString(R.string.keep_in_chat_desc)
                setHasKeepInChatOnboardingBeenShown(this.sharedPrefs, true)
            }

            VIEW_ONCE -> {
                textView.text = resources.getString(R.string.view_once_desc)
                setHasViewOnceOnboardingBeenShown(this.sharedPrefs, true)
            }

            ALLOW_REPLAY -> {
                textView.text = resources.getString(R.string.allow_replay_desc)
                setHasAllowReplayOnboardingBeenShown(this.sharedPrefs, true)
            }
        }
        val anchor = binding.ivFormat
        tooltip.showAtCenter(anchor)

    }

    /**
     * Intent keys, request codes and send modes shared with callers, plus the camera file name.
     */
    companion object {
        const val INTENT_ASPECT_RATIO_X = "aspect_ratio_x"
        /**
         * This key has a capital Y, so callers should use the constant rather than retype the
         * string.
         */
        const val INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y"
        /**
         * Value of the picker-option extra and the camera request code. REQUEST_GALLERY_IMAGE, or
         * any other value, selects the gallery.
         */
        const val REQUEST_IMAGE_CAPTURE = 0
        const val REQUEST_GALLERY_IMAGE = 1
        const val INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio"
        const val INTENT_IMAGE_COMPRESSION_QUALITY = "compression_quality"
        const val INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height"
        const val INTENT_BITMAP_MAX_WIDTH = "max_width"
        const val INTENT_BITMAP_MAX_HEIGHT = "max_height"
        const val INTENT_IMAGE_PICKER_OPTION = "image_picker_option"
        const val OLD_FILE_NAME = "oldFileName"
        /**
         * Shared by all instances: takePhoto writes it, and onActivityResult and
         * onSaveInstanceState read it.
         */
        var fileName = ""
        private const val TAG = "ImagePickerActivity"
        private const val STATE_FILE_NAME = "state_camera_file_name"
        /**
         * Send modes returned as playsAllowed, where KEEP_IN_CHAT is -1.
         */
        const val VIEW_ONCE = 1
        const val ALLOW_REPLAY = 2
        const val KEEP_IN_CHAT = -1

        /**
         * Shows a list dialog whose item index maps to the listener: 0 is camera, 1 is gallery,
         * and 2 and 3 are the other two sources. When the default preferences mark that feature as
         * disabled, only the first two items exist, so only indices 0 and 1 can occur. The title
         * switches to the replace text when isReplace is true.
         */
        fun showImagePickerOptions(
            context: Context, listener: PickerOptionListener, isReplace: Boolean
        ) {
            // setup the alert builder
            val builder =
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialog))
            builder.setTitle(if (isReplace) context.getString(R.string.registerAddPhotosFragment_replace_image) else context.getString(
                R.string.registerAddPhotosFragment_no_nude_photos_text
            ))

            val items: MutableList<String> = mutableListOf(
                context.getString(R.string.lbl_take_camera_picture),
                context.getString(R.string.lbl_choose_from_gallery),
            )

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            if(!sharedPreferences.getIsFacebookDisabled()){
                items.addAll(listOf(
                    context.getString(R.string.lbl_choose_from_instagram),
                    context.getString(R.string.lbl_choose_from_facebook)
                ))
            }

            // add a list
            builder.setItems(items.toTypedArray()) { dialog: DialogInterface?, which: Int ->
                when (which) {
                    0 -> listener.onTakeCameraSelected()
                    1 -> listener.onChooseGallerySelected()
                    2 -> listener.onInstagramSelected()
                    3 -> listener.onFacebookSelected()
                }
            }

            // create and show the alert dialog
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * Reads DISPLAY_NAME from the first row of a query on the Uri. The Uri, the cursor and the
         * name must all be non-null, otherwise a !! throws.
         */
        private fun queryName(resolver: ContentResolver, uri: Uri?): String {
            val returnCursor = resolver.query(uri!!, null, null, null, null)!!
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val name = returnCursor.getString(nameIndex)
            returnCursor.close()
            return name!!
        }

        /**
         * Deletes each entry directly inside externalCacheDir/camera, the folder where takePhoto
         * has the camera write its output.
         */
        fun clearCache(context: Context) {
            val cacheDir = File(context.externalCacheDir, "camera")
            if (cacheDir.exists() && cacheDir.isDirectory) {
                cacheDir.listFiles().forEach { file: File -> file.delete() }
            }
        }
    }

}
