/*
 * Sends purchase receipts (package name, product id, purchase token) to the backend for premium,
 * boost and spark products. It reports each outcome through CheckPurchasesCallback; premium can
 * also be checked through a suspend function that returns a Result. The callback variants
 * subscribe and add their Disposable to the inherited compositeDisposable, while the suspend
 * variant awaits the request directly. Premium replies carry a premium_expire timestamp. Boost and
 * spark replies are checked for success or error keys and may carry updated credit counts.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getString

import com.google.gson.JsonParseException

import io.reactivex.rxkotlin.addTo

import java.util.Date

import kotlinx.coroutines.rx2.awaitSingle

import timber.log.Timber

class BillingApiInteractor : BaseApiInteractor(){
    /**
     * Sends a premium purchase receipt to the server and reports the expiry date
     */
    fun updateDbWithReceipt(packageName: String, productId: String, purchaseToken: String,
                            isRestore: Int, callback: CheckPurchasesCallback,
                            isLastInHistoryCheck: Boolean = false){

        // isRestore is passed to the API and also selects the callback. A value of 1 goes to
        // onCheckRestoreSuccess, and any other value goes to onCheckSuccess along with
        // isLastInHistoryCheck.
        baseApi.iapPremium(packageName, productId, purchaseToken, isRestore).onMain()
                .subscribe({

                    try {
                        val date = parseDateTime( it.getString("premium_expire"))
                        logcat( "reciept: " + it + ", expire: " + date, "expensiveBuy")
                        if (isRestore == 1) {
                            // If premium_expire cannot be parsed into a date, the current time is
                            // reported as the expiry instead.
                            callback.onCheckRestoreSuccess(date ?: Date(), productId)
                        } else {
                            callback.onCheckSuccess(productId, date ?: Date(), isLastInHistoryCheck)
                        }
                    } catch (e: JsonParseException) {
                        // Only JsonParseException is handled in this block, and it is logged
                        // before being passed to onCheckError.
                        Timber.e(e, "Error parsing JSON response")
                        callback.onCheckError(e)
                    }

                },{
                    callback.onCheckError(it)
                })
                .addTo(compositeDisposable)

    }

    /**
     * Coroutine-friendly suspend function for updating DB with receipt
     * Returns Result<Date> instead of using callbacks
     */
    suspend fun updateDbWithReceiptSuspend(packageName: String?, productId: String?, purchaseToken: String?,
                                           isRestore: Int): Result<Date> {
        return try {
            // Suspends until the request emits. Any Exception, whether from the network or from
            // parsing, is caught below and returned as Result.failure rather than thrown to the
            // caller.
            val response = baseApi.iapPremium(packageName, productId, purchaseToken, isRestore).awaitSingle()
            val date = parseDateTime(response.getString("premium_expire"))
            logcat("reciept: " + response + ", expire: " + date, "expensiveBuy")
            Result.success(date ?: Date())
        } catch (e: Exception) {
            Timber.e(e, "Error updating DB with receipt")
            Result.failure(e)
        }
    }

    /**
     * Provides no-op implementations of every callback, so callers override only the ones they
     * need.
     */
    open class BaseCheckPurchasesCallback : CheckPurchasesCallback {
        override fun onCheckSuccess(productId: String, expiryDate : Date?, isLastInHistoryCheck: Boolean) {}
        override fun onCheckRestoreSuccess(expiryDate: Date, productId: String) {}
        override fun onCheckError(e: Throwable) {}
        override fun saveSparkCredits(credits: Int) {}
        override fun saveBoostCredits(credits: Int) {}
    }

    /**
     * onCheckSuccess gets a null expiry from the boost and spark paths; only the premium path
     * supplies a date.
     */
    interface CheckPurchasesCallback{

        fun onCheckSuccess(productId: String, expiryDate : Date?, isLastInHistoryCheck: Boolean)

        fun onCheckRestoreSuccess(expiryDate: Date, productId: String)

        fun onCheckError(e: Throwable)


        fun saveSparkCredits(credits: Int)

        fun saveBoostCredits(credits: Int)
    }

    /**
     * A reply containing "success" first calls onCheckSuccess with a null expiry, then calls
     * saveBoostCredits only if boost_credits is present. A reply containing "error" becomes
     * onCheckError carrying that message. A reply with neither key triggers no callback.
     */
    fun updateDbWithBoostReceipt(packageName: String, productId: String, purchaseToken: String,
                                 callback: CheckPurchasesCallback){
        baseApi.iapBoost(packageName, productId, purchaseToken).onMain()
                .subscribe({

                             try {
                                 if (it.has("success")){
                                     callback.onCheckSuccess(productId, null, false)
                                     it.getInt("boost_credits")?.run {
                                         callback.saveBoostCredits(this)
                                     }
                                 }else if (it.has("error")){
                                     callback.onCheckError(RuntimeException(it.getString("error")))
                                 }
                             } catch (e: JsonParseException) {
                                callback.onCheckError(e)
                             }

                },{
                    callback.onCheckError(it)
                })
                .addTo(compositeDisposable)

    }

    /**
     * Follows the same flow as the boost receipt, but reads spark_credits and calls
     * saveSparkCredits.
     */
    fun updateDbWithSparkReceipt(packageName: String, productId: String, purchaseToken: String,
                                 callback: CheckPurchasesCallback){
        baseApi.iapSpark(packageName, productId, purchaseToken).onMain()
                .subscribe({

                    try {
                        if (it.has("success")) {

                            callback.onCheckSuccess(productId, null, false)
                            it.getInt("spark_credits")?.run {
                                callback.saveSparkCredits(this)
                            }

                        } else if (it.has("error")) {

                            callback.onCheckError(RuntimeException(it.getString("error")))
                        }
                    } catch (e : JsonParseException) {

                        callback.onCheckError(e)
                    }
                },{
                    callback.onCheckError(it)
                })
                .addTo(compositeDisposable)

    }
}
