package co.dorsator.app

import co.dorsator.app.ui.paywall.boost.BoostFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Job 24: a boost without boost credits opens the purchase screen, which stays unpaid. */
class BoostTest : AppTest() {

    @Test
    fun boostingWithoutCreditsOpensThePurchaseScreen() {
        DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.openActivity(main, 0).viewModel.onBoostClick()
        AppHost.waitFor("the boost purchase screen") { DiscoverHost.find<BoostFragment>(main) != null }
    }
}
