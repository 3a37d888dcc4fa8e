package co.dorsator.app.view.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import co.dorsator.app.R
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.setStatusNavigationBarColour
import co.dorsator.app.view.BaseActivity
import java.util.Calendar

class AgeRestrictionActivity : BaseActivity() {
    companion object {
        private const val SHARED_PREF_KEY_BIRTHDAY_EPOCH = "age_restricted_date"
        private const val TAG = "AgeRestrictionActivity"
        /**
         * Age restriction in years
         *
         *  - Set to min candidate age 18
         *  - Age restriction status can be checked with [shouldShowAgeRestriction]
         *  - Age restriction activity can be showed with [checkToShowAgeRestriction]
         */
        private const val MINIMUM_AGE_YEARS = 18

        /**
         * Shows age activity if age is under [MINIMUM_AGE_YEARS]. Finishes parent activity and show [AgeRestrictionActivity]
         */
        @JvmStatic @JvmOverloads fun checkToShowAgeRestriction(activity: Activity, birthday: Long? = null): Boolean {
            // Start the restriction screen before finishing the caller so the task keeps a screen;
            // returning true tells the caller to stop its own flow.
            return if (shouldShowAgeRestriction(activity, birthday)) {
                activity.startActivity(Intent(activity, AgeRestrictionActivity::class.java))
                activity.finish()
                true
            } else {
                false
            }
        }

        /**
         * Checks Age, based on birthday epoch in milliseconds
         */
        @JvmStatic @JvmOverloads fun shouldShowAgeRestriction(context: Context, birthday: Long? = null): Boolean {
            // A passed birthday takes priority over the stored value and overwrites it below.
            val epochMillis: Long = if (birthday != null) {
                birthday
            } else {
                // if birthday is null but no saved value in sharedpref return no age restriction
                if (!SharedPrefUtils.has(SHARED_PREF_KEY_BIRTHDAY_EPOCH)) {
                    // With no birthday passed and none stored, the user is never restricted.
                    return false
                }

                SharedPrefUtils.read(
                    SHARED_PREF_KEY_BIRTHDAY_EPOCH,
                    -1L
                )
            }

            // minAge is now minus 18 years; any birthday after that instant means younger than 18.
            val restriction = Calendar.getInstance()
            restriction.add(Calendar.YEAR, -MINIMUM_AGE_YEARS)
            val minAge = restriction.timeInMillis

            // Stored on every call so later calls without a birthday still restrict an under age
            // user.
            SharedPrefUtils.write(SHARED_PREF_KEY_BIRTHDAY_EPOCH, epochMillis)

            // Strictly greater: a birthday exactly at minAge counts as old enough.
            return epochMillis > minAge
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Colour the status bar and nav bar
        val whiteColour = Color.parseColor("#FFFFEEFF")
        setStatusNavigationBarColour(
            whiteColour,
            whiteColour,
        )

        setContentView(R.layout.activity_age_restriction)

        findViewById<TextView>(R.id.buttonContactUs).setOnClickListener { contactUs() }
        findViewById<Button>(R.id.close).setOnClickListener { ActivityCompat.finishAffinity(this) }
    }

    private fun contactUs() {
        ContactUsBottomSheetDialog.newInstance().show(supportFragmentManager, "contactUsFragment")
    }

    /**
     * Under age users can't skip this activity without finishing app
     */
    override fun onBackPressed() {
        // Closes every activity in the task, so earlier screens cannot be reached by going back.
        ActivityCompat.finishAffinity(this)
    }

}
