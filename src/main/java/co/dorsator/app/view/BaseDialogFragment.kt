/*
 * A base dialog fragment that has analytics, image request options and shared preferences injected
 * in onCreate, and holds Rx subscriptions in one composite that is cleared with the view and
 * disposed when the fragment is destroyed or detached. Subclasses add subscriptions to
 * compositeDisposable and may set basePresenter, whose cleanUp runs in onDestroy. The injected
 * fields can be read only after onCreate has run.
 */
package co.dorsator.app.view

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager

import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.presenter.BasePresenter
import co.dorsator.app.util.extensions.getTheme

import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

open class BaseDialogFragment : DialogFragment() {

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var requestOptions: RequestOptions
    @Inject lateinit var sharedPreferences: SharedPreferences
    protected val compositeDisposable = CompositeDisposable()
    protected var basePresenter: BasePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If applicationComponent() returns null, nothing is injected and the first read of any
        // lateinit field throws UninitializedPropertyAccessException.
        DependencyInjector.applicationComponent()?.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing keeps the composite usable for a recreated view; onDetach and onDestroy dispose
        // it for good.
        compositeDisposable.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Both onDestroy and onDetach dispose the composite, and a second dispose does nothing.
        compositeDisposable.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        basePresenter?.cleanUp()
    }

    open fun logFirebaseEventBoolean(eventName: String, eventValue: Boolean) {
        val bundle = Bundle()
        // The event name is also the bundle key, so logFirebaseEventBoolean("x", true) logs event
        // "x" with parameter x = true.
        bundle.putBoolean(eventName, eventValue)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    // Dark when the system is in night mode or the stored theme preference is "dark"
    open fun isDarkMode(): Boolean {
        // requireContext throws if the dialog is not attached.
        val defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The mask keeps only the night-mode bits of uiMode.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return (currentNightMode == Configuration.UI_MODE_NIGHT_YES || defaultSharedPrefs.getTheme() == "dark")
    }

}
