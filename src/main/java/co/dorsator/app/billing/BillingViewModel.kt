/*
 * Builds Google Play billing flows for purchases and subscription upgrades, and sends store
 * receipts to a server through BillingApiInteractor. The server's answers come back as one-shot
 * LiveData events. buy and upgrade look up the product in the SkuDetails map taken from the
 * application's billing client lifecycle. On a match they post BillingFlowParams on buyEvent for
 * an observer to launch; otherwise they log an error. The register and restore methods hand
 * receipts to the interactor with this view model as callback, and the callback overrides post the
 * replies on result, finishPurchaseHistoryCheck, restoreResult, the credit events or error.
 */
package co.dorsator.app.billing

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.BillingApiInteractor
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.SingleLiveEvent2
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Date

class BillingViewModel(val app: Application) :
    AndroidViewModel(app),
    BillingApiInteractor.CheckPurchasesCallback
{

    // Every server call below goes through ?., so if this were null the call would do nothing and
    // return null.
    private var apiInteractor: BillingApiInteractor? = BillingApiInteractor()
    // The empty default is replaced in init with the stored preference value, which is read only
    // once.
    var userId = ""
    val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    // This is the same event object the billing client lifecycle holds. It is only read through
    // .value, so until that map is loaded, buy and upgrade find nothing and just log.
    private val skusWithSkuDetails: SingleLiveEvent<Map<String, SkuDetails>>

    // This class only posts the params; an observer must launch the billing flow with them.
    val buyEvent = SingleLiveEvent2<BillingFlowParams>()
    val result = SingleLiveEvent<Pair<String, Date?>>()
    val finishPurchaseHistoryCheck = SingleLiveEvent<Unit>()
    val restoreResult = SingleLiveEvent<Pair<Date, String>>()
    val sparkCredits = SingleLiveEvent<Int>()
    val boostCredits = SingleLiveEvent<Int>()
    val error = SingleLiveEvent<Throwable>()

    // With no ProductDetails and offer token, the purchase falls back to the SkuDetails path.
    fun buyProduct(productId: String, details: ProductDetails? = null, offerToken: String? = null) = buy(productId, details, offerToken)
    fun upgradeProduct(productId: String, oldProductPurchase: Purchase, details: ProductDetails? = null, offerToken: String? = null) = upgrade(productId, oldProductPurchase, details, offerToken)

    init {
        userId = sharedPrefs.getString("spuseruserid", "")!!
        // The cast requires the Application to be a HudApplication; any other type throws
        // ClassCastException here.
        skusWithSkuDetails = (app as HudApplication).getBillingClientLifecycle().skusWithSkuDetails
    }

    private fun buy(sku: String, details: ProductDetails?, offerToken: String?) {
        // The sku must be in the SkuDetails map even when ProductDetails is passed, because this
        // lookup gates both branches.
        skusWithSkuDetails.value?.let { skuDetailsMap ->
            skuDetailsMap[sku]?.let { skuDetail ->

                val build = BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(userId)
                    .setObfuscatedProfileId(userId)

                // Both values are required. For example, details given with a null offerToken
                // still takes the SkuDetails branch.
                val params = if (details != null && offerToken != null) {
                    build.setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    )
                    build.build()
                } else {
                    build.setSkuDetails(skuDetail).build()
                }

                buyEvent.postValue(params)
                // Returning here skips the error log below, which runs only when the map is null
                // or lacks the sku.
                return
            }
        }
        SentryLogcatAdapter.e("Billing", "Could not find SkuDetails to make purchase.")
    }

    private fun upgrade(sku: String, oldSku: Purchase, details: ProductDetails?, offerToken: String?) {
        skusWithSkuDetails.value?.let { skuDetailsMap ->
            skuDetailsMap[sku]?.let { skuDetail ->
                val productUpdate =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                        .setOldPurchaseToken(oldSku.purchaseToken)
                        .build()

                // The update params are set before branching, so both the ProductDetails and the
                // SkuDetails variants carry them.
                val build = BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(userId)
                    .setObfuscatedProfileId(userId)
                    .setSubscriptionUpdateParams(productUpdate)

                val uParams = if (details != null && offerToken != null) {
                    build.setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    )
                    build.build()
                } else {
                    build.setSkuDetails(skuDetail).build()
                }

                buyEvent.postValue(uParams)
                return
            }
        }
        SentryLogcatAdapter.e("Billing", "Could not find SkuDetails to make purchase.")
    }

    // skus.first() throws NoSuchElementException on an empty list, and only the first product of a
    // multi-product purchase is sent.
    fun registerPurchaseOnServer(purchase: Purchase) {
        apiInteractor?.updateDbWithReceipt(
            purchase.packageName,
            purchase.skus.first(),
            purchase.purchaseToken,
            0,
            this
        )
        logcat("purchase=$purchase", "registerPurchaseOnServer")
    }

    // The package name comes from the app instead of the record. isLast goes to the interactor,
    // and onCheckSuccess's isLastInHistoryCheck picks between the finish event and a result.
    fun registerPurchaseOnServer(purchaseHistoryRecord: PurchaseHistoryRecord, isLast: Boolean) {
        apiInteractor?.updateDbWithReceipt(
            app.packageName,
            purchaseHistoryRecord.products.first(),
            purchaseHistoryRecord.purchaseToken,
            1,
            this,
            isLast
        )
        logcat("package=${app.packageName}, productId=${purchaseHistoryRecord.products.first()}, token=${purchaseHistoryRecord.purchaseToken}, isLast=$isLast", "registerPurchaseOnServer")
    }

    // Returns the interactor's result, or null if there is no interactor.
    fun registerPurchaseOnServer(packageName: String, sku: String, purchaseToken: String) =
        apiInteractor?.updateDbWithReceipt(
            packageName,
            sku,
            purchaseToken,
            0,
            this
        )

    // Same call as registerPurchaseOnServer(Purchase), but it passes 1 instead of 0 and logs
    // nothing.
    fun restorePurchaseOnServer(purchase: Purchase) {
        apiInteractor?.updateDbWithReceipt(
            purchase.packageName,
            purchase.skus.first(),
            purchase.purchaseToken,
            1,
            this
        )
    }

    fun registerBoostPurchaseOnServer(purchase: Purchase) {
        apiInteractor?.updateDbWithBoostReceipt(
            purchase.packageName,
            purchase.skus.first(),
            purchase.purchaseToken,
            this
        )
    }

    fun registerBoostPurchaseOnServer(packageName: String, sku: String, purchaseToken: String) =
        apiInteractor?.updateDbWithBoostReceipt(packageName, sku, purchaseToken, this)

    fun registerSparkPurchaseOnServer(purchase: Purchase) {
        apiInteractor?.updateDbWithSparkReceipt(
            purchase.packageName,
            purchase.skus.first(),
            purchase.purchaseToken,
            this
        )
    }

    fun registerSparkPurchaseOnServer(packageName: String, sku: String, purchaseToken: String) =
        apiInteractor?.updateDbWithSparkReceipt(packageName, sku, purchaseToken, this)

    override fun onCheckSuccess(
        productId: String,
        expiryDate: Date?,
        isLastInHistoryCheck: Boolean
    ) {
        // The last history check posts only the finish signal, so its productId and expiryDate are
        // dropped.
        if (isLastInHistoryCheck) {
            finishPurchaseHistoryCheck.postValue(Unit)
        } else {
            result.postValue(Pair(productId, expiryDate))
        }
    }

    override fun onCheckRestoreSuccess(expiryDate: Date, productId: String) {
        // The pair is ordered (date, productId), the reverse of the result event.
        restoreResult.postValue(Pair(expiryDate, productId))
    }

    override fun saveSparkCredits(credits: Int) {
        sparkCredits.postValue(credits)
    }

    override fun saveBoostCredits(credits: Int) {
        boostCredits.postValue(credits)
    }

    override fun onCheckError(e: Throwable) {
        error.postValue(e)
    }
}
