/*
 * Sends a strike acknowledgement to the API for the given unread id and logs the response. The
 * response comes back unchanged, so the caller checks whether it succeeded.
 */
package co.dorsator.app.ui.strikes

import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.threestrike.ThreeStrikesStatusResponse
import co.dorsator.app.viewmodel.BaseViewModel
import timber.log.Timber

class StrikeWarningBottomSheetViewModel(
        private val resourceProvider: ResourceProvider,
        private val apiContract: ApiContract
) : BaseViewModel() {

    suspend fun ack(unreadStrikeId: String): ThreeStrikesStatusResponse {
        return apiContract.ackWarningStrikes(unreadId = unreadStrikeId).also {
            Timber.d("ack unreadStrikeId:$unreadStrikeId, response:$it")
        }
    }

}
