/*
 * Shows a list of photo URLs, each loaded into an image with Glide, followed by one footer row
 * whose progress bar is shown or hidden by showLoader. getItemCount and getItemViewType together
 * place the footer at the last position. Tapping a photo hands its URL to the
 * AddSocialPhotoCallback.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.logcat
import com.bumptech.glide.Glide

class SocialPhotosPickerAdapter(val context: Context, photosFromSocial: List<String>,
                                val callback: AddSocialPhotoCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read only when the footer is bound, so a change made by showLoading appears once that row is
     * rebound.
     */
    private var showLoader = false

    var mItems = photosFromSocial
    var state = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_ITEM -> ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.social_photo_item, viewGroup, false))
            VIEWTYPE_LOADER -> LoaderViewHolder(LayoutInflater.from(context).inflate(R.layout.loading_footer, viewGroup, false))
            else -> throw NullPointerException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEWTYPE_ITEM -> {
                logcat("item is VIEW_TYPE_PHOTO")
                if (holder is ItemViewHolder && mItems.size > 0) {
                    val item: String = mItems[position]
                    logcat("mItems in adapter $item")
                    Glide.with(context).load(item).into(holder.image)
                    // The listener is set again on every bind, so a recycled holder reports the
                    // URL of the item it now shows.
                    holder.image.setOnClickListener {
                        logcat("image selected $item")
                        callback.photoSelected(item)
                    }

                }

            }
            VIEWTYPE_LOADER -> {
                logcat("item is VIEW_TYPE_FOOTER")
                if (holder is LoaderViewHolder) {

                    if (showLoader) {
                        holder.loading.visibility = View.VISIBLE
                    } else {
                        holder.loading.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields no rows at all, not even the footer; otherwise the footer adds one,
        // e.g. six URLs give seven rows.
        return if (mItems == null || mItems?.size == 0) {
            0
        } else {
            mItems.size + 1
        }
    }

    fun showLoading(status: Boolean) {
        showLoader = status
    }

    fun setItems(items: List<String>) {
        logcat("items (" + items.size + ") rem = " + items.size % 3)
        // Only the reference is replaced and no notify call is made here, so the list refreshes
        // when the caller triggers one.
        mItems = items
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView = itemView.findViewById(R.id.photo_upload_iv)
        val progressLayout: ProgressBar = itemView.findViewById(R.id.photo_upload_progress)
    }

    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loading: ProgressBar = itemView.findViewById(R.id.loading_pb)
    }

    companion object {
        const val VIEWTYPE_ITEM = 1
        const val VIEWTYPE_LOADER = 2
    }

    interface AddSocialPhotoCallback {
        fun photoSelected(url: String)
    }

    override fun getItemViewType(position: Int): Int {
       // With six URLs the count is seven, so position 6 is the footer and positions 0 to 5 are
       // photos; position 0 is never the footer.
       return  if (position != 0 && position == itemCount -1){
            logcat("viewtype = VIEWTYPE_LOADER")
            VIEWTYPE_LOADER
       } else {
           logcat("viewtype = VIEWTYPE_ITEM")
           VIEWTYPE_ITEM
       }
    }
}
