/*
 * A base fragment that has analytics, a location helper and image request options injected in
 * onCreate, and gets shared preferences lazily from Koin. It logs its lifecycle steps and holds Rx
 * subscriptions in one composite that is cleared with the view and disposed on destroy or detach.
 * The optional basePresenter is cleaned up in onDestroy. It also has helpers that log Firebase
 * events with a single value or a full bundle, decide on dark mode, and open a URL in a custom
 * tab. The @Inject fields can be read only after onCreate.
 */
package co.dorsator.app.view

import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.logcat
import co.dorsator.app.presenter.BasePresenter
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.extensions.getTheme

import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.koin.android.ext.android.inject

open class BaseFragment : Fragment() {

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var requestOptions: RequestOptions
    protected val compositeDisposable = CompositeDisposable()
    protected var basePresenter: BasePresenter? = null

    protected val sharedPrefs: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If applicationComponent() returns null, injection is skipped and the first read of an
        // @Inject field throws UninitializedPropertyAccessException.
        DependencyInjector.applicationComponent()?.inject(this)
        logcat("Fragment onCreate: $this", "lifecycle")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing keeps the composite usable for a recreated view; onDestroy and onDetach dispose
        // it for good, after which anything added to it is disposed at once.
        compositeDisposable.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // The composite is disposed in both onDestroy and onDetach, and the second call does
        // nothing.
        compositeDisposable.dispose()
        logcat("Fragment detached: $this", "lifecycle")
    }

    override fun onDestroy() {
        super.onDestroy()
        logcat("Fragment destroyed: $this", "lifecycle")
        compositeDisposable.dispose()
        // Runs only if a subclass has set basePresenter.
        basePresenter?.cleanUp()
    }

    override fun onResume() {
        super.onResume()
        logcat("Fragment resumed: $this", "lifecycle")
    }

    open fun logFirebaseEventBoolean(eventName: String, eventValue: Boolean) {
        val bundle = Bundle()
        // The event name is also the parameter key, for example event "x" with parameter x = true.
        bundle.putBoolean(eventName, eventValue)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    open fun logFirebaseEvent(eventName: String, eventValue: String) {
        val bundle = Bundle()
        // This is the string form of the call above, so logFirebaseEvent("x", "y") logs event "x"
        // with parameter x = "y".
        bundle.putString(eventName, eventValue)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    // Dark when the system is in night mode or the stored theme preference is "dark"
    open fun isDarkMode(): Boolean {
        // requireContext throws if the fragment is not attached.
        val defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The mask keeps only the night-mode bits of uiMode before they are compared with
        // UI_MODE_NIGHT_YES.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return (currentNightMode == Configuration.UI_MODE_NIGHT_YES || defaultSharedPrefs.getTheme() == "dark")
    }

    protected fun openChromeTabs(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            // The color resource is resolved to an int for the current context before it is set on
            // the toolbar.
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.alt_sub))
        }.build()
        // Needs an attached fragment, because requireContext throws otherwise.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

}
