/*
 * Sends a password change request and maps the reply to a ChangePasswordCallback method on the
 * main thread, keeping the subscription in compositeDisposable.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.util.extensions.onMain
import io.reactivex.rxkotlin.addTo

class ChangePasswordApiInteractor: BaseApiInteractor() {

    fun changePassword(callback: ChangePasswordCallback, currentPw: String, newPw: String, confirmPw: String) {
        baseApi.changePassword(currentPw, newPw, confirmPw)
            .onMain()
            .subscribe({ response ->
                when {
                    // The whole reply is matched as text, so "error" anywhere in it wins over
                    // "success". A reply with neither word goes to onError, as does a stream
                    // failure.
                    response.toString().contains("error") -> callback.incorrectPw()
                    response.toString().contains("success") -> callback.onSuccess()
                    else -> callback.onError()
                }
            }, {
                callback.onError()
            }).addTo(compositeDisposable)
    }

    interface ChangePasswordCallback{
        fun incorrectPw()
        fun onError()
        fun onBadNewPw()
        fun onSuccess()
    }

}
