/*
 * Delivers a retrieved SpecialOfferResponse, or a reason string on error.
 */
package co.dorsator.app.model.callback

import co.dorsator.app.data.models.SpecialOfferResponse

interface SpecialOfferResultCallback {
    fun specialOfferDataRetrieved(specialOffer: SpecialOfferResponse)
    fun onError(reason: String)
}
