/*
 * A manual test screen that opens several dialogs, fragments, activities and system features one
 * at a time. onCreate inflates the layout and wires two buttons: one opens the main screen, and
 * the other shows a strike-warning bottom sheet and is clicked at once, so the sheet appears as
 * the screen opens. Most other helpers swap a fragment into the fragment container through
 * loadFragment. Others hide that container to show a Compose or shimmer view, start other
 * activities, or post a local notification. The companion's testUnMatch needs only a Context, so
 * it can simulate an unmatch from outside this activity.
 */
package co.dorsator.app.view.debug

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.ActivityDebugBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationGuidelineFragment
import co.dorsator.app.faceverification.ui.showVerificationRejectedDialog
import co.dorsator.app.ui.paywall.adapty.AdaptyPaywallTestFragment
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheet
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.ItsAMatchActivity
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.SuspendReasonDialogFragment
import co.dorsator.app.view.onboard.OnboardActivity
import co.dorsator.app.view.register.PermissionScreenCallback
import co.dorsator.app.view.register.RegisterPermissionFragment
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import co.dorsator.app.view.register.photos.RegisterPhotosGuidelinePopupFragment
import co.dorsator.app.view.telesignup.RecaptchaFragment

import timber.log.Timber

class DebugActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any helper reads it; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityDebugBinding


    companion object {
        private const val TAG = "DebugActivity"
        /**
         * Sends two in-process broadcasts with the same action and the fixed user id "123". One
         * carries the id as deleteChatWithUserId and the other as userIdWhoUnmatched, so a
         * receiver that reads either extra sees the same unmatch. Matches are flagged for refresh
         * only when sharedPrefs is non-null; the default null skips that step.
         */
        fun testUnMatch(context: Context, sharedPrefs: SharedPreferences? = null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val userId = "123"
            val deleteChatIntent = Intent()
            deleteChatIntent.putExtra("deleteChatWithUserId", userId)
            deleteChatIntent.action =
                "event.user.unmatched.you.sendbroadcast"
            deleteChatIntent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
            localBroadcastManager.sendBroadcast(deleteChatIntent)

            val cb = Intent()
            cb.putExtra("userIdWhoUnmatched", userId)
            cb.action = "event.user.unmatched.you.sendbroadcast"
            cb.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
            localBroadcastManager.sendBroadcast(cb)
            logcat("broadcast sent for userId:$userId", TAG)
            if (sharedPrefs != null) {
                setMatchesNeedsRefresh(sharedPrefs, true)
            }
        }

        /**
         * Shared by every instance of the activity. Each posted notification takes the current
         * value and then increments it, so ids run 1, 2, 3 and a new notification does not replace
         * the previous one.
         */
        private var NOTIFICATION_ID = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When applicationComponent() returns null, injection is skipped without an error.
        DependencyInjector.applicationComponent()?.inject(this)

        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.start.apply {
            visibility = View.VISIBLE
            setOnClickListener { startMainActivity() }
        }

        binding.button.apply {
            visibility = View.VISIBLE
            setOnClickListener { testBottomSheet() }
            // performClick runs the listener right away, so the strike-warning sheet opens every
            // time onCreate runs.
            performClick()
        }
    }

    /**
     * Uses the fixed unread id "test" and localized warning strings; acknowledging only logs. The
     * tag passed to show lets the fragment manager look the sheet up.
     */
    private fun testBottomSheet() {
        val sheet = StrikeWarningBottomSheet.newInstance(
            strikeUnreadId = "test",
            title = getString(R.string.warning),
            message = getString(R.string.first_strike_warning_message)
        ).setOnAcknowledgeClickListener {
            Timber.d("Strike warning acknowledged")
        }
        sheet.show(supportFragmentManager, "StrikeWarningBottomSheet")
    }

    private fun testAdaptyPaywall() {
        loadFragment(AdaptyPaywallTestFragment())
    }

    /**
     * Hides the fragment container so the composed content takes its place.
     * DisposeOnViewTreeLifecycleDestroyed keeps the composition alive until the view tree's
     * lifecycle owner is destroyed, not merely until the view detaches.
     */
    private fun testComposeView(content: @Composable () -> Unit) {
        binding.fragmentContainer.visibility = View.GONE
        binding.composeView.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content() }
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Like testComposeView, this hides the fragment container so the shimmer view is seen alone.
     */
    private fun testShimmerView() {
        binding.fragmentContainer.visibility = View.GONE
        binding.shimmerView.visibility = View.VISIBLE
    }

    private fun testLocalPushNotification() {
        val context = this
        // Create an explicit intent for an Activity in your app.
        val intent = Intent(context, DebugActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK makes a tap on the notification reopen this
            // activity in a fresh task, clearing whatever was stacked above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val builder = NotificationCompat.Builder(context, "test")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("Hello")
            .setContentText("World")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Set the intent that will fire when the user taps the notification
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // The channel must exist before notify, because the builder refers to channel id "test".
        createNotificationChannel("test", "test channel name")
        with(NotificationManagerCompat.from(context)) {
            // Without the notification permission nothing is posted
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Because with is inline, this return leaves testLocalPushNotification itself, so
                // NOTIFICATION_ID is not incremented when permission is missing.
                return
            }
            // Post-increment: the first call posts id 1 and leaves the counter at 2.
            notify(NOTIFICATION_ID++, builder.build())
        }
    }

    /**
     * Called before each notification; registering an id that already exists keeps that channel's
     * importance, as the comment below notes.
     */
    private fun createNotificationChannel(
        channelId: String,
        channelName: String = "test channel name",
        descriptionText: String = "test channel description"
    ) {
        // Create the NotificationChannel
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, channelName, importance)
        mChannel.description = descriptionText
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * replace removes whatever fragment is currently in fragment_container. commit schedules the
     * change instead of running it at once, and the transaction is not added to the back stack, so
     * Back leaves the activity rather than restoring the previous fragment.
     */
    private fun loadFragment(frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, frag)
        transaction.commit()
    }


    private fun testSuspendedReasonDialogFragment() {
        loadFragment(SuspendReasonDialogFragment())
    }

    /**
     * After one second the guideline popup is shown, and its close callback calls this method
     * again. Each close therefore schedules the popup to reappear one second later, in a loop.
     */
    private fun delayedRegisterPhotosGuidelinePopupFragment() {
        binding.root.postDelayed({
            loadRegisterPhotosGuidelinePopupFragment{
                delayedRegisterPhotosGuidelinePopupFragment()
            }
        }, 1000)
    }


    private fun loadRegisterPhotosFragment() {
        loadFragment(RegisterPhotosFragment())
    }

    /**
     * The close callback always logs first; onClose runs only when one was passed.
     */
    private fun loadRegisterPhotosGuidelinePopupFragment(onClose: (() -> Unit)? = null) {
        val photoGuidePopup = RegisterPhotosGuidelinePopupFragment()
        photoGuidePopup.show(supportFragmentManager) {
            logcat("onClose", TAG)
            onClose?.invoke()
        }
    }

    private fun testRegisterPermissionFragment() {
        val registerPermissionFragment = RegisterPermissionFragment()
        // The callback is set before the fragment is loaded, so it is in place when the fragment
        // starts; both methods only log.
        registerPermissionFragment.permissionScreenCallback = (object:
            PermissionScreenCallback {
            override fun onCreateUserAccount() {
                logcat("onCreateUserAccount", TAG)
            }

            override fun onPermissionScreenFinished() {
                logcat("onPermissionScreenFinished", TAG)
            }
        })
        loadFragment(registerPermissionFragment)
    }

    /**
     * Without an argument, the match screen opens for target user 7934.
     */
    private fun showItsAMatch(targetUserId: Long = 7934L) {
        ItsAMatchActivity.start(this, targetUserId)
    }


    private fun testAwsVerification() {
        Timber.d("testAwsVerification")
        VerificationActivity.start(this, true, false, false)
    }

    private fun testVerificationRejectedDialogBuilder() {
        // The rejected dialog offers two paths: showing the live-verification guideline with the
        // activity's sharedPrefs, or starting verification with a different flag combination than
        // testAwsVerification uses.
        showVerificationRejectedDialog(
            onShowGuideline = {
                LiveVerificationGuidelineFragment.show(
                    fragMgr = supportFragmentManager,
                    sharedPref = sharedPrefs,
                )
            },
            onVerify = {
                VerificationActivity.start(this, false, true, true)
            }
        )
    }

    private fun testLogout(logout: Boolean) {
        // When logout is true, loggedOut = true is passed by name; otherwise true goes in as the
        // second positional argument of the same call.
        if (logout) {
            OnboardActivity.startActivity(context = this, loggedOut = true)
        } else {
            OnboardActivity.startActivity(this, true)
        }
    }

    private fun testRecaptcha() {
        // Loads the recaptcha screen with fixed arguments and a null third value.
        loadFragment(RecaptchaFragment.newInstance("1", "5550100123", null))
    }
}
