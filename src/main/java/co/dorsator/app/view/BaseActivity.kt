/*
 * Base activity that gives every screen shared lifecycle behaviour: field injection, a maintenance
 * watch that can redirect to a maintenance screen, the saved day/night theme, and screen-capture
 * blocking on listed screens. Liveness changes flow from the "spme" preference into
 * VerificationChangeRegistry. The registry calls back only while the activity is resumed, and that
 * callback may show a rejection dialog. onActivityResult dismisses the dialog when verification
 * returns OK. It also offers helpers for logout, analytics events, the app settings screen, custom
 * tabs and in-app review.
 */
package co.dorsator.app.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.common.exception.LoggedOutException
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.VerificationChangeRegistry
import co.dorsator.app.faceverification.ui.LiveVerificationGuidelineFragment
import co.dorsator.app.faceverification.ui.showVerificationRejectedDialog
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.firestoreusecase.FirestoreUseCase
import co.dorsator.app.model.firestoreusecase.MaintenanceStatus
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.repository.BaseRepository
import co.dorsator.app.presenter.BasePresenter
import co.dorsator.app.util.FacebookInstaApiHelper
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.ObjectChangeRegistry
import co.dorsator.app.util.ScreenshotDetectionDelegate
import co.dorsator.app.util.Util
import co.dorsator.app.util.extensions.getHasSeenGetVerifiedDialog
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.facebook.login.LoginManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Optional presenter owned by the subclass; onDestroy calls its cleanUp, so a subclass only
     * needs to assign it.
     */
    protected var basePresenter: BasePresenter? = null
    @Inject
    lateinit var fbInstaApiHelper: FacebookInstaApiHelper
    @Inject
    lateinit var locationHelper: LocationHelper
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Disposed in onDestroy; with RxJava, anything added after disposal is disposed at once.
     */
    protected val compositeDisposable = CompositeDisposable()
    protected val sharedPrefs by inject<SharedPreferences>()

    @Inject
    lateinit var requestOptions: RequestOptions
    /**
     * Keeps showSettingsDialog to one dialog at a time; the dialog's cancel listener clears it.
     */
    private var isSystemSettingsDialogShowing = false
    protected val firestoreUseCase by inject<FirestoreUseCase>()

    // screens on which screen capture is blocked
    private val screenshotBlocklist = mutableSetOf<Class<out BaseActivity>>(
        MessageActivity::class.java,
        PhotoActivity::class.java,
        VideoChatActivity::class.java
    )
    /**
     * Android 14+ capture callback, registered in onStart and unregistered in onStop, only for
     * classes in screenshotBlocklist.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback by lazy {
        object : Activity.ScreenCaptureCallback {
            override fun onScreenCaptured() {
                onScreenCapturedInternal()
            }
        }
    }

    /**
     * Sends both detection outcomes, with or without the read permission, to the same debounced
     * handler as the platform callback.
     */
    private val screenCaptureCallback2: ScreenshotDetectionDelegate.ScreenshotDetectionListener by lazy {
        object : ScreenshotDetectionDelegate.ScreenshotDetectionListener {
            override fun onScreenCaptured(path: String) {
                onScreenCapturedInternal()
            }

            override fun onScreenCapturedWithDeniedPermission() {
                onScreenCapturedInternal()
            }
        }
    }

    /**
     * Debounce flag: set on the first capture event and cleared 500 ms later by
     * onScreenCapturedInternal.
     */
    private var screenCaptureNotified = false

    // liveness check
    protected var livenessRequestCode = -1
    /**
     * Set by the verification callback; dismissed on an OK verification result or in onDestroy.
     */
    protected var livenessRejectionDialog: MaterialDialog? = null
    private val gson = Gson()
    /**
     * Held in a field because SharedPreferences keeps listeners only weakly. Each write to "spme"
     * recomputes the status and pushes it to the registry, which reports the old and new values to
     * its callbacks.
     */
    private val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        when (key) {
            "spme" -> VerificationChangeRegistry.updateValue(currentUserLivenessStatus)
        }
    }
    /**
     * Reacts only to the 1 → 2 transition. For example, old 1 and new 2 shows the dialog, while 0
     * → 2 or 2 → 1 does nothing.
     */
    private val onVerificationChangeCallback = object : ObjectChangeRegistry.ObjectChangedCallback<Int> {
        override fun onObjectChanged(old: Int?, new: Int?) {
            logcat("onVerificationChangeCallback old: $old, new: $new", this@BaseActivity::class.java.simpleName)
            // liveness status changed from 1 to 2
            if (old == 1 && new == 2) {
                // On EditProfileActivity the dialog appears only while getHasSeenGetVerifiedDialog
                // is false; on every other screen it always appears.
                if (this@BaseActivity !is EditProfileActivity || !sharedPrefs.getHasSeenGetVerifiedDialog()) {
                    // The second action starts verification and stores the returned request code,
                    // so onActivityResult can match it and dismiss this dialog.
                    livenessRejectionDialog = (this@BaseActivity as Context).showVerificationRejectedDialog(
                        { LiveVerificationGuidelineFragment.show(supportFragmentManager, sharedPrefs, false, true) },
                        { livenessRequestCode = VerificationActivity.start(this@BaseActivity, false, true, true) }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is read. If the component is null, the lateinit fields
        // stay unset, and reading them throws.
        DependencyInjector.applicationComponent()?.inject(this)
        sharedPrefs.registerOnSharedPreferenceChangeListener(prefsChangeListener)

        lifecycleScope.launch {
            // The block restarts on each STARTED and is cancelled on stop, so the maintenance
            // check repeats on every return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val log = "maintenance"
                logcat("maintenance host: ${this@BaseActivity::class.simpleName}", log)
                // Collection lasts at most 5000 ms. If the flow is still running, the timeout
                // cancels it and returns null, so Normal is processed. If the flow completes
                // sooner, the result is Unit and there is no fallback.
                val maintenanceStatusOrNull = withTimeoutOrNull(5000) {
                    firestoreUseCase.maintenance.collectLatest(::processMaintenance)
                }

                maintenanceStatusOrNull ?: processMaintenance(MaintenanceStatus.Normal)
            }
        }

        // portrait lock is skipped on API 26
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // setDefaultNightMode is process-wide; AppCompat may recreate activities when the mode
        // actually changes.
        applySavedTheme()
    }

    private fun applySavedTheme() {
        // A missing or unrecognised value falls back to following the system.
        val selectedMode: Int = when (sharedPrefs.getTheme()) {
            "system" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(selectedMode)
    }

    /**
     * Returns 0 when no "spme" JSON is saved or its isLivenessVerified is null. Malformed JSON
     * makes fromJson throw to the caller, here the preference listener.
     */
    private val currentUserLivenessStatus: Int
        get() {
            val me = sharedPrefs.getString("spme", null) ?: return 0
            val meObj = gson.fromJson(me, Me::class.java)
            return meObj.isLivenessVerified ?: 0
        }


    /**
     * Open for subclasses. Every Maintenance emission starts MaintenanceActivity again; Normal
     * only logs, and other statuses are ignored.
     */
    protected open fun processMaintenance(status: MaintenanceStatus) {

        logcat("maintenance received, status: $status", javaClass.simpleName)

        when(status) {
            is MaintenanceStatus.Maintenance -> {
                startActivity(Intent(this, MaintenanceActivity::class.java))
            }

            MaintenanceStatus.Normal -> {
                logcat("hide maintenance host: ${this::class.simpleName}")
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logcat("BaseActivity onActivityResult, requestCode:$requestCode, resultCode:$resultCode, this:$this", "BaseActivity")
        super.onActivityResult(requestCode, resultCode, data)
        // -1 means no verification was launched from here; only RESULT_OK for that code closes the
        // dialog.
        if (livenessRequestCode != -1 && requestCode == livenessRequestCode && resultCode == Activity.RESULT_OK) {
            livenessRejectionDialog?.dismiss()
            livenessRejectionDialog = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Exact class match, so subclasses of the listed activities are not covered.
        if (screenshotBlocklist.contains(this::class.java)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerScreenCaptureCallback(mainExecutor, screenCaptureCallback)
            }
            // FLAG_SECURE blocks capture on every API level. It is never cleared, so it stays on
            // this window after onStop.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Same condition as registration in onStart, so unregistering never targets a callback
        // that was not registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && screenshotBlocklist.contains(this::class.java)) {
            unregisterScreenCaptureCallback(screenCaptureCallback)
        }
    }

    /**
     * Subclass hook, called at most once per 500 ms window.
     */
    open fun onScreenCaptured() {}

    override fun finish() {
        super.finish()
        logcat("finish called, this:$this", "BaseActivity")
    }

    /**
     * Disposes subscriptions, unregisters the listener and dismisses the dialog so nothing
     * outlives the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
        basePresenter?.cleanUp()
        livenessRejectionDialog?.dismiss()
        livenessRejectionDialog = null
        logcat("$this destroyed.")
    }

    override fun onResume() {
        super.onResume()
        logcat("Activity resumed: $this")
        // Registered in onResume and removed in onPause, so only the foreground activity reacts.
        // Changes that happen while it is paused are not replayed.
        VerificationChangeRegistry.registerObjectChangedCallback(onVerificationChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        VerificationChangeRegistry.unregisterObjectChangedCallback(onVerificationChangeCallback)
    }

    /**
     * Debounce example: a capture at t=0 calls onScreenCaptured, one at t=300 ms is ignored, and
     * the flag resets at t=500 ms.
     */
    private fun onScreenCapturedInternal() {
        Timber.d("Screenshot detected in ${this::class.java.simpleName}, screenCaptureNotified:$screenCaptureNotified")
        if (screenCaptureNotified) {
            return
        }
        screenCaptureNotified = true
        onScreenCaptured()
        Handler(mainLooper).postDelayed({
            screenCaptureNotified = false
        }, 500)
    }

    /**
     * Replaces the process-wide handler. A LoggedOutException anywhere in the chain is only
     * logged, without reaching the previous handler. Any other exception goes to the previous
     * handler or, if there is none, ends the process with status 1.
     */
    private fun registerForLogoutException() {
        // Captured before replacement so delegation goes to the prior handler, not back into this
        // lambda.
        val defaultUCE = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val loggedOutException = throwable.isLoggedOutException()
            Timber.e("LoggedOutException: $loggedOutException")
            if (loggedOutException != null) {
                Timber.e(loggedOutException, "LoggedOutException caught in thread: ${thread.name}, exception: $throwable")
            } else {
                Timber.e("Unhandled exception in thread: ${thread.name}, exception: $throwable")
                if (defaultUCE != null) {
                    defaultUCE.uncaughtException(thread, throwable)
                } else {
                    exitProcess(1)
                }
            }
        }
    }

    /**
     * Search order: the throwable itself, then its direct cause only, then its suppressed
     * exceptions, checked recursively. The first match wins.
     */
    private fun Throwable.isLoggedOutException(): LoggedOutException? {
        return if (this is LoggedOutException) {
            this
        } else {
            if (cause is LoggedOutException) {
                cause as LoggedOutException
            } else {
                suppressedExceptions.firstNotNullOfOrNull { it.isLoggedOutException() }
            }
        }
    }

    /**
     * Only logs and prints the current stack trace; it does not sign out.
     */
    private fun onLogout() {
        Timber.e("onLogout called")
        Util.printCurrentStackTrace()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button finishes this activity instead of navigating to a parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    protected fun openChromeTabs(url: String) {
        val builder = CustomTabsIntent.Builder()
        // Toolbar colour comes from R.color.alt_sub; the URL is parsed without validation.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.alt_sub))

        builder.build().apply {
            launchUrl(this@BaseActivity, Uri.parse(url))
        }
    }

    /**
     * Cold Single: nothing runs until it is subscribed, then the work runs on the io scheduler.
     * Steps run in order; if one throws, the Single fails and the later steps are skipped.
     */
    open fun logout(): Single<Unit> {
        val ctx = this
        return Single.fromCallable {
            UtilApiInteractor().removeToken()
            PreferenceManager.getDefaultSharedPreferences(ctx).edit().clear().apply()
            BaseRepository().wipeDB()
            LoginManager.getInstance().logOut()
        }
                .subscribeOn(Schedulers.io())
    }

    open fun logFirebaseEventBoolean(eventName: String, eventValue: Boolean) {
        // The bundle key repeats the event name, e.g. ("x", true) logs event x with {x: true}.
        firebaseAnalytics.logEvent(eventName, bundleOf(eventName to eventValue))
    }

    open fun logFirebaseEventSimple(eventName: String, eventValue: String) {
        firebaseAnalytics.logEvent(eventName, bundleOf(eventName to eventValue))
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    /**
     * True if the system is in night mode or the saved theme is "dark". So a saved "light" theme
     * still returns true while the system is in night mode. Reads default preferences rather than
     * sharedPrefs.
     */
    open fun isDarkMode(): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (((resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES) || sp.getTheme() == "dark") {
            return true
        }
        return false
    }

    /**
     * message is a string resource id.
     */
    fun showSettingsDialog(message: Int = R.string.dialog_permission_message) {
        if (!isSystemSettingsDialogShowing) {
            isSystemSettingsDialogShowing = true
            val builder = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
            builder.setTitle(getString(R.string.dialog_permission_title))
            builder.setMessage(getString(message))
            builder.setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
                dialog.cancel()
                openSystemSettings()
            }
            builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.cancel() }
            // Both buttons call cancel, so this listener is where the guard flag is cleared.
            builder.setOnCancelListener { isSystemSettingsDialogShowing = false }
            builder.show()
        }
    }

    @Suppress("DEPRECATION")
    fun openSystemSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        // The result returns to onActivityResult with REQUEST_SETTINGS; the base class acts only
        // on the liveness code.
        startActivityForResult(intent, REQUEST_SETTINGS)
    }

    fun launchInAppRating() {
        // Two steps: request ReviewInfo, then launch the flow with it. Failures in either step are
        // only logged.
        val reviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnFailureListener {
                    logcat("In-app review request failed, reason=$it")
                }.addOnCompleteListener {
                    logcat("In-app review finished")
                }
            } else {
                logcat("In-app review request failed, reason=${request.exception}")
            }
        }
    }

    companion object {
        /**
         * Request code for the app details settings screen opened by openSystemSettings.
         */
        const val REQUEST_SETTINGS = 101
    }
}
