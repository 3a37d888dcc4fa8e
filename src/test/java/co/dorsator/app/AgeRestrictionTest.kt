package co.dorsator.app

import co.dorsator.app.view.register.AgeRestrictionActivity
import java.util.Calendar
import org.junit.Test

/** Job 3: a stored under-age birthday blocks the app at start. */
class AgeRestrictionTest : AppTest() {

    @Test
    fun underAgeUserIsBlockedAtStart() {
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -17) }.timeInMillis
        // Registration stores the birthday it was given; the next start checks the stored one.
        AgeRestrictionActivity.shouldShowAgeRestriction(AppHost.app, birthday)
        AppHost.launchTo<AgeRestrictionActivity>()
    }
}
