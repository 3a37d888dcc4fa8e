/*
 * Connects, disconnects and upgrades an Instagram token through baseApi, and reports each outcome
 * on an InstagramCallback instead of returning a stream. Every subscription is added to the
 * inherited compositeDisposable, so clearing it stops later replies from reaching the callback.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.callback.InstagramCallback
import co.dorsator.app.util.extensions.getString

import com.google.gson.JsonObject

import io.reactivex.rxkotlin.addTo

class InstagramApiInteractor : BaseApiInteractor() {

    fun addInstaToken(callback: InstagramCallback, accessToken: String) {
        baseApi.instaConnect(accessToken)
                .subscribe({
                    logcat("Insta Connect" + it)
                    // A reply that arrives normally but holds an error key still counts as a
                    // failure, the same as a network error in the handler below.
                    if (it.has("error")) {
                        logcat(it.getString("error").toString())
                        callback.instagramConnectFailure()
                    } else {
                        callback.instagramConnectSuccess()
                    }
                }, {
                    logcat(it.toString())
                    callback.instagramConnectFailure()
                })
                .addTo(compositeDisposable)
    }

    fun disconnectInsta(callback: InstagramCallback) {
        baseApi.instaDisconnect()
                .subscribe({
                    callback.instagramDisconnectSuccess()

                }, {
                    // A failed disconnect is only logged, and the callback gets no failure call.
                    logcat(it.toString())
                })
                .addTo(compositeDisposable)
    }

    fun getLongLivedToken(accessToken: String, callback: InstagramCallback) {
        baseApi.instaLongLivedToken(accessToken, "1")
                .subscribe({
                    logcat("instaLongLivedToken" + it)
                    // Success needs the long_access_token key and a non-null value from getString.
                    // If either is missing, or the stream errors, the failure method is called.
                    if (it.has("long_access_token")) {
                        val longLivedToken = it.getString("long_access_token")
                        longLivedToken?.let {
                            callback.instgramGetLLTokenSuccess(longLivedToken)
                        } ?: run { callback.instgramGetLLTokenFailure() }
                    } else {
                        callback.instgramGetLLTokenFailure()
                    }

                }, {
                    logcat(it.toString())
                    callback.instgramGetLLTokenFailure()
                })
                .addTo(compositeDisposable)
    }

}
