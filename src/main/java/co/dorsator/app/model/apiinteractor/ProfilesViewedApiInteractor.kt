/*
 * Requests the viewed-profiles data and passes its count to the callback on success. On failure it
 * calls onError with no details, and the subscription is tracked in compositeDisposable.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.callback.ProfilesViewedListCallback
import co.dorsator.app.util.extensions.onMain

import io.reactivex.rxkotlin.addTo

class ProfilesViewedApiInteractor : BaseApiInteractor() {

	fun getProfilesViewed(callback: ProfilesViewedListCallback) {
		baseApi.viewedProfiles()
				.onMain()
				.subscribe({
					callback.onSuccess(it.count)
				}, {
					callback.onError()
				})
				.addTo(compositeDisposable)
	}
}
