/*
 * Displays a paged grid of matches in a RecyclerView and adds one footer row after the loaded
 * items to show the loading state. MatchesAdapter sends positions below the paged item count to
 * MatchViewHolder and the single extra position to ListFooterViewHolder. Changing state rebinds
 * only that footer. MatchViewHolder loads the profile photo with Glide and shows a shimmer until
 * the photo or its placeholder fallback reports ready or failed. It sends card clicks to the
 * supplied callback and, when isDiamond is true, shows an online indicator based on the last login
 * time.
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
import co.dorsator.app.common.ShimmerView
import co.dorsator.app.logcat
import co.dorsator.app.model.State
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.Date

import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

/**
 * isDiamond is read at each bind, so changing it affects only rows bound afterwards. context is
 * passed to every holder for Glide requests and color lookups.
 */
class MatchesAdapter(
    private val context: Context,
    var isDiamond: Boolean,
    private val showBottomProfileDialog: (MatchLikeView) -> Unit
) : PagedListAdapter<MatchLikeView, RecyclerView.ViewHolder>(matchesDiffCallback) {

    /**
     * The two view types only need distinct values, since getItemViewType returns one and
     * onCreateViewHolder compares against it.
     */
    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    /**
     * Loading state shown by the footer row; setting it rebinds the footer.
     */
    var state: State = State.LOADING
        set(value) {
            field = value
            // super.getItemCount() is the number of paged items, which equals the footer's index.
            // With 20 loaded items, the footer sits at position 20.
            notifyItemChanged(super.getItemCount())
        }

    companion object {
        /**
         * This diff callback informs the PagedListAdapter how to compute list differences when new PagedLists arrive.
         *
         * @see DiffUtil
         */
        val matchesDiffCallback = object : DiffUtil.ItemCallback<MatchLikeView>() {
            // Matches are identified by first name alone, so two entries sharing an fName count as
            // the same item when the diff is computed.
            override fun areItemsTheSame(
                oldItem: MatchLikeView,
                newItem: MatchLikeView
            ): Boolean = oldItem.fName == newItem.fName

            // Relies on MatchLikeView's equals. The row is rebound only when this reports a
            // difference.
            override fun areContentsTheSame(
                oldItem: MatchLikeView,
                newItem: MatchLikeView
            ): Boolean = oldItem == newItem

        }
    }

    /**
     * Create and return a new ViewHolder. We create two different ViewHolders: one for 'data'
     * items, and one for network state items.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type other than DATA_VIEW_TYPE gets the footer holder.
        return if (viewType == DATA_VIEW_TYPE) MatchViewHolder.create(parent)
        else ListFooterViewHolder.create(parent)

    }

    /**
     * Replaces the content in the views that make up the ViewHolder. This is
     * where we set the data to be displayed. Called by LayoutManager.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // getItem can return null for a position whose page has not loaded yet. bind then clears
        // the holder's views.
        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as MatchViewHolder).bind(
            getItem(position),
            context, isDiamond, showBottomProfileDialog
        )

        else (holder as ListFooterViewHolder).bind(state)

    }

    /**
     * The extra row is the footer and is present even when nothing has loaded. With 0 items the
     * count is 1 and only the footer shows.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     * Positions past the loaded items belong to the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // With 20 items, positions 0 to 19 are data and position 20 is the footer.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    /**
     * ViewHolder for match items. A shimmer is shown while the profile photo loads.
     */
    class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once per holder and reused across every later bind.
         */
        private val gridItemCl : ConstraintLayout = itemView.findViewById(R.id.grid_item_cl)
        private val onlineStatusIv = itemView.findViewById<ImageView>(R.id.online_status_iv)
        private val ivVerified = itemView.findViewById<ImageView>(R.id.iv_verified)
        private val gridPic = itemView.findViewById<ImageView>(R.id.grid_pic)
        private val gridPicGradient = itemView.findViewById<View>(R.id.grid_pic_gradient)
        private val gridItemNameTv = itemView.findViewById<TextView>(R.id.grid_item_name_tv)
        private val shimmerView = itemView.findViewById<ShimmerView>(R.id.shimmer_view)
        private val gridNameBlocker = itemView.findViewById<View>(R.id.grid_item_name_blocker)

        companion object {

            // Even with zero delay the hide step is posted, so it runs on a later main-thread pass
            // rather than inside the Glide callback.
            private const val LOAD_DELAY = 0L

            fun create(parent: ViewGroup): MatchViewHolder {

                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_grid_item, parent, false)
                return MatchViewHolder(view)
            }
        }

        init {
            // The name blocker is hidden once at creation, and no bind here shows it again.
            gridNameBlocker.visibility = View.GONE
        }

        /**
         * DiskCacheStrategy.RESOURCE caches the decoded, transformed image on disk, so the
         * center-cropped result is reused.
         */
        private val requestOptions = RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        /**
         * One listener serves both the photo request and its error fallback, so whichever finishes
         * ends the shimmer. Returning false lets Glide still deliver the drawable or error to the
         * target.
         */
        private val photoListener = object: RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                logcat(
                    "onLoadFailed, bindingAdapterPosition: $bindingAdapterPosition",
                    "initUserPhotos"
                )
                setLoading(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                setLoading(false)
                return false
            }

        }

        fun bind(match: MatchLikeView?, context: Context, isDiamond: Boolean, showBottomProfileDialog: (MatchLikeView) -> Unit) {
            if (match != null) {
                // The shimmer is shown before the request starts and is cleared only from
                // photoListener.
                setLoading(true)

                logcat("bind photo:${match.profilePhoto}", "initUserPhotos")

                Glide
                    .with(context)
                    .load(match.profilePhoto)
                    .listener(photoListener)
                    .error(
                        Glide
                            .with(context)
                            .load(R.drawable.placeholder_f)
                            .listener(photoListener)
                    )
                    .apply(requestOptions)
                    .into(gridPic)

                // The lambda captures this match, and each rebind replaces it, so a recycled card
                // opens the profile it currently shows.
                gridItemCl.setOnClickListener {
                    showBottomProfileDialog(match)
                }

                gridItemNameTv.text = WordUtil.capitalize(match.fName)

                if (isDiamond) {
                    val lastLogin = match.lastLogin
                    // When lastLogin cannot be parsed, Dates.yesterday is used as the login time.
                    val stamp = parseDateTime(lastLogin) ?: Dates.yesterday
                    val activeOnly20min = stamp + 20.minutes
                    val activeOnly1day = stamp + 1.day
                    val now = Date()
                    // A login 10 minutes ago ends its 20-minute window 10 minutes from now, so it
                    // gets the green tint. A login 3 hours ago falls in the one-day window and
                    // gets the other color. A login 2 days ago hides the icon.
                    if (activeOnly20min.after(now)) {
                        onlineStatusIv.visibility = View.VISIBLE
                        onlineStatusIv.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.active_green
                            )
                        )
                    } else if (activeOnly1day.after(now)) {
                        onlineStatusIv.visibility = View.VISIBLE
                        onlineStatusIv.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.not_so_recently_online
                            )
                        )
                    } else {
                        onlineStatusIv.visibility = View.GONE
                    }
                }
                // Only the value 1 counts as verified; any other value hides the badge.
                ivVerified.visibility = if (match.isLivenessVerified == 1) View.VISIBLE else View.GONE
            } else {
                // A null item is a page not yet loaded. Clearing the Glide request stops a late
                // photo from an earlier bind landing in this recycled view.
                Glide.with(context).clear(gridPic)
                gridPic.setImageDrawable(null)
                gridItemCl.setOnClickListener(null)
                gridItemNameTv.text = ""
                onlineStatusIv.visibility = View.GONE
                ivVerified.visibility = View.GONE
            }
        }

        /**
         * Showing the shimmer happens at once, while hiding it goes through postDelayed with
         * LOAD_DELAY.
         */
        private fun setLoading(loading: Boolean) {

            logcat(
                "setLoading = $loading, ${this::class.java.simpleName}",
                "initUserPhotos"
            )

            if (loading) {
                // Show shimmer
                shimmerView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the image view's laid-out size while the
                // shimmer covers it.
                gridPic.visibility = View.INVISIBLE
                gridPicGradient.visibility = View.GONE
            } else {

                itemView.postDelayed({
                    // Hide shimmer
                    shimmerView.visibility = View.GONE
                    gridPicGradient.visibility = View.VISIBLE
                    gridPic.visibility = View.VISIBLE
                }, LOAD_DELAY)

            }

        }
    }

    /**
     * ViewHolder for the last row in the list. Displays a progress bar ONLY when data is
     * being loaded.
     */
    class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up on every bind. LOADING shows the progress bar, ERROR shows the error
         * text, and any other state hides both. INVISIBLE keeps the footer's height.
         */
        fun bind(status: State) {

            val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.visibility = if (status == State.LOADING) View.VISIBLE else View.INVISIBLE

            val txtError = itemView.findViewById<TextView>(R.id.txt_error)
            txtError.visibility = if (status == State.ERROR) View.VISIBLE else View.INVISIBLE
        }

        companion object {

            /**
             * Inflates the footer layout without attaching it, for the same reason as
             * MatchViewHolder.create.
             */
            fun create(parent: ViewGroup): ListFooterViewHolder {

                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_footer, parent, false)

                val txtError = view.findViewById<TextView>(R.id.txt_error)
                txtError.setOnClickListener {
                }

                return ListFooterViewHolder(view)
            }
        }

    }

}
