/*
 * Base for the app's bottom sheets. It fixes the dialog theme, injects analytics and Glide request
 * options in onCreate, and disposes a shared CompositeDisposable in onDestroy.
 */
package co.dorsator.app.view.customviews

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.util.extensions.getTheme
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Filled in onCreate. If applicationComponent() is null, the ?. skips injection, and any later
     * use throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var requestOptions: RequestOptions

    /**
     * Subclasses add subscriptions here. Once disposed in onDestroy, anything added later is
     * disposed at once.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyInjector.applicationComponent()?.inject(this)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    open fun logFirebaseEventWithProperties(eventName: String, eventBundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    open fun logFirebaseEventBoolean(eventName: String, eventValue: Boolean) {
        // The bundle key is the event name itself.
        firebaseAnalytics.logEvent(eventName, Bundle().apply { putBoolean(eventName, eventValue) })
    }

    open fun isDarkMode() : Boolean {
        val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Dark when the system is in night mode or when the stored theme is "dark", compared
        // case-sensitively.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ||
                sharedPref.getTheme().equals("dark", false)
    }

    fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Makes the given sheet view fill its parent's height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
