package co.dorsator.app.billing

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import co.dorsator.app.billing.model.BillingException
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.billing.verifySubPurchaseOnBackend as verifySubOnBackend
import co.dorsator.app.billing.verifyBoostPurchaseOnBackend as verifyBoostOnBackend
import co.dorsator.app.billing.verifySparkPurchaseOnBackend as verifySparkOnBackend
import co.dorsator.app.util.Util
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import co.dorsator.app.util.extensions.saveHasTrialedNew
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.logException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Handles in-app billing operations including Google Play Billing integration.
 *
 * ## High-Level Design
 *
 * ### Components & Responsibilities
 * - **BillingClient**: Handles connection, purchase queries, and purchase flow.
 * - **Coroutines**: All async operations are coroutine-based for concurrency and cancellation.
 */
class BillingUsecase(
    private val application : Application,
    private val sharedPref  : SharedPreferences,
    internal val api        : ApiContract,
    private val externalScope : CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
){

    companion object {
        @Volatile
        private var INSTANCE: BillingUsecase? = null

        /**
         * Both retry helpers use this as their default attempt count.
         */
        private const val MAX_RETRY_ATTEMPTS = 3

        private const val RETRY_DELAY_MS     = 500L

        // Default timeout for each verification API call.
        private const val DEFAULT_API_TIMEOUT = 5_000L

        fun getInstance(
            application: Application ,
            sharedPref: SharedPreferences ,
            api: ApiContract ,
            externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ): BillingUsecase {
            // This uses double-checked locking on the @Volatile INSTANCE. Once created, later
            // calls return the same instance and ignore their arguments, including externalScope.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingUsecase(application, sharedPref, api, externalScope)
                    .also { INSTANCE = it }
            }
        }
    }

    private val gson = Gson()

    /**
     * Mutex to avoid concurrent product loading.
     */
    private val productLoadingLock = Mutex()

    /**
     * Mutex to serialize connection attempts, ensuring only one connection process runs at a time.
     */
    private val connectionMutex = Mutex()

    /**
     * The current BillingClient instance. It is created lazily and reset when the connection is invalidated.
     */
    private var _billingClient: BillingClient? = null

    /**
     * This is read and written only while holding connectionMutex. It is cleared once the attempt
     * it belongs to has finished.
     */
    private var connectionDeferred: CompletableDeferred<BillingClient>? = null



    /*
    --------------------------------------Connection state Management--------------------------------------
    * */

    /**
     * Private mutable status of the billing service connection.
     */
    internal val _billingConnectionStatus = MutableStateFlow(BillingSetupStatus.NOT_STARTED)

    /**
     * Public immutable state flow for the billing connection status.
     */
    val billingConnectionStatus = _billingConnectionStatus.asStateFlow()

    /*
    --------------------------------------Product Management--------------------------------------
    * */

            /**
     * Private mutable state flow for subscription product details.
     *
     */
    private val _subProductDetailsMap = MutableStateFlow<Map<String, ProductDetails>?>(null)

    /**
     * Private mutable state flow for in-app product details.
     */
    private val _inappProductDetailsMap = MutableStateFlow<Map<String, ProductDetails>?>(null)

    /**
     * Public immutable state flow for subscription product details.
     * Shared while there are subscribers, stopping 5 seconds after the last one is gone.
     */
    val subProductDetailsMap =
        _subProductDetailsMap.map { it ?: emptyMap() }.stateIn(
            scope = externalScope, started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyMap()
        )

    /**
     * Public immutable state flow for in-app product details.
     * Shared while there are subscribers, stopping 5 seconds after the last one is gone.
     */
    val inappProductDetailsMap =
        _inappProductDetailsMap.map { it ?: emptyMap() }.stateIn(
            scope = externalScope, started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyMap()
        )

    /**
     * Public immutable state flow for all product details of [subProductDetailsMap] and [inappProductDetailsMap].
     */
    val productDetailsMap: StateFlow<Map<String, Product>> = combine(
        _subProductDetailsMap,
        _inappProductDetailsMap
    ) { subMap, inappMap ->
        buildMap {
            subMap?.forEach { (id, details) -> put(id, Product(BillingClient.ProductType.SUBS, details)) }
            // In-app entries are put after subscriptions, so an id present in both maps ends up as
            // an INAPP Product.
            inappMap?.forEach { (id, details) -> put(id, Product(BillingClient.ProductType.INAPP, details)) }
        }
    }.stateIn(
        scope = externalScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyMap()
    )

    /**
     * A null type resets both caches, SUBS resets only subscriptions, and INAPP resets only
     * in-app. Any other string also resets both.
     */
    fun invalidateProducts(productType: String? = null) {
        // Reset only the caches of the given product type; null resets both
        if (productType != BillingClient.ProductType.INAPP)
            _subProductDetailsMap.value = null
        if (productType != BillingClient.ProductType.SUBS)
            _inappProductDetailsMap.value = null
    }

    /*
    --------------------------------------purchase and purchase history and its state Management--------------------------------------
    * */
    /**
     * Private mutable state flow for active subscription purchases.
     */
    private val _subPurchase = MutableStateFlow<List<Purchase>>(emptyList())

    /**
     * Private mutable state flow for active in-app purchases.
     */
    private val _inappPurchase = MutableStateFlow<List<Purchase>>(emptyList())

    /**
     * Public immutable state flow for active subscription purchases.
     */
    val subPurchase = _subPurchase.asStateFlow()

    /**
     * Public immutable state flow for active in-app purchases.
     */
    val inappPurchase = _inappPurchase.asStateFlow()

    /**
     * Public immutable state flow for all active purchases (subscriptions and in-app).
     */
    val purchase = combine(_subPurchase, _inappPurchase) { s, i -> s + i }
        .stateIn(externalScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _subPurchaseHistory = MutableStateFlow<List<PurchaseHistoryRecord>>(emptyList())

    private val _inappPurchaseHistory = MutableStateFlow<List<PurchaseHistoryRecord>>(emptyList())

    val subPurchaseHistory = _subPurchaseHistory.asStateFlow()

    val inappPurchaseHistory = _inappPurchaseHistory.asStateFlow()

    val purchaseHistory: StateFlow<List<PurchaseHistoryRecord>> = combine(
        _subPurchaseHistory,
        _inappPurchaseHistory
    ) { s, i -> s + i }
        .stateIn(externalScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // A StateFlow to hold the latest result of a purchase flow.
    internal val _purchaseResult = MutableStateFlow<PurchaseResult?>(null)
    /**
     * This holds null until the first purchase activity, then the latest result from either the
     * launch or the listener path.
     */
    val purchaseResult = _purchaseResult.asStateFlow()


    /**
     * Listener for purchase updates from the billing client.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            updatePurchases(billingResult,purchases)
        }

    init {
        Timber.d("Initializing BillingUsecase:$this")
        // Products, then purchases, then history are loaded in sequence in one child. logDebugInfo
        // starts alongside without waiting for them.
        externalScope.launch {
            launch { Timber.d("Billing initialization started.") }
            launch {
                loadAllAppProducts()
                queryAllPurchases()
                queryAllPurchaseHistory()
            }
            logDebugInfo()
        }
    }

    /*
    --------------------------------------private helper methods--------------------------------------
    * */
    private fun getSharedPrefMe(): Me? {
        return try {
            sharedPref.getString("spme", null)?.let { json ->
                gson.fromJson(json, Me::class.java)
            }
        } catch (e: Exception) {
            e.logException("Error parsing 'me' from SharedPreferences")
            null
        }
    }

    private fun getMe(): Me? {
        // MeChangeRegistry takes precedence. Prefs are read only when it is null, and a parse
        // failure there yields null.
        var me = MeChangeRegistry.value
        if (me == null) {
            getSharedPrefMe()?.let {
                me = it
                Timber.e("MeChangeRegistry is null, using sharedPrefMe: $me")
            }
        }
        return me
    }

    /**
     * Lazily initializes and returns the single instance of the [BillingClient].
     */
    private fun getBillingClient(): BillingClient {
        return _billingClient ?: createBillingClient().also { _billingClient = it }
    }

    /**
     * Creates a new instance of the [BillingClient].
     */
    private fun createBillingClient(): BillingClient {
        Timber.d("Creating new BillingClient instance.")
        val pendingPurchasesParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .build()

        return BillingClient.newBuilder(application.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
    }

    /**
     * Logs the billing state flows as they change.
     */
    private fun logDebugInfo() {
        // These collectors never complete, so the WhileSubscribed flows stay shared for as long as
        // externalScope lives.
        externalScope.launch {
            launch {
                billingConnectionStatus.collect { Timber.d("Billing connection status: $it") }
            }
            launch {
                productDetailsMap.collect { Timber.d("Product details: ${it.keys.joinToString()}") }
            }
            launch {
                purchase.collect { Timber.d("Purchases: ${it.joinToString { p -> p.products.joinToString() }}") }
            }
            launch {
                purchaseHistory.collect { Timber.d("Purchase history: ${it.joinToString { p -> p.products.joinToString() }}") }
            }
            launch {
                purchaseResult.collect { Timber.d("Purchase result: $it") }
            }
        }
    }

    /**
     * Connects the BillingClient on the IO dispatcher and returns it once the connection is established.
     */
    private suspend fun connectToBillingService(): BillingClient {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val billingClient = getBillingClient()
                // An already-ready client resumes at once without calling startConnection again.
                if (billingClient.isReady) {
                    _billingConnectionStatus.value = BillingSetupStatus.CONNECTED
                    continuation.resume(billingClient)
                } else {
                    Timber.d("Connecting to BillingClient on background thread...")
                    _billingConnectionStatus.value = BillingSetupStatus.IN_PROGRESS
                    billingClient.startConnection(object : BillingClientStateListener {
                        // This does not resume the continuation. It only resets the status, and
                        // the next ensureConnected sees isReady false and rebuilds the client.
                        override fun onBillingServiceDisconnected() {
                            Timber.w("Billing service disconnected. Will reconnect on next operation...")
                            _billingConnectionStatus.value = BillingSetupStatus.NOT_STARTED
                        }

                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                _billingConnectionStatus.value = BillingSetupStatus.CONNECTED
                                Timber.d("Connection to BillingService finished successfully.")
                                continuation.resume(billingClient)
                            } else {
                                _billingConnectionStatus.value = BillingSetupStatus.NOT_STARTED
                                Timber.e("Connection to BillingService failed: ${billingResult.responseCode} - ${billingResult.debugMessage}")
                                continuation.resumeWithException(
                                    BillingException.BillingClientConnectionException(
                                        billingResult.responseCode,
                                        billingResult.debugMessage,
                                    )
                                )
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Ensures the BillingClient is connected before proceeding.
     * Includes stale-connection validation and coalesces concurrent connection attempts.
     */
    internal suspend fun ensureConnected(): BillingClient? {
        // Fast-path: existing client that is still ready
        _billingClient?.let {
            // This fast path skips the mutex. A ready client is returned straight away, and the
            // status is resynced to CONNECTED.
            if (it.isReady) {
                _billingConnectionStatus.value = BillingSetupStatus.CONNECTED
                return it
            }
        }

        // Serialize connection attempts so only one connection process runs at a time
        return connectionMutex.withLock {
            // Double-check after acquiring the lock
            _billingClient?.let {
                if (it.isReady) {
                    _billingConnectionStatus.value = BillingSetupStatus.CONNECTED
                    return@withLock it
                }
            }

            // If we have an existing (stale) client, tear it down fully
            _billingClient?.let {
                // A client that is not ready is ended and dropped. getBillingClient then builds a
                // fresh instance rather than restarting this one.
                Timber.w("Tearing down stale BillingClient (isReady=${it.isReady}).")
                try {
                    it.endConnection()
                } catch (_: Exception) {
                }
                _billingClient = null
            }

            // If a previous connection attempt is in progress, join it.
            connectionDeferred?.let { deferred ->
                if (!deferred.isCompleted) {
                    // Any failure of the awaited attempt is mapped to null, so ensureConnected
                    // itself returns null instead of throwing.
                    Timber.d("Awaiting ongoing connection attempt...")
                    return@withLock try {
                        deferred.await()
                    } catch (e: Exception) {
                        Timber.w("Ongoing attempt failed: ${e.message}")
                        null
                    }
                }
            }

            // Use the core connection logic
            Timber.i("Starting new BillingClient connection attempt...")
            val deferred = CompletableDeferred<BillingClient>()
            connectionDeferred = deferred

            try {
                val client = connectToBillingService()
                deferred.complete(client)
                // Clear deferred only if it's still the one we created
                if (connectionDeferred === deferred) connectionDeferred = null
                client
            } catch (e: Throwable) {
                Timber.e("Connection attempt failed: ${e.message}")
                deferred.completeExceptionally(e)
                if (connectionDeferred === deferred) connectionDeferred = null
                null
            }
        }
    }

    /**
     * Ends the current BillingClient connection and resets the connection status.
     */
    private fun invalidateConnection() {
        _billingClient?.let {
            Timber.w("Invalidating BillingClient connection.")
            try {
                it.endConnection()
            } catch (_: Exception) {
            }
        }
        // This resets even when no client exists. The next operation creates a new client through
        // ensureConnected.
        _billingClient = null
        _billingConnectionStatus.value = BillingSetupStatus.NOT_STARTED
    }

    /**
     * Ends the connection to the billing service.
     */
    fun endConnection() {
        Timber.d("Ending billing client connection.")
        invalidateConnection()
    }

    /**
     * Retries a block of code that communicates with the BillingClient if a disconnect occurs.
     * Each retry will first attempt to reconnect before re-running the block.
     */
    private suspend fun <T> retryOnDisconnect(
        maxAttempts: Int = MAX_RETRY_ATTEMPTS,
        retryDelayMs: Long = RETRY_DELAY_MS,
        block: suspend (client: BillingClient) -> T?
    ): T? {
        return Util.retryWithExponentialBackoff(maxAttempts, retryDelayMs) { attempt, totalAttempts ->
            try {
                Timber.d("Billing operation attempt $attempt/$totalAttempts...")

                // A null client is turned into an exception with code -1 so the retry helper
                // treats it as a failed attempt.
                val client = ensureConnected()
                if (client == null) {
                    throw BillingException.BillingClientConnectionException(
                        -1,
                        "Failed to connect to billing service"
                    )
                }

                block(client).also { Timber.e("Billing operation result: $it") }

            } catch (e: Throwable) {
                Timber.e("Billing operation attempt $attempt/$totalAttempts failed: ${e.message}")
                // Every failure ends the client before the exception propagates, so the next
                // ensureConnected builds a new one. A null result from block is returned as-is and
                // is not a failure here.
                invalidateConnection()
                throw e
            }
        }
    }

    /**
     * Runs [block] with a connected BillingClient, reconnecting and retrying after a delay
     * while the block returns null, up to [maxAttempts] times.
     */
    private suspend fun <T> retryOnDisconnect2(
        maxAttempts: Int = MAX_RETRY_ATTEMPTS,
        retryDelayMs: Long = RETRY_DELAY_MS,
        block: suspend (client: BillingClient) -> T?
    ): T? {
        // Only null results trigger a retry; exceptions from block propagate at once. With the
        // defaults there are 3 attempts, and the 2nd and 3rd each follow an invalidate and a 500
        // ms delay, so at most 1 s of waiting.
        repeat(maxAttempts) { attempt ->
            if (attempt > 0) {
                Timber.w("Billing operation retry $attempt/$maxAttempts after ${retryDelayMs}ms...")
                invalidateConnection()
                delay(retryDelayMs)
            }
            val client = ensureConnected()
            if (client != null) {
                val result = block(client)
                if (result != null) return result
            }
        }
        Timber.e("Billing operation failed after $maxAttempts attempts.")
        return null
    }

    /*
    --------------------------------------public product query methods--------------------------------------
    * */

    /**
     * Restores the subscriptions found in the subscription purchase history.
     */
    suspend fun restoreHistoryPurchase(): List<Pair<String, PurchaseResult.Success>> {
        val historyPurchase = queryPurchaseHistory(BillingClient.ProductType.SUBS)
        return restoreHistoryPurchase(historyPurchase)
    }

    suspend fun restoreHistoryPurchase(history: List<PurchaseHistoryRecord>): List<Pair<String, PurchaseResult.Success>> {
        // This uses externalScope's dispatcher and Job, so the block is bound to that scope rather
        // than the caller's Job.
        return withContext(externalScope.coroutineContext) {
            val packageName = application.packageName

            val repairedPurchase = history.map { purchase ->
                val purchaseToken = purchase.purchaseToken
                val productIds    = purchase.products

                // Only ids in ALL_SUBSCRIPTION_PRODUCTS are restored, with isRestore = true. A
                // record with two subscription ids yields two pairs. One failing or timed-out
                // verification throws out of the whole function, so no partial list is returned.
                productIds.mapNotNull { productId ->
                    if (productId in BillingProducts.ALL_SUBSCRIPTION_PRODUCTS) {
                        // Request restoration
                        return@mapNotNull productId to verifyProductOnBackend(packageName, productId, purchaseToken, true)
                    }
                    return@mapNotNull null
                }
            }.flatten()
            Timber.d("Restored purchase history: ${repairedPurchase.joinToString { (productId, result) -> "$productId - $result" }}")
            repairedPurchase
        }
    }

    /**
     * Loads product details for all app products from Google Play for both subscriptions and in-app purchases.
     * The results are cached to avoid redundant network calls.
     */
    suspend fun loadAllAppProducts(): Map<String, Product> {
        return loadProducts(BillingProducts.ALL_SUBSCRIPTION_PRODUCTS,BillingProducts.ALL_ONE_TIME_PRODUCTS)
    }

    /**
     * Loads product details for the given product IDs and group.
     * The results are cached to avoid redundant network calls.
     */
    suspend fun loadProducts(productIds: List<String>, @BillingClient.ProductType productType: String): Map<String, ProductDetails> {
        // Holding the lock across the network query serializes all product loads of both types. A
        // second caller waits and then usually hits the cache filled by the first.
        productLoadingLock.withLock {
            Timber.d("loadProducts called with productType: $productType, productIds: ${productIds.joinToString { it }}")

            // validate the base product type
            if (productType != BillingClient.ProductType.SUBS && productType != BillingClient.ProductType.INAPP) {
                Timber.e("Invalid product type: $productType")
                throw IllegalArgumentException("Invalid product type: $productType")
            }

            if (productIds.isEmpty()) {
                Timber.e("Product IDs list is empty.")
                // withLock is inline with a finally block, so these early returns still release
                // productLoadingLock.
                return emptyMap()
            }
            val set = productIds.toMutableSet()
            // Get the corresponding product details map based on the base product type
            val productDetailsFlow = if (productType == BillingClient.ProductType.SUBS)
                _subProductDetailsMap
            else
                _inappProductDetailsMap

            val currentDetailsMap = productDetailsFlow.value
            Timber.d("Current cache for productType $productType: ${ currentDetailsMap?.keys?.joinToString { it }}")

            val productDetails = HashMap<String, ProductDetails>()

            // Check if we already have the product details in the cache and retrieve them
            if (currentDetailsMap?.isNotEmpty() == true) {
                productDetails.putAll(currentDetailsMap)
                // The cache is used only when every requested id is present. Otherwise all
                // requested ids are queried again, not just the missing ones. For example, cache
                // {a} with request [a, b] queries both a and b.
                if (productIds.all { productDetails.keys.contains(it) }) {
                    Timber.d("Product details already cached for IDs: ${productIds.joinToString { it }}")
                    // The result is the whole cache for this type, not only the requested ids.
                    return productDetails
                }
            }

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        productIds.map { productId ->
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()
                        }
                    )
                    .build()

            val productDetailsResult: ProductDetailsResult? = try {
                retryOnDisconnect {
                    it.queryProductDetails(queryProductDetailsParams)
                }
            } catch (e: Exception) {
                e.logException("Error querying product details")
                null
            }

            if (productDetailsResult == null){
                // On a failed query, the caller gets only the cached entries, which may lack some
                // requested ids. The flow is not changed.
                return productDetails
            }

            val responseCode = productDetailsResult.billingResult.responseCode
            val productDetailsList = productDetailsResult.productDetailsList
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList == null) {
                    Timber.e("Product details list is null.")
                    return productDetails
                } else {
                    Timber.d("Product details result for productType:$productType size:${productDetailsList.size}, list:${productDetailsList.joinToString { it.productId }}")
                    productDetailsList.forEach {
                        productDetails[it.productId] = it
                        set.remove(it.productId)
                    }
                    if (set.isNotEmpty()) {
                        Timber.e("Product details not found for IDs: ${set.joinToString { it }}")
                    }
                    productDetailsFlow.update {
                        val originMap = it ?: emptyMap()
                        // New details replace cached ones with the same id. Ids absent from this
                        // response stay cached.
                        originMap + productDetails
                    }
                }
            }
            return productDetails
        }
    }

    suspend fun loadProducts(subIds : List<String>? = null, inappIds: List<String>? = null): Map<String, Product> {
        if (subIds.isNullOrEmpty() && inappIds.isNullOrEmpty()) {
            Timber.e("Both subscription and in-app product IDs are null or empty.")
            return emptyMap()
        }
        val products = HashMap<String, Product>()
        if (!subIds.isNullOrEmpty()){
            val subProductDetails = loadProducts(subIds, BillingClient.ProductType.SUBS)
            // Subscriptions load before in-app products. An id in both results keeps the INAPP
            // entry. Each underlying call returns its type's whole cache, so the map can hold more
            // than the requested ids.
            val subProducts = subProductDetails.map{ (id, details) -> id to Product(BillingClient.ProductType.SUBS, details)}.toMap()
            products.putAll(subProducts)
        }
        if (!inappIds.isNullOrEmpty()) {
            val inappProductDetails = loadProducts(inappIds, BillingClient.ProductType.INAPP)
            val inappProducts = inappProductDetails.map{ (id, details) -> id to Product(BillingClient.ProductType.INAPP, details)}.toMap()
            products.putAll(inappProducts)
        }
        return products
    }

     /**
      * Returns the subscription [ProductDetails] for [productId], from the cache or loaded from the BillingClient.
      */
    suspend fun getSubscriptionDetails(productId: String): ProductDetails? {
        val cached = _subProductDetailsMap.value
        if (cached?.isNotEmpty() == true) {
            cached[productId]?.let {
                Timber.d("Subscription product details for $productId found in cache.")
                return it
            }
        }
        Timber.d("Subscription product details for $productId not found in cache. Loading from BillingClient...")
        // Only the single id is requested on a cache miss, but the cache-wide map is returned and
        // indexed by it.
        return loadProducts(listOf(productId),BillingClient.ProductType.SUBS)[productId]
    }

    suspend fun checkOfferEligible(
        productId: String,
        targetOfferTag: String?
    ): Boolean {
        Timber.d("Checking offer eligibility for productId:$productId, targetOfferTag:$targetOfferTag")
        val productDetails = getSubscriptionDetails(productId) ?: return false
        val offers = productDetails.subscriptionOfferDetails ?: return false
        // This is false when details are missing, when the product has no subscription offers, or
        // when the tag is null.
        return offers.any { targetOfferTag in it.offerTags }
    }


    /*
    --------------------------------------public products purchase history and purchase methods--------------------------------------
    * */
    /**
     * Queries for all purchase history of both subscriptions and in-app products.
     * @return A list of [PurchaseHistoryRecord] objects, or an empty list if the query fails.
     */
    suspend fun queryAllPurchaseHistory(): List<PurchaseHistoryRecord> {
        val subPurchaseHistory = queryPurchaseHistory(BillingClient.ProductType.SUBS)
        val inappPurchaseHistory = queryPurchaseHistory(BillingClient.ProductType.INAPP)
        return subPurchaseHistory + inappPurchaseHistory
    }

    /**
     * Queries for purchase history for the given product type (subscriptions or in-app).
     * Results are cached for future use.
     * @param type The type of product to query (e.g., "subs", "inapp").
     * @return A list of [PurchaseHistoryRecord] objects, or an empty list if the query fails.
     */
    suspend fun queryPurchaseHistory(@BillingClient.ProductType type: String): List<PurchaseHistoryRecord>  {
        // validate the base product type
        if (type != BillingClient.ProductType.SUBS && type != BillingClient.ProductType.INAPP) {
            Timber.e("Invalid product type: $type")
            throw IllegalArgumentException("Invalid product type: $type")
        }

        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(type)
                .build()

        // Exceptions from the retry helper end up as an empty list, the same as a failed response.
        val purchaseHistoryResult: PurchaseHistoryResult? = try {
            retryOnDisconnect {
                it.queryPurchaseHistory(queryPurchaseHistoryParams)
            }
        } catch (e: Exception) {
            e.logException("Error querying queryPurchaseHistory, productType:$type")
            null
        }

        // The cached history flows change only after an OK response. Every failure path leaves
        // them as they were.
        if (purchaseHistoryResult == null){
            Timber.d("No purchase history result returned for type: $type")
            return emptyList()
        }

        // Handle the case where the user cancels the query.
        when {
            purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("User canceled the purchase history query for type: $type")
                return emptyList()
            }
            purchaseHistoryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                Timber.e("Error querying purchase history: ${purchaseHistoryResult.billingResult.debugMessage}" )
                BillingException.BillingResultException(purchaseHistoryResult.billingResult.responseCode, "Error querying purchase history: ${purchaseHistoryResult.billingResult.debugMessage}").logException("Error querying purchase history for type: $type")
                return emptyList()
            }
        }

        val records = purchaseHistoryResult.purchaseHistoryRecordList ?: emptyList()
        // Update the specific purchase history list based on the product type.
        when (type) {
            BillingClient.ProductType.SUBS -> {
                _subPurchaseHistory.update { records }
            }
            BillingClient.ProductType.INAPP -> {
                _inappPurchaseHistory.update { records }
            }
        }

        Timber.d("Query purchase history result for type: $type size: ${records.size}, list: ${records.joinToString { it.products.joinToString() }}")
        // This runs for both types, so the stored flag comes from whichever history query finished
        // last. In queryAllPurchaseHistory that is the INAPP query, which overwrites the
        // SUBS-based value.
        sharedPref.saveHasTrialedNew(records.isNotEmpty())
        return records
    }

     suspend fun queryAllPurchases(): List<Purchase> {
         Timber.d("Querying all purchases...")
        val subPurchases = queryPurchases(BillingClient.ProductType.SUBS)
        val inappPurchases = queryPurchases(BillingClient.ProductType.INAPP)
         val purchases = subPurchases + inappPurchases
         Timber.d("Query purchases result size: ${purchases.size}, list: ${purchases.joinToString { it.products.joinToString() }}")
        return purchases
    }

    /**
     * Queries for active purchases for the given product type (subscriptions or in-app).
     * Results are cached for future use.
     * @param type The type of product to query (e.g., "subs", "inapp").
     * @return A list of [Purchase] objects, or an empty list if the query fails.
     */
    suspend fun queryPurchases(@BillingClient.ProductType type: String): List<Purchase> {
        // validate the base product type
        if (type != BillingClient.ProductType.SUBS && type != BillingClient.ProductType.INAPP) {
            Timber.e("Invalid product type: $type")
            throw IllegalArgumentException("Invalid product type: $type")
        }
        Timber.d("Querying purchases of type: $type...")
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()

        val purchasesResult: PurchasesResult? = try {
             retryOnDisconnect {
                 it.queryPurchasesAsync(queryPurchasesParams)
            }
        } catch (e: Exception) {
            e.logException("Error queryPurchases, productType:$type")
            null
        }

        if (purchasesResult == null){
            return emptyList()
        }

        // Handle the case where the user cancels the query.
        when {
            purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("User canceled the purchase query for type: $type")
                return emptyList()
            }
            purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                Timber.e("Error querying purchases: ${purchasesResult.billingResult.debugMessage}" )
                BillingException.BillingResultException(purchasesResult.billingResult.responseCode, "Error querying purchases: ${purchasesResult.billingResult.debugMessage}").logException("Error querying purchases for type: $type")
                return emptyList()
            }
        }

        // After an OK response the list replaces the cached purchases for this type, even when it
        // is empty.
        val purchases = purchasesResult.purchasesList
        // Update the specific purchase list based on the product type.
        when (type) {
            BillingClient.ProductType.SUBS -> {
                _subPurchase.update { purchases }
            }
            BillingClient.ProductType.INAPP -> {
                _inappPurchase.update { purchases }
            }
        }
        Timber.d("Query purchases result for type: $type size: ${purchases.size}, list: ${purchases.joinToString { it.products.joinToString() }}")
        return purchases
    }

    /**
     * Launches the Google Play purchase flow for a [SubscriptionPurchase].
     * Listen for [PurchaseResult] from [purchaseResult]
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        subscriptionPurchase: SubscriptionPurchase
    ): PurchaseResult {
        // This catches every Exception, including the missing-user error and failures from the
        // inner overload. They become an Error with code -1 instead of being thrown.
        val result  = try {
            val productDetails = subscriptionPurchase.productDetails
            val offerToken     = subscriptionPurchase.offerToken
            val oldToken       = subscriptionPurchase.oldPurchaseToken
            launchPurchaseFlow(activity, productDetails, offerToken, oldToken)
        }
        catch (e : Exception) {
            e.logException("Error launching purchase flow")
            PurchaseResult.Error(BillingException.BillingResultException(-1, "Error launching purchase flow: ${e.message}", e))
        }
        return result
    }

    /**
     * Launches the Google Play purchase flow.
     * Listen for [PurchaseResult] from [purchaseResult]
     * @param activity The foreground activity.
     * @param productDetails The [ProductDetails] of the product to purchase.
     * @param selectedOfferToken optional offer token for subscriptions.
     * @param oldPurchaseToken  optional old purchase token(for upgrade SKU changes)
     */
    suspend fun launchPurchaseFlow(
        activity             : Activity,
        productDetails       : ProductDetails,
        selectedOfferToken   : String?,
        oldPurchaseToken     : String? = null,
    ): PurchaseResult {
        // This throws before InProgress is set, so purchaseResult keeps its previous value.
        val userId = getMe()?.userId?.toString()
            ?: throw BillingException.BillingPurchaseException("User ID is null")
        Timber.d("Launching purchase flow for userId:$userId product: ${productDetails.productId} oldPurchaseToken:$oldPurchaseToken, selectedOfferToken:$selectedOfferToken")

        // Wait for the connection to be established before proceeding with the purchase flow..
        val billingClient = ensureConnected()
            ?: return PurchaseResult.Error(
                BillingException.BillingClientConnectionException(
                    -1,
                    "Failed to connect to billing service"
                )
            )

        // The same user id is passed as both account and profile identifiers.
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userId)
            .setObfuscatedProfileId(userId)
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            billingFlowParamsBuilder.setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(selectedOfferToken!!)
                    .build())
            )
        }
        if (oldPurchaseToken != null) {
            // WITH_TIME_PRORATION switches plans immediately and credits the unused time of the
            // old subscription.
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldPurchaseToken).setSubscriptionReplacementMode(
                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                ).build()
            billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }


        // Set InProgress *before* launching the flow to ensure the first State received is InProgress, not the default State
        _purchaseResult.update { PurchaseResult.InProgress }

        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
        Timber.d("Launch purchase flow result: ${billingResult.responseCode}, ${billingResult.debugMessage}")

        // wait for the purchase flow to complete, with a timeout
        val result =
             when (billingResult.responseCode) {
                 BillingClient.BillingResponseCode.OK -> {
                     withTimeoutOrNull(30_000) {
                         // `first` on a StateFlow checks the current value before suspending. This
                         // works only because InProgress was stored before launchBillingFlow.
                         _purchaseResult.first { it != PurchaseResult.InProgress }
                     } ?: PurchaseResult.Error(BillingException.BillingPurchaseException.BillingPurchaseFlowTimeoutException(
                         "Purchase flow timed out after 30 seconds."
                     ))
                 }
                 // These codes come from launchBillingFlow itself. In these cases the listener
                 // result is not awaited.
                 BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                     PurchaseResult.ItemAlreadyOwned
                 }
                 BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                     PurchaseResult.ItemNotOwned
                 }
                 BillingClient.BillingResponseCode.USER_CANCELED -> {
                     PurchaseResult.UserCanceled
                 }
                 else -> PurchaseResult.Error(BillingException.BillingResultException(billingResult.responseCode, billingResult.debugMessage))
            }
        // The returned result is always published, including a timeout Error. It overwrites
        // whatever value the listener path stored last.
        _purchaseResult.update { result }
        return result
    }

    /*
    --------------------------------------public in app purchase Management methods--------------------------------------
    * */
    private fun updatePurchases(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Timber.d("Purchases updated: $billingResult, Purchases: $purchases")
        // The listener returns at once. Verification and acknowledgement run later on
        // externalScope.
        externalScope.launch {
            val result = when (billingResult.responseCode) {

                /* 支付成功：承认（Acknowledge）购买并授予权益 (Grant Entitlement). */
                BillingClient.BillingResponseCode.OK -> {
                    // Purchases are handled one after another, each waiting for its backend
                    // verification.
                    purchases?.forEach { purchase ->
                        handleSuccessfulPurchase(purchase, false)
                    }
                    // Success.Empty is published only after every purchase in the batch has been
                    // handled. Each handleSuccessfulPurchase call may already have set its own
                    // result, and the waiter in launchPurchaseFlow resumes on the first
                    // non-InProgress value it collects. StateFlow is conflated, so a slow
                    // collector can skip intermediate values.
                    PurchaseResult.Success.Empty
                }
                /*用户取消购买支付 */
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.UserCanceled
                /* 商品已经被购买，根据商品属性，可能需要执行特定的操作 */
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Timber.w("Item already owned. Consider querying existing purchases.")
                    PurchaseResult.ItemAlreadyOwned
                }

                // 其他错误
                else -> {
                    val billingException = BillingException.BillingResultException(
                        billingResult.responseCode,
                        billingResult.debugMessage,
                    )
                    billingException.logException("Purchase update failed with code")
                    PurchaseResult.Error(billingException)
                }
            }
            _purchaseResult.update { result }
        }
    }


    suspend fun handleSuccessfulPurchase(purchase: Purchase, isRestore: Boolean) {
        Timber.d("Handling successful purchase: ${purchase.orderId}, state: ${purchase.purchaseState}, token: ${purchase.purchaseToken}")
        Timber.d("Product details: ${purchase.products.joinToString()}")
        // One-time products return before verification, acknowledgement and the purchase re-query.
        // This method leaves _purchaseResult untouched for them, and nothing here consumes them.
        if (purchase.products.any { it in BillingProducts.ALL_ONE_TIME_PRODUCTS }){
            Timber.d("skip purchase verification for one-time products: ${purchase.products.joinToString()}")
            return
        }

        // Verify the purchase on the backend before acknowledging it.
        val purchaseResult = try {
            // Verification runs before the purchaseState check, so PENDING purchases are also sent
            // to the backend. Any exception becomes a validation Error, so the caller never sees
            // it thrown.
            verifyPurchaseOnBackend(purchase,isRestore)
        } catch (e: Exception) {
            Timber.e("Purchase verification failed: ${e.message}")
            PurchaseResult.Error(
                BillingException.BillingPurchaseException.BillingPurchaseValidationException(
                    e.message ?: "Unknown error during purchase verification",
                    purchase,
                    e
                )
            )
        }

        Timber.d("Purchase verification result: $purchaseResult")
        // Entitlement and acknowledgement follow only a Success from the backend. Error results
        // are published and the purchase stays unacknowledged.
        if (purchaseResult is PurchaseResult.Success) {// Purchase verified on backend, acknowledge it
            when (purchase.purchaseState) {
                // 支付成功， 记录并承认 purchase and grant entitlement.
                Purchase.PurchaseState.PURCHASED -> {
                    _purchaseResult.update { purchaseResult }
                    if (purchaseResult is PurchaseResult.Success.Subscription){
                        applySubscription(purchaseResult)
                    }
                    // The entitlement is written to prefs before the acknowledgement. A failed
                    // acknowledgement is only logged and does not undo the stored premium type.
                    acknowledgePurchase(purchase)
                }
                // 支付处理中, 不发放权益
                Purchase.PurchaseState.PENDING -> {
                    Timber.i("Purchase is pending: ${purchase.orderId}. Handle pending state in UI.")
                    // Pending purchases are neither acknowledged nor entitled here.
                    _purchaseResult.update { PurchaseResult.Pending(purchase) }
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    Timber.w("Purchase in unspecified state: ${purchase.orderId}")
                    _purchaseResult.update { PurchaseResult.UnknownError }
                }
            }
        } else {// Verification failed. Do NOT grant entitlement
            Timber.e("Purchase verification failed for orderId: ${purchase.orderId}. Do NOT grant entitlement.")
            _purchaseResult.update { purchaseResult }
        }

        // This runs on every path after verification, so subPurchase and inappPurchase reflect the
        // store state after handling.
        queryAllPurchases()
    }

    private fun applySubscription(purchaseResult: PurchaseResult.Success.Subscription) {
        // The stored premium type is 1 for Premium, 2 for PremiumPlus and 0 for anything else.
        val subscriptionType = when (purchaseResult) {
            is PurchaseResult.Success.Subscription.Premium -> 1
            is PurchaseResult.Success.Subscription.PremiumPlus -> 2
            else -> {
                Timber.e("Unknown subscription type in purchase result: $purchaseResult")
                0
            }
        }
        sharedPref.savePremiumType(subscriptionType, purchaseResult.expiryDate)
    }

    /**
     * Verifies the purchase on the backend on the IO dispatcher.
     */
    private suspend fun verifyPurchaseOnBackend(purchase: Purchase, isRestore: Boolean): PurchaseResult.Success {
        return withContext(Dispatchers.IO){
            // Only the first product id is verified and routed. A purchase carrying several
            // products is checked by that one id alone.
            val productId = purchase.products.first()
            verifyProductOnBackend(purchase.packageName, productId, purchase.purchaseToken, isRestore)
        }
    }

    private suspend fun verifyProductOnBackend(
        packageName: String,
        productId: String,
        purchaseToken: String,
        isRestore: Boolean
    ): PurchaseResult.Success {
        return withContext(Dispatchers.IO) {
            when {
                // The branch order decides routing. Subscription ids are matched exactly first.
                // Other ids are matched by substring, so an id containing both "boost" and "spark"
                // is verified as a boost. Any other id throws BillingPurchaseException.
                productId in BillingProducts.ALL_SUBSCRIPTION_PRODUCTS ->
                    verifySubPurchaseOnBackend(packageName, productId, purchaseToken, isRestore)
                productId.contains("boost") ->
                    verifyBoostPurchaseOnBackend(packageName, productId, purchaseToken)
                productId.contains("spark") ->
                    verifySparkPurchaseOnBackend(packageName, productId, purchaseToken)
                else -> throw BillingException.BillingPurchaseException("Unknown product: $productId")
            }
        }
    }

    private suspend fun verifySubPurchaseOnBackend(
        packageName: String,
        productId: String,
        purchaseToken: String,
        isRestore: Boolean
    ): PurchaseResult.Success.Subscription {
        // After DEFAULT_API_TIMEOUT (5 s) the call becomes BillingPurchaseException. Exceptions
        // thrown by api propagate unchanged.
        return withTimeoutOrNull(DEFAULT_API_TIMEOUT) {
            verifySubOnBackend(packageName, productId, purchaseToken, isRestore)
        } ?: throw BillingException.BillingPurchaseException("Subscription verification timed out or failed")
    }

    private suspend fun verifyBoostPurchaseOnBackend(
        packageName: String,
        productId: String,
        purchaseToken: String
    ): PurchaseResult.Success.Boost {
        return withTimeoutOrNull(DEFAULT_API_TIMEOUT) {
            verifyBoostOnBackend(packageName, productId, purchaseToken)
        } ?: throw BillingException.BillingPurchaseException("Boost verification timed out or failed")
    }

    private suspend fun verifySparkPurchaseOnBackend(
        packageName: String,
        productId: String,
        purchaseToken: String
    ): PurchaseResult.Success.Spark {
        return withTimeoutOrNull(DEFAULT_API_TIMEOUT) {
            verifySparkOnBackend(packageName, productId, purchaseToken)
        } ?: throw BillingException.BillingPurchaseException("Spark verification timed out or failed")
    }

    /**
     * Acknowledges a purchase to Google Play.
     * This is required for all non-consumable purchases and subscriptions.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // An acknowledged purchase is skipped, so calling this twice is harmless.
        if (purchase.isAcknowledged){
            Timber.i("Purchase was already acknowledged: ${purchase.orderId}")
            return
        }
        // Without a connection this returns silently. There is a single attempt and no retry.
        val billingClient = ensureConnected() ?: return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val billingResult = billingClient.acknowledgePurchase(params)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.i("Purchase acknowledged: ${purchase.orderId}")
        } else {
            Timber.e("Failed to acknowledge purchase ${purchase.orderId}: ${billingResult.debugMessage}")
        }
    }

    /**
     * Consumes a one-time purchase, making it available for re-purchase.
     * This is only for consumable products.
     */
    suspend fun consumePurchase(purchaseToken: String) {
        // With no connection the purchase is left unconsumed and only the missing client is
        // noticed, not reported. There is no retry.
        val billingClient = ensureConnected() ?: return
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        val consumeResult = billingClient.consumePurchase(consumeParams)
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.i("Purchase consumed successfully: ${consumeResult.purchaseToken}")
        } else {
            Timber.e("Error consuming purchase: ${consumeResult.billingResult.debugMessage}")
        }
    }



}
