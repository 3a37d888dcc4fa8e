/*
 * Runs a full-screen camera screen that takes a photo on tap or a video of up to 10 seconds on
 * long press, shows a preview, then uploads the media through AWS3UploadUtil and sends it as a
 * chat message through MessageViewModel. Photos can be sent as taken, which compresses them with
 * Luban at 800000 bytes or more, or cropped with uCrop first; images can also come from
 * ImagePickerActivity. cameraListener stores picResult or videoResult and sets isPhotoPreview or
 * isVideoPreview, and those flags later decide both what onBackPressed does and which message
 * variant onPhotoUploaded builds. Each upload starts with createPresignedUrls, and the helper
 * reports back through onPhotoUploaded and photoUploadState, which finishes the activity on
 * completion.
 */
package co.dorsator.app.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.ActivityTakePhotoVideoBinding
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.extensions.getLifecycleOwner
import co.dorsator.app.util.extensions.hasAllowReplayOnboardingBeenShown
import co.dorsator.app.util.extensions.hasKeepInChatOnboardingBeenShown
import co.dorsator.app.util.extensions.hasViewOnceOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasAllowReplayOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasKeepInChatOnboardingBeenShown
import co.dorsator.app.util.extensions.setHasViewOnceOnboardingBeenShown
import co.dorsator.app.util.videotrim.utils.ToastUtil
import co.dorsator.app.viewmodel.CustomViewModelFactory
import co.dorsator.app.viewmodel.MessageViewModel

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yalantis.ucrop.UCrop

import iknow.android.utils.files.FileUtil

import io.reactivex.rxkotlin.addTo
import io.sentry.android.core.SentryLogcatAdapter

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.launch

import me.shaohui.advancedluban.Luban

/**
 * Implements AWSPhotoUploadCallback so the upload helper, built with this activity in onCreate and
 * handed this activity on each createPresignedUrls call, can report results back here.
 */
class TakePhotoVideoActivity : BaseActivity(), AWS3UploadUtil.AWSPhotoUploadCallback {
    var REQUEST_IMAGE_CAPTURE = 0
        private set
    val REQUEST_GALLERY_IMAGE = 1

    private lateinit var binding: ActivityTakePhotoVideoBinding
    /**
     * Set only by cameraListener; the edit and send handlers read it, so they must not run before
     * a picture has been taken or the lateinit access throws.
     */
    lateinit var picResult: PictureResult
    /**
     * Set only in onVideoTaken; the video branch of the send handler reads it, so a video must
     * have been recorded first.
     */
    lateinit var videoResult: VideoResult
    lateinit var awsUploadHelper: AWS3UploadUtil
    private lateinit var viewModel: MessageViewModel


    /*
    Done this so that we can differentiate if the message has been sent from the camera interface or through the gallery options.
     The isCamera property will be filled only when the user has sent the photo/video directly from the Camera interface and not sent from Gallery.
     */
    private var isFromGallery = false

    /**
     * Marks which preview is on screen; onBackPressed clears these, and onPhotoUploaded reads
     * isVideoPreview to choose the message variant.
     */
    var isPhotoPreview = false
    var isVideoPreview = false
    /**
     * isFlash mirrors the torch state; isFront starts true and flips with every toggleFacing call,
     * and the flip handlers show the flash button only when it becomes false.
     */
    var isFlash = false
    var isFront = true

    // Maximum video recording time in milliseconds
    val TOTAL_TIME = 10 * 1000L

    /**
     * Parsed from the "user_id" extra in onCreate; also passed to the view model factory, the
     * gallery picker and every outgoing message.
     */
    var userId = 0L
    var fileName = ""
    /**
     * Cycles VIEW_ONCE to ALLOW_REPLAY to KEEP_IN_CHAT and back on each tap of the format button,
     * and is copied into both message variants.
     */
    private var playsAllowed = VIEW_ONCE

    //variables used by uCrop lib.
    private var lockAspectRatio = true

    private var setBitmapMaxWidthHeight = true

    /**
     * The ratio, size caps and quality here are read only by cropImage; with these values the crop
     * is locked to 1:1, capped at 1024 by 1024 pixels and saved at quality 80.
     */
    private var ASPECT_RATIO_X = 1

    private var ASPECT_RATIO_Y = 1

    private var bitmapMaxWidth = 1024

    private var bitmapMaxHeight = 1024

    private var IMAGE_COMPRESSION = 80

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakePhotoVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        awsUploadHelper = AWS3UploadUtil(this)

        // The extra must be present and numeric: its string form is parsed as a Long, so a missing
        // extra becomes "null" and the parse throws.
        userId = intent.extras?.get("user_id").toString().toLong()
        viewModel = ViewModelProvider(this, CustomViewModelFactory(userId)).get(MessageViewModel::class.java)

        // Binding the camera to this lifecycle lets it open and close with the activity; the
        // listener is added here so that every capture result reaches cameraListener.
        binding.camera2.setLifecycleOwner(this)
        binding.camera2.addCameraListener(cameraListener)

        setupUI()
    }

    private fun setupUI() {
        window.apply {
            // Draws edge to edge with transparent bars; from API 29 the system contrast scrim is
            // also turned off so the bars stay fully transparent.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = false
            }
        }

        // Because content now runs under the system bars, the bottom controls get a bottom margin
        // equal to the system bar inset, e.g. a 48 px inset gives a 48 px margin; returning
        // CONSUMED keeps the insets from reaching the controls' children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clBottomControls) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        // Uses TORCH rather than flash-on-capture, so the light stays on while previewing and
        // recording; the icon shows the action the next tap will take.
        binding.ivFlash.setOnClickListener {
            if (isFlash) {
                isFlash = false
                binding.camera2.flash = Flash.OFF
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
            } else {
                isFlash = true
                binding.camera2.flash = Flash.TORCH
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
            }
        }

        // Flips the camera and shows the flash button only for the back camera; the double-tap
        // handler below repeats this logic, so both must change together.
        binding.ivFlip.setOnClickListener {
            if (isFront) {
                isFront = false
                binding.camera2.toggleFacing()
                binding.ivFlash.visibility = View.VISIBLE
            } else {
                isFront = true
                binding.camera2.toggleFacing()
                binding.ivFlash.visibility = View.GONE
            }
        }

        initRecordButtonClickFunc()

        // Crop path: writes the raw captured bytes to a new JPEG in filesDir and hands its file
        // URI to cropImage; the upload happens later in handleUCropResult.
        binding.photoPreviewEditBtn.setOnClickListener {
            picResult.toBitmap {
                val destination =
                    File(filesDir, UUID.randomUUID().toString() +".jpeg")

                CameraUtils.writeToFile(
                    picResult.data,
                    destination
                ) { file ->
                    if (file == null) {
                        // writeToFile passes null when writing fails; the user is told and no crop
                        // is started.
                        Toast.makeText(
                            this@TakePhotoVideoActivity,
                            "Error while writing file.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@writeToFile
                    }
                    else
                    {
                        logcat("picResult.toBitmap file: $file", "photoCrop")
                        val uri = Uri.fromFile(file)
                        logcat("picResult.toBitmap uri: $uri", "photoCrop")
                        cropImage(uri);
                    }
                }

            }
        }

        // Send path: the button stays disabled until the file write fails, compression fails, the
        // video is rejected or the upload fails; on success photoUploadState finishes the
        // activity.
        binding.btnSend.setOnClickListener {
            // To prevent multiple clicks
            binding.btnSend.isEnabled = false
            //IF PICTURE
            if (binding.camera2.mode == Mode.PICTURE) {
                // The camera mode shows which capture is being sent, since a tap switches to
                // PICTURE and a long press to VIDEO before capturing.
                picResult.toBitmap {
                    val destination =
                        File(filesDir, UUID.randomUUID().toString() + ".jpg")
                    CameraUtils.writeToFile(
                        picResult.data,
                        destination
                    ) { file ->
                        if (file == null) {
                            Toast.makeText(
                                this@TakePhotoVideoActivity,
                                "Error while writing file.",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.btnSend.isEnabled = true
                            return@writeToFile
                        }
                        val uri = Uri.fromFile(file)
                        //IF FILE SIZE IS 800 KB OR MORE, COMPRESS THE IMAGE THEN UPLOAD
                        if (FileUtil.getFileSize(uri.path) >= 800000L) {
                            // For example a 1.2 MB capture goes through Luban with an 800 size cap
                            // and 1024 by 1024 limits, while a 500 KB one skips to the else branch
                            // and uploads unchanged.
                            Luban.compress(this@TakePhotoVideoActivity, file)
                                .setMaxSize(800)
                                .setMaxHeight(1024)
                                .setMaxWidth(1024)
                                .putGear(4)
                                .asObservable()
                                .subscribe({
                                    logcat("upload compressed image: " + it.path, "photoUpload")
                                    // The upload runs in a coroutine tied to this activity's
                                    // lifecycle, so leaving the screen cancels the launched call.
                                    lifecycleScope.launch {
                                        awsUploadHelper.createPresignedUrls(listOf(Uri.fromFile(it!!)), this@TakePhotoVideoActivity)
                                    }
                                }, { e ->
                                    logcat("compress image error: $e", "photoUpload")
                                    // Releases the send button so the user can retry after a
                                    // compression error.
                                    binding.btnSend.isEnabled = true
                                }).addTo(compositeDisposable)
                        } else {
                            logcat("uri size: ${FileUtil.getFileSize(uri.path)}", "photoUpload")
                            lifecycleScope.launch {
                                awsUploadHelper.createPresignedUrls(listOf(uri), this@TakePhotoVideoActivity)
                            }
                        }
                    }
                }
            }
            //IF VIDEO
            else {
                // Videos must be under 20000000 bytes; larger ones are rejected with a toast and
                // the send button is released.
                if (FileUtil.getFileSize(videoResult.file.path) < 20000000L) {
                    lifecycleScope.launch {
                        val list = listOf(Uri.fromFile(videoResult.file))
                        awsUploadHelper.createPresignedUrls(list, this@TakePhotoVideoActivity)
                    }
                }
                else {
                    ToastUtil.show(this@TakePhotoVideoActivity, "Video file is too big. Please choose another file.")
                    binding.btnSend.isEnabled = true
                }
            }
        }

        binding.ivGalleryThumb.setOnClickListener {
            // The picker's result comes back in onActivityResult under REQUEST_GALLERY_IMAGE.
            launchGalleryIntent()
        }

        binding.llSendFormat.setOnClickListener {
            // The new format is stored before checkForOnboarding runs, so the tooltip check and
            // its text refer to the format just chosen.
            when(playsAllowed) {
                ALLOW_REPLAY -> {
                    playsAllowed = KEEP_IN_CHAT
                    checkForOnboarding()
                    binding.tvSendFormat.text = getString(R.string.keep_in_chat)
                    binding.ivFormat.setImageResource(R.drawable.ic_keep_in_chat)
                }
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
            }
        }

        // Double-tap on the preview flips the camera; returning true from onDoubleTapEvent claims
        // the rest of the double-tap gesture.
        val gestureDetector = GestureDetector(this,
            object: GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (isFront) {
                        isFront = false
                        binding.camera2.toggleFacing()
                        binding.ivFlash.visibility = View.VISIBLE
                    } else {
                        isFront = true
                        binding.camera2.toggleFacing()
                        binding.ivFlash.visibility = View.GONE
                    }
                    return true
                }
                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    return true
                }
            }
        )

        // Returns the detector's result, so touches the detector does not consume still reach the
        // camera view's own handling.
        binding.camera2.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Writes the crop to a new file in cacheDir; UCrop opens its own activity and reports back to
     * onActivityResult under UCrop.REQUEST_CROP. sourceUri must be non-null.
     */
    private fun cropImage(sourceUri: Uri?) {
        val uri = Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + ".jpg"))
        val options = UCrop.Options()

        options.setCompressionQuality(IMAGE_COMPRESSION);

        // applying UI theme
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ic_white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ic_white));
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(
            ContextCompat.getColor(
                this,
                R.color.primary_purple
            )
        );

        // With the defaults this fixes the crop to 1:1 and scales the result to at most 1024 by
        // 1024 pixels.
        if (lockAspectRatio) options.withAspectRatio(
            ASPECT_RATIO_X.toFloat(),
            ASPECT_RATIO_Y.toFloat()
        );
        if (setBitmapMaxWidthHeight) options.withMaxResultSize(
            bitmapMaxWidth,
            bitmapMaxHeight
        );

        UCrop.of(sourceUri!!, uri).withOptions(options).start(this@TakePhotoVideoActivity);
    }

    /**
     * A null result intent counts as cancellation and closes the screen. Otherwise onBackPressed
     * first leaves the photo preview, which also resets isFromGallery, so the cropped image is
     * uploaded with the non-gallery marker "1".
     */
    private fun handleUCropResult(data: Intent?) {
        if (data == null) {
            setResultCancelled()
            return
        }
        val resultUri = UCrop.getOutput(data)
        resultUri?.let {
            MediaStore.Images.Media.getBitmap(this.contentResolver, resultUri)
        }

        resultUri?.let {
            onBackPressed();
            lifecycleScope.launch {
                awsUploadHelper.createPresignedUrls(listOf(resultUri), this@TakePhotoVideoActivity)
            }
        }
    }

    private fun setResultOk(imagePath: Uri?) {
        val intent = Intent()
        intent.putExtra("path", imagePath)
        logcat("resultok "+imagePath, "photoCrop");
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setResultCancelled() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        logcat("onActivityResult takephotovideo request: " + requestCode + ", result: " + resultCode, "photoCrop");

        // Crop results: OK uploads, RESULT_ERROR logs the error to Sentry and closes the screen,
        // and any other code, such as a user cancel, leaves the camera screen as it is.
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) { handleUCropResult(data); }
                else if (resultCode == UCrop.RESULT_ERROR) {
                    val cropError = UCrop.getError(data!!)!!
                    SentryLogcatAdapter.e("TakePhotoVideoActivity", "Crop error: $cropError")
                    setResultCancelled()
                }
            }
            // The picker returns the chosen image URI under the "path" extra; with no URI the
            // screen closes, otherwise isFromGallery is set before the upload so onPhotoUploaded
            // sends null instead of "1".
            REQUEST_GALLERY_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                try {
                    val uri = data?.getParcelableExtra<Uri>("path")
                    uri?.let {
                        //We set isFromGallery to true only inside this if case
                        isFromGallery = true
                        lifecycleScope.launch {
                            awsUploadHelper.createPresignedUrls(listOf(uri), this@TakePhotoVideoActivity)
                        }
                    } ?: run {
                        finish()
                    }
                    // Returns right after starting the upload or finishing; the IOException branch
                    // only prints the stack trace.
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun launchGalleryIntent() {
        // ImagePickerActivity receives the user id, the caller name, picker option value 1 and a
        // locked 1:1 aspect ratio as extras.
        val intent = Intent(this, ImagePickerActivity::class.java)
        intent.putExtra("user_id", userId)
        intent.putExtra("fromScreen", "TakePhotoVideoActivity")
        intent.putExtra("image_picker_option", 1)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)

        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)

        startActivityForResult(intent, REQUEST_GALLERY_IMAGE)
    }

    /**
     * A tap takes a picture snapshot, first switching back to PICTURE if the last capture was a
     * video. A long press records: VIDEO mode, red button, hidden controls, the 10 second timer,
     * and a snapshot video saved to a new file in filesDir.
     */
    private fun initRecordButtonClickFunc() {
        binding.ivRecord.setOnClickListener {
            if (binding.camera2.mode == Mode.VIDEO)
                binding.camera2.mode = Mode.PICTURE
            binding.camera2.takePictureSnapshot()
        }

        binding.ivRecord.setOnLongClickListener {
            //First set the mode to video
            if (binding.camera2.mode == Mode.PICTURE)
                binding.camera2.mode = Mode.VIDEO

            val recordIv = binding.ivRecord

            changeRecordButtonColor(
                true,
                recordIv
            )

            updateRecordVideoUI(true)

            timeOutRemoveTimer.start()

            binding.camera2.takeVideoSnapshot(
                File(
                    filesDir,
                    UUID.randomUUID().toString() + "_hudvideo.mp4"
                )
            )

            //Setting on touch listener for recording button when recording is enabled for the camera
            binding.ivRecord.setOnTouchListener { _, event ->
                handleZoomWhileRecord(event!!)
                // Recording lasts while the finger stays down: this listener, installed during the
                // long press, sees the same gesture's ACTION_UP, stops the timer, resets the
                // progress view and removes itself. Returning true consumes every touch, so while
                // recording, moves only drive the zoom handler.
                if (event.action == MotionEvent.ACTION_UP) {
                    val recordIv = binding.ivRecord
                    changeRecordButtonColor(
                        false,
                        recordIv
                    )
                    timeOutRemoveTimer.cancel()
                    binding.cpRecord.progress = 0f
                    updateRecordVideoUI(false)
                    // The timer's onFinish may already have stopped the video at 10 seconds, so
                    // stopping is guarded by isTakingVideo.
                    if (binding.camera2.isTakingVideo) {
                        binding.camera2.stopVideo()
                    }
                    binding.ivRecord.setOnTouchListener(null)
                    //Need to set onclick again here since it becomes null above
                    initRecordButtonClickFunc()
                }
                return@setOnTouchListener true
            }

            return@setOnLongClickListener true
        }
    }

    /**
     * Zoom follows how far the finger moves above the record button's top edge: zoomValue is
     * -y/1000, so y = -250 gives 0.25. Touches below the top give negative values, and any value
     * outside 0..1 leaves the zoom unchanged.
     */
    private fun handleZoomWhileRecord(event: MotionEvent) {
        val zoomValue = (0 - event.y / 1000)
        if (zoomValue.toDouble() in 0.0..1.0) { // need 0..1
            binding.camera2.zoom = (zoomValue * 100) / 100
        }
    }

    /**
     * Glide replaces the button image with the red circle while recording and the plain circle
     * afterwards.
     */
    private fun changeRecordButtonColor(isRecording: Boolean, recordIv: ImageView) {
        if (isRecording) {
            Glide.with(this).load(R.drawable.circle_shape_red).into(recordIv)
            //Make sure it is red when recording, white when stop is clicked
        } else {
            Glide.with(this).load(R.drawable.circle_shape).into(recordIv)
        }
    }

    /**
     * Recording hides the close, flip, flash and gallery controls and makes the progress track
     * transparent. Stopping shows close again, hides the progress view and restores the white
     * track; flip and gallery come back in onBackPressed when the preview is left.
     */
    private fun updateRecordVideoUI(isRecording: Boolean) {
        if (isRecording) {
            binding.ivClose.visibility = View.GONE
            binding.ivFlip.visibility = View.GONE
            binding.ivFlash.visibility = View.GONE
            binding.ivGalleryThumb.visibility = View.GONE
            binding.cpRecord.backgroundProgressBarColor = Color.TRANSPARENT //On start recording
        } else {
            binding.ivClose.visibility = View.VISIBLE
            binding.cpRecord.visibility = View.GONE
            binding.cpRecord.backgroundProgressBarColor = Color.WHITE
        }
    }


    /**
     * Receives capture results; each callback stores the result, marks which preview is active,
     * swaps the camera controls for the preview and send options, and checks whether the current
     * format's tooltip still needs showing.
     */
    private val cameraListener = object : CameraListener() {

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            picResult = result
            isPhotoPreview = true
            binding.ivGalleryThumb.visibility = View.GONE
            binding.ivFlip.visibility = View.GONE
            binding.cpRecord.visibility = View.GONE
            binding.clPhotoPreview.visibility = View.VISIBLE
            binding.llSendOptions.visibility = View.VISIBLE

            checkForOnboarding()

            binding.photoPreviewCloseBtn.setOnClickListener {
                onBackPressed()
            }

            try {
                // The preview decodes a bitmap no larger than 1000 by 1000; formats that cannot be
                // decoded throw UnsupportedOperationException and get a green placeholder and a
                // toast.
                result.toBitmap(1000, 1000) {
                    binding.photoPreview.setImageBitmap(it)
                }
            }
            catch (e: UnsupportedOperationException) {
                binding.photoPreview.setImageDrawable(ColorDrawable(Color.GREEN))
                Toast.makeText(
                    this@TakePhotoVideoActivity,
                    "Can't preview this format: " + result.format,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            videoResult = result
            isVideoPreview = true
            binding.ivGalleryThumb.visibility = View.GONE
            binding.ivFlip.visibility = View.GONE
            binding.cpRecord.visibility = View.GONE
            binding.clVideoPreview.visibility = View.VISIBLE
            binding.llSendOptions.visibility = View.VISIBLE


            checkForOnboarding()

            binding.videoPreviewCloseBtn.setOnClickListener {
                onBackPressed()
            }

            // The media controller is attached but kept invisible, so the preview shows no
            // playback controls.
            val mediaController = MediaController(this@TakePhotoVideoActivity)
            mediaController.setAnchorView(binding.videoPreview)
            mediaController.setMediaPlayer(binding.videoPreview)
            mediaController.visibility = View.INVISIBLE
            val uri = Uri.fromFile(result.file)
            logcat("uri=$uri", "onVideoTaken")
            binding.videoPreview.setMediaController(mediaController)
            binding.videoPreview.setVideoURI(uri)
            // Once prepared, the view height follows the video's aspect ratio: a 720x1280 video in
            // a 1080 px wide view gives a ratio of about 1.78 and a height of 1920 px. Playback
            // then loops until the preview is left.
            binding.videoPreview.setOnPreparedListener { mp ->
                val ratio =
                    mp.videoHeight.toFloat() / mp.videoWidth.toFloat()
                val layoutParams =
                    binding.videoPreview.layoutParams
                layoutParams.height =
                    (binding.videoPreview.width.toFloat() * ratio).toInt()
                binding.videoPreview.layoutParams = layoutParams
                mp.isLooping = true
                playVideo()
                // Snapshot videos also report their decoded dimensions to Sentry at error level.
                if (result.isSnapshot) {
                    SentryLogcatAdapter.e(
                        "VideoPreview",
                        "The video full size is " + mp.videoWidth.toFloat() + "x" + mp.videoHeight.toFloat()
                    )
                }

            }
        }
    }

    /**
     * Checks isPlaying first, so a second call while playing does nothing; stopVideo below does
     * the same.
     */
    fun playVideo() {
        if (!binding.videoPreview.isPlaying) {
            binding.videoPreview.start()
        }
    }

    private fun stopVideo() {
        if (binding.videoPreview.isPlaying) {
            binding.videoPreview.stopPlayback()
        }

    }

    /**
     * Zoom 0 is the widest setting; this undoes any zoom applied while recording.
     */
    private fun resetZoomValue() {
        binding.camera2.zoom = 0f
    }

    /**
     * Builds a pink tooltip shown at the centre of the format icon, sets its text from the current
     * playsAllowed, and records in sharedPrefs that this format's tooltip was shown so
     * checkForOnboarding skips it next time. It dismisses on an outside touch and is tied to the
     * lifecycle owner.
     */
    private fun showButtonOnBoarding() {
        val balloon = Balloon.Builder(this)
            .setLayout(R.layout.pink_tool_tip_balloon)
            .setIsVisibleArrow(true)
            .setArrowColorResource(R.color.primary_pink)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setOverlayColorResource(R.color.transparent_dark_black)
            .setMarginBottom(24)
            .setBackgroundColorResource(R.color.transparent)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(this.getLifecycleOwner())
            .setDismissWhenTouchOutside(true)
            .build()

        val textView = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip)

        when (playsAllowed) {
             VIEW_ONCE -> {
                 textView.text = resources.getString(R.string.view_once_desc)
                 sharedPrefs.setHasViewOnceOnboardingBeenShown(true)
             }
            ALLOW_REPLAY -> {
                textView.text = resources.getString(R.string.allow_replay_desc)
                sharedPrefs.setHasAllowReplayOnboardingBeenShown(true)
            }
             KEEP_IN_CHAT -> {
                 textView.text = resources.getString(R.string.keep_in_chat_desc)
                 sharedPrefs.setHasKeepInChatOnboardingBeenShown(true)
             }
         }

        balloon.showAtCenter(binding.ivFormat)
    }

    /**
     * Shows each format's tooltip only until its flag is set; any playsAllowed value other than
     * VIEW_ONCE or ALLOW_REPLAY is checked as KEEP_IN_CHAT.
     */
    private fun checkForOnboarding() {
        val hasOnboardingBeenShown = when (playsAllowed) {
             VIEW_ONCE -> {
                 sharedPrefs.hasViewOnceOnboardingBeenShown()
             }
             ALLOW_REPLAY -> {
                 sharedPrefs.hasAllowReplayOnboardingBeenShown()
             }
             else -> {
                 sharedPrefs.hasKeepInChatOnboardingBeenShown()
             }
         }

        if (!hasOnboardingBeenShown) {
            showButtonOnBoarding()
        }
    }

    /**
     * Back leaves a preview before it leaves the screen. From a photo or video preview it restores
     * the camera controls and resets zoom, and for video it also stops playback; only with no
     * preview does the default back behaviour run. isFromGallery is cleared every time, including
     * when handleUCropResult calls this.
     */
    override fun onBackPressed() {
        isFromGallery = false
        if (isPhotoPreview) {
            isPhotoPreview = false
            resetZoomValue()
            binding.clPhotoPreview.visibility = View.GONE
            binding.llSendOptions.visibility = View.GONE
            binding.ivGalleryThumb.visibility = View.VISIBLE
            binding.ivFlip.visibility = View.VISIBLE
            binding.cpRecord.visibility = View.VISIBLE
        }
        else if (isVideoPreview) {
            isVideoPreview = false
            resetZoomValue()
            binding.clVideoPreview.visibility = View.GONE
            binding.llSendOptions.visibility = View.GONE
            if (!isFront) binding.ivFlash.visibility = View.VISIBLE
            binding.ivFlip.visibility = View.VISIBLE
            binding.ivGalleryThumb.visibility = View.VISIBLE
            binding.cpRecord.visibility = View.VISIBLE
            stopVideo()
        }
        else {
            super.onBackPressed()
        }
    }

    /**
     * Send-format values cycled by the format button and held in playsAllowed; they are passed
     * unchanged into Event.Message.
     */
    companion object {
        const val VIEW_ONCE = 1
        const val ALLOW_REPLAY = 2
        const val KEEP_IN_CHAT = -1
    }

    /**
     * Called by the upload helper with the uploaded path, which must have a non-null path part.
     * The video branch runs only while a video preview is showing, so gallery and cropped images
     * take the second branch. Each message gets a new random UUID string and the current time in
     * milliseconds.
     */
    override fun onPhotoUploaded(path: Uri, type: Int) {
        //If it is not created from the camera interface, then don't add any value for isCamera param in Message constructor.
        //Otherwise, we should set it to 1.
        if (isVideoPreview) {
            val message = Event.Message(
                false,
                path.path!!,
                322L,
                userId,
                Date().time,
                3,
                "0",
                null,
                null,
                1,
                playsAllowed,
                if (isFromGallery) null else "1",
                "",
                null,
                UUID.randomUUID().toString(),
                false,
                1
            )
            viewModel.sendMessage(message)
        } else {
            val message = Event.Message(
                false,
                path.path!!,
                321L,
                userId,
                Date().time,
                1,
                "0",
                null,
                null,
                1,
                playsAllowed,
                if (isFromGallery) null else "1",
                "",
                null,
                UUID.randomUUID().toString(),
                false,
                1
            )
            viewModel.sendMessage(message)
            logcat(message.isCamera.toString(), "isCamera")
        }
    }

    /**
     * COMPLETED closes the screen; FAILED tells the user and re-enables sending for a retry;
     * IN_PROGRESS shows a toast each time it is reported; other states are ignored.
     */
    override fun photoUploadState(state: TransferState) {
        when(state){
            TransferState.COMPLETED -> {
                finish()
            }
            TransferState.FAILED -> {
                Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show()
                binding.btnSend.isEnabled = true
            }
            TransferState.IN_PROGRESS -> {
                Toast.makeText(this, "Uploading", Toast.LENGTH_SHORT).show()

            }
            else -> {

            }
        }
    }

    /**
     * Ticks every 10 ms for TOTAL_TIME and drives the progress view. TOTAL_TIME is declared above
     * this, so it is already set when this initializer runs; declared below, it would still read 0
     * here. onFinish stops a still-running recording at the 10 second limit.
     */
    private val timeOutRemoveTimer = object : CountDownTimer(TOTAL_TIME, 10) {
        override fun onFinish() {
            binding.cpRecord.progress = 100f
            if (binding.camera2.isTakingVideo) {
                binding.camera2.stopVideo()

                binding.cpRecord.progress = 0f
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Progress is the elapsed share: with 7500 ms left, left is 2500 and progress is 25f.
            val left = (TOTAL_TIME - millisUntilFinished)
            val progressLeft = (left.toFloat() / TOTAL_TIME) * 100
            binding.cpRecord.progress = progressLeft
        }
    }
}
