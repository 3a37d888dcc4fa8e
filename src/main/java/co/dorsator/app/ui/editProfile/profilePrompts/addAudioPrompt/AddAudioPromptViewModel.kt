/*
 * Drives a screen that records a short audio answer to a dating prompt, plays it back and adds it
 * to the user's profile. Private flags hold the recording and playback state and are mirrored into
 * LiveData, and mapped LiveData turn them into button text, drawables and visibilities. One timer
 * coroutine counts elapsed seconds for both recording and playback. Adding to the profile runs two
 * API calls in order: fetch the final file name for the uploaded recording, then send the full
 * prompt list with the new audio entry appended and cache the returned prompts.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.myprofile.DatingPromptRequest
import co.dorsator.app.data.models.myprofile.DatingPromptRequestObj
import co.dorsator.app.logcat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class AddAudioPromptViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<AddAudioPromptEvent>() {
    private var elapsedSeconds = 0
    private lateinit var fileName: String
    private var isMicStoragePermissionsEnabled = false
    private var isPlaying = false
    private var isRecording = false
    private lateinit var promptId: String
    /**
     * toggleIsPlaying and toggleIsRecording cancel this without an isInitialized check, so
     * startTimer must have run before either of them stops anything.
     */
    private lateinit var timerJob: Job
    /**
     * Passed with TogglePausePlay so the view can tell the first playback after a recording from
     * later ones; startTimer sets it and toggleIsPlaying clears it.
     */
    private var isNewRecording = true
    /**
     * Becomes true only when a recording stops and false on redo, so onRecordingUploaded ignores
     * uploads that arrive before recording has stopped.
     */
    private var canAddToProfile = false

    // Observed live data
    private val _promptText = MutableLiveData<String?>()
    val promptText: LiveData<String?> get() = _promptText

    private val _elapsedSeconds = MutableLiveData<Int?>()
    val elapsedSecondsText: LiveData<String> = _elapsedSeconds
        .mapWithDefault(resourceProvider.getString(R.string.voice_recording_time_elapsed, 0)) { time ->
            return@mapWithDefault resourceProvider.getString(R.string.voice_recording_time_elapsed, time)
        }
    /**
     * The first timer tick posts 0, so this becomes true only from the second tick onward.
     */
    val isTimerActive: LiveData<Boolean> = _elapsedSeconds.mapWithDefault(false) { seconds ->
        return@mapWithDefault (seconds ?: 0) > 0
    }

    private val _isRecording = MutableLiveData<Boolean?>()
    val micButtonText: LiveData<String> = _isRecording
        .mapWithDefault(resourceProvider.getString(R.string.tap_to_start_recording)) { isRecording ->
            return@mapWithDefault resourceProvider.getString(if (isRecording == true) R.string.tap_to_stop else R.string.tap_to_start_recording)
        }

    private val _addToProfileBtnEnabled = MutableLiveData<Boolean>()
    val addToProfileBtnEnabled: LiveData<Boolean> get() = _addToProfileBtnEnabled

    private val _startRecordingVisibility = MutableLiveData<Int>()
    val startRecordingVisibility: LiveData<Int> get() = _startRecordingVisibility

    private val _pausePlayVisibility = MutableLiveData<Int>()
    val pausePlayVisibility: LiveData<Int> = _pausePlayVisibility.mapWithDefault(View.GONE) { it!! }

    private val _waveformSeekBarVisibility = MutableLiveData<Int>()
    val waveformSeekBarVisibility: LiveData<Int> = _waveformSeekBarVisibility.mapWithDefault(View.GONE) { it!! }

    private val _progressBarVisibility = MutableLiveData<Int>()
    val progressBarVisibility: LiveData<Int> = _progressBarVisibility.mapWithDefault(View.GONE) { it!! }

    private val _isPlaying = MutableLiveData<Boolean?>()
    val pausePlayBtnDrawable: LiveData<Int> = _isPlaying.mapWithDefault(R.drawable.ic_play_new) { isPlaying ->
        return@mapWithDefault if (isPlaying == true) R.drawable.ic_pause_new else R.drawable.ic_play_new
    }

    // Observed events
    fun onBackPressed() {
        postEvent(AddAudioPromptEvent.GoBack)
    }

    fun onRecordBtnPressed() {
        postEvent(AddAudioPromptEvent.ToggleIsRecordingAudio)
        // The event is posted on every press, but the local recording state changes only after
        // setMicStoragePermissionsEnabled has been called.
        if (isMicStoragePermissionsEnabled) toggleIsRecording(!isRecording)
    }

    fun onPausePlayBtnPressed() {
        toggleIsPlaying()
    }

    /**
     * Playback is stopped first so its timer is cancelled before the counter is reset and the
     * screen returns to the record layout.
     */
    fun onRedoRecordingPressed() {
        if (isPlaying) toggleIsPlaying()
        _startRecordingVisibility.postValue(View.VISIBLE)
        _pausePlayVisibility.postValue(View.GONE)
        elapsedSeconds = 0
        _elapsedSeconds.postValue(elapsedSeconds)
        _waveformSeekBarVisibility.postValue(View.GONE)
        _addToProfileBtnEnabled.postValue(false)
        canAddToProfile = false
    }

    fun onAddToProfilePressed() {
        getPromptFinalAudioFileName()
    }

    fun toggleIsPlaying(isComplete: Boolean = false) {
        isPlaying = !isPlaying
        _isPlaying.postValue(isPlaying)
        // When playback has completed, the counter is reset and no TogglePausePlay event is sent;
        // otherwise a resumed playback keeps counting from the current elapsedSeconds.
        if (isComplete) elapsedSeconds = 0
        else postEvent(AddAudioPromptEvent.TogglePausePlay(isNewRecording))
        if (isPlaying) startTimer()
        else timerJob.cancel()
        isNewRecording = false
    }

    /**
     * Existing prompts are converted to request objects and the new audio prompt is appended. For
     * example, two existing prompts produce a request with three, and a user with no prompts sends
     * just the new one.
     */
    private fun updatePrompts(finalFileName: String) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e.message.toString()); toggleLoadingState(false) }) {
        val datingPrompts = user.datingPrompts
            ?.map { DatingPromptRequestObj.from(it) }
            ?.toMutableList()
            ?: mutableListOf()
        val audioPath = "prompt_audio_answers/$finalFileName"
        datingPrompts.add(DatingPromptRequestObj(promptId, 1, audioPath, 2))
        val response = apiContract.updateDatingPrompts(
            authHeaders,
            DatingPromptRequest(
                datingPrompts,
                Locale.getDefault().toLanguageTag()
            )
        )
        if (response.error == null) {
            // Caches the user under the "spme" key with the server's returned prompts, so the
            // stored profile matches what the server accepted.
            sharedPrefs.edit().putString("spme", gson.toJson(user.copy(datingPrompts = response.prompts))).apply()
            postEvent(AddAudioPromptEvent.ClosePrompts)
        } else {
            onError(response.error)
        }
        // Loading is cleared on both success and error, and the exception handler also clears it
        // if the call throws.
        toggleLoadingState(false)
    }

    private fun getPromptFinalAudioFileName() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e.message.toString()); toggleLoadingState(false) }) {
            toggleLoadingState(true)
            val response = apiContract.getPromptFinalAudioFileName(authHeaders, fileName)
            // updatePrompts starts its own coroutine, so loading stays on until that coroutine
            // finishes.
            if (response.fileName != null) updatePrompts(response.fileName)
            else {
                onError(response.error)
                toggleLoadingState(false)
            }
        }
    }

    fun onRecordingUploaded(fileName: String) {
        if (canAddToProfile) {
            // Only the last path segment is kept, so "a/b/rec.m4a" becomes "rec.m4a", which is
            // sent to getPromptFinalAudioFileName.
            this.fileName = fileName.substringAfterLast("/")
            _addToProfileBtnEnabled.postValue(true)
        }
    }

    // Helpers
    private fun toggleLoadingState(isLoading: Boolean) {
        // The add button is disabled while loading and enabled again afterwards, including after
        // an error.
        _addToProfileBtnEnabled.postValue(!isLoading)
        _progressBarVisibility.postValue(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun onError(error: String?) {
        // The user always sees a generic message, and the actual error text is only logged.
        postEvent(AddAudioPromptEvent.ShowToast(resourceProvider.getString(R.string.noErrorMsg)), true)
        logcat("error=$error", "addAudioPrompt")
    }

    private fun toggleIsRecording(isRecording: Boolean) {
        this.isRecording = isRecording
        _isRecording.postValue(isRecording)
        // Stopping cancels the timer, switches to the playback layout and resets the counter so
        // playback timing starts from zero.
        if (!isRecording) {
            timerJob.cancel()
            _startRecordingVisibility.postValue(View.GONE)
            _pausePlayVisibility.postValue(View.VISIBLE)
            elapsedSeconds = 0
            _elapsedSeconds.postValue(elapsedSeconds)
            canAddToProfile = true
        }
    }

    /**
     * The loop posts the value and then increments it, so it posts 0 through 29 about one second
     * apart and leaves elapsedSeconds at 30. A recording that reaches this limit is stopped
     * automatically. Playback that reaches it only stops counting, and starting again at 30 skips
     * the loop entirely.
     */
    fun startTimer(isRecording: Boolean = false) {
        isNewRecording = isRecording
        // A previous job is cancelled only when recording, so a playback start replaces the
        // reference without cancelling any earlier job.
        if (isRecording && ::timerJob.isInitialized) timerJob.cancel()
        timerJob = viewModelScope.launch {
            while (elapsedSeconds < 30) {
                _elapsedSeconds.postValue(elapsedSeconds++)
                delay(1_000)
            }
            if (isRecording) {
                postEvent(AddAudioPromptEvent.ToggleIsRecordingAudio)
                toggleIsRecording(false)
            }
        }
    }

    // Initialization
    fun setMicStoragePermissionsEnabled() {
        isMicStoragePermissionsEnabled = true
    }

    /**
     * promptId must be set here before onAddToProfilePressed, because updatePrompts reads it.
     */
    fun init(promptId: String, prompt: String) {
        this.promptId = promptId
        _promptText.postValue(prompt)
    }
}
