/*
 * Records a spoken answer to a profile prompt with MediaRecorder, uploads the file through
 * AWS3UploadUtil, and plays it back with a MediaPlayer tied to a waveform seek bar. The view model
 * sends events, and the observer turns them into starting or stopping the recorder, pausing or
 * playing the recording, closing screens or showing toasts. Recording needs the mic permission,
 * which comes from an ActivityResult launcher on API 33+ or from Dexter below it. Each grant path
 * sets isMicPermissionEnabled, tells the view model and builds a fresh recorder. The recorder is
 * released in onStop and after each recording and rebuilt later, while the player lives until
 * onDestroy.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentAddAudioPromptBinding
import co.dorsator.app.util.AWS3UploadUtil
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import iknow.android.utils.files.FileUtil
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the upload callback so AWS3UploadUtil can hand the uploaded recording's path back to
 * this fragment.
 */
class AddAudioPromptFragment :
    BaseFragment<AddAudioPromptEvent, AddAudioPromptViewModel>(),
    AWS3UploadUtil.AWSPhotoUploadCallback {

    companion object {
        private const val PROMPT_ID = "promptId"
        private const val PROMPT = "prompt"
        /**
         * The prompt id and text are both needed, because onCreate leaves the screen when either
         * is missing.
         */
        fun newInstance(id: String, prompt: String, isProfileBuilding: Boolean) =
            AddAudioPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(PROMPT_ID, id)
                    putString(PROMPT, prompt)
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
    }

    private lateinit var binding: FragmentAddAudioPromptBinding
    override val viewModel: AddAudioPromptViewModel by viewModel()

    // For Audio Message
    private var recorder: MediaRecorder? = null
    /**
     * Path of the latest recording, empty until the first startRecording call. The upload, the
     * waveform and playback all read it.
     */
    private var fileName: String = ""
    /**
     * Written by several permission checks, and the last write decides whether the recorder is
     * built and whether the toggle records or asks for permission.
     */
    private var isMicPermissionEnabled: Boolean = false
    private var isRecording: Boolean = false
    /**
     * Created once with the fragment, reset in onStop and released only in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Polling coroutine that moves the progress bar during playback. It is cancelled on pause, on
     * completion and in onStop.
     */
    private var mediaPlayerJob: Job? = null
    /**
     * Created lazily on the first upload and then reused.
     */
    private var awsUploadHelper: AWS3UploadUtil? = null
    /**
     * Stays null below API 33, where askForMicStoragePermissions uses Dexter instead.
     */
    private var audioPermissionCallback: ActivityResultLauncher<Array<String>>? = null

    // Comes from Profile Building
    private var isProfileBuilding : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Even when a missing id or prompt triggers a back press, isProfileBuilding is still read
        // below.
        arguments?.let {
            val promptId = it.getString(PROMPT_ID)
            val promptString = it.getString(PROMPT)
            if(promptId != null && promptString != null)
                viewModel.init(promptId = promptId, prompt = promptString)
            else
                requireActivity().onBackPressed()
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
        // launcher for requesting the mic permission
        // only for Android 13 and above
        if (Build.VERSION.SDK_INT >= 33) {
            // Registered in onCreate because activity-result launchers must be registered before
            // the fragment is started.
            audioPermissionCallback =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Treats the request as granted only if no permission in the result map was
                // denied.
                if (!it.containsValue(false)) {
                    isMicPermissionEnabled = true
                    viewModel.setMicStoragePermissionsEnabled()
                    initRecorder()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Permissions for mic and storage " +
                            "are required for audio messages",
                        Toast.LENGTH_SHORT
                    )
                    .show()
                    isMicPermissionEnabled = false
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAudioPromptBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddAudioPromptFragment.viewModel
        }
        // add event observers
        addObservers()
        initMediaPlayer()
        checkPermissionsForMicAndStorage()
        initUI()
        // check mic and storage permissions and init recorder if enabled
        isMicPermissionEnabled = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
                    (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        } ?: false
        // For example, on API 31 with the mic granted and storage denied, the flag is true and a
        // recorder is built right away.
        if (isMicPermissionEnabled) {
            viewModel.setMicStoragePermissionsEnabled()
            initRecorder()
        }

        return binding.root
    }

    private fun initUI() {
        // keep the button above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnAddToProfile) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Sets the button's bottom margin to the system bar height. Returning CONSUMED stops
            // the insets from being passed further.
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = systemBars.bottom
            view.layoutParams = mlp

            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AddAudioPromptEvent.GoBack -> requireActivity().onBackPressed()
                is AddAudioPromptEvent.ClosePrompts -> closePrompts()
                is AddAudioPromptEvent.ToggleIsRecordingAudio -> {
                    // Uses the fragment's own isRecording flag, not view model state, to decide
                    // whether this toggle stops or starts a recording.
                    if (isRecording)
                        stopRecording()
                    else
                        attemptAudioRecording()
                }
                is AddAudioPromptEvent.TogglePausePlay -> togglePausePlay(isNewRecording = event.isNewRecording)
                is AddAudioPromptEvent.ShowToast ->
                    Toast.makeText(
                        requireContext(),
                        event.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }
        }
    }

    private fun attemptAudioRecording() {
        if (isMicPermissionEnabled) {
            startRecording()
        } else {
            askForMicStoragePermissions()
        }
    }

    private fun startRecording() {
        // isRecording is set before prepare() and cleared again if prepare() throws; the timer
        // starts only once recording has started.
        isRecording = true
        // Each recording gets a new UUID-named .mp4 in the app-specific Documents folder, so
        // earlier files are never overwritten.
        fileName =
            "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}" +
                "/${UUID.randomUUID()}.mp4"
        recorder?.apply {
            setOutputFile(fileName)

            try {
                prepare()
                start()
                // The view model's timer starts only after start() succeeds, so a failed prepare
                // never starts it.
                viewModel.startTimer(true)
                binding.wfsbAudioRecording.apply {
                    // reset progress bar
                    setProgress(0f)
                }
            } catch (e: IOException) {
                isRecording = false
                logcat("Media recorder prepare() failed " + e.localizedMessage)
            }
        }
    }

    /**
     * Finishes a recording, uploads it and prepares a new recorder for the next one.
     */
    private fun stopRecording() {
        recorder?.apply {
            try {
                // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured,
                // for example when stop comes right after start. The finally block still releases
                // the recorder.
                stop()
            } catch (e: RuntimeException) {
            } finally {
                release()
            }
        }
        isRecording = false
        recorder = null
        // The upload runs only after the recorder is stopped and released, so the file is
        // complete.
        uploadAudioRecording()
        // A released MediaRecorder can't be reused, so a new one is configured for the next
        // toggle.
        initRecorder()
    }

    private fun uploadAudioRecording() {
        if (awsUploadHelper == null) {
            awsUploadHelper = AWS3UploadUtil(requireContext())
        }
        // Only files larger than 1000 bytes are uploaded and shown, so very short or empty
        // recordings are skipped while fileName still points at them.
        if (FileUtil.getFileSize(fileName) > 1000) {
            // The upload result arrives later through onPhotoUploaded.
            lifecycleScope.launch {
                awsUploadHelper!!.createPresignedUrls(
                    listOf(Uri.fromFile(File(fileName))),
                    this@AddAudioPromptFragment
                )
            }
            // The waveform is drawn from the local file right away, without waiting for the
            // upload.
            binding.wfsbAudioRecording.setSampleFrom(fileName)
            binding.wfsbAudioRecording.isVisible = true
        }
    }

    private fun initMediaPlayer() {
        // At the end of playback this stops the polling, fills the bar to 100 and tells the view
        // model playback is complete.
        mediaPlayer.setOnCompletionListener {
            mediaPlayerJob?.cancel()
            binding.wfsbAudioRecording.setProgress(100f)
            viewModel.toggleIsPlaying(isComplete = true)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            // report the error as handled
            true
        }
    }

    /**
     * Pauses if the player is playing. Otherwise it starts playback and the polling coroutine,
     * which updates the progress bar.
     */
    private fun togglePausePlay(isNewRecording: Boolean = false) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayerJob?.cancel()
        } else {
            // A new recording needs reset, setDataSource and a synchronous prepare. Otherwise
            // start() resumes from the paused position.
            if (isNewRecording) {
                with(mediaPlayer) {
                    reset()
                    setDataSource(fileName)
                    prepare()
                }
            }
            mediaPlayer.start()
            // Runs in a scope not tied to the lifecycle, so it is cancelled by hand on pause, on
            // completion and in onStop.
            mediaPlayerJob = CoroutineScope(Dispatchers.Main).launch {
                // check if recording has ended
                if (mediaPlayer.currentPosition == mediaPlayer.duration) {
                    return@launch
                }

                delay(50)
                do {
                    // Position as a percentage of duration. For example, 1500 ms of 6000 ms gives
                    // 25f.
                    val percent =
                        mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration * 100f
                    binding.wfsbAudioRecording.setProgress(percent)

                    // check if recording is done
                    if (mediaPlayer.currentPosition == mediaPlayer.duration) {
                        return@launch
                    }
                    delay(50)
                } while (true)
            }
        }
    }

    private fun askForMicStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            audioPermissionCallback?.launch(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO
                )
            )
        } else {
            // Below API 33, both the mic and the write-storage permission are requested through
            // Dexter.
            Dexter.withContext(requireContext())
                .withPermissions(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
                .withListener(
                    object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                isMicPermissionEnabled = true
                                viewModel.setMicStoragePermissionsEnabled()
                                initRecorder()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "Permissions for mic and storage " +
                                        "are required for audio messages",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                isMicPermissionEnabled = false
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continuing lets the system dialog appear, and the final result comes
                            // through onPermissionsChecked.
                            token.continuePermissionRequest()
                            isMicPermissionEnabled = false
                        }
                    }
                )
                .check()
        }
    }

    private fun initRecorder() {
        // MediaRecorder needs the audio source set before the output format, and the format before
        // the encoder. The output file is added in startRecording before prepare.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
    }

    /**
     * Transfer state changes are ignored. Only the finished upload is acted on.
     */
    override fun photoUploadState(state: TransferState) {
    }

    override fun onPhotoUploaded(path: Uri, type: Int) {
        // Only callbacks with type 3 pass the uploaded path to the view model, and all others are
        // ignored.
        if (type == 3) {
            viewModel.onRecordingUploaded(path.toString())
        }
    }

    private fun checkPermissionsForMicAndStorage() {
        // Requires both storage and mic on every API level. In onCreateView this value is
        // overwritten right after.
        isMicPermissionEnabled = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the recorder that onStop released, but only if the mic permission is known to
        // be granted.
        if (isMicPermissionEnabled && recorder == null) {
            initRecorder()
        }
    }

    override fun onStop() {
        super.onStop()
        // Frees the recorder while the fragment is not visible, and onStart builds a new one.
        recorder?.release()
        recorder = null
        // Puts the player back in the idle state, so it has to be set up and prepared again before
        // it can play.
        mediaPlayer.reset()
        mediaPlayerJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here because onStop merely resets it.
        mediaPlayer.release()
    }

    private fun closePrompts() {
        // Each popBackStack call queues the removal of one entry, so the three calls remove the
        // top three entries of the activity's back stack.
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().supportFragmentManager.popBackStack()
    }
}
