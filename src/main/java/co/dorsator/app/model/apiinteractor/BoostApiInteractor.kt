/*
 * Spends a boost credit through the shared API client and turns the server's answer into calls on
 * a BoostDialogCallback on the main thread. A reply holding a "success" key reports success, while
 * any other reply is only logged. For HTTP errors, the body is read as JSON and its numeric
 * "error" code picks the callback. Other failures are only logged. The subscription goes into the
 * inherited compositeDisposable, so disposing that drops a pending result.
 */
package co.dorsator.app.model.apiinteractor

import android.app.PendingIntent
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.view.BoostDialogCallback
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class BoostApiInteractor : BaseApiInteractor() {
    fun useBoostCredit(callback: BoostDialogCallback) {
        baseApi.useBoost()
            .onMain()
            .subscribe({ response ->
                if (response.has("success")) {
                    callback.useBoostSuccess()
                }
                logcat("useBoostCredit: $response")
            }, { error ->
                if (error is HttpException) {
                    try {
                        // The error body is read once. A body that is not a JSON object throws
                        // JSONException, which is caught below and only logged, so the callback
                        // hears nothing.
                        val jsonObject = JSONObject(error.response()?.errorBody()?.string())
                        if (jsonObject.has("error")) {
                            // Only codes 1 and 2 are mapped. Any other code, or a body without an
                            // "error" key, leaves the callback uncalled.
                            when (jsonObject.getInt("error")) {
                                1 -> callback.boostAlreadyActive()
                                2 -> callback.noBoostCredits()
                                else -> {}
                            }
                        }
                    } catch (e: JSONException) {
                        logcat("useBoostCredit threw an error: ${e.message}")
                    }
                } else {
                    logcat("useBoostCredit threw non http error: ${error.message}")
                }
            })
            .addTo(compositeDisposable)
    }

    interface SkuDetailsItemCallback {
        fun onReceiveSkuError()
        fun onReceiveSkuList(responseList: ArrayList<String>)
    }

    interface PurchaseItemCallback {
        fun onPurchaseSuccess(billingIntent: PendingIntent)
        fun onPurchaseError()
    }

    interface CheckPurchasesCallback {
        fun onCheckSuccess(purchaseType: String)
        fun onCheckError()
        fun onPurchaseRestored()
    }
}
