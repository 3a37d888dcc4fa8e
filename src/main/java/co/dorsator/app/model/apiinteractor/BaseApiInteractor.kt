/*
 * Shared base for the API interactors. On construction it asks the application component to inject
 * the API client, analytics and shared preferences, then reads the stored sid, token and user id
 * once. Subclasses add each request's Disposable to compositeDisposable, and cleanUp disposes all
 * of them together.
 */
package co.dorsator.app.model.apiinteractor

import android.content.SharedPreferences

import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.util.network.retrofit.HudApi

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

open class BaseApiInteractor {
    // Base class that injects dependencies and returns common variable values
    @Inject lateinit var baseApi: HudApi
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var sharedPreferences: SharedPreferences
    // Holds/disposes Rx calls for easy cleanup
    protected val compositeDisposable = CompositeDisposable()

    protected val sid: String
    protected var token: String
    protected val userId: String

    init {
        // Injection must run before the preference reads below. If applicationComponent() returns
        // null, sharedPreferences stays uninitialized and the next line throws.
        DependencyInjector.applicationComponent()?.inject(this)
        // Missing keys fall back to the empty default. The values are captured at construction, so
        // an existing interactor does not see preferences written afterwards.
        sid = sharedPreferences.getString("spusersid", "")!!
        token = sharedPreferences.getString("spusertoken", "")!!
        userId = sharedPreferences.getString("spuseruserid", "")!!
    }

    open fun cleanUp() {
        // A disposed CompositeDisposable immediately disposes anything added later, so an
        // interactor cannot be reused after cleanUp.
        compositeDisposable.dispose()
    }
    /**
     * Works like addTo but returns the receiver, so it can be used inside a call chain.
     */
    protected fun <D : Disposable> D.track(): D {
        addTo(compositeDisposable)
        return this
    }
}
