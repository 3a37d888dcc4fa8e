/*
 * Loads the profiles the current user has blocked and sends unblock requests, reporting results
 * through the supplied callbacks. Both subscriptions are tracked in the inherited
 * compositeDisposable, so cleanUp cancels pending calls.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.callback.ProfilesViewedListCallback
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.onMain

import io.reactivex.rxkotlin.addTo

class BlockedProfilesApiInteractor : BaseApiInteractor() {
    /**
     * Get list of users current user has blocked
     */
    fun getBlockedProfiles(callback: ProfilesViewedListCallback) {
            baseApi.blockedProfiles()
                .onMain()
                .subscribe({
                    // A null count is replaced by an empty list, so onSuccess receives a list even
                    // when the reply has none.
                    callback.onSuccess(it.count ?: listOf())
                }) {
                    callback.onError()
                }
                .addTo(compositeDisposable)
    }

    /**
     * Unblock a user specified in the [userId]
     */
    fun unblock(callback: DetailsLoginApiInteractor.BoolResultCallback, userId: String) {
            baseApi.unblock(userId)
                .onMain()
                .subscribe({
                    // Success requires the success field to be exactly 1. Any other number, a
                    // missing field or a request error calls onError instead.
                    it.getInt("success")?.run {
                        if (this == 1) {
                            callback.onSuccess()
                            hashMapOf<String, Boolean>().apply {
                                put("Unblock User", true)
                            }
                        } else {
                            callback.onError()
                        }
                    } ?: callback.onError()
                }) {
                    callback.onError()
                }
                .addTo(compositeDisposable)
    }
}
