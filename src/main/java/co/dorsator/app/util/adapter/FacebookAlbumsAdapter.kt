/*
 * Shows one tile per Facebook album, using Glide to load the album's first photo as its cover and
 * labelling it with a fixed title for known album names plus its photo count. Tapping a cover
 * reports the album name through AddFacebookAlbumCallback. Albums with no photos get their image
 * cleared and no click listener. Because holders are recycled, that empty branch must undo both
 * the image and the listener a previous album left behind.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.view.register.FacebookPhotosPickerActivity
import com.bumptech.glide.Glide

class FacebookAlbumsAdapter(
    val context: Context,
    albums: List<FacebookPhotosPickerActivity.FacebookAlbum>,
    val callback: AddFacebookAlbumCallback
) :
    RecyclerView.Adapter<FacebookAlbumsAdapter.ViewHolder>() {

    var state = 0

    /**
     * This list is publicly reassignable, and both getItemCount and onBindViewHolder read it on
     * every call.
     */
    var socialPhotoList: List<FacebookPhotosPickerActivity.FacebookAlbum> = albums

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.photo_upload_iv)
        val albumName: TextView = itemView.findViewById(R.id.album_name_tv)
        val progressLayout: ProgressBar = itemView.findViewById(R.id.photo_upload_progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.social_album_folder_item, parent, false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val socialAlbum = socialPhotoList[position]
        logcat("socialPhotoList in adapter $socialAlbum")
        if (socialAlbum.albumList.size > 0) {

            Glide.with(context).load(socialAlbum.albumList[0]).into(holder.image)
            holder.image.setOnClickListener {
                logcat("image selected ${socialAlbum}.albumPhoto")
                callback.albumSelected(socialAlbum.albumName)
            }
        } else {
            Glide.with(context).clear(holder.image)
            holder.image.setOnClickListener(null)
        }
        // Maps the album name to a display title. For example, "cover" holding 3 photos reads
        // "Cover Photos (3)", while any other name, such as "tagged" with 5, reads "Other (5)".
        holder.albumName.text = when (socialAlbum.albumName) {
            "profile" ->
                "Profile Pictures (${socialAlbum.albumList.size})"
            "cover" ->
                "Cover Photos (${socialAlbum.albumList.size})"
            "mobile" ->
                "Mobile Uploads (${socialAlbum.albumList.size})"
            else ->
                "Other (${socialAlbum.albumList.size})"
        }

    }

    interface AddFacebookAlbumCallback {
        fun albumSelected(name: String)
    }

    override fun getItemCount(): Int {
        logcat("getItemCount ${socialPhotoList.size}")
        return socialPhotoList.size
    }
}
