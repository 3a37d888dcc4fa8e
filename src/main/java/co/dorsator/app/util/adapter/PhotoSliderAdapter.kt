/*
 * Backs a ViewPager with one page per picture URL, each page holding a zoomable PhotoView that
 * Glide loads with a cross-fade. instantiateItem inflates and adds a new page view and returns
 * that view as the page key; destroyItem removes it, and isViewFromObject matches it by identity.
 * When isHidden is set and fName is not null, pages from the third onward show an overlay whose
 * button opens EditProfileActivity. The adapter saves and restores no pager state.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import co.dorsator.app.logcat
import co.dorsator.app.R
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.editprofile.EditProfileActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView

/**
 * Custom adapter for a View Pager
 * Shows one zoomable photo per page; when photos are hidden, pages after the
 * second get an overlay asking the user to upload photos.
 */
class PhotoSliderAdapter(private val context: Context, private val picList: List<String>, private val isHidden: Boolean, private val fName: String?) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the base request options with a CenterCrop transform, which every page builds on in
     * instantiateItem.
     */
    private var normalOptions: RequestOptions = RequestOptions().transform(CenterCrop())

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return picList.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // inflating the pager item layout
        val v = inflater.inflate(R.layout.photo_view_item, view, false)

        // finding the views specified in photo_view_item
        val photoView = v.findViewById<PhotoView>(R.id.pv_user_image)

        val overlayLayout = v.findViewById<LinearLayout>(R.id.ll_overlay)
        val uploadText = v.findViewById<TextView>(R.id.tv_upload_to_see)
        val button = v.findViewById<Button>(R.id.btn_add_photos)

        "Item ${picList[position]}".logcat()
        val pic = picList[position]

        val builder = Glide.with(context)
                .load(pic)
                .transition(DrawableTransitionOptions.withCrossFade())

        // RESOURCE stores the decoded, transformed image in Glide's disk cache rather than the
        // source data. fitCenter and the default placeholder are then added before the load
        // starts.
        var options = normalOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options = options.fitCenter()

        builder.apply(options.defaultPlaceholder(context)).into(photoView)

        // position + 1 is the 1-based page number, so index 2 (the third photo) is the first page
        // with the overlay. With five photos, pages three to five get it.
        if (isHidden && (position + 1) > 2 && fName != null) {
            overlayLayout.visibility = View.VISIBLE
            uploadText.text = context.getString(R.string.upload_3_to_see_all_text, WordUtil.capitalize(fName))
            button.setOnClickListener {
                val editIntent = Intent(context, EditProfileActivity::class.java)
                editIntent.putExtra("fromScreen", "photoRules")
                context.startActivity(editIntent)
            }
        }

        // adding the view to the view pager
        view.addView(v, 0)
        return v
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Do Nothing
    }

    /**
     * Returning null, together with the empty restoreState, means this adapter gives the pager
     * nothing to save, and pages are rebuilt from picList alone.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
