/*
 * Bottom sheet dialog that shows an Adapty paywall for the placement passed in its arguments.
 * onCreate reads the arguments and starts loading the paywall View on the main dispatcher.
 * onCreateView builds an empty FrameLayout. onResume waits for the load and attaches the View to
 * that frame. The callback closes the dialog on a dismiss action or a successful purchase.
 * newInstance is the only way to create the fragment, and showSingle guards against showing it
 * after state is saved or showing it twice under one tag.
 */
package co.dorsator.app.ui.paywall.adapty

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.base.SingleViewBottomSheetDialog
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.utils.TimeInterval
import com.adapty.utils.millis
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * A generic fragment that displays an Adapty paywall
 * Pass a configured placementId as a parameter when creating the fragment
 */
class GenericAdaptyPaywallFragment private constructor() : SingleViewBottomSheetDialog() {
    override var heightState: HeightState = HeightState.FULL_HEIGHT

    /**
     * Resolved on first use through the root scope of this fragment's Koin instance. That first
     * use is inside loadPaywallView, so the lookup runs on the main dispatcher.
     */
    private val adaptyUseCase: AdaptyUseCase by lazy {
        GenericAdaptyPaywallFragmentAdaptyUseCaseGetter(this, null, null).invoke()
    }
    private lateinit var rootLayout: FrameLayout
    /**
     * Assigned in onCreate and awaited in onResume. A Deferred keeps its result, so every resume
     * gets the same View instance.
     */
    private lateinit var paywallViewDeferred: Deferred<out View>
    private lateinit var placementId: String
    /**
     * Stays null when no timeout argument was given, and is passed to getPaywallView as it is.
     */
    private var loadTimeout: TimeInterval? = null
    private var locale: String? = null

    /**
     * Passed into getPaywallView, so the paywall's events reach this fragment through these
     * overrides.
     */
    private val callback = object : AdaptyCallback {

        override fun onHandleAction(
            activity: Activity,
            action: AdaptyUI.Action,
            context: Context
        ): Boolean {
            Timber.d("Adapty action handled: $action")
            // Only logs the action and returns false for every action.
            return false
        }

        override fun onDismiss() {
            this@GenericAdaptyPaywallFragment.dismiss()
        }

        override fun onPurchaseSucceeded(
            context: Context,
            purchaseResult: AdaptyPurchaseResult.Success,
            product: AdaptyPaywallProduct
        ) {
            Timber.d("Adapty purchase succeeded: ${purchaseResult.purchase}, product: ${product.vendorProductId}")
            // Reuses onDismiss, so a successful purchase closes the dialog exactly as a dismiss
            // action does.
            onDismiss()
        }

        override fun onPurchaseFailed(
            error: AdaptyError,
            product: AdaptyPaywallProduct,
            context: Context
        ) {
            // A failed purchase is only logged, and the paywall stays open so the user can try
            // again.
            Timber.w(error, "Adapty purchase failed: ${error.message}, product: ${product.vendorProductId}")
        }

        override fun resolveTag(tag: String): String? {
            Timber.d("Adapty resolveTag called with tag: $tag")
            // Logs the tag, then defers to the interface's default resolution.
            return super.resolveTag(tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundlePlacementId = arguments?.getString(BUNDLE_PLACEMENT_ID)
        // An empty string is rejected the same way as a missing argument, so creating the fragment
        // fails in onCreate rather than loading with a blank placement.
        if (bundlePlacementId == null || bundlePlacementId.isEmpty()) {
            throw NullPointerException("Placement ID is required for GenericAdaptyPaywallFragment")
        }
        placementId = bundlePlacementId
        arguments?.apply {
            // The containsKey check is needed because getInt returns 0 for a missing key. Without
            // it, an absent timeout would become 0 ms instead of null.
            if (containsKey(BUNDLE_LOAD_TIMEOUT_MILLISECOND))
                loadTimeout = getInt(BUNDLE_LOAD_TIMEOUT_MILLISECOND).millis
            if (containsKey(BUNDLE_LOCALE))
                locale = getString(BUNDLE_LOCALE)
        }

        val scrollView = NestedScrollView(requireContext())
        scrollView.isFillViewport = true

        // Launch a coroutine to load the paywall view asynchronously
        paywallViewDeferred = lifecycleScope.async {
            // A null result from the load becomes an IllegalStateException stored in the Deferred.
            // It is rethrown by await in onResume and logged there.
            return@async loadPaywallView(
                Dispatchers.Main,
                callback
            ) ?: throw IllegalStateException("Failed to load Adapty paywall view for placementId: $bundlePlacementId")
        }
    }

    override fun onStart() {
        super.onStart()
        // Let the dialog window lay out over the whole screen
        dialog?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

        // Open the bottom sheet fully expanded, hideable and without a collapsed state
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the paywall is attached at the latest once loading finishes,
        // even if the first resume came before the load completed.
        lifecycleScope.launch {
            try {
                val paywallView = paywallViewDeferred.await()
                Timber.d("Adapty paywall view loaded successfully, view.parent:${paywallView.parent}, adding to root layout. Thread: ${Thread.currentThread().name}")

                // Without this check, a second resume would add the same View again. addView
                // throws when a view already has a parent.
                if (paywallView.parent == null) {
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // Lets the paywall take part in nested scrolling inside the bottom sheet.
                    paywallView.isNestedScrollingEnabled = true
                    rootLayout.addView(paywallView, layoutParams)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load paywall view")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context

        // Create FrameLayout that will contain the paywall view
        val frame = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Kept for onResume, which runs after onCreateView, so the lateinit is set by the time
        // addView is called.
        rootLayout = frame
        return frame
    }

    /**
     * Load the Adapty paywall view using the placement ID
     */
    private suspend fun loadPaywallView(
        dispatchers: CoroutineContext,
        paywallCallback: AdaptyCallback
    ): View? {
        // The caller passes Dispatchers.Main, so requireActivity and the Adapty call run on the
        // main thread.
        return withContext(dispatchers) {
            try {
                Timber.d("Loading Adapty paywall view for placementId: $placementId, locale: $locale, loadTimeout: $loadTimeout, thread: ${Thread.currentThread().name}")

                // Load the paywall using Adapty's API
                adaptyUseCase.getPaywallView(
                    activity = requireActivity(),
                    placementId = placementId,
                    locale = locale,
                    loadTimeout = loadTimeout,
                    callback = paywallCallback
                )
            } catch (e: Exception) {
                Timber.e(e, "Failed to load Adapty paywall view for placementId: $placementId")
                // Any exception turns into null. The async block in onCreate treats null as a
                // failure.
                return@withContext null
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Routes plain show() calls through the same guards as showSingle; the Boolean result is
        // dropped.
        showSingle(manager, tag)
    }

    /**
     * Show this fragment unless the FragmentManager state is already saved
     * or a fragment with the same tag already exists.
     * Returns true if the fragment was shown, false if skipped.
     */
    fun showSingle(manager: FragmentManager, tag: String?): Boolean {
        // Once state is saved, committing a fragment transaction would throw, so the dialog is
        // skipped instead.
        if (manager.isStateSaved) {
            Timber.w("FragmentManager state is already saved, not showing GenericAdaptyPaywallFragment to avoid IllegalStateException")
            return false
        }
        // Flushes earlier show calls that are still pending, so a fragment added under the same
        // tag is visible to findFragmentByTag.
        manager.executePendingTransactions()

        // A null tag skips the duplicate check entirely.
        if (tag != null && manager.findFragmentByTag(tag) != null) {
            Timber.w("Fragment with tag $tag already exists, not showing GenericAdaptyPaywallFragment again")
            return false
        }

        super.show(manager, tag)
        return true
    }

    companion object {
        const val TAG = "GenericAdaptyPaywallFragment"

        private const val BUNDLE_PLACEMENT_ID = "placement_id"
        private const val BUNDLE_LOAD_TIMEOUT_MILLISECOND = "bundle_load_timeout_ms"
        private const val BUNDLE_LOCALE = "bundle_locale"

        /**
         * Create a new GenericAdaptyPaywallFragment with a configured placementId and optional settings
         *
         * @param placementId The Adapty placement ID for the paywall (required)
         * @param loadTimeoutMs Optional timeout for loading the paywall in milliseconds
         * @param locale Optional request Locale
         * @return A new fragment instance
         */
        fun newInstance(placementId: String,
                        loadTimeoutMs: Int? = null,
                        locale: String? = null
        ): GenericAdaptyPaywallFragment {
            // The constructor is private, so this bundle is always present. Optional values are
            // left out when null, and that is what the containsKey checks in onCreate detect. For
            // example, newInstance("p", 3000) gives a 3000 ms timeout and a null locale.
            return GenericAdaptyPaywallFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_PLACEMENT_ID, placementId)
                    loadTimeoutMs?.let { putInt(BUNDLE_LOAD_TIMEOUT_MILLISECOND, it) }
                    locale?.let { putString(BUNDLE_LOCALE, locale) }
                }
            }
        }
    }
}
