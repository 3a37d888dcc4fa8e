/*
 * Wraps the Google Play Billing client as one application-wide instance that follows a lifecycle:
 * ON_CREATE builds the client and connects, and a successful setup queries purchase history,
 * current purchases, restorable purchases, SKU details and subscription product details. Results
 * reach callers through LiveData and event streams, not return values. Purchases go to
 * purchaseUpdateEvent and purchases, history to purchaseHistory, restore results to
 * restorePurchaseUpdateEvent or nothingToRestoreEvent, SKU details to skusWithSkuDetails, product
 * details to products and offer lookups to offerToken. skuType picks subscription or in-app for
 * the setup queries, so it must be set before they run. Product-detail requests made while the
 * client is not ready wait on billingClientReadyEvent.
 */
package co.dorsator.app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import co.dorsator.app.logcat
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.SingleLiveEvent2
import co.dorsator.app.util.extensions.joinToString
import co.dorsator.app.util.extensions.observeOnce
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import timber.log.Timber

@Deprecated("Use BillingClientLifecycle instead")
class BillingClientLifecycle private constructor(private val app: Application) : LifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    SkuDetailsResponseListener {

    companion object {
        private const val TAG = "BillingLifecycle"
        /**
         * Subscription product IDs. querySkuDetails uses them when skuType is SUBS, and loadOffers
         * requests them. The list's size is also the cache threshold in loadOffers.
         */
        private val LIST_OF_SKUS_SUBS = listOf(
            BillingProducts.PRODUCT_PREMIUM_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_1MONTH,
            BillingProducts.PRODUCT_PREMIUM_3MONTH,
            BillingProducts.PRODUCT_PREMIUM_6MONTH,
            BillingProducts.PRODUCT_PREMIUM_12MONTH,
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH,
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH,
            BillingProducts.PRODUCT_PREMIUM_PLUS_12MONTH
        )
        /**
         * In-app product IDs, used only by querySkuDetails when skuType is anything other than
         * SUBS.
         */
        private val LIST_OF_SKUS_IN_APP = listOf(
            BillingProducts.PRODUCT_BOOST_1H,
            BillingProducts.PRODUCT_5BOOST_1H,
            BillingProducts.PRODUCT_10BOOST_1H,
            BillingProducts.PRODUCT_SPARK_5,
            BillingProducts.PRODUCT_SPARK_15,
            BillingProducts.PRODUCT_SPARK_30
        )


        /**
         * Volatile makes an instance written inside the synchronized block visible to other
         * threads' unlocked first read in getInstance.
         */
        @Volatile
        private var instance: BillingClientLifecycle? = null

        /**
         * Double-checked creation: the unlocked check covers the common case, and the check inside
         * the lock stops two first callers from each building an instance. The app passed on later
         * calls is ignored.
         */
        fun getInstance(app: Application): BillingClientLifecycle =
            instance ?: synchronized(this) {
                instance ?: BillingClientLifecycle(app).also { instance = it }
            }
    }

    /**
     * Assigned only in create(). Every member except isBillingClientReady and destroy uses it
     * directly, so those members require create() to have run first.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Emits the latest purchase list
     */
    val purchaseUpdateEvent = SingleLiveEvent<List<Purchase>>()
    /**
     * Nullable because the history callback's list is posted exactly as delivered, null included.
     */
    val purchaseHistory = SingleLiveEvent<List<PurchaseHistoryRecord>?>()
    /**
     * Checks isInitialized first, so it can be called before create() and then returns false.
     */
    fun isBillingClientReady() =
        ::billingClient.isInitialized && billingClient.isReady

    /**
     * Fires with the found purchases when queryPurchasesForRestore gets a non-empty list.
     */
    val restorePurchaseUpdateEvent = SingleLiveEvent<List<Purchase>>()
    /**
     * Fires instead of restorePurchaseUpdateEvent when that restore query returns an empty list.
     */
    val nothingToRestoreEvent = SingleLiveEvent<Unit>()

    /**
     * List of current active purchases by user
     */
    val purchases = MutableLiveData<List<Purchase>?>()

    /**
     * Info about skus with [SkuDetails] info parsed out
     */
    val skusWithSkuDetails = SingleLiveEvent<Map<String, SkuDetails>>()

    /**
     * Product details and offer token found by [getOfferToken]
     */
    private val _offerToken = MutableLiveData<Pair<ProductDetails?, String?>>()
    /**
     * Read-only view. getOfferToken posts (product, token) on success and (null, null) when the
     * product or offer is not found.
     */
    val offerToken: LiveData<Pair<ProductDetails?, String?>> = _offerToken

    /**
     * Map of product IDs to their ProductDetails, filled by [getAllOffersForProducts]
     */
    private val _products = MutableLiveData<HashMap<String, ProductDetails>?>()
    /**
     * Maps null to an empty map, so observers get an empty map after invalidate() rather than
     * null.
     */
    val products: LiveData<out Map<String, ProductDetails>> =
        _products.map { it ?: emptyMap() }

    /**
     * Carries isBillingClientReady() after setup finishes, after a disconnect, and in create()
     * when the client is already ready. Deferred product queries wait on it.
     */
    val billingClientReadyEvent = SingleLiveEvent2<Boolean>()

    /**
     * Selects the product type for the SKU, purchase, history and restore queries: SUBS selects
     * subscriptions, and any other value selects INAPP. The product-detail queries ignore it and
     * always ask for SUBS.
     */
    var skuType: String = ""


    /**
     * Creates the [BillingClient] and starts the connection if it is not ready yet
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Log.d(TAG, "ON_CREATE")
        // This object is the purchases listener, so every purchase result arrives in
        // onPurchasesUpdated. Pending purchases are enabled before build.
        billingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        Timber.d("BillingClient created: $billingClient, ready:${billingClient.isReady}")
        // When not ready, the connection result comes back in onBillingSetupFinished, which runs
        // the startup queries. Otherwise only the offers are loaded and readiness is posted here.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        } else {
            loadOffers()
            billingClientReadyEvent.postValue(isBillingClientReady())
        }
    }

    private fun loadOffers() {
        // Skips the query when the cached map already has at least as many entries as the
        // subscription list. Example: with 9 subscription IDs, a cache of 9 skips and a cache of 8
        // queries. Only the count is compared, not which IDs are present.
        val skipRefresh = _products.value?.size?.let { it >= LIST_OF_SKUS_SUBS.size } ?: false
        Timber.d("loadOffers, skipRefresh:$skipRefresh")
        if (skipRefresh){
            return
        }
        // The callback only logs. Observers get the details through products, which the query
        // updates.
        getAllOffersForProducts(LIST_OF_SKUS_SUBS) { offers ->
            Timber.d("loadOffers: ${offers.getOrNull()?.joinToString()}")
        }
    }

    /**
     * Called on ON_DESTROY
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Log.d(TAG, "ON_DESTROY")
        // The isInitialized check lets destroy run even if create() never did.
        if (::billingClient.isInitialized) {
            if (billingClient.isReady) {
                Log.d(TAG, "BillingClient can only be used once -- closing connection")
            }
        }
    }

    fun invalidate() {
        // Once the posted null is applied, products emits an empty map, and the next loadOffers or
        // getAllOffersForProducts queries again because the cache is empty.
        _products.postValue(null)
    }

    /**
     * Detaches this owner's observers from the listed streams so a finished screen stops receiving
     * results.
     */
    fun removeObservers(owner: LifecycleOwner) {
        billingClientReadyEvent.removeObservers(owner)
        purchaseUpdateEvent.removeObservers(owner)
        purchaseHistory.removeObservers(owner)
        restorePurchaseUpdateEvent.removeObservers(owner)
        nothingToRestoreEvent.removeObservers(owner)
        purchases.removeObservers(owner)
        skusWithSkuDetails.removeObservers(owner)
        offerToken.removeObservers(owner)
    }

    /**
     * Called when the BillingClient setup finishes.
     * On BillingResponseCode.OK (0) purchases, history, SKU details and offers are queried.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Posted before the response code is checked, so a failed setup emits false. Deferred
        // product queries only run on true, so they do not run in that case.
        billingClientReadyEvent.postValue(isBillingClientReady())
        Log.d(TAG, "onBillingSetupFinished: responseCode:$responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // These five queries are asynchronous, and their results arrive through separate
            // callbacks in no fixed order.
            queryPurchaseHistory()
            queryPurchases()
            queryPurchasesForRestore()
            querySkuDetails()
            loadOffers()

        }
    }

    /**
     * Posts the current ready state after the service disconnects.
     */
    override fun onBillingServiceDisconnected() {
        // Posts whatever isReady reports now; no reconnect is started here. launchBillingFlow is
        // the place that starts a new connection.
        billingClientReadyEvent.postValue(isBillingClientReady())
        Log.d(TAG, "onBillingServiceDisconnected")

    }

    /**
     * The query type and the ID list both follow skuType, so they always match. The response goes
     * to onSkuDetailsResponse because this object is the listener.
     */
    private fun querySkuDetails() {
        Log.d(TAG, "querySkuDetails $skuType")
        val params = SkuDetailsParams.newBuilder()
            .setType(
                when (skuType) {
                    BillingClient.SkuType.SUBS -> BillingClient.SkuType.SUBS
                    else -> BillingClient.SkuType.INAPP
                }
            )
            .setSkusList(
                when (skuType) {
                    BillingClient.SkuType.SUBS -> LIST_OF_SKUS_SUBS
                    else -> LIST_OF_SKUS_IN_APP
                }
            )

        Log.i(TAG, "querySkuDetailsAsync")
        billingClient.querySkuDetailsAsync(params.build(), this)
    }

    /**
     * Consuming an in-app purchase lets the same item be bought again. The outcome is only logged.
     */
    fun consumePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        billingClient.consumeAsync(consumeParams.build(), object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                Log.d(TAG, "consumePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        })
    }

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Codes in the first group are logged as wtf, codes in the second as errors, and OK builds
        // the SKU map. Any code outside these groups falls through with no action and nothing
        // posted.
        when (responseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
                // An OK result with a null list still posts an empty map, so observers always get
                // a value for a successful query.
                if (skuDetailsList == null) {
                    skusWithSkuDetails.postValue(emptyMap())
                } else
                    skusWithSkuDetails.postValue(HashMap<String, SkuDetails>().apply {
                        for (details in skuDetailsList) {
                            put(details.sku, details)
                        }
                    }.also {
                        Log.i(TAG, "skusWithSkuDetails: Somethjig ${it.count()} = $it")
                    })
            }
        }
    }

    /**
     * Queries purchases of the current [skuType] and processes the result.
     */
    private fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        Log.d(TAG, "queryPurchases: SUBS")
        // The product type follows skuType. The BillingResult is ignored, and the list goes to
        // processPurchases whatever the response code.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(
                    when (skuType) {
                        BillingClient.SkuType.SUBS -> BillingClient.SkuType.SUBS
                        else -> BillingClient.SkuType.INAPP
                    }
                )
                .build()
        ) { _: BillingResult, purchasesList: MutableList<Purchase> ->
            logcat("purchasesList = ${purchasesList.toString()}", "queryPurchases")
            processPurchases(
                purchasesList
            )
        }
    }

    private fun queryPurchaseHistory() {
        billingClient.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(
                    when (skuType) {
                        BillingClient.SkuType.SUBS -> BillingClient.SkuType.SUBS
                        else -> BillingClient.SkuType.INAPP
                    }
                )
                .build()
        ) { _: BillingResult, purchaseList: MutableList<PurchaseHistoryRecord>? ->
            logcat("purchasesHistory=${purchaseList.toString()}", "queryPurchaseHistory")
            // Posted as delivered, including a null list, which is why purchaseHistory is typed
            // nullable.
            purchaseHistory.postValue(purchaseList)
        }
    }

    /**
     * This method is called when new purchase are coming from the PlayStore.
     * This is done either as a result of a purchase initiated by your app (see [launchBillingFlow])
     * or purchases that happen outside of the context of your app.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>?
    ) {
        val debugMessage = billingResult.debugMessage
        val responseCode = billingResult.responseCode
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        // Only OK changes state. Cancel, already-owned and developer-error results are just
        // logged, and other codes are ignored.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list is passed on as null; processPurchases posts nothing for null.
                if (purchasesList == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchasesList)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    /**
     * Posts purchases to observers and logs their acknowledgement status.
     *
     * @param purchasesList - purchases collected
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchasesList?.size} purchase(s)")
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed")
            return
        }
        // The same list is posted to both the event stream and the purchases LiveData, then
        // summarised in the log.
        if (purchasesList != null) {
            purchaseUpdateEvent.postValue(purchasesList)
            purchases.postValue(purchasesList)
            logAcknowledgementStatus(purchasesList)
        }
    }

    /**
     * Logging only. Example: three purchases with one acknowledged logs acknowledged=1
     * unacknowledged=2.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Log.d(
            TAG, "logAcknowledgementStatus: acknowledged=$ack_yes " +
                    "unacknowledged=$ack_no"
        )
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity. When the purchase
     * is finished, [PurchasesUpdatedListener.onPurchasesUpdated] is called from the Billing Library
     * with the purchase information.
     *
     * @param activity - calling activity
     * @param params - billing flow parameters
     * @return response code for further processing of the UI
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // startConnection is asynchronous. When setup completes, onBillingSetupFinished reruns the
        // startup queries and posts readiness again.
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            billingClient.startConnection(this)
        }

        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        // The code is returned so the caller can update its UI. The purchase itself arrives later
        // in onPurchasesUpdated.
        return responseCode
    }

    /**
     * Acknowledge a purchase.
     *
     * @param purchaseToken - token of the purchase to acknowledge.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The acknowledgement outcome is only logged; no stream is updated.
        billingClient.acknowledgePurchase(
            params
        ) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>?): Boolean {
        return false
    }

    private fun queryPurchasesForRestore() {
        if (!billingClient.isReady) {
            Timber.d("queryPurchasesForRestore: BillingClient is not ready")
        }
        Timber.d("queryPurchasesForRestore: SUBS")
        // Uses the overload that takes the product type string directly, chosen from skuType as in
        // the other queries.
        billingClient.queryPurchasesAsync(
            when (skuType) {
                BillingClient.SkuType.SUBS -> BillingClient.SkuType.SUBS
                else -> BillingClient.SkuType.INAPP
            }
        ) { _: BillingResult, purchasesList: MutableList<Purchase> ->
            if (purchasesList.isNotEmpty()) {
                logcat("purchasesList =  ${purchasesList.toString()}", "queryPurchasesForRestore")
                restorePurchaseUpdateEvent.postValue(purchasesList)
            } else {
                logcat("nothing to restore", "queryPurchasesForRestore")
                nothingToRestoreEvent.postValue(Unit)
            }
        }
    }

    /**
     * Cache-first lookup of subscription ProductDetails. A query is sent only when the cache is
     * null or empty or lacks any requested ID, and it asks for all requested IDs, not only the
     * missing ones. The callback gets only the requested entries, and the merged cache is posted
     * to products.
     */
    fun getAllOffersForProducts(
        productIds: List<String>,
        callback: ((Result<Map<String, ProductDetails>>) -> Unit)? = null
    ) {
        Timber.d("getAllOffersForProduct productIds=${productIds.joinToString()} isBillingClientReady:${isBillingClientReady()}")
        if (productIds.isEmpty()) {
            Timber.d("productIds list is empty, returning empty list of product details.")
            // Empty input is answered at once without using the billing client.
            callback?.invoke(Result.success(emptyMap()))
            return
        }
        val productsMap = _products.value
        // Example: cache {A, B} and request [A, C]. C is missing, so both A and C are queried.
        if (productsMap.isNullOrEmpty() || !productsMap.keys.containsAll(productIds)) {
            val productList = productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            // Wrapped in a lambda so the same query can run now or later, once the client reports
            // ready.
            val sendQuery = {
                @Suppress("deprecation")
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { result, detailsList ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Merges into the map cached when the response arrives, modifying it in
                        // place. Fetched details replace cached entries with the same ID.
                        val newProductsMap =
                            _products.value?.let { existingProductsMap ->
                                Timber.d("queryProductDetailsAsync using existing productsMap")
                                existingProductsMap
                            } ?: run {
                                Timber.d("queryProductDetailsAsync creating new productsMap")
                                HashMap<String, ProductDetails>()
                            }
                        newProductsMap += detailsList.map { productDetails ->
                            productDetails.productId to productDetails
                        }
                        _products.postValue(newProductsMap)
                        // Return only requested products
                        val result: Map<String, ProductDetails> =
                            if (productIds.size == newProductsMap.size)
                                // Shortcut when the merged map has exactly as many entries as
                                // requested IDs. Example: 9 requested and 9 cached returns the map
                                // whole; 12 cached is filtered down to the requested keys.
                                newProductsMap
                            else
                                newProductsMap.filter { productIds.contains(it.key) }

                        callback?.invoke(Result.success(result))
                    } else {
                        Timber.e("queryProductDetailsAsync failed: ${result.responseCode}")
                        val error = RuntimeException("Billing query failed with code: ${result.responseCode}")
                        // On failure the cache becomes an empty map, so the next call queries
                        // again, and the callback gets the failure.
                        _products.postValue(hashMapOf())
                        callback?.invoke(Result.failure(error))
                    }
                }
            }
            if (billingClient.isReady) {
                sendQuery()
            } else {
                Timber.e("billingClient.isReady is not ready yet, will run after ready")
                // The deferred handler sends the query only if the emitted value is true. On false
                // the query is dropped and the callback is not called.
                this.billingClientReadyEvent.observeOnce { ready ->
                    Timber.e("billingClient running delayed query. readu:${ready}")
                    if (ready) {
                        sendQuery()
                    }
                }
            }
        } else {
            Timber.d("getAllOffersForProducts: already have product details for all productIds")
            // Return only requested products
            val result = productsMap.filter { productIds.contains(it.key) }
            callback?.invoke(Result.success(result))
        }
    }

    /**
     * Always sends a fresh single-product SUBS query with no cache. It picks the subscription
     * offer whose ID matches offerId, ignoring case, and reports the product and its token to the
     * callback and to offerToken.
     */
    fun getOfferToken(
        productId: String,
        offerId: String,
        callback: ((product: ProductDetails?, offerToken: String?) -> Unit)? = null
    ) {
        Timber.d("getOfferToken productId=$productId offerId=$offerId isBillingClientReady:${isBillingClientReady()}")

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
            ).build()

        val sendQuery = {
            billingClient.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { _, productDetailsList ->
                try {
                    Timber.d(
                        "getOfferToken size:${productDetailsList?.size} details: ${
                            productDetailsList?.joinToString(
                                separator = "|-|\n"
                            ) {
                                it.toString()
                            }
                        }"
                    )

                    // offerIds and offerDetails below feed the debug log only.
                    val offerIds =
                        productDetailsList.firstOrNull()?.subscriptionOfferDetails?.map {
                            val offerIdOf = it.offerId
                            val offerTags = it.offerTags.joinToString()
                            "$offerIdOf tags:${offerTags}"
                        }
                    Timber.d("getOfferToken offerIds=${offerIds?.joinToString()}")
                    // first() throws NoSuchElementException on an empty list, which the catch
                    // below turns into a null result.
                    val offerDetails =
                        productDetailsList.first().subscriptionOfferDetails?.joinToString {
                            it.pricingPhases.pricingPhaseList.joinToString {
                                it.priceAmountMicros.toString()
                            }
                        }
                    Timber.d("getOfferToken offerDetails=${offerDetails}")
                    val firstProduct = productDetailsList.first()
                    // first { } throws when no offer matches, which also lands in the catch. If
                    // the product has no subscription offers, the token is null while the product
                    // is still reported.
                    val offerToken = firstProduct.subscriptionOfferDetails?.first {
                        it.offerId.equals(offerId, ignoreCase = true)
                    }?.offerToken

                    // On success the callback runs before the LiveData post; the catch branch
                    // posts first and then calls back.
                    callback?.invoke(firstProduct, offerToken)
                    _offerToken.postValue(Pair(firstProduct, offerToken))
                } catch (nseExc: NoSuchElementException) {
                    // No product or no offer with the requested offerId
                    _offerToken.postValue(Pair(null, null))
                    callback?.invoke(null, null)
                }

            }
        }
        // Same ready-or-defer handling as getAllOffersForProducts: a false readiness value drops
        // the query, and the callback is not called.
        if (billingClient.isReady) {
            sendQuery.invoke()
        } else {
            Timber.e("billingClient.isReady is not ready yet, will run after ready")

            this.billingClientReadyEvent.observeOnce { ready ->
                Timber.e("billingClient running delayed query ready:${ready}")
                if (ready) {
                    sendQuery()
                }
            }
        }
    }


}
