/*
 * Reaches each paywall the way a user does and checks that premium stays off in the default shared
 * preferences. Server toggles on StubServer are switched on for a single test and cleared in
 * finally, whatever the outcome. The trial test gives the billing lifecycle a store price by hand,
 * as Play would report it. The last test hands a made-up Play purchase straight to the billing use
 * case taken from Koin. It expects an error result and no premium, because the server cannot
 * verify the purchase.
 */
package co.dorsator.app

import androidx.preference.PreferenceManager
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.billing.PurchaseResult
import co.dorsator.app.databinding.PurchaseBoostSparkSectionBinding
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnBoardingBottomSheet
import co.dorsator.app.ui.paywall.adapty.GenericAdaptyPaywallFragment
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialFragment
import co.dorsator.app.ui.paywall.spark.AdaptySparkFragment
import co.dorsator.app.ui.paywall.spark.SparkFragment
import co.dorsator.app.ui.paywall.specialOffer.SpecialOfferFragment
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.view.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import stubserver.StubServer

/** The paywalls open and list what they can; a purchase the server can't verify grants nothing. */
class PurchaseTest : AppTest() {

    /**
     * Read at the end of each flow; every test here expects it to be false.
     */
    private fun premium() = isPremium(PreferenceManager.getDefaultSharedPreferences(AppHost.app))

    @Test
    fun premiumPaywallOpensFromTheAccountSettings() {
        SettingsHost.signUp()
        val main = SettingsHost.settings(R.string.account_settings)
        // The account settings page is opened first, then its upgrade membership row is tapped.
        SettingsHost.tap(main, R.string.upgrade_membership)
        SettingsHost.await<PaywallsHostFragment>(main)
        assertFalse(premium())
    }

    @Test
    fun sparkPaywallOpensFromTheDashboard() {
        SettingsHost.signUp()
        val main = SettingsHost.dashboard(0)
        SettingsHost.binding<PurchaseBoostSparkSectionBinding>(main).sparkCv.performClick()
        // Either spark fragment class satisfies the wait, so the test holds whichever one the card
        // opens.
        AppHost.waitFor("the spark paywall") { SettingsHost.find<SparkFragment>(main) != null || SettingsHost.find<AdaptySparkFragment>(main) != null }
        assertFalse(premium())
    }

    @Test
    fun theIntroAndSpecialOffersShowOnceWhatIsNewIsClosed() {
        // Set before sign-up so the account's first launch sees it; the finally below clears it
        // even when the test fails.
        StubServer.specialOffer = true
        try {
            SettingsHost.signUp()
            val main = AppHost.launchTo<MainActivity>()
            // The server's toggles hide the free-trial popup; the offers come after the "what is new" sheet.
            SettingsHost.await<ExistingUserOnBoardingBottomSheet>(main).dialog!!.cancel()
            SettingsHost.await<GenericAdaptyPaywallFragment>(main)
            SettingsHost.await<SpecialOfferFragment>(main)
            assertFalse(premium())
        } finally {
            StubServer.specialOffer = false
        }
    }

    @Test
    fun theTrialPopupShowsWithTheServersTrialSetting() {
        StubServer.freeTrialPopup = true
        try {
            SettingsHost.signUp()
            // The free trial is offered; its paywalls are the app's own, not Adapty's.
            val main = AppHost.launchTo<MainActivity>()
            SettingsHost.await<PremiumTrialFragment>(main)
            // The store's price of the server's trial product, as Play would report it; then the offer shows.
            BillingClientLifecycle.getInstance(AppHost.app).onSkuDetailsResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(SkuDetails(
                    """{"productId":"${BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK}","type":"subs","price":"$4.99","price_amount_micros":4990000,""" +
                        """"price_currency_code":"USD","title":"Premium Plus","freeTrialPeriod":"P1W","subscriptionPeriod":"P1W"}""")))
            // The product's freeTrialPeriod P1W is one week, which is the 7 days the shown text
            // names.
            SettingsHost.textView(main, "Try Premium Plus free for 7 days")
            assertFalse(premium())
        } finally {
            StubServer.freeTrialPopup = false
        }
    }

    @Test
    fun aPurchaseTheServerCannotVerifyLeavesPremiumOff() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        // A Play purchase as the store would report it; its receipt goes to the server to verify.
        val purchase = Purchase(
            """{"orderId":"GPA.0000-0000","packageName":"${AppHost.app.packageName}","productId":"${BillingProducts.PRODUCT_PREMIUM_1MONTH}",""" +
                """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""", "")
        // The use case comes from the app's Koin container, not built by the test.
        val billing = GlobalContext.get().get<BillingUsecase>()
        // handleSuccessfulPurchase suspends; runBlocking waits for it, so purchaseResult can be
        // read straight after.
        runBlocking { billing.handleSuccessfulPurchase(purchase, false) }
        // The receipt goes to the stub server to be checked, and it is not verified, so the result
        // must be an Error.
        assertTrue(billing.purchaseResult.value is PurchaseResult.Error)
        assertFalse(premium())
    }
}
