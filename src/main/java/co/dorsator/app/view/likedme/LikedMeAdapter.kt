/*
 * Binds a paged list of MatchLikeView entries into grid cells, with a separate footer holder type
 * that shows load progress or an error with retry. The caller supplies a retry callback, a
 * supplier for the display type and a profile-click callback. The display type is read again on
 * every bind, so it controls the blur, the name blocker and the online dot for each cell.
 * LikedMeViewHolder loads the photo through Glide using the shared RequestOptions, and its request
 * listener replaces the shimmer with the image when loading ends. The state passed to setState is
 * kept in the adapter and given to the footer when it binds.
 */
package co.dorsator.app.view.likedme

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView

import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

class LikedMeAdapter(
    private val retry: () -> Unit,
    private var context: Context,
    private val requestOptions: RequestOptions,
    private val displayType: () -> LikedMeDisplayType,
    private val viewProfile: (MatchLikeView) -> Unit,
    ) : PagedListAdapter<MatchLikeView, RecyclerView.ViewHolder>(likedMeDiffCallback) {

    /**
     * Any position below the paged list's own count gets DATA_VIEW_TYPE, and every other position
     * gets FOOTER_VIEW_TYPE.
     */
    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2
    /**
     * Starts as LOADING and is only read when a footer is bound.
     */
    private var state: State = State.LOADING

    companion object {

        /**
         * Even with zero delay, postDelayed queues the reveal, so it runs after the Glide callback
         * has returned.
         */
        private const val LOAD_DELAY = 0L

        /**
        This diff callback informs the PagedListAdapter how to compute list differences when a new
        PagedList arrives.
         */
        val likedMeDiffCallback = object : DiffUtil.ItemCallback<MatchLikeView>() {
            // Item identity depends on fName alone, and areContentsTheSame is only consulted for
            // pairs whose names match.
            override fun areItemsTheSame(oldItem: MatchLikeView, newItem: MatchLikeView) =
                (oldItem.fName == newItem.fName)

            override fun areContentsTheSame(oldItem: MatchLikeView, newItem: MatchLikeView) =
                oldItem == newItem
        }
    }

    /**
     * Stable ids come from getItemId, which uses userId.
     */
    init { setHasStableIds(true) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE)
            LikedMeViewHolder.create(parent, requestOptions, viewProfile)
        else ListFooterViewHolder.create(retry, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The display type is fetched at bind time, so a change to it only appears on cells that
        // are bound again.
        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as LikedMeViewHolder).bind(getItem(position), context, displayType())
        else (holder as ListFooterViewHolder).bind(state)
    }

    override fun getItemViewType(position: Int): Int {
        // This uses the count of the paged list itself, so the first position past the last loaded
        // or placeholder item is the footer slot.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE
        else FOOTER_VIEW_TYPE
    }

    override fun getItemId(position: Int): Long {
        // getItem returns null for positions not loaded yet, and those positions get NO_ID.
        return getItem(position)?.userId ?: RecyclerView.NO_ID
    }

    fun setState(state: State) {
        this.state = state
        // Asks for a rebind at the position just after the last data item, where getItemViewType
        // returns the footer type.
        notifyItemChanged(itemCount)
    }

    class ListFooterViewHolder(view: View): RecyclerView.ViewHolder(view){

        companion object {
            fun create(
                retry: () -> Unit,
                parent: ViewGroup
            ): ListFooterViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_footer, parent, false)
                // The retry listener is attached once, when the holder is created, and not on
                // every bind.
                view.findViewById<TextView>(R.id.txt_error).setOnClickListener { retry() }
                return ListFooterViewHolder(
                    view
                )
            }
        }

        fun bind(status: State) {
            // LOADING shows only the progress bar and ERROR shows only the error text. Any other
            // state hides both views, and INVISIBLE keeps the footer's height.
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = if (status == State.LOADING) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.txt_error).visibility = if (status == State.ERROR) View.VISIBLE else View.INVISIBLE
        }
    }

    class LikedMeViewHolder constructor(
        view: View,
        requestOptions: RequestOptions,
        val viewProfile: (MatchLikeView) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val gridItemCl: ConstraintLayout = itemView.findViewById(R.id.grid_item_cl)
        private val gridItemNameTv: TextView = itemView.findViewById(R.id.grid_item_name_tv)
        private val onlineStatusIv: ImageView = itemView.findViewById(R.id.online_status_iv)
        private val ivVerified: ImageView = itemView.findViewById(R.id.iv_verified)
        private val llLikedProfile: LinearLayout = itemView.findViewById(R.id.ll_liked_profile)
        private val tvSparkedYou: TextView = itemView.findViewById(R.id.tv_sparked_you)
        private val tvLikedContent: TextView = itemView.findViewById(R.id.tv_liked_content)
        private val gridPic: ImageView = itemView.findViewById(R.id.grid_pic)
        private val gridPicGradient: View = itemView.findViewById(R.id.grid_pic_gradient)
        private val gridNameBlocker: View = itemView.findViewById(R.id.grid_item_name_blocker)
        private val shimmerView: ShimmerView = itemView.findViewById(R.id.shimmer_view)

        companion object {
            fun create(
                parent: ViewGroup,
                requestOptions: RequestOptions,
                viewProfile: (MatchLikeView) -> Unit
            ): LikedMeViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_grid_item, parent, false)
                return LikedMeViewHolder(
                    view,
                    requestOptions,
                    viewProfile
                )
            }
        }

        /**
         * Built once per holder from the shared options, adding a center crop, a RESOURCE disk
         * cache and the default placeholder.
         */
        private val normalOptions = requestOptions
            .transform(CenterCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .defaultPlaceholder(view.context)

        /**
         * Both callbacks end the shimmer. Returning false lets Glide still put the loaded or error
         * drawable into the target.
         */
        private val photoListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                logcat("onLoadFailed, LikedMeViewHolder bindingAdapterPosition: $bindingAdapterPosition", "initUserPhotos")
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
                logcat("onResourceReady, LikedMeViewHolder bindingAdapterPosition: $bindingAdapterPosition", "initUserPhotos")
                setLoading(false)
                return false
            }
        }

        /**
         *  Implement to bind views for the sake of showing non-placeholder items
         */
        fun bind(
            like: MatchLikeView?,
            context: Context,
            displayType: LikedMeDisplayType
        ) {
            like?.let {
                // A null item binds nothing. If profilePhoto fails, a second request loads
                // placeholder_f with the same listener. The blurred type adds BlurTransformation
                // with radius 25 and sampling 2.
                Glide.with(context).load(like.profilePhoto)
                    .error(Glide.with(context).load(R.drawable.placeholder_f)
                        .listener(photoListener))
                    .apply(
                        if (displayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile) normalOptions.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 2)))
                        else normalOptions
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(photoListener)
                    .into(gridPic)
                gridItemCl.setOnClickListener { viewProfile(like) }
                gridItemNameTv.text = WordUtil.capitalize(like.fName)
                // All three label views are reset to GONE before one is chosen, because recycled
                // holders still carry the previous cell's visibility.
                llLikedProfile.visibility = View.GONE
                tvSparkedYou.visibility = View.GONE
                tvLikedContent.visibility = View.GONE
                itemView.findViewById<MaterialCardView>(R.id.mcv_liked_content).visibility = View.VISIBLE
                // An isSparked value of 1 shows only the sparked label. A null or any other value
                // goes on to check profile content.
                if(like.isSparked?.toInt()==1){
                    tvSparkedYou.visibility = View.VISIBLE
                }else {
                    // The label names the first non-null field in this order: prompt, intro,
                    // lookingfor, spotify_artists, opento, otherwise desire. For example, prompt
                    // null and intro set gives the about-me string. Because also returns its
                    // non-null receiver, the elvis branch runs only when profileContent is null,
                    // and then the generic liked-profile row is shown.
                    like.profileContent?.also { profileContentModel->
                        context.run {
                            tvLikedContent.text = getString(
                                R.string.liked_your_profile_content,
                                getString(
                                    when {
                                        profileContentModel.prompt != null -> R.string.profile_content_prompt
                                        profileContentModel.intro != null  -> R.string.profile_content_about_me
                                        profileContentModel.lookingfor != null  -> R.string.lookingfor
                                        profileContentModel.spotify_artists != null  -> R.string.spotify
                                        profileContentModel.opento != null  -> R.string.opento
                                        else  -> R.string.profile_content_desire
                                    }
                                )
                            )
                        }
                        tvLikedContent.visibility = View.VISIBLE
                    }?: run { llLikedProfile.visibility = View.VISIBLE }
                }
                if (displayType == LikedMeDisplayType.NonePremiumTypeBlurredProfile)
                    gridNameBlocker.visibility = View.VISIBLE
                else gridNameBlocker.visibility = View.GONE
                // For the paywall type the online dot's visibility is left as it is.
                if (displayType != LikedMeDisplayType.NonePremiumTypePaywall) {
                    // A lastLogin that is null or cannot be parsed falls back to Dates.yesterday.
                    val lastLoginDate = parseDateTime(like.lastLogin) ?: Dates.yesterday
                    // A login less than 20 minutes ago shows a green dot, less than a day ago
                    // shows the not-so-recent color, and anything older hides the dot. For
                    // example, 10 minutes ago is green, 5 hours ago uses the second color, and 2
                    // days ago hides the dot.
                    if (lastLoginDate.plus(20.minutes).after(Date())) {
                        onlineStatusIv.visibility = View.VISIBLE
                        onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.active_green))
                    } else if (lastLoginDate.plus(1.day).after(Date())) {
                        onlineStatusIv.visibility = View.VISIBLE
                        onlineStatusIv.setColorFilter(ContextCompat.getColor(context, R.color.not_so_recently_online))
                    } else onlineStatusIv.visibility = View.GONE
                }
                ivVerified.visibility = if (like.isLivenessVerified==1) View.VISIBLE else View.GONE
            }
        }

        /**
         * With true, the shimmer is shown and the photo is set to INVISIBLE so it keeps its space.
         * With false, the reveal is posted on the item view's queue after LOAD_DELAY.
         */
        private fun setLoading(loading: Boolean) {
            logcat("setLoading = $loading, ${javaClass.simpleName}", "initUserPhotos")
            if (loading) {
                shimmerView.visibility = View.VISIBLE
                gridPic.visibility = View.INVISIBLE
                gridPicGradient.visibility = View.GONE
            } else {
                itemView.postDelayed({
                    shimmerView.visibility = View.GONE
                    gridPicGradient.visibility = View.VISIBLE
                    gridPic.visibility = View.VISIBLE
                }, LOAD_DELAY)
            }
        }
    }
}
