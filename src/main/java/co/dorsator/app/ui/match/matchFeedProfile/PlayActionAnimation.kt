/*
 * Completes an action press after a 400 ms pause: it hides one action label, restyles the button
 * only when the press came from the action button, toggles the fragment's actions and then runs
 * the optional end callback. All views are reached through the fragment's binding.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import androidx.core.content.res.ResourcesCompat
import co.dorsator.app.R
import kotlinx.coroutines.delay

internal class PlayActionAnimation(
    private val isFromActionButton: Boolean,
    private val fragment: MatchFeedProfileFragment,
    private val button: ImageButton,
    private val withEndAction: (() -> Unit)?
) {
    suspend operator fun invoke() {
        delay(400L)
        if (isFromActionButton) {
            // The flag picks the label: tvAction for the action button, tvActionBottom for any
            // other source.
            fragment.binding.tvAction.visibility = View.GONE
        } else {
            fragment.binding.tvActionBottom.visibility = View.GONE
        }
        if (isFromActionButton) {
            // Only the action-button path resets the tints, giving the button the ic_white
            // background and the font_black icon.
            button.apply {
                backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(fragment.resources, R.color.ic_white, null))
                imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(fragment.resources, R.color.font_black, null))
            }
        }
        // The same flag is passed on so the fragment can tell which set of actions to toggle; the
        // end callback runs only after this.
        fragment.toggleActionsVisibility(isFromActionButton)
        withEndAction?.invoke()
    }
}
