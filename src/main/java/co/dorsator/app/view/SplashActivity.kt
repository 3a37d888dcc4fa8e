/*
 * Runs the app's launch screen: it sets up an edge-to-edge window, registers a connectivity
 * receiver, and starts the startup chain only from that receiver's network-available callback.
 * Once the network is available, it checks Google Play services and the age restriction, and it
 * can first ask for notification permission. It then refreshes balances for a stored token, counts
 * app opens and asks Play for update info. The update check races a five second timeout through
 * the shared updateCheckRan flag, so settings toggles are fetched at most once per check. The
 * toggles answer arrives in onSuccess or onComplete, which picks a flexible update, an immediate
 * update, or going straight to the main or onboarding screen. onSuccess stores updatePriority, and
 * onActivityResult and onResume later read it to handle a cancelled or pending update.
 */
package co.dorsator.app.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.databinding.ActivitySplashBinding
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.callback.SettingsTogglesCallback
import co.dorsator.app.model.callback.UpdatePriorityCallback
import co.dorsator.app.model.firestoreusecase.MaintenanceStatus
import co.dorsator.app.util.IntegrityUtil
import co.dorsator.app.util.NetworkStateReceiver
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getAppOpenedCount
import co.dorsator.app.util.extensions.getHasAskedNotificationsPermission
import co.dorsator.app.util.extensions.setAppOpenedCount
import co.dorsator.app.util.extensions.setHasAskedNotificationsPermission
import co.dorsator.app.util.logException
import co.dorsator.app.view.onboard.OnboardActivity
import co.dorsator.app.view.register.AgeRestrictionActivity
import co.dorsator.app.viewmodel.LoginViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import retrofit2.HttpException

import timber.log.Timber

class SplashActivity : BaseActivity(),
                       UpdatePriorityCallback,
                       SettingsTogglesCallback,
                       NetworkStateReceiver.NetworkStateReceiverListener {

  /**
   * Main-looper handler used only to post and cancel the update-check timeout runnable.
   */
  private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
  private lateinit var networkStateReceiver: NetworkStateReceiver
  private lateinit var apiInteractor: ApiInteractor
  private lateinit var appUpdateManager: AppUpdateManager
  /**
   * One request code is shared by the Play services error dialog and both update flows, and
   * onActivityResult filters on it.
   */
  private val UPDATE_REQ_CODE = 100
  /**
   * Stays 0 until onSuccess stores a priority, and is read later by onActivityResult and onResume.
   */
  private var updatePriority = 0

  private val mSharedPrefs: SharedPreferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(this)
  }

  private var checkForUpdateTimeoutRunnable: Runnable? = null
  /**
   * Whichever of the timeout, success listener or failure listener flips this from false to true
   * first calls getSettingsToggles, and the others skip.
   */
  private val updateCheckRan = AtomicBoolean(false)
  private lateinit var updateListener: InstallStateUpdatedListener
  private val crashlytics by lazy { Firebase.crashlytics }
  /**
   * Set only when a stored token is found, and startMainOrLogin uses it to choose MainActivity
   * over onboarding.
   */
  private var authorized: Boolean = false

  /**
   * Non-null only when onNetworkAvailable decides to ask for notification permission.
   * bypassMaintenanceCheck then launches it, and performChecks runs from the result callback
   * instead of directly.
   */
  internal var permissionCallback: ActivityResultLauncher<String>? = null

  /**
   * Registered while the activity is constructed, because result launchers must be registered
   * before the activity starts. The grant result is ignored: granted or denied, the asked flag is
   * stored and startup continues.
   */
  private val notificationPermissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) {
      mSharedPrefs.setHasAskedNotificationsPermission()
      performChecks()
    }

  private var viewModel: LoginViewModel? = null

  private val utilApiInteractor = UtilApiInteractor()

  private lateinit var binding: ActivitySplashBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySplashBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The window draws under the system bars with a transparent status bar, and initUI repeats
    // this through WindowCompat for the navigation bar too.
    window.setFlags(
      WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
      WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )

    window.decorView.background = null
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
    binding.splashLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha))

    appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
    apiInteractor = ApiInteractor()

    // The receiver is registered on the application context and unregistered in onDestroy, and
    // nothing else in onCreate starts the startup checks.
    networkStateReceiver = NetworkStateReceiver(this)
    networkStateReceiver.addListener(this)
    applicationContext.let { ctx ->
      ContextCompat.registerReceiver(
        ctx,
        networkStateReceiver,
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        ContextCompat.RECEIVER_NOT_EXPORTED
      )
    }
    setupThemeAndBackground()
    initUI()
  }

  private fun setupThemeAndBackground() {
    val bgColor = if (isDarkMode()) {
      ContextCompat.getColor(this, R.color.background_light)
    } else {
      ContextCompat.getColor(this, R.color.primary_pink)
    }
    binding.rootLayout.setBackgroundColor(bgColor)
  }

  private fun initUI() {

    // Let the content draw behind the system bars
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Set the status bar color to transparent
    window.statusBarColor = Color.TRANSPARENT
    // Set the navigation bar color to transparent
    window.navigationBarColor = Color.TRANSPARENT

    // The contrast-enforcement setters exist only from API 29, and turning them off stops the
    // system adding a scrim behind the transparent bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      window.isStatusBarContrastEnforced = false
      window.isNavigationBarContrastEnforced = false
    }

  }

  /**
   * Play services errors are only logged or shown, so the coroutine still goes on to the age
   * restriction check. A user-resolvable error shows a dialog, and cancelling that dialog finishes
   * the activity.
   */
  private fun bypassMaintenanceCheck() {
    lifecycleScope.launch {
      supervisorScope {
        try {
          IntegrityUtil.checkGoogleApiAvailability(this@SplashActivity)
        } catch (e: IntegrityUtil.IntegrityException.IntegrityPlayServiceException) {
          logerr(
            "IntegrityPlayServiceException, e:$e",
            "IntegrityUtil"
          )
          // getErrorDialog can return null, hence the safe call, and the trailing lambda is the
          // dialog's cancel listener.
          e.availability.getErrorDialog(
            this@SplashActivity,
            e.errorCode,
            UPDATE_REQ_CODE
          ) {
            logerr(
              "IntegrityUtil.IntegrityException.PlayServiceUserResolvableException cancelled",
              "IntegrityUtil"
            )
            finish()
          }?.show()
        } catch (e: Exception) {
          logerr(
            "unhandled exception, e:$e",
            "IntegrityUtil"
          )
          Toast.makeText(
            this@SplashActivity,
            "IntegrityUtil error: $e",
            Toast.LENGTH_LONG
          ).show()
        }
      }
      // Perform age restriction check on startup
      if (!AgeRestrictionActivity.checkToShowAgeRestriction(this@SplashActivity)) {
        // When checkToShowAgeRestriction returns true, nothing more happens here. Otherwise either
        // the permission request or performChecks continues startup.
        permissionCallback?.let { it.launch(Manifest.permission.POST_NOTIFICATIONS) } ?: run {
          performChecks()
        }
      }
    }
  }

  override fun processMaintenance(status: MaintenanceStatus) {
    super.processMaintenance(status)
  }

  /**
   * With a token, it marks the user authorized, hands the token to the interceptor and refreshes
   * balances on the io scheduler. On success it continues on the main thread; errors go to
   * handleQuickBalanceError. Without a token it continues at once.
   */
  internal fun performChecks() {
    val userToken = mSharedPrefs.getString("spusertoken", null)
    if (!userToken.isNullOrEmpty()) {
      Timber.d("performChecks-Token found, updating balances...")
      authorized = true
      utilApiInteractor.updateToken(userToken)
      utilApiInteractor.notifyInterceptor()
      utilApiInteractor.updateBalances()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
                     Timber.d("performChecks: Balances updated successfully.")
                     determineEntryPoint()
                   }, { error ->
                     Timber.e(error, "Error updating quick balance")
                     handleQuickBalanceError(error)
                   })
          .addTo(compositeDisposable)
    } else {
      determineEntryPoint()
    }
  }

  /**
   * A 401 or an EOFException logs out, and onLoggedOut runs whether logout succeeds or fails. A
   * 403 whose body carries the CloudFront marker shows the VPN dialog. Any other error, for
   * example an HTTP 500, continues to determineEntryPoint as if the refresh had succeeded.
   */
  private fun handleQuickBalanceError(error: Throwable) {
    Timber.e(error, "Error updating quick balance")
    error.printStackTrace()
    when (error) {
      is HttpException -> when (error.code()) {
        401     -> {
          logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoggedOut() }, { throwable -> onLoggedOut(throwable) })
            .addTo(compositeDisposable)
        }

        403     -> {
          // string() consumes the error body, so it can be read only once.
          val responseBody = error.response()?.errorBody()?.string()
          if (responseBody != null && responseBody.contains(
              "Generated by cloudfront (CloudFront)"
            )) {
            displayVPNWarning(mSharedPrefs)
          } else {
            determineEntryPoint()
          }
        }

        else    -> determineEntryPoint()
      }

      is EOFException -> {
        logout().observeOn(AndroidSchedulers.mainThread())
          .subscribe({ onLoggedOut() }, { throwable -> onLoggedOut(throwable) })
          .addTo(compositeDisposable)
      }

      else            -> determineEntryPoint()
    }
  }

  /**
   * Clears the token and the Braze session, reports the throwable if one is given, and opens
   * onboarding with a cleared stack and the unauthorized flag.
   */
  private fun onLoggedOut(throwable: Throwable? = null) {
    UtilApiInteractor().removeToken()
    BrazeInteractor.logoutBrazeSdk(this)
    throwable?.let { logException(it) }
    OnboardActivity.startActivity(
      this,
      shouldClearActivityStack = true
    ) { intent ->
      intent.putExtra(
        "LoginActivityUnauthorizedFlag",
        true
      )
    }
  }

  private fun determineEntryPoint() {
    logcat(
      "determineEntryPoint getAppOpenedCount = ${getAppOpenedCount(mSharedPrefs)}",
      "appCount"
    )
    // The count saturates: setAppOpenedCount is called only while the stored count is below 3. So
    // 0 becomes 1 and 2 becomes 3, but 3 stays 3.
    if (getAppOpenedCount(mSharedPrefs) < 3) {
      logcat(
        "increase count by one",
        "appCount"
      )
      setAppOpenedCount(mSharedPrefs)
    }
    checkForUpdate()
  }

  /**
   * Deep-link data from the launching intent is forwarded only on the authorized path; the
   * onboarding path drops it and finishes the splash.
   */
  private fun startMainOrLogin() = lifecycleScope.launch(Dispatchers.Main) {
    val dlData = intent?.data
    if (authorized) {
      launchMain(dlData)
    } else {
      OnboardActivity.startActivity(this@SplashActivity)
      finish()
    }
  }

  private fun launchMain(
    dlData: Uri?,
    isReturningUser: Boolean = false
  ) {
    SharedPrefUtils.write(
      "FIRST_RUN",
      "1"
    )
    Intent(
      this@SplashActivity,
      MainActivity::class.java
    ).apply {
      // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the activities above
      // it instead of stacking a new copy.
      flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      putExtra(
        "deeplink",
        dlData
      )
      putExtra(
        "isReturningUser",
        isReturningUser
      )
      startActivity(this)
      finish()
    }
  }

  /**
   * Dismissing the dialog by any means, including the button, continues startup through onDismiss.
   */
  private fun displayVPNWarning(sharedPreferences: SharedPreferences) {
    val dialog = MaterialDialog(this).apply {
      title(text = context.getString(R.string.vpn_detected_title))
      message(text = context.getString(R.string.vpn_detected_msg))
      negativeButton(text = context.getString(R.string.subs_helper_btn_dismiss))
      negativeButton {
        it.dismiss()
      }
      onDismiss {
        determineEntryPoint()
      }
    }
    dialog.show()
  }

  /**
   * Posts a 5000 ms fallback and asks Play for update info. If Play answers in 2 s, its listener
   * claims the flag and removes the fallback. If Play has not answered by 5 s, the fallback
   * fetches toggles without update info, and the later Play result is ignored.
   */
  private fun checkForUpdate() {
    // Store the runnable reference
    val timeoutRunnable = Runnable {
      if (updateCheckRan.compareAndSet(
          false,
          true
        )) {
        Timber.d("checkForUpdateTimeoutRunnable")
        apiInteractor.getSettingsToggles(this)
      } else Timber.d("checkForUpdateTimeoutRunnable skipped")

    }
    checkForUpdateTimeoutRunnable = timeoutRunnable
    handler.postDelayed(
      timeoutRunnable,
      5000
    )
    lifecycleScope.launch(Dispatchers.Main) {
      // Check for updates
      appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
        Timber.d("appUpdateInfo succeeded: " + appUpdateInfo.updateAvailability())
        if (updateCheckRan.compareAndSet(
            false,
            true
          )) {
          handler.removeCallbacks(timeoutRunnable)

          when (appUpdateInfo.updateAvailability()) {
            // Only these two states pass appUpdateInfo and this activity as priority callback, so
            // only they can lead to onSuccess starting an update.
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
               -> {
              apiInteractor.getSettingsToggles(
                callback = this@SplashActivity,
                updatePriorityCallback = this@SplashActivity,
                appUpdateInfo = appUpdateInfo
              )
            }

            else -> {
              apiInteractor.getSettingsToggles(this@SplashActivity)
            }
          }
        }
      }
      // The failure path claims the same flag, so a failure after the timeout has fired records
      // nothing and fetches nothing.
      appUpdateManager.appUpdateInfo.addOnFailureListener { e ->
        crashlytics.log("appUpdateInfo failed: $e")
        Timber.d("appUpdateInfo failed: $e")
        if (updateCheckRan.compareAndSet(
            false,
            true
          )) {
          handler.removeCallbacks(timeoutRunnable)
          crashlytics.log("appUpdateInfo failed")
          crashlytics.recordException(e)
          apiInteractor.getSettingsToggles(this@SplashActivity)
        }
      }
    }
  }

  /**
   * The listener shows download progress, completes the update once it is downloaded and
   * unregisters itself once it is installed. If flexible updates are not allowed, startup
   * continues to main or login.
   */
  private fun handleFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
      updateListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
          val totalBytes = installState.totalBytesToDownload()
          // For example, 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25, shown as the
          // downloading text plus "%". A total of 0 shows 0 instead of dividing by zero.
          val percent = if (totalBytes > 0) {
            (installState.bytesDownloaded() * 1f / totalBytes * 100).roundToInt()
          } else {
            0
          }
          binding.tvProgress.text =
            getString(
              R.string.downloading,
              percent
            ) + "%"
          binding.tvProgress.visibility = View.VISIBLE
        } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
          appUpdateManager.completeUpdate()
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
          appUpdateManager.unregisterListener(updateListener)
        }
      }
      appUpdateManager.registerListener(updateListener)
      appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        AppUpdateType.FLEXIBLE,
        this,
        UPDATE_REQ_CODE
      )
    } else {
      startMainOrLogin()
    }
  }

  /**
   * When immediate updates are not allowed, this only shows a toast.
   */
  private fun handleImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
      appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        AppUpdateType.IMMEDIATE,
        this,
        UPDATE_REQ_CODE
      )
    } else {
      Toast.makeText(
        this@SplashActivity,
        "Cannot install update",
        Toast.LENGTH_SHORT
      )
        .show()
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(
      requestCode,
      resultCode,
      data
    )

    // A cancel with priority 1 (flexible) continues into the app. Any other priority shows the
    // update-required dialog, which restarts the check.
    if (requestCode == UPDATE_REQ_CODE) {
      when (resultCode) {
        RESULT_CANCELED -> {
          if (updatePriority == 1) {
            startMainOrLogin()
          } else {
            showImmediateUpdateAlertDialog()
          }
        }

        RESULT_IN_APP_UPDATE_FAILED -> {
          Toast.makeText(
            this@SplashActivity,
            "Update Failed",
            Toast.LENGTH_SHORT
          )
            .show()
        }
      }
    }
  }

  private fun showImmediateUpdateAlertDialog() {
    AlertDialog.Builder(this).create().apply {
      setTitle(getString(R.string.update_required))
      setMessage(getString(R.string.update_required_to_use_hud))
      setButton(
        AlertDialog.BUTTON_POSITIVE,
        getString(R.string.update_now),
        DialogInterface.OnClickListener { di, _ ->
          updateCheckRan.set(false)
          checkForUpdate()
          di?.dismiss()
        }
      )
      show()
    }
  }

  override fun onResume() {
    super.onResume()
    // Restarts an immediate update left in progress when priority is 2, or installs a flexible
    // update that finished downloading while the app was away.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (updatePriority == 2 &&
        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
      ) {
        appUpdateManager.startUpdateFlowForResult(
          appUpdateInfo,
          AppUpdateType.IMMEDIATE,
          this,
          UPDATE_REQ_CODE
        )
      } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
        appUpdateManager.completeUpdate()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The listener is assigned only when a flexible update started, so both properties are checked
    // before unregistering.
    if (::appUpdateManager.isInitialized && ::updateListener.isInitialized) {
      appUpdateManager.unregisterListener(updateListener)
    }
    if (::networkStateReceiver.isInitialized) {
      applicationContext.unregisterReceiver(networkStateReceiver)
    }
    binding.splashLogo.clearAnimation()
  }

  // Priority 1 asks for a flexible update, 2 for an immediate one
  override fun onSuccess(priority: Int, info: AppUpdateInfo) {
    // The priority is stored before dispatch so that onActivityResult and onResume see it. Any
    // value other than 1 or 2, such as 0, goes straight to main or login.
    this.updatePriority = priority
    when (priority) {
      1 -> handleFlexibleUpdate(info)
      2 -> {
        handleImmediateUpdate(info)
      }

      else -> startMainOrLogin()
    }
  }

  /**
   * Called when toggles arrive without an update path, so startup continues to main or login.
   */
  override fun onComplete() {
    startMainOrLogin()
  }

  companion object {
    /**
     * Runs once when the class is initialized. A failure to load the native library is reported
     * and not rethrown.
     */
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
      try {
        System.loadLibrary("config")
      } catch (e: Throwable) {
        logException(e)
      }
    }
  }

  /**
   * Implemented natively in the library loaded by the companion initializer.
   */
  external fun getLocation(): String

  /**
   * Left-pads ANDROID_ID with spaces to 16 characters, then turns every space into '0'. For
   * example, "abc" becomes "0000000000000abc", and the result is a JSON object with that value
   * under "d".
   */
  private fun getDeviceJson(): String {
    val send = JsonObject()
    send.addProperty(
      "d",
      java.lang.String.format(
        "%16s",
        Settings.Secure.getString(
          contentResolver,
          Settings.Secure.ANDROID_ID
        )
      )
        .replace(
        oldChar = ' ',
        newChar = '0'
      )
    )
    return send.toString()
  }

  @SuppressLint("GetInstance")
  @Throws(
    NoSuchAlgorithmException::class,
    InvalidKeyException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
    InvalidKeySpecException::class
  )
  private fun encryptWithPublicKey(
    key: String,
    parameters: String
  ): String {
    // The bare "RSA" transformation uses the provider's default mode and padding. Android's
    // Base64.DEFAULT output below includes line breaks.
    val cipher = Cipher.getInstance("RSA")
    cipher.init(
      Cipher.PUBLIC_KEY,
      decodePublicKey(key)
    )
    val encryptedBytes: ByteArray = cipher.doFinal(
      parameters.toByteArray(StandardCharsets.UTF_8)
    )
    return Base64.encodeToString(
      encryptedBytes,
      Base64.DEFAULT
    )
  }

  @Throws(
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class
  )
  /**
   * Expects Base64 text of DER X.509 SubjectPublicKeyInfo bytes, and throws
   * InvalidKeySpecException for anything else.
   */
  private fun decodePublicKey(config: String): PublicKey {
    val publicKeyBytes = Base64.decode(
      config,
      Base64.DEFAULT
    )
    val x509KeySpec = X509EncodedKeySpec(publicKeyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(x509KeySpec)
  }

  override fun onNetworkAvailable() {
    val mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)

    // The permission is staged only on API 33 or later, when notifications are off and it has
    // never been asked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(
        this
      )
        .areNotificationsEnabled()
    ) {
      if (!mSharedPrefs.getHasAskedNotificationsPermission()) {
        permissionCallback = notificationPermissionLauncher
      }
    }
    bypassMaintenanceCheck()
  }

  override fun onNetworkUnavailable() {
    // Skips the dialog while the activity is already finishing.
    if (!isFinishing) {
      showNetworkErrorDialog()
    }
  }

  /**
   * Any dismissal, including the OK button, sends the user to onboarding with a cleared stack and
   * the unauthorized flag. The non-null assertions throw if the layout lacks any of these ids.
   */
  private fun showNetworkErrorDialog() {
    val noNetworkDialog = MaterialDialog(this).apply {
      customView(R.layout.dislike_dialog)
      show()
    }
    val customView = noNetworkDialog.getCustomView()
    val title = customView.findViewById<TextView>(R.id.title)!!
    val message = customView.findViewById<TextView>(R.id.message)!!
    val positiveButton = customView.findViewById<Button>(R.id.positiveButton)!!
    val negativeButton = customView.findViewById<Button>(R.id.negativeButton)!!
    title.text = "Check your network"
    message.text = "The internet connection may be offline"
    negativeButton.visibility = View.GONE
    positiveButton.text = this.resources.getString(R.string.ok_button)
    positiveButton.setOnClickListener { noNetworkDialog.dismiss() }
    noNetworkDialog.onDismiss {
      OnboardActivity.startActivity(
        this@SplashActivity,
        shouldClearActivityStack = true
      ) { intent ->
        intent.putExtra(
          "LoginActivityUnauthorizedFlag",
          true
        )
      }
    }
  }
}
