/*
 * Drives a face liveness check and an age verification flow for the signed-in user, and publishes
 * progress as one state flow that the UI observes. UI actions reach it through onStart,
 * triggerEvent and the liveness callbacks. Each launches a coroutine that loads the profile from
 * the API, maps its fields to a VerificationState, and publishes that state through postState,
 * which also pushes the replaced state onto a stack. A liveness session needs a token fetched once
 * and federated to a Cognito identity pool through Amplify before the session is created. Realtime
 * socket events for age verification trigger a fresh status lookup, and photo submission uploads
 * files before notifying the server.
 */
package co.dorsator.app.faceverification

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.DeleteAccountRequest
import co.dorsator.app.faceverification.model.LivenessConfidenceResult
import co.dorsator.app.faceverification.model.LivenessToken
import co.dorsator.app.faceverification.model.LivenessVerificationError
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.websocket.Event.AgeVerificationRealtimeEvent
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.ui.ageverification.model.AgeVerificationError
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhoto
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhotoBitmaps
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhotoResults
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_APPROVED
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_DECLINED
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_REQUIRED
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_RESUBMISSION_REQUESTED
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus.AGE_VERIFICATION_STATUS_SUBMITTED
import co.dorsator.app.util.Aws3Uploader
import co.dorsator.app.util.extensions.debugInfo
import co.dorsator.app.util.extractFileNameFromUriSegments
import co.dorsator.app.util.network.retrofit.HudApi
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.viewmodel.BaseViewModel
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.options.FederateToIdentityPoolOptions
import com.amplifyframework.auth.cognito.result.FederateToIdentityPoolResult
import com.amplifyframework.core.Amplify
import com.google.gson.Gson
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.Stack
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Receives its API clients, preferences and string provider through the constructor. Context,
 * uploader and socket repository are resolved lazily through Koin on first access.
 */
class VerificationViewModel @Inject constructor(
    internal val hudApi: HudApi,
    private val apiContract: ApiContract,
    private val sharedPref: SharedPreferences,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel(), KoinComponent {

    companion object {
        /**
         * Used as the retry limit, so with 3 a count of 3 or more maps to ExceededMaxAttempts.
         */
        private const val AGE_VERIFICATION_MAX_ATTEMPT_DEFAULT = 3
    }

    /**
     * Koin's inject() delegates resolve the instance on first read, not when the ViewModel is
     * built.
     */
    private val context: Context by inject()
    internal val aws3Uploader: Aws3Uploader by inject()
    private val webSocketRepo: WebSocketRepo by inject()

    /**
     * Created directly rather than injected, and fed by refreshProfile.
     */
    private val repository = MyProfileRepository()
    private val gson: Gson = Gson()

    // Cached profile, persisted in shared preferences
    private var localProfile: Me? = null
        get() {
            // The in-memory value wins. Otherwise the JSON stored under the "spme" key is parsed
            // once and cached in the backing field, and a missing key returns null. Malformed JSON
            // makes Gson throw to the caller.
            if (field != null) return field

            val spme = sharedPref.getString("spme", null) ?: return null

            val me = gson.fromJson(spme, Me::class.java)
            if (me != null) {
                field = me
                return me
            }

            return null
        }
        set(value) {
            // Setting null clears only the in-memory copy. The preference entry stays, so the next
            // read reloads it from storage. apply() writes asynchronously.
            field = value

            if (value != null) {
                sharedPref.edit().putString("spme", gson.toJson(value)).apply()
            }
        }

    /**
     * Starts as Undefined. A StateFlow does not re-emit a value equal to its current one, so
     * repeated equal states do not reach collectors.
     */
    private val _state = MutableStateFlow<VerificationState>(VerificationState.Undefined)
    val state: StateFlow<VerificationState> = _state

    /**
     * Receives each state that postState replaces with a different one, pushed while holding the
     * ViewModel's lock.
     */
    private val backstack = Stack<VerificationState>()

    /**
     * Kept for the ViewModel's lifetime, so later liveness checks reuse the token and skip a
     * second federation.
     */
    private var livenessToken: LivenessToken? = null
    private var federateToIdentityPoolResult: FederateToIdentityPoolResult? = null

    /**
     * Lazy, so the first reader blocks on runBlocking until the constant is returned. init touches
     * it early through async.
     */
    internal val ageVerificationMaxRetry: Int by lazy {
        runBlocking(Dispatchers.IO) { AGE_VERIFICATION_MAX_ATTEMPT_DEFAULT }
    }

    /**
     * The safe cast drops every socket event that is not an AgeVerificationRealtimeEvent.
     */
    private val ageVerificationRealtimeEventFlow: Flow<AgeVerificationRealtimeEvent> =
        webSocketRepo.eventsFlow.mapNotNull { it as? AgeVerificationRealtimeEvent }

    init {
        // Reading the lazy value here computes it before getAgeVerificationStatus needs it.
        viewModelScope.launch {
            async { ageVerificationMaxRetry }
        }
        // Warms the profile and its cache. A failure is only logged and posts no state.
        viewModelScope.launch {
            try {
                Timber.d("preloaded profile: ${retrieveUserProfile()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to preload profile")
            }
        }

        // Each matching event refetches the profile and posts the status as after a submission.
        // Collection lasts until viewModelScope is cancelled.
        viewModelScope.launch {
            ageVerificationRealtimeEventFlow.collect {
                postState(getAgeVerificationStatus(true))
            }
        }
    }

    /**
     * Exceptions from the flow are logged only, so the UI keeps whatever state it last had.
     */
    fun onStart(allowSkip: Boolean, showBack: Boolean, skipVerificationRequiredScreen: Boolean) {
        viewModelScope.launch {
            try {
                startVerificationProcess(allowSkip, skipVerificationRequiredScreen)
            } catch (e: Exception) {
                Timber.e(e, "startVerificationProcess exception")
            }
        }
    }

    /**
     * UI actions that triggerEvent turns into state changes or server calls.
     */
    interface Event {
        data class OnCameraPhotoTaken(val result: AgeVerificationPhotoResults<File>) : Event {
            /**
             * Prints each photo through debugInfo, or null for a missing side. triggerEvent's
             * error log uses this text.
             */
            override fun toString(): String {
                return "OnCameraPhotoTaken, front:${result.front?.debugInfo}, back:${result.back?.debugInfo}"
            }
        }

        data class OnVerificationRequiredScreenContinueClicked(val allowSkip: Boolean, val fromRegistration: Boolean) : Event

        data object OnShowAgeVerificationGuidelineClicked : Event
        data object OnAgeVerificationGuidelineStartClicked : Event
        data object OnLivenessVerificationGuidelineStartClicked : Event
        data object DeleteAccountClicked : Event
    }

    /**
     * With no profile the repository refreshes itself; otherwise it takes the given one. addTo
     * ties the subscription to compositeDisposable.
     */
    fun refreshProfile(profile: Me? = null) {
        val source = if (profile == null) repository.refreshProfile() else repository.profileRefreshed(profile)

        source.subscribe().addTo(compositeDisposable)
    }

    /**
     * Each event runs in its own coroutine. Any exception is logged with the event's toString and
     * posts no state.
     */
    fun triggerEvent(event: Event) {
        viewModelScope.launch {
            try {
                when (event) {
                    is Event.OnCameraPhotoTaken -> submitPhotoResults(event.result)
                    is Event.OnVerificationRequiredScreenContinueClicked -> {
                        // Passes true to skip the required screen, since this event comes from
                        // that screen's continue button.
                        startVerificationProcess(event.allowSkip, true)
                    }
                    Event.OnShowAgeVerificationGuidelineClicked -> postState(VerificationState.AgeVerificationStatus.AgeVerificationRequired)
                    Event.OnAgeVerificationGuidelineStartClicked -> postState(VerificationState.AgeVerificationStatus.InProgress)
                    Event.OnLivenessVerificationGuidelineStartClicked -> startLivenessCheck()
                    Event.DeleteAccountClicked -> deleteAccount()
                }
            } catch (e: Exception) {
                Timber.e(e, "triggerEvent exception, event:$event")
            }
        }
    }

    /**
     * AccountDeleted is posted only when the response's success field differs from "0"; otherwise
     * nothing is posted.
     */
    private suspend fun deleteAccount() {
        val response = apiContract.deleteAccount(
            emptyMap(),
            DeleteAccountRequest("minor","","")
        )
        if (response.success != "0") {
            postState(VerificationState.AgeVerificationStatus.AccountDeleted)
        }
    }

    /**
     * Processing is posted before the network call so the UI shows the wait. Success pauses 500 ms
     * and then maps the refetched profile with afterSubmission false. A failed result becomes
     * ResultError carrying the result, and an exception becomes ResultError carrying the
     * throwable.
     */
    fun onVerificationCompleted(sessionId: String) {
        Timber.d("onVerificationCompleted: $sessionId")
        viewModelScope.launch {
            postState(VerificationState.FaceVerificationStatus.Processing(sessionId))
            try {
                val result = hudApi.getLivenessResult(sessionId)
                // Inside apply, isSuccess is read from the fetched result.
                result.apply {
                    if (isSuccess) {
                        delay(500)
                        postState(getAgeVerificationStatus(false))
                    } else {
                        postState(VerificationState.FaceVerificationStatus.FaceVerificationFailed.ResultError(result, null))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "onVerificationCompleted exception")
                postState(VerificationState.FaceVerificationStatus.FaceVerificationFailed.ResultError(null, e))
            }
        }
    }

    /**
     * The session id comes from the current state only when it is Scanning. Otherwise ScanFailed
     * gets no real session id.
     */
    fun onVerificationFailed(msg: String, recoverySuggestion: String, throwable: Throwable?) {
        val sessionId = (_state.value as? VerificationState.FaceVerificationStatus.Scanning)?.sessionId.orEmpty()
        postState(VerificationState.FaceVerificationStatus.FaceVerificationFailed.ScanFailed(sessionId, msg, throwable))
    }

    /**
     * The lock makes the read, push and write one step across the Main and Default dispatchers. A
     * state equal to the current one is logged at error level and not pushed. For example,
     * Undefined to FaceVerificationRequired pushes Undefined. Failure states are plain classes, so
     * two ScanFailed with the same fields are unequal and both get pushed.
     */
    private fun postState(state: VerificationState) {
        synchronized(this) {
            val currentSate = _state.value
            val log = "postState, old:$currentSate new:$state"
            if (currentSate == state) {
                Timber.e(log)
            } else {
                Timber.d(log)
            }
            if (currentSate == state) {
                Timber.e(log)
            } else {
                Timber.d(log)
                backstack.push(currentSate)
            }
            _state.value = state
        }
    }

    /**
     * Takes the first entry of the me list, or null when it is empty. It pushes that entry to the
     * repository and writes it to the cache before returning it.
     */
    private suspend fun retrieveUserProfile(): Me? {
        val profile = apiContract.getMyProfile(emptyMap())
        val me = profile.me.firstOrNull()
        refreshProfile(me)
        localProfile = me
        return me
    }

    /**
     * Decides the first screen. A pending result is shown at once. The required screen appears
     * unless skipped, when liveness is required but unverified or age verification is required.
     * After that, face verification is chosen before the age status.
     */
    private suspend fun startVerificationProcess(allowSkip: Boolean, skipVerificationRequiredScreen: Boolean) {
        val me = retrieveUserProfile()

        // A missing profile ends the flow with AlreadyVerified.
        if (me == null) {
            Timber.e("Failed to retrieve profile")
            postState(VerificationState.AlreadyVerified)
            return
        }

        // The flags are integers, and only the value 1 counts as true.
        val livenessRequired = me.isLivenessRequired == 1
        val livenessVerified = me.isLivenessVerified == 1
        val ageVerificationStatus = getAgeVerificationStatus(false, me)

        if (ageVerificationStatus == VerificationState.AgeVerificationStatus.VeriffResultPending) {
            postState(ageVerificationStatus)
            return
        }

        val truly_ageRequired = ageVerificationStatus == VerificationState.AgeVerificationStatus.AgeVerificationRequired
        // Example: livenessRequired 1, livenessVerified 0, status Success gives showRequired true
        // with skip allowed if allowSkip.
        val showRequired = (livenessRequired && !livenessVerified) || truly_ageRequired

        if (!skipVerificationRequiredScreen) {
            if (showRequired) {
                postState(
                    VerificationState.VerificationRequired(
                        allowSkipVerification = allowSkip && !truly_ageRequired,
                        showContactUs = truly_ageRequired,
                        ageVerificationRequired = truly_ageRequired
                    )
                )
                return
            }
        }

        // Required liveness sends the user to the face scan even if it was verified before.
        // Example: both flags 0 and status ExceededMaxAttempts falls to the last branch and posts
        // that failure.
        if (livenessRequired) {
            postState(VerificationState.FaceVerificationStatus.FaceVerificationRequired)
        } else if (!livenessVerified && truly_ageRequired) {
            postState(VerificationState.FaceVerificationStatus.FaceVerificationRequired)
        } else if (!livenessVerified && ageVerificationStatus == VerificationState.AgeVerificationStatus.NotRequired) {
            postState(VerificationState.FaceVerificationStatus.FaceVerificationRequired)
        } else {
            postState(ageVerificationStatus)
        }
    }

    private fun startLivenessCheck() {
        // Runs on Default; postState's lock and the StateFlow make the posts from here consistent.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                Timber.d("startLivenessCheck start")
                // initLiveness catches its own errors and posts SessionError. Without a federation
                // result, session creation below is skipped.
                initLiveness()
                if (federateToIdentityPoolResult == null) return@launch

                val result = hudApi.createLivenessSession()
                val sessionId = result.sessionId

                // The face scan is already verified on the server, so continue with the age verification status
                val errorCode = result.errorCode
                // The already-verified code is tested first, so it wins over any error message. A
                // new session starts Scanning at percentage 15.
                val state = if (errorCode != null && errorCode == LivenessVerificationError.VERIFICATION_HAS_BEEN_VERIFIED.code) {
                    getAgeVerificationStatus(true)
                } else if (result.getErrorMsg() != null || sessionId.isNullOrEmpty()) {
                    VerificationState.FaceVerificationStatus.FaceVerificationFailed.SessionError(result.getErrorMsg()?.message, null)
                } else {
                    logcat("new session started, id:$sessionId")
                    VerificationState.FaceVerificationStatus.Scanning(sessionId, 15)
                }
                postState(state)
            } catch (e: Exception) {
                Timber.e(e, "Failed to create liveness session: $e")
                postState(VerificationState.FaceVerificationStatus.FaceVerificationFailed.SessionError(e.message, null))
            }
        }
    }

    /**
     * The token is read and stored under the lock, but fetched outside it. Federation runs only
     * while no result is cached. Any failure posts SessionError and leaves the federation result
     * null, so startLivenessCheck stops.
     */
    private suspend fun initLiveness() {
        try {
            val tokenResult: LivenessToken? = synchronized(this) { livenessToken }
            // This local shadows the field; this.livenessToken below writes the field.
            val livenessToken = tokenResult ?: hudApi.getLivenessToken().also { token ->
                synchronized(this) {
                    this.livenessToken = token
                    Timber.d("livenessToken set")
                }
            }

            Timber.d("livenessToken identityId = ${livenessToken.identityId}")
            if (federateToIdentityPoolResult == null) {
                federateToIdentityPoolResult = federateToIdentityPool(livenessToken.identityId, livenessToken.token)
            }

            logAuthSession()
        } catch (e: Exception) {
            Timber.e(e, "Failed to initLiveness")
            postState(
                VerificationState.FaceVerificationStatus.FaceVerificationFailed.SessionError(
                    e.message,
                    e
                )
            )
        }
    }

    /**
     * Turns Amplify's callback API into a suspend call. Success resumes with the result, and an
     * error is rethrown into initLiveness's catch. The plugin is looked up by its key and cast
     * before use.
     */
    private suspend fun federateToIdentityPool(
        identityId: String,
        token: String,
    ): FederateToIdentityPoolResult = suspendCancellableCoroutine { continuation ->
        val options = FederateToIdentityPoolOptions.builder()
            .developerProvidedIdentityId(identityId)
            .build()

        (Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as? AWSCognitoAuthPlugin)?.apply {
            // Federation uses a custom provider named by this domain, with the server-provided
            // identity id set in the options.
            val authProvider = AuthProvider.custom("cognito-identity.amazonaws.com")

            federateToIdentityPool(
                token,
                authProvider,
                options,
                { result -> continuation.resume(result) },
                { error -> continuation.resumeWithException(error) }
            )
        }
    }

    /**
     * Logs only. Both callbacks run asynchronously and change no state.
     */
    private fun logAuthSession() {
        Amplify.Auth.fetchAuthSession(
            { authSession ->
                logcat("Auth session, signed in = ${authSession.isSignedIn}", "VerificationViewModel")
            },
            { error ->
                logerr("Failed to fetch auth session: $error", "VerificationViewModel")
            }
        )
    }

    /**
     * Maps the profile's age verification data to the matching [VerificationState.AgeVerificationStatus].
     */
    private suspend fun getAgeVerificationStatus(afterSubmission: Boolean, profile: Me? = null): VerificationState.AgeVerificationStatus {
        // Uses the given profile or fetches one, which also updates the cache. The mapping order
        // is fixed: a missing record, then statuses that map directly, then the retry limit, then
        // a pre-submission requirement, then the error details.
        val me = profile ?: retrieveUserProfile()
        val ageVerification = me?.ageVerification
        val log = "getAgeVerificationStatus - isLivenessVerified:${me?.isLivenessVerified}, fromSubmission:$afterSubmission, ageVerification:$ageVerification"
        if (ageVerification == null) {
            Timber.e(log)
        } else {
            Timber.d(log)
        }

        if (ageVerification == null) {
            return VerificationState.AgeVerificationStatus.NotRequired
        }

        val errorCode = ageVerification.errorCode
        val error = ageVerification.errorParsed
        val status = ageVerification.statusParsed
        val count = ageVerification.count
        val insights = ageVerification.insightsParsed
        // With the limit of 3, count 2 is false and count 3 is true.
        val exceededMaxRetry = count >= ageVerificationMaxRetry

        Timber.d("getAgeVerificationStatus - errorCode:$errorCode, error:$error, status:$status, count:$count, insights:$insights, exceededMaxAttempts:$exceededMaxRetry")

        // NONE, SUBMITTED and APPROVED return here, before the retry limit is checked, so an
        // approved record with count 5 still maps to Success.
        when (status) {
            AGE_VERIFICATION_STATUS_NONE -> VerificationState.AgeVerificationStatus.NotRequired
            AGE_VERIFICATION_STATUS_SUBMITTED -> VerificationState.AgeVerificationStatus.VeriffResultPending
            AGE_VERIFICATION_STATUS_APPROVED -> VerificationState.AgeVerificationStatus.Success
            else -> null
        }?.let { return it }

        if (exceededMaxRetry) {
            return VerificationState.AgeVerificationStatus.AgeVerificationFailed.ExceededMaxAttempts
        }

        // Only before a submission do these statuses ask for a new attempt. After a submission
        // they fall through to the error details. Example: DECLINED with count 2 gives
        // AgeVerificationRequired, and with count 3 gives ExceededMaxAttempts.
        if (!afterSubmission &&
            (status == AGE_VERIFICATION_STATUS_REQUIRED || status == AGE_VERIFICATION_STATUS_RESUBMISSION_REQUESTED || status == AGE_VERIFICATION_STATUS_DECLINED)
        ) {
            return VerificationState.AgeVerificationStatus.AgeVerificationRequired
        }

        // An error code of 0 is retryable only if every insight is. Missing insights count as
        // retryable, and an empty list passes all. Reasons are the non-null insight texts.
        if (errorCode != null && errorCode == 0) {
            val isRetryable = insights?.all { it.isRetryable } ?: true

            return VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithReason(
                retryable = isRetryable,
                info = resourceProvider.getString(R.string.age_verification_insight_err_generic),
                reasons = insights?.mapNotNull { it.errorText }
                    ?: run {
                        Timber.e("Failed to parse age verification insights, ageVerification:$ageVerification")
                        emptyList()
                    },
                errorCode = listOf(status.value)
            )
        } else if (error != null) {
            // Two errors have dedicated states. Every other error uses its own title, or the
            // technical-issue string when it has none, plus an optional message, with both status
            // and error codes.
            return when (error) {
                AgeVerificationError.VERIFF_AGE_VERIFICATION_EXCEED_MAX_RETRY_LIMIT -> VerificationState.AgeVerificationStatus.AgeVerificationFailed.ExceededMaxAttempts
                AgeVerificationError.VERIFF_AGE_VERIFICATION_UNDER_AGE -> VerificationState.AgeVerificationStatus.AgeVerificationFailed.Minors
                else -> VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithReason(
                    retryable = error.isRetryable,
                    info = resourceProvider.getString(error.titleRes ?: R.string.age_verification_error_technical_issue),
                    reasons = listOfNotNull(error.messageRes?.let { resourceProvider.getString(it) }),
                    errorCode = listOf(status.value, error.code)
                )
            }
        } else {
            // Neither an error code of 0 nor a parsed error is present, so only the status value
            // is reported.
            Timber.e("Unrecognized age verification state, errorCode:$errorCode, status:$status")
            return VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithUnknownReason(
                errorCode = listOf(status.value)
            )
        }
    }

    private suspend fun submitPhotoResults(results: AgeVerificationPhotoResults<File>) {
        // The front photo is mandatory and must be a non-empty file. The back photo is optional
        // but is checked the same way when present. These exceptions propagate out of the
        // coroutine's body in triggerEvent, and no state is posted here.
        val front = results.front ?: throw Exception("no front photo")
        if (!front.isFile || front.length() == 0L) {
            Timber.e("unable to save front photo")
            throw Exception("unable to save front photo")
        }

        val back = results.back
        if (back != null && (!back.isFile || back.length() == 0L)) {
            Timber.e("unable to save back photo")
            throw Exception("unable to save back photo")
        }

        val files = listOfNotNull(front, back)
        if (files.isEmpty()) {
            throw Exception("no files to upload")
        }

        // Returns one possibly null URL per file, in the order given.
        val urls = aws3Uploader.uploadFiles(files)
        // Names keep the upload order, so a null URL leaves its own slot empty. The front name is
        // required; the back slot may be null.
        val fileNames = urls.map { url -> url?.let { it.extractFileNameFromUriSegments() } }
        // Null when the list is empty or the first upload has no URL.
        val frontName = fileNames.firstOrNull()

        if (frontName == null) {
            throw Exception("unable to get at least one uploaded photo file names. url:${urls.joinToString()}, fileNames:${fileNames.joinToString()}")
        }

        Timber.d("submitPhotos urls: ${fileNames.joinToString()}")
        // The back name is index 1 when present; with a single upload it is null.
        hudApi.uploadAgeVerificationPhotos(AgeVerificationPhoto(frontName, fileNames.getOrNull(1)))
    }

    /**
     * Missing a front bitmap throws before any file is written. Both bitmaps are compressed to
     * JPEG at quality 100 under fixed cache names, so each call overwrites the previous files.
     * After the upload it pauses 500 ms and posts the status as after a submission.
     */
    private suspend fun submitPhotos(bitmaps: AgeVerificationPhotoBitmaps) {
        // Reads the Koin-injected context once into a local for the IO block.
        val context = context
        val front = bitmaps.frontBitmap ?: throw Exception("no front bitmap")
        val back = bitmaps.backBitmap

        // Write the bitmaps to cache files and submit them like camera results
        withContext(Dispatchers.IO) {
            val frontFile = File(context.cacheDir, "age_verification_front.jpg").apply {
                outputStream().use { front.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            val backFile = back?.let { bitmap ->
                File(context.cacheDir, "age_verification_back.jpg").apply {
                    outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
            submitPhotoResults(AgeVerificationPhotoResults(frontFile, backFile))
        }
        delay(500)
        postState(getAgeVerificationStatus(true).apply {
            Timber.d("post submitPhotos: ${this}")
        })
    }

    /**
     * Value equality of the data objects and data classes lets postState skip repeats. The face
     * failure classes compare by identity instead.
     */
    sealed class VerificationState {

        sealed class AgeVerificationStatus : VerificationState() {

            data object AccountDeleted : AgeVerificationStatus()

            /**
             * Subclasses override errorCode. ExceededMaxAttempts and Minors carry their matching
             * error's code.
             */
            sealed class AgeVerificationFailed(open val errorCode: List<Int>? = null) : AgeVerificationStatus() {

                data object ExceededMaxAttempts : AgeVerificationFailed(
                    listOf(AgeVerificationError.VERIFF_AGE_VERIFICATION_EXCEED_MAX_RETRY_LIMIT.code)
                ) {
                    /**
                     * Fixed for this state. As body properties of a data object they play no part
                     * in equality.
                     */
                    val retryable = false
                    val infoRes = R.string.age_verification_message_exceed_max_retry_limit
                }

                /**
                 * Two instances with equal fields count as the same state in postState.
                 */
                data class FailedWithReason(
                    val retryable: Boolean,
                    val info: String,
                    val reasons: List<String>,
                    override val errorCode: List<Int>? = null,
                ) : AgeVerificationFailed(errorCode)

                data class FailedWithUnknownReason(
                    override val errorCode: List<Int>? = null,
                ) : AgeVerificationFailed(errorCode)

                data object Minors : AgeVerificationFailed(
                    listOf(AgeVerificationError.VERIFF_AGE_VERIFICATION_UNDER_AGE.code)
                )
            }

            data object AgeVerificationRequired : AgeVerificationStatus()

            data object InProgress : AgeVerificationStatus()

            data object NotRequired : AgeVerificationStatus()

            data object Success : AgeVerificationStatus()

            data object VeriffResultPending : AgeVerificationStatus()
        }

        object AlreadyVerified : VerificationState()

        data class ExitVerification(val success: Boolean? = null) : VerificationState()

        sealed class FaceVerificationStatus : VerificationState() {

            /**
             * toString adds the subclass name, which postState's log prints.
             */
            sealed class FaceVerificationFailed(
                val errorMsg: String? = null,
                val throwable: Throwable?,
            ) : FaceVerificationStatus() {

                override fun toString(): String {
                    return "Failed, type: ${this::class.simpleName} (errorMsg=$errorMsg, throwable=$throwable)"
                }

                /**
                 * The message comes from the result's error, so it is null on the exception path,
                 * where result is null.
                 */
                class ResultError(
                    val result: LivenessConfidenceResult? = null,
                    throwable: Throwable?,
                ) : FaceVerificationFailed(result?.errorMsg?.message, throwable)

                /**
                 * Keeps the session id read from Scanning, or none when scanning was not the
                 * current state.
                 */
                class ScanFailed(
                    val sessionId: String,
                    errorMsg: String,
                    throwable: Throwable?,
                ) : FaceVerificationFailed(errorMsg, throwable)

                class SessionError(
                    errorMsg: String? = null,
                    throwable: Throwable?,
                ) : FaceVerificationFailed(errorMsg, throwable)
            }

            data object FaceVerificationRequired : FaceVerificationStatus()

            data class Processing(val sessionId: String) : FaceVerificationStatus()

            /**
             * The percentage is optional; startLivenessCheck posts 15 for a new session.
             */
            data class Scanning(val sessionId: String, val percentage: Int? = null) : FaceVerificationStatus()
        }

        data object Undefined : VerificationState()

        /**
         * All three flags are computed in startVerificationProcess from the age requirement and
         * the allowSkip input.
         */
        data class VerificationRequired(
            val allowSkipVerification: Boolean,
            val showContactUs: Boolean,
            val ageVerificationRequired: Boolean,
        ) : VerificationState()
    }
}
