/*
 * Shows a logout confirmation dialog and carries out the logout once the server agrees. Confirming
 * calls ApiInteractor().logOut with this fragment as the callback and opens a spinner dialog,
 * whose reference is kept in loggingOutDialog. The result comes back through onSuccess or
 * onFailure. On success, local cleanup (token, preferences, Room tables, Facebook and Google
 * sessions) runs on an IO thread, then the main thread logs out of Braze, records an analytics
 * event, dismisses the fragment and calls context.logOut(). Any failure closes the spinner, shows
 * a toast and leaves this dialog open.
 */
package co.dorsator.app.view

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentLogoutNewBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getIsFacebookDisabled
import co.dorsator.app.util.extensions.getSignUpMethod
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.saveSignUpMethod
import co.dorsator.app.util.extensions.setIsFacebookDisabled

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

/**
 * Implements LogoutCallback so ApiInteractor can report the server result back through onSuccess
 * or onFailure.
 */
class LogoutFragment : BaseDialogFragment(), ApiInteractor.LogoutCallback {

    private val database: HUDDatabase by inject()

    private lateinit var binding: FragmentLogoutNewBinding
    /**
     * Null until confirm is tapped, so stopAnimation does nothing before a spinner exists.
     */
    private var loggingOutDialog: MaterialDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogoutNewBinding.inflate(layoutInflater)

        DependencyInjector.applicationComponent()?.inject(this)

        // A transparent window background lets only the inflated layout's own shape show around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initUI()

        return binding.root
    }

    private fun initUI() {
        binding.btnConfirm.setOnClickListener {
            // The request starts before the spinner is shown, and its result arrives later through
            // the callback methods.
            ApiInteractor().logOut(this)
            showLoggingOutDialog()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun clearStorageHelper() {
        // Clear all shared prefs except facebook and sign up method data
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Both values are read before the clear, because clear() wipes them along with everything
        // else.
        val isFacebookDisabled = sharedPref.getIsFacebookDisabled()
        val signUpMethod = sharedPref.getSignUpMethod()

        // The clear and the writes below go through separate editors, but their in-memory effects
        // take hold in call order, so the two restored values survive.
        sharedPref.edit().clear().apply()

        sharedPref.setIsFacebookDisabled(isFacebookDisabled)
        // A null sign-up method stays absent instead of being written back.
        signUpMethod?.let { sharedPref.saveSignUpMethod(it) }
    }

    private fun stopAnimation() {
        loggingOutDialog?.dismiss()
    }

    override fun onSuccess() {
        // fromCallable defers the cleanup until subscription, so it runs on the IO scheduler. Room
        // does not allow clearAllTables on the main thread.
        Observable.fromCallable {
            UtilApiInteractor().removeToken()
            SharedPrefUtils.write("FIRST_RUN", "")
            SharedPrefUtils.write("RESUBSCRIBTION", "")
            SharedPrefUtils.write("FIRST_PHOTO_CONSENT", "")
            SharedPrefUtils.write("FIRST_VIDEO_CONSENT", "")
            clearStorageHelper()
            database.clearAllTables()

            // Log out of all fb sessions
            LoginManager.getInstance().logOut()

            // Log out of any google session
            GoogleSignIn.getClient(
                requireContext(),
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            ).signOut()
        }.subscribeOn(Schedulers.io())
            .onMain()
            .subscribe({
                // Null context means the fragment detached before cleanup finished, and then none
                // of these steps run.
                context?.let { context ->
                    BrazeInteractor.logoutBrazeSdk(context)

                    val bundle = Bundle()
                    bundle.putString("Sign_Out", "User signed out")
                    mFirebaseAnalytics?.logEvent("Sign_Out", bundle)

                    dismiss()
                    context.logOut()
                }
            }, {
                // On error the spinner is closed and the same message as onFailure() is shown.
                // This fragment stays open.
                stopAnimation()
                // The null check covers a fragment that was detached while the cleanup was
                // running.
                context?.let { Toast.makeText(it, R.string.something_went_wrong_toast, Toast.LENGTH_SHORT).show() }
            }).addTo(compositeDisposable)
    }

    override fun onFailure() {
        stopAnimation()
        Toast.makeText(context, R.string.something_went_wrong_toast, Toast.LENGTH_SHORT).show()
    }

    private fun showLoggingOutDialog() {
        val dialog = MaterialDialog(requireActivity()).show {
            customView(R.layout.spinner_text_top_dialog)
        }
        loggingOutDialog = dialog

        // The !! throws if the spinner layout has no tv_title view.
        dialog.findViewById<TextView>(R.id.tv_title)!!.text = getString(R.string.logging_out)

        // With a single value, the rotation runs from the view's current angle to 360. Starting at
        // 0, that is one full turn every 2000 ms, repeated forever at constant speed because of
        // the linear interpolator.
        val rotationAnimator = ObjectAnimator.ofFloat(dialog.getCustomView().findViewById<View>(
            R.id.iv_spinner), "rotation", 360f)
        rotationAnimator.duration = 2000
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.start()
    }
}
