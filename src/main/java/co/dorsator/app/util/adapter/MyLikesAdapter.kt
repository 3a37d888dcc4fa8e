/*
 * Feeds a paged list of MatchLikeView likes into a RecyclerView grid and adds one footer row that
 * shows loading progress or a retry prompt. Data rows sit at positions below the paged item count,
 * and the footer sits at the position equal to that count, so the adapter's count is always one
 * more than the loaded list. LikeViewHolder loads each photo with Glide and shows a shimmer until
 * the load settles, then reveals the picture. Diamond viewers also see an online indicator tinted
 * from lastLogin. setState stores the footer state and redraws only the footer row.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.common.ShimmerView
import co.dorsator.app.model.State
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.Date

import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

class MyLikesAdapter(private val retry: () -> Unit, private val context: Context, private val isDiamond: Boolean, private val viewProfile: (likeItem: MatchLikeView) -> Unit) : PagedListAdapter<MatchLikeView, RecyclerView.ViewHolder>(likesDiffCallback) {
    companion object {
        /**
         * Rows count as the same like when fName matches, and contents are compared with == on
         * MatchLikeView, so DiffUtil rebinds a kept row only when that comparison fails.
         */
        val likesDiffCallback = object : DiffUtil.ItemCallback<MatchLikeView>() {
            override fun areItemsTheSame(oldItem: MatchLikeView, newItem: MatchLikeView): Boolean =
                    oldItem.fName == newItem.fName

            override fun areContentsTheSame(oldItem: MatchLikeView, newItem: MatchLikeView): Boolean =
                    oldItem == newItem
        }
    }
    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2
    /**
     * Footer state starts as LOADING so the spinner shows before the first page arrives; only
     * setState changes it.
     */
    private var state = State.LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each footer holder gets the retry callback when it is created, so a tap on its error
        // text calls retry without any rebind.
        return if(viewType == DATA_VIEW_TYPE) LikeViewHolder.create(parent) else ListFooterViewHolder.create(retry, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a row whose page has not loaded; bind then clears the
        // photo, name and click listener left from the previous row.
        if(getItemViewType(position) == DATA_VIEW_TYPE) (holder as LikeViewHolder).bind(getItem(position), context, isDiamond, viewProfile)
        else (holder as ListFooterViewHolder).bind(state)
    }

    /**
     * With 20 loaded likes, positions 0 to 19 are data rows and position 20 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    /**
     * The +1 reserves the footer row even while the paged list is empty, in which case the footer
     * is the only row.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    class LikeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val gridItemCl = itemView.findViewById<ConstraintLayout>(R.id.grid_item_cl)
        private val onlineStatusIv = itemView.findViewById<ImageView>(R.id.online_status_iv)
        private val gridPic = itemView.findViewById<ImageView>(R.id.grid_pic)
        private val gridPicGradient = itemView.findViewById<View>(R.id.grid_pic_gradient)
        private val gridItemNameTv = itemView.findViewById<TextView>(R.id.grid_item_name_tv)
        private val shimmerView = itemView.findViewById<ShimmerView>(R.id.shimmer_view)

        companion object {
            // Inflates without attaching to the parent, because RecyclerView adds the item view
            // itself.
            fun create(parent: ViewGroup): LikeViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_grid_item, parent, false)
                return LikeViewHolder(view)
            }
            // Even with a zero delay, the posted reveal runs on a later turn of the main looper,
            // not inline inside the Glide callback.
            private const val LOAD_DELAY = 0L
        }

        /**
         * Rebinds a recycled row: the shimmer shows until photoListener fires, a row tap passes
         * this like to viewProfile, and the name is capitalised. A null like keeps the shimmer and
         * returns before any load starts.
         */
        fun bind(like: MatchLikeView?, context: Context, isDiamond: Boolean, viewProfile: (likeItem: MatchLikeView) -> Unit) {
            if(like == null) {
                Glide.with(context).clear(gridPic)
                gridPic.setImageDrawable(null)
                gridItemNameTv.text = ""
                gridItemCl.setOnClickListener(null)
                setLoading(true)
                return
            }
            like?.let {
                setLoading(true)
                // The fallback request for placeholder_f carries the same listener, so the shimmer
                // also ends when the placeholder is shown instead of the profile photo.
                Glide.with(context).load(it.profilePhoto).listener(photoListener).error(Glide.with(context).load(R.drawable.placeholder_f).listener(photoListener)).into(gridPic)
                gridItemCl.setOnClickListener { viewProfile(like) }
                gridItemNameTv.text = WordUtil.capitalize(it.fName)
                // For non-diamond viewers this block is skipped, so the indicator keeps whatever
                // visibility the layout or the previous row left.
                if(isDiamond) {
                    // toggle online status
                    val lastAccessed = parseDateTime(it.lastLogin) ?: Dates.yesterday
                    // The branches are tested in order, so the 20-minute window wins over the
                    // one-day window. A login 45 minutes ago fails the first test and passes the
                    // second, which gives the not_so_recently_online tint. A login 2 days ago
                    // fails both, and the indicator is hidden.
                    when {
                        ((lastAccessed + 20.minutes) > Date()) -> {
                            // user was online few minutes ago
                            onlineStatusIv.visibility = View.VISIBLE
                            onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.active_green))
                        }
                        ((lastAccessed + 1.day) > Date()) -> {
                            // user was online this day
                            onlineStatusIv.visibility = View.VISIBLE
                            onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.not_so_recently_online))
                        }
                        else -> {
                            // user was offline for a while
                            onlineStatusIv.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * Both callbacks return false, so Glide still updates gridPic itself. Success and failure
         * both end the shimmer.
         */
        private val photoListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                "onLoadFailed LikeViewHolder, bindingAdapterPosition: $bindingAdapterPosition".logcat("initUserPhotos")
                setLoading(false)
                return false
            }
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                "onResourceReady LikeViewHolder, bindingAdapterPosition: $bindingAdapterPosition".logcat("initUserPhotos")
                setLoading(false)
                return false
            }
        }

        /**
         * true shows the shimmer, hides the photo while keeping its space (INVISIBLE) and removes
         * the gradient. false reverses this through a post on itemView, so the reveal runs after
         * the current callback returns.
         */
        private fun setLoading(isLoading: Boolean) {
            "setLoading = $isLoading, ${javaClass.simpleName}".logcat("initUserPhotos")
            if(isLoading) {
                shimmerView.visibility = View.VISIBLE
                gridPic.visibility = View.INVISIBLE
                gridPicGradient.visibility = View.GONE
            }
            else {
                itemView.postDelayed({
                    shimmerView.visibility = View.GONE
                    gridPicGradient.visibility = View.VISIBLE
                    gridPic.visibility = View.VISIBLE
                }, LOAD_DELAY)
            }
        }
    }

    class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(retry: () -> Unit, parent: ViewGroup): ListFooterViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_footer, parent, false)
                view.findViewById<TextView>(R.id.txt_error).setOnClickListener { retry() }
                return ListFooterViewHolder(view) }
        }

        /**
         * A null status matches neither check, so the spinner and the error text are both hidden.
         * ERROR shows only the error text, whose click listener calls retry.
         */
        fun bind(status: State?) {
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = if (status == State.LOADING) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.txt_error).visibility = if (status == State.ERROR) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setState(state: State) {
        this.state = state
        // super.getItemCount() is the footer's position, so only that row is rebound with the new
        // state.
        notifyItemChanged(super.getItemCount())
    }

}
