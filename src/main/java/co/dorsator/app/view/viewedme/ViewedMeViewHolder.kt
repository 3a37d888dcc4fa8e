/*
 * Renders one cell of the viewed-me grid: the photo, the name, the online dot and the verified
 * badge. The photo loads through Glide with the shimmer view and falls back to a placeholder on
 * failure. The display type decides whether the photo is blurred, whether the name is covered and
 * whether the online status shows. The constructor is private, so instances come only from create,
 * which inflates the grid item layout and wraps it.
 */
package co.dorsator.app.view.viewedme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.common.ShimmerView
import co.dorsator.app.model.models.MatchViewedMe
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import jp.wasabeef.glide.transformations.BlurTransformation
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

class ViewedMeViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {


    private val gridItemCl: ConstraintLayout = itemView.findViewById(R.id.grid_item_cl)

    private val onlineStatusIv: ImageView = itemView.findViewById(R.id.online_status_iv)
    private val ivVerified: ImageView = itemView.findViewById(R.id.iv_verified)

    private val gridPic: ImageView = itemView.findViewById(R.id.grid_pic)
    private val gridPicGradient: View = itemView.findViewById(R.id.grid_pic_gradient)
    private val gridNameBlocker: View = itemView.findViewById(R.id.grid_item_name_blocker)
    private val gridItemNameTv: TextView = itemView.findViewById(R.id.grid_item_name_tv)

    private val shimmerView: ShimmerView = itemView.findViewById(R.id.shimmer_view)


    fun onBind(user: MatchViewedMe, displayType: ViewedMeDisplayType, onUserClick: ((MatchViewedMe) -> Unit)) {
        val context = itemView.context

        // Set again on each bind so a click reports the user bound now, not the one a recycled
        // holder showed before.
        gridItemCl.setOnClickListener {
            onUserClick(user)
        }

        val glide = Glide.with(itemView.context)
            .load(user.profilePhoto)

        val gliteWithBlur =
            if (displayType == ViewedMeDisplayType.NonePremiumTypeBlurredProfile)
                // Blur is applied only for the blurred-profile type. Radius is 25, and sampling 2
                // halves the bitmap size before blurring.
                glide.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 2)))
            else
                glide

        // A failed load shows the placeholder drawable instead. The shimmer view goes to
        // intoWithLoader along with the target image.
        gliteWithBlur.error(Glide.with(itemView.context).load(R.drawable.placeholder_f)).intoWithLoader(gridPic, shimmerView)

        gridItemNameTv.text = WordUtil.capitalize(user.fName)

        // grid item bg gradient bar
        gridPicGradient.visibility = View.VISIBLE

        // Blurred cells show the blocker over the name. Other types hide the blocker and make the
        // name visible.
        if (displayType == ViewedMeDisplayType.NonePremiumTypeBlurredProfile) {
            gridNameBlocker.visibility = View.VISIBLE
        } else {
            gridNameBlocker.visibility = View.GONE
            gridItemNameTv.visibility = View.VISIBLE
        }

        /**
         * To hide Status information in the paywall profiles
         */
        if (displayType != ViewedMeDisplayType.NonePremiumTypePaywall) {
            // If the login time parses to null, yesterday is used in its place for the status
            // checks below.
            val lastSeenD = user.lastLogin.parseDateTime() ?: Dates.yesterday
            // Example: a login 10 minutes ago plus 20 minutes is still ahead of now, so the dot is
            // green. A login 2 hours ago fails this check but passes the one-day check.
            if (lastSeenD.plus(20.minutes).after(Date())) {
                onlineStatusIv.visibility = View.VISIBLE
                onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.active_green))

            } else if (lastSeenD.plus(1.day).after(Date())) {
                onlineStatusIv.visibility = View.VISIBLE
                onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.not_so_recently_online))

            } else {
                onlineStatusIv.setVisibility(View.GONE)
            }
        } else {
            onlineStatusIv.visibility = View.GONE
        }

        //VERIFIED
        ivVerified.visibility = if (user.isLivenessVerified == 1) View.VISIBLE else View.GONE

    }

    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup): ViewedMeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_grid_item, parent, false)
            return ViewedMeViewHolder(view)
        }
    }
}
