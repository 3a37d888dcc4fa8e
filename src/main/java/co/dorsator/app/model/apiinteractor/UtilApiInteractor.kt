/*
 * Keeps the session token in step across the network interceptor, Braze and shared preferences,
 * and stores the premium expiry and premium type from the quick balance endpoint. updateToken and
 * removeToken work on the same "spusertoken" key, and notifyInterceptor clears the logged-out flag
 * that removeToken sets.
 */
package co.dorsator.app.model.apiinteractor

import android.content.Context
import co.dorsator.app.logcat
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.models.QuickBalance
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.network.retrofit.TokenInterceptor
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class UtilApiInteractor: BaseApiInteractor() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var interceptor: TokenInterceptor

    init {
        DependencyInjector.applicationComponent()?.inject(this)
        // If applicationComponent() returns null, the !! throws and the interactor cannot be
        // built.
        interceptor = DependencyInjector.applicationComponent()!!.provideInterceptor()
    }

    //Puts the token in the interceptor, in Braze and in shared preferences.
    fun updateToken(token: String) {

        interceptor.sessionToken = token
        BrazeInteractor.refreshUserToken(token)
        sharedPreferences.edit().putString("spusertoken", token).apply()
    }

    fun notifyInterceptor() {
        interceptor.loggedOut = false
    }

    fun removeToken() {
        interceptor.sessionToken = null
        interceptor.loggedOut = true
        sharedPreferences.edit().remove("spusertoken").apply()
    }

    fun updateBalances() : Observable<QuickBalance> {
        return baseApi.quickbalance().onMain().map {

            logcat("Quickbalance 5")
            // The last three characters are cut before parsing, so "abcdefgh" becomes "abcde"; a
            // string shorter than three characters makes substring throw.
            val dateStr = it.expiryDate.substring(0, it.expiryDate.length - 3)

            val saveDate = parseDateTime(dateStr)

            // If parsing yields null, the current time is stored as the expiry.
            sharedPreferences.saveDate("spuserpremium_expire", saveDate ?: Date())
            sharedPreferences.savePremiumType(it.premiumType)

            return@map it
        }
    }
}
