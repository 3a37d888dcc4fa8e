package co.dorsator.app.util.braze.ui

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.model.apiinteractor.BillingApiInteractor
import co.dorsator.app.util.extensions.getLifecycleOwner
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.braze.ui.inappmessage.jsinterface.InAppMessageJavascriptInterface
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener
import com.braze.ui.inappmessage.utils.InAppMessageWebViewClient
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.braze.ui.inappmessage.views.InAppMessageHtmlView
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Date

/**
 * One instance keeps state only for the most recent message: each createInAppMessageView call
 * overwrites the activity reference and extras, and each price load overwrites the billing params.
 */
class CustomInAppMessageViewFactory(private val context: HudApplication) : IInAppMessageViewFactory {

    companion object {
        private const val TAG = "CustomInAppMessageViewFactory"
        /**
         * Minimum gap in milliseconds between two accepted actions for the same URL.
         */
        private const val DEBOUNCE_TIMEOUT = 1000L

        /**
         * These are literal substrings of the HTML body that replacePlaceholders swaps for
         * formatted prices, matched anywhere in the text rather than only inside delimiters.
         */
        enum class HtmlPlaceholder(val value: String) {
            ORIGINAL_PRICE("original_price"),
            PRICE_VALUE("price_value")
        }

        /**
         * Extra names are tried in the listed order, so a non-empty Android-specific extra wins
         * over the generic one.
         */
        enum class HtmlExtraKey(vararg val keys: String) {
            PRODUCT_ID("android_product_id", "product_id"),
            OFFER_ID("android_offer_id", "offer_id");
            // First non-empty value among the keys, otherwise the value of the last key
            fun getValue(map: Map<String, String>): String? {
                var value: String?= null
                // For example, {android_product_id: "", product_id: "p1"} gives "p1", while a map
                // holding only android_product_id "" gives "".
                keys.any {
                value = map[it]
                !value.isNullOrEmpty()
            }
                return value
            }
        }
    }

    /**
     * Runs on the main looper, so the delayed purchase launch and the HTML update callback are
     * both posted to the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val billingApiInteractor: BillingApiInteractor by lazy { BillingApiInteractor() }
    /**
     * Assigned by setupBillingClient; onCloseAction checks isInitialized before touching it.
     */
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Last attempt time per URL, kept for the life of the factory, with one entry for each
     * distinct URL seen.
     */
    private val debounceTracker = mutableMapOf<String, Long>()

    /**
     * Held weakly, so this field does not keep the hosting activity alive, and every reader
     * handles get() returning null.
     */
    private var activityWR: WeakReference<Activity> ?= null
    private var messageExtra: Map<String, String>? = null
    private var onPostBillingDetailLoaded : ((SkuDetails?, Map<String, String>)-> Unit)?= null
    /**
     * Filled by getOfferDetail once offer pricing loads, and null until then or when no user id is
     * saved; startTransaction is ignored while it is null.
     */
    private var billingParams: BillingFlowParams ?= null

    private fun getUserId(): String?  {
       return sharedPrefs.getString("spuseruserid", null)
    }

    /**
     * The timestamp is stored even when the check fails, so rapid repeats keep pushing the window
     * forward. Example: a call accepted at 5000 makes a repeat at 5600 fail (6000 > 5600), and
     * storing 5600 makes a third call at 6300 fail as well (6600 > 6300).
     */
    @Synchronized
    private fun debounceCheck(string: String): Boolean{
        val current = System.currentTimeMillis()
        // An unseen URL counts as having a previous time of 0, so its first call passes.
        val previousTimeStamp = debounceTracker[string] ?: 0
        debounceTracker[string] = current
        val isTimeStampValid = previousTimeStamp + DEBOUNCE_TIMEOUT <= current
        if(!isTimeStampValid)
            Timber.d("${TAG} debounceCheck, string:${string}, previousTimeStamp:${previousTimeStamp}, current:${current}")
        return isTimeStampValid
    }

    private val inAppMessageWebViewClientListener: DefaultInAppMessageWebViewClientListener = object : DefaultInAppMessageWebViewClientListener() {
        override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) {
            // Drops repeats of the same URL within one second, so a double tap posts only one
            // billing launch.
            if(!debounceCheck(url)){
                Timber.d("${TAG} swallowed by debounceCheck, url:${url}")
                return
            }

            Timber.d("${TAG} onOtherUrlAction, url:${url}, queryBundle:${queryBundle} size:${queryBundle.size()}, billingParams:$billingParams")

            // Only this exact URL is handled here; every other URL goes to the default listener
            // behavior.
            if(url == "app://startTransaction"){
                val activity = activityWR?.get() ?: return Timber.e("${TAG} onOtherUrlAction, activity is null")
                val billingParams = billingParams ?: return Timber.e("${TAG} onOtherUrlAction, billingParams is null")
                // The launch runs 400 ms later on the main handler, and the activity captured here
                // is a strong reference for that interval.
                handler.postDelayed({
                    val result = billingClientLifecycle.launchBillingFlow(activity, billingParams)
                    Timber.d("${TAG} onOtherUrlAction, launchBillingFlow result:$result")
                }, 400)
            }else
                super.onOtherUrlAction(inAppMessage, url, queryBundle)
        }

        // Runs the default close first, then undoes setupBillingClient. The billing client is
        // destroyed even if the activity is gone, but observers are removed only while the
        // activity is still reachable as an AppCompatActivity.
        override fun onCloseAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) {
            super.onCloseAction(inAppMessage, url, queryBundle)
            // Skips teardown when no HTML message ever reached billing setup.
            if (!::billingClientLifecycle.isInitialized) return
            billingClientLifecycle.destroy()
            val activity = (activityWR?.get() as? AppCompatActivity).also { Timber.d("${TAG} onCloseAction, activity:${it?.javaClass?.simpleName}") }
            activity ?: return
            val lifecycleOwner = activity.getLifecycleOwner() ?: return Timber.e("${TAG} onCloseAction, lifecycleOwner is null, activity:${activity.javaClass.simpleName}")
            billingClientLifecycle.removeObservers(lifecycleOwner)
            activity.lifecycle.removeObserver(billingClientLifecycle)
        }
    }

    /**
     * Every message, HTML or not, replaces the stored activity and extras.
     */
    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        Timber.d("${TAG} createInAppMessageView, extras: ${inAppMessage.extras} inAppMessage.messageType:${inAppMessage.messageType} inAppMessage:${inAppMessage}")
        activityWR = WeakReference(activity)
        messageExtra = inAppMessage.extras
        return when(inAppMessage.messageType){
            MessageType.HTML -> {
                // Billing setup runs before the view is built because getOfferDetail, started
                // during the build, uses billingClientLifecycle.
                setupBillingClient(activity)
                createInAppMessageHtmlView(activity, inAppMessage)
            }
            else -> getDefaultView(activity, inAppMessage)
        }
    }

    /**
     * Takes the billing client from the application, switches it to subscriptions, attaches it to
     * the activity lifecycle and observes purchase updates. If any step finds its input missing,
     * it logs and hides the current message instead of continuing.
     */
    private fun setupBillingClient(activity: Activity) {
        val hudApplication = context.applicationContext as? HudApplication
        val billingClientLifecycle = hudApplication?.getBillingClientLifecycle() ?: return Timber.e("${TAG} createInAppMessageView, billingClientLifecycle is null").also { dismissDialog(false) }
        this.billingClientLifecycle = billingClientLifecycle
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS

        val appCompatActivity = activity as? AppCompatActivity
        val lifecycle = appCompatActivity?.lifecycle ?: return Timber.e("${TAG} createInAppMessageView, lifecycle is null, activity:${activity.javaClass.simpleName}").also { dismissDialog(false) }
        lifecycle.addObserver(billingClientLifecycle)

        val lifecycleOwner = activity.getLifecycleOwner() ?: return Timber.e("${TAG} createInAppMessageView, lifecycleOwner is null, activity:${activity.javaClass.simpleName}").also { dismissDialog(false) }
        // For each unacknowledged purchase, acknowledges it and reports its package, first SKU and
        // token, with the result arriving in onBillingCheckPurchasesCallback. Purchases that are
        // already acknowledged are skipped.
        billingClientLifecycle.purchaseUpdateEvent.observe(lifecycleOwner)
        {purchases->
            for (purchase in purchases.orEmpty()){
                if (purchase.isAcknowledged) continue
                billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                billingApiInteractor.updateDbWithReceipt(
                    purchase.packageName,
                    purchase.skus.first(),
                    purchase.purchaseToken,
                    0,
                    onBillingCheckPurchasesCallback
                )
            }
        }
    }

    /**
     * Returns true only for an expiry strictly after now, in which case it saves the expiry, sets
     * the trial flag and hides the message. A null or past date changes nothing and returns false.
     */
    private fun premiumExpiryRetrieved(productId: String, expiryDate: Date?): Boolean {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

        return if (expiryDate != null && expiryDate.after(Date())) {
            val params = Bundle()
            params.putString("Premium_Success_Google_Play", "Premium Purchase Success Google Play")

            sharedPrefs.saveDate("spuserpremium_expire", expiryDate)
            saveHasTrialed(sharedPrefs, true)

            dismissDialog(false)
            true
        } else false
    }

    /**
     * Gathers results over a run of checks: success stays true only while every check so far
     * returned a future expiry.
     */
    private val onBillingCheckPurchasesCallback: BillingApiInteractor.CheckPurchasesCallback = object :
        BillingApiInteractor.CheckPurchasesCallback {

        private var success = true

        override fun onCheckSuccess(
            productId: String,
            expiryDate: Date?,
            isLastInHistoryCheck: Boolean
        ) {
            // Because && short-circuits, once success is false the later checks in the same run
            // skip premiumExpiryRetrieved and save nothing until the flag resets.
            success = success && premiumExpiryRetrieved(productId, expiryDate)
            // At the end of a run the message is hidden whatever the outcome, and success resets
            // for the next run.
            if (isLastInHistoryCheck) {
                Timber.d("${TAG} isLastInHistoryCheck onCheckSuccess, success:${success}")
                dismissDialog(false)
                success = true
            }
        }

        // Restore results feed the same flag but never reset it.
        override fun onCheckRestoreSuccess(expiryDate: Date, productId: String) {
            success = success && premiumExpiryRetrieved(productId, expiryDate)
        }

        override fun onCheckError(e: Throwable) {
        }

        override fun saveBoostCredits(credits: Int) {}
        override fun saveSparkCredits(credits: Int) {}
    }

    /**
     * Builds the view from the custom layout, wires the JavaScript bridge and the URL listener,
     * and shows the raw HTML at once. It then starts the async price lookup that rewrites that
     * HTML. Only HTML messages reach here, so the cast holds.
     */
    private fun createInAppMessageHtmlView(activity: Activity, inAppMessage: IInAppMessage): InAppMessageHtmlView{
        val applicationContext = activity.applicationContext
        val layoutInflater = activity.layoutInflater

        val inAppMessageHtmlView = layoutInflater.inflate(R.layout.custom_braze_in_app_message_html_view, null) as InAppMessageHtmlView
        val message = inAppMessage as InAppMessageHtml
        val iamji = InAppMessageJavascriptInterface(applicationContext, message)
        inAppMessageHtmlView.setWebViewContent(message.message)
        val webViewClient = InAppMessageWebViewClient(applicationContext, message, inAppMessageWebViewClientListener)
        inAppMessageHtmlView.setInAppMessageWebViewClient(webViewClient)

        inAppMessageHtmlView.messageWebView?.addJavascriptInterface(iamji, "brazeInternalBridge")

        inAppMessageHtmlView.setupDirectionalNavigation()

        // Needs both a product id and an offer id. Missing extras or an empty id hides the
        // message, yet the view is still returned.
        messageExtra?.takeIf { it.isNotEmpty() }?.let { messageExtras ->
            val productId =  HtmlExtraKey.PRODUCT_ID.getValue(messageExtras)
            val offerId =  HtmlExtraKey.OFFER_ID.getValue(messageExtras)

            if(productId.isNullOrEmpty() || offerId.isNullOrEmpty()){
                Timber.e("${TAG} createInAppMessageView, productId or offerId is null")
                return@let dismissDialog(false)
            }
            // The callback runs on the main handler and writes the filled HTML back into the
            // message object before reloading the view.
            getOfferDetail(productId, offerId) { replacement ->
                val htmlMessage = message.message.takeIf { !it.isNullOrEmpty() }?: return@getOfferDetail Timber.e("${TAG} createInAppMessageView, message is null")
                val updatedMessage = replacePlaceholders(htmlMessage, replacement)
                message.message = updatedMessage
                inAppMessageHtmlView.setWebViewContent(updatedMessage)
            }
        }?: kotlin.run {
            Timber.e("${TAG} createInAppMessageView, messageExtra is null")
            dismissDialog(false)
        }

        return inAppMessageHtmlView
    }

    /**
     * Every call in this class passes false.
     */
    private fun dismissDialog(byUser: Boolean){
        Timber.d("${TAG} dismissDialog, byUser:$byUser")
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(byUser)
    }

    /**
     * Waits for the billing client's ready event, fetches the offer token and hands the
     * placeholder map to callback on the main thread. The offer is matched on offerId regardless
     * of case.
     */
    private fun getOfferDetail(productId: String, offerId: String, callback: (Map<String, String>)-> Unit) {
        Timber.d("${TAG} getOfferDetail, productId:$productId, offerId:$offerId")
        val activity = activityWR?.get( )  as? AppCompatActivity ?: return Timber.e("${TAG} createInAppMessageView, activity is null").also { dismissDialog(false) }
        val lifecycleOwner = activity.getLifecycleOwner() ?: return Timber.e("${TAG} createInAppMessageView, lifecycleOwner is null").also { dismissDialog(false) }
        Timber.d("${TAG} add new observer, owner:${lifecycleOwner.javaClass.simpleName} - $lifecycleOwner")
        // Clearing earlier observers for this owner stops a second message on the same screen from
        // adding a second lookup.
        billingClientLifecycle.billingClientReadyEvent.removeObservers(lifecycleOwner)
        billingClientLifecycle.billingClientReadyEvent.observe(lifecycleOwner) { isReady ->
            Timber.d("${TAG} getOfferDetail, isReady:${isReady}, isBillingClientReady:${billingClientLifecycle.isBillingClientReady()}")
            // A false value is ignored, and the observer stays attached to act on the next true
            // value.
            if (!isReady ) return@observe
            val offerDetailsMap = mutableMapOf<String, String>()
            billingClientLifecycle.getOfferToken(productId, offerId) { productDetails, offerToken ->
                val offer = productDetails?.subscriptionOfferDetails?.firstOrNull{ it.offerId.equals(offerId, true)  }
                val pricingPhases = offer?.pricingPhases?.pricingPhaseList
                if(!pricingPhases.isNullOrEmpty()){
                    // The last pricing phase fills original_price and the first fills price_value.
                    // For example, phases [intro, full] put the intro price in price_value and the
                    // full price in original_price, while a single phase puts the same price in
                    // both.
                    val originalPrice = pricingPhases.last().formattedPrice
                    val discountedPrice = pricingPhases.first().formattedPrice
                    Timber.d("${TAG} createInAppMessageView, token:${offerToken} discountedPrice:${discountedPrice} originalPrice:${originalPrice} offer:$offer onPostBillingDetailLoaded:$onPostBillingDetailLoaded")
                    offerDetailsMap[HtmlPlaceholder.ORIGINAL_PRICE.value] = originalPrice
                    offerDetailsMap[HtmlPlaceholder.PRICE_VALUE.value] = discountedPrice
                    // Also rewrites every occurrence of the literal text 1 Week in the HTML to 2
                    // Weeks.
                    offerDetailsMap["1 Week"] = "2 Weeks"
                    this.billingParams = buildBillingFlowParams(productDetails = productDetails, offerToken = offerToken)
                    handler.post {
                        callback(offerDetailsMap)
                    }
                }else{
                    // Without pricing phases, both placeholders are still replaced with fixed
                    // text, so the HTML is rewritten either way, but billingParams is left
                    // unchanged.
                    Timber.e("${TAG} createInAppMessageView, pricingPhases is null")
                    offerDetailsMap[HtmlPlaceholder.ORIGINAL_PRICE.value] = "buildtype:release"
                    offerDetailsMap[HtmlPlaceholder.PRICE_VALUE.value] = "buildtype:release"
                    handler.post {
                        callback(offerDetailsMap)
                    }
                }
            }
        }
    }

    /**
     * Sets both the account id and the profile id to the saved user id, and returns null when none
     * is saved. Product details are added only when both the details and the offer token are
     * present, and SKU details only when given.
     */
    private fun buildBillingFlowParams(skuDetail: SkuDetails?= null, productDetails: ProductDetails?= null, offerToken: String?= null): BillingFlowParams? {
        val userId = getUserId().takeIf { !it.isNullOrEmpty() } ?: return Timber.e("${TAG} buildBillingFlowParams, userId is null").run { null }
        return BillingFlowParams.newBuilder()
            .run {
                setObfuscatedAccountId(userId)
                setObfuscatedProfileId(userId)
                skuDetail?.let {
                    setSkuDetails(it)
                }
                productDetails?.let {
                    offerToken?.let {
                        setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                    }
                }
                build()
            }
    }

    /**
     * Hands the message to the library's default factory for its type, and returns null when there
     * is none.
     */
    private fun getDefaultView(activity: Activity, inAppMessage: IInAppMessage): View? {
        val queueFactory = BrazeInAppMessageManager.getInstance().getDefaultInAppMessageViewFactory(inAppMessage)
        return queueFactory?.createInAppMessageView(activity, inAppMessage)
    }

    /**
     * Plain substring replacement in map insertion order, with each key replacing all its
     * occurrences, so text inserted by earlier keys is searched by later keys. For example, "Now
     * price_value, was original_price" with {price_value: X, original_price: Y} becomes "Now X,
     * was Y".
     */
    private fun replacePlaceholders(message: String, replacement: Map<String, String>? = null): String{
        if(replacement.isNullOrEmpty()) return message
        var result = message
        for((key, value) in replacement){
            Timber.d("${TAG} replacePlaceholders, key:${key}, value:${value}")
            result = result.replace(key, value)
        }
        return result
    }
}
