/*
 * Handles ViewPager2 page selection for the main activity by tinting the bottom navigation
 * buttons, updating the bottom nav view model and resetting the status bar colour.
 */
package co.dorsator.app.view

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.logcat

class NavPageChangeCallback(
    private val navBtns:List<ImageView>,
    private val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        logcat("registerOnPageChangeCallback onPageSelected position:$position", "MainActivity")
        // Button index is matched to page position: the matching button is tinted purple, the rest
        // get the unselected colour.
        navBtns.forEachIndexed { index, btn ->
            btn.imageTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    activity.resources,
                    if (index == position) R.color.primary_purple
                    else R.color.bottom_nav_unselected,
                    null
                )
            )
        }
        // Only positions 1 and 2 notify the view model; other pages skip it.
        when (position) {
            1 -> activity.bottomNavViewModel.setActivitySelected()
            2 -> activity.bottomNavViewModel.setInboxSelected()
        }
        activity.setStatusBarColor()
    }
}
