/*
 * Gives subclasses injected shared preferences, a Firebase event logger and a CompositeDisposable
 * for Rx subscriptions.
 */
package co.dorsator.app.viewmodel

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.inject

open class BaseViewModel : ViewModel(), KoinComponent {

    val sharedPrefs: SharedPreferences by inject()
    protected val compositeDisposable = CompositeDisposable()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    open fun logFirebaseEventWithProperties(
        eventName: String, eventBundle: Bundle
    ){
        firebaseAnalytics.logEvent(eventName, eventBundle)
    }

    /**
     * Disposing ends every subscription added to the container; anything added afterwards is
     * disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
