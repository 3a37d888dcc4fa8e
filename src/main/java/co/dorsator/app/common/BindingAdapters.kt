/*
 * Binds custom data-binding XML attributes to Android views, mostly by passing each value straight
 * to a view setter, tint, layout parameter or adapter. The two image loaders build a Glide request
 * chain where the main URL falls back to the backup URL and then to a local placeholder drawable.
 * The shared setLoading extension at the bottom switches an optional sibling loader view and the
 * image between visible and hidden around a request. Other adapters reshape image corners from a
 * style, resize a view from a ratio pair, and clip a view horizontally to a progress fraction,
 * waiting for layout when the view has no measured size yet.
 */
package co.dorsator.app.common

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.view.register.photos.ZoomImageView
import com.alanvan.segmented_control.SegmentedControlGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.masoudss.lib.WaveformSeekBar
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.MaskTransformation
import kotlin.math.roundToInt
import timber.log.Timber

object BindingAdapters {

    /**
     * Load photo url into image view.
     */

    @JvmStatic
    @BindingAdapter(value = ["loadUrl", "backupUrl", "blur", "isProfilePic", "loaderIdRes"], requireAll = false)
    fun loadUrl(
        iv: ImageView,
        url: String?,
        backupUrl: String?,
        blur: Boolean = false,
        isProfilePic: Boolean = false,
        loaderIdRes: Int = -1,
    ) {
        // A null url ends the call here, so backupUrl is never tried alone, the loader is not
        // touched and the view keeps whatever it showed before.
        Timber.d("loading url:$url, backupUrl:$backupUrl")
        url ?: return

        try {
            // The blur branch center-crops, blurs with radius 40 and sampling 2, then masks with a
            // drawable; unlike the other branch, it does not apply defaultPlaceholder.
            val transformations = if (blur) {
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        BlurTransformation(40, 2),
                        MaskTransformation(R.drawable.rectangle_for_blur_photo)
                    )
                )
            } else {
                RequestOptions().defaultPlaceholder(iv.context)
            }

            val prefs = PreferenceManager.getDefaultSharedPreferences(iv.context)
            // The final fallback depends on isProfilePic: profile pictures use a gender drawable
            // (Male gets the male one, any other result from retrieveGender gets the female one),
            // and other images use a gallery thumbnail.
            val placeholder = if (isProfilePic) {
                when (prefs.retrieveGender()) {
                    Gender.Male -> R.drawable.placeholder_m
                    else -> R.drawable.placeholder_f
                }
            } else {
                R.drawable.ic_gallery_thumbnail
            }

            // Both -1, the parameter default, and 0 mean that no loader is bound. Otherwise the id
            // is searched from the image's parent, and if no view is found, hasLoader is false and
            // the loader stays null.
            val (hasLoader,  loader) = if (loaderIdRes == -1 || loaderIdRes == 0) {
                false to null
            } else {
                val loaderView =
                    ((iv.parent as? ViewGroup)?.findViewById<View?>(loaderIdRes)) ?: (iv.parent as? View)?.findViewById<View?>(loaderIdRes)
                ( loaderView.let { it != null } ) to loaderView
            }
            // This listener is created only when a loader view was found; it hides the loader and
            // shows the image on either outcome, and returns false so Glide still handles the
            // result itself.
            val requestListener: RequestListener<Drawable>? = if (hasLoader) object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loader?.setLoading(loaderIdRes, false, iv)
                    iv.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    loader?.setLoading(loaderIdRes, false, iv)
                    iv.visibility = View.VISIBLE
                    return false
                }
            } else {
                null
            }
            // The call runs before the request starts, so the loader shows and the image turns
            // INVISIBLE. A null loader makes setLoading return right after logging.
            loader.setLoading(loaderIdRes,true, iv)
            // The chain is url, then backupUrl on error, then the placeholder on error;
            // transformations and the outer listener are attached to the main request builder,
            // while the placeholder request carries requestListener directly.
            Glide.with(iv)
                .load(url)
                .error(
                    Glide.with(iv)
                        .load(backupUrl)
                        .error(
                            Glide.with(iv)
                                .load(placeholder)
                                .listener(requestListener)
                        )
                )
                .apply(transformations)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The outer listener only forwards to requestListener, which may be null,
                        // and returns false so the error request and the target are not
                        // overridden.
                        requestListener?.onLoadFailed(e, model, target, isFirstResource)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                        return false
                    }

                }).into(iv)
        } catch (e: Exception) {
            ("ERR: ${e.message}").logcat("RewindDBG")
        }
    }

    /**
     * Load cropped image bitmap into ZoomImageView.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadCroppedUrl", "backupUrl", "cropType"], requireAll = true)
    fun loadCroppedUrl(iv: ZoomImageView, url: String?, backupUrl: String?, cropType: Int) {
        // requireAll is true, so this adapter runs only when loadCroppedUrl, backupUrl and
        // cropType are all set on the view. The placeholder here always comes from the gender
        // preference.
        val prefs = PreferenceManager.getDefaultSharedPreferences(iv.context)
        val placeholder = when (prefs.retrieveGender()) {
            Gender.Male -> R.drawable.placeholder_m
            else -> R.drawable.placeholder_f
        }

        // The chain loads a Bitmap instead of a Drawable because ZoomImageView receives it through
        // setCroppedImage inside a CustomTarget, not through into(ImageView).
        Glide.with(iv.context)
            .asBitmap()
            .load(url)
            .error(
                Glide.with(iv.context)
                    .asBitmap()
                    .load(backupUrl)
                    .error(
                        Glide.with(iv.context)
                            .asBitmap()
                            .load(placeholder)
                    )
            )
            .apply(RequestOptions().defaultPlaceholder(iv.context))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    iv.setMaskColour(ContextCompat.getColor(iv.context, R.color.photo_mask_background))
                    // A cropType of 0 or below falls back to 1; for example, cropType -3 passes 1.
                    iv.setCroppedImage(resource, if (cropType > 0) cropType else 1)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    @JvmStatic
    @BindingAdapter("shimmerCornerRadius")
    fun ShimmerView.shimmerCornerRadius(radiusResId: Int) {
        setRadiusStyleId(radiusResId)
    }

    @JvmStatic
    @BindingAdapter("shapeOverlay")
    fun ShapeableImageView.shapeOverlay(style: Int?) {
        // A null or 0 style leaves the current shape as it is.
        if(style != null && style != 0) {
            val ta = context.obtainStyledAttributes(style, R.styleable.PhotoMask)
            // Each corner is read as a string and everything from "dip" onward is cut off before
            // parsing, so "24.0dip" becomes 24.0. Missing attributes default to 56, 56, 160 and 0
            // for the top-left, top-right, bottom-right and bottom-left corners.
            var topL = ta.getString(R.styleable.PhotoMask_cornerSizeTopLeft)?.substringBefore("dip")?.toFloat() ?: 56f
            var topR = ta.getString(R.styleable.PhotoMask_cornerSizeTopRight)?.substringBefore("dip")?.toFloat() ?: 56f
            var bottomR = ta.getString(R.styleable.PhotoMask_cornerSizeBottomRight)?.substringBefore("dip")?.toFloat() ?: 160f
            var bottomL = ta.getString(R.styleable.PhotoMask_cornerSizeBottomLeft)?.substringBefore("dip")?.toFloat() ?: 0f
            ta.recycle()

            // The model is rebuilt from the current one, so only the four corner sizes change.
            // Each value is rounded to whole dp and then converted to pixels by dpToPx.
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, context.dpToPx(topL.roundToInt()).toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, context.dpToPx(topR.roundToInt()).toFloat())
                .setBottomRightCorner(CornerFamily.ROUNDED, context.dpToPx(bottomR.roundToInt()).toFloat())
                .setBottomLeftCorner(CornerFamily.ROUNDED, context.dpToPx(bottomL.roundToInt()).toFloat())
                .build()
        }
    }

    @JvmStatic
    @BindingAdapter("aspectRatio")
    fun View.aspectRatio(pair: Pair<Float, Float>?) {
        pair?.let {
            // Height becomes first times second, scaled by 0.7 on tablets; for example, (300f,
            // 1.5f) gives 450 on a phone and 315 on a tablet, and the width is not changed.
            var scale = it.second
            if (context.resources.getBoolean(R.bool.isTablet)) {
                scale *= .7f
            }
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = (it.first * scale).roundToInt()
                // Reassigning layoutParams makes the view pick up the changed height. Views whose
                // params are not ConstraintLayout.LayoutParams are skipped.
                layoutParams = this
            }
        }
    }

    @JvmStatic
    @BindingAdapter("drawable")
    fun ImageView.drawable(resId: Int?) {
        // A null or 0 resource id leaves the current drawable in place.
        resId?.takeIf { it != 0 }?.let { setImageDrawable(ResourcesCompat.getDrawable(context.resources, it, null)) }
    }

    @JvmStatic
    @BindingAdapter("bitmap")
    fun ImageView.bitmap(bitmap: Bitmap?) {
        bitmap?.let { setImageBitmap(it) }
    }

    @JvmStatic
    @BindingAdapter("tintRes")
    fun ImageView.setImageTint(@ColorInt color: Int) {
        // The bound value is used as a color int and applied as a color filter, not as a resource
        // id.
        setColorFilter(color)
    }

    @JvmStatic
    @BindingAdapter("tintList")
    fun ImageView.imageTintList(tintList: String?) {
        tintList?.let {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for unparsable input. A null string leaves the tint
            // unchanged.
            imageTintList = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    @JvmStatic
    @BindingAdapter("tintList")
    fun ImageView.imageTintList(tintList: Int) {
        // This overload shares the attribute name with the String version; data binding picks one
        // by the bound expression's type, and here the Int is taken as a color value.
        imageTintList = ColorStateList.valueOf(tintList)
    }

    @JvmStatic
    @BindingAdapter("backgroundTintList")
    fun View.backgroundTintList(tintList: String?) {
        tintList?.let {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    /**
     * The view's layout params must be MarginLayoutParams because the cast is unchecked. Float
     * dimensions are truncated, so 12.7 becomes 12, and marginEnd is changed only when a second
     * value is bound.
     */
    @JvmStatic
    @BindingAdapter("marginStart", "marginEnd", requireAll = false)
    fun marginStart(view: View, dimen: Float, dimen2: Float? = null) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = dimen.toInt()
            dimen2?.let {
                marginEnd = it.toInt()
            }
            view.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("font")
    fun TextView.font(fontRes: Int) {
        // The font resource is loaded and then assigned as the TextView's typeface.
        ResourcesCompat.getFont(context, fontRes).apply {
            typeface = this
        }
    }

    @JvmStatic
    @BindingAdapter("textSize")
    fun TextView.textSize(size: Float) {
        // The size is always taken as sp, whatever unit the bound value came from.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    @JvmStatic
    @BindingAdapter("waveformProgress")
    fun WaveformSeekBar.waveformProgress(progress: Float) {
        this.progress = progress
    }

    @JvmStatic
    @BindingAdapter("npMinValue")
    fun NumberPicker.minValue(minValue: Int) {
       this.minValue = minValue
    }

    @JvmStatic
    @BindingAdapter("npMaxValue")
    fun NumberPicker.maxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    @JvmStatic
    @BindingAdapter("npValue")
    fun NumberPicker.value(value: Int) {
        // NumberPicker clamps the value into the current min and max range, so the result depends
        // on whether the range adapters have run first.
        this.value = value
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun RecyclerView.adapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        // A null adapter leaves the current adapter attached.
        adapter?.let {
            this.adapter = it
        }
    }

    @JvmStatic
    @BindingAdapter("itemDecoration")
    fun RecyclerView.itemDecoration(decoration: RecyclerView.ItemDecoration?) {
        // Each call adds the decoration and never replaces one, so binding again stacks another
        // decoration.
        decoration?.let {
            addItemDecoration(it)
        }
    }

    @JvmStatic
    @BindingAdapter("isChecked")
    fun CompoundButton.isChecked(isChecked: Boolean?) {
        // A null value leaves the checked state as it is.
        isChecked?.let {
            this.isChecked = it
        }
    }

    @JvmStatic
    @BindingAdapter("linkMovementMethod")
    fun TextView.linkMovementMethod(linkMovementMethod: Boolean?) {
        // Only true installs LinkMovementMethod; false or null keeps the current movement method.
        linkMovementMethod?.takeIf { it }?.let { movementMethod = LinkMovementMethod.getInstance() }
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun ViewPager2.adapter(adapter: FragmentStateAdapter?) {
        // Unlike the RecyclerView version, a null adapter is assigned here too and detaches the
        // current one.
        this.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("isUserInputEnabled")
    fun ViewPager2.isUserInputEnabled(isUserInputEnabled: Boolean = false) {
        this.isUserInputEnabled = isUserInputEnabled
    }

    @JvmStatic
    @BindingAdapter("offScreenPageLimit")
    fun ViewPager2.offScreenPageLimit(offScreenPageLimit: Int) {
        this.offscreenPageLimit = offScreenPageLimit
    }

    @JvmStatic
    @BindingAdapter("onPageChangeCallback")
    fun ViewPager2.onPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        // Every call registers the callback again, and nothing here unregisters one.
        callback?.let { registerOnPageChangeCallback(it) }
    }

    @JvmStatic
    @BindingAdapter("currentPage")
    fun ViewPager2.currentPage(currentPageNumber: Int) {
        // The single-argument setCurrentItem scrolls smoothly to the page.
        setCurrentItem(currentPageNumber)
    }

    @JvmStatic
    @BindingAdapter("selectedSegmentIndex")
    fun SegmentedControlGroup.setSelectedOptionIndex(index: Int) {
        setSelectedIndex(index)
    }

    @JvmStatic
    @BindingAdapter("textOrHide")
    fun TextView.setTextOrHide(text: CharSequence?) {
        // Null and empty text both hide the view with GONE, so it takes no space; when text is
        // present, the view is made visible again before the text is set.
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    @JvmStatic
    @BindingAdapter("textOrHide")
    fun TextView.setTextOrHide(text: String?) {
        // This matches the CharSequence overload, so a bound String expression resolves here as
        // well.
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    @JvmStatic
    @BindingAdapter("underlineText")
    fun TextView.setUnderlineText(text: String?) {
        if (text != null) {
            val content = SpannableString(text)
            // The span covers the whole string, from 0 to its length, with no flags.
            content.setSpan(UnderlineSpan(), 0, text.length, 0)
            this.text = content
        } else {
            this.text = null
        }
    }

    @JvmStatic
    @BindingAdapter("underline")
    fun TextView.setUnderlineFlag(underline: Boolean) {
        if (underline) {
            // OR sets and AND with the inverse clears only the underline bit, so the other paint
            // flags stay as they are.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    @JvmStatic
    @BindingAdapter("progressPercent")
    fun View.progressPercent(progress: Float) {
        // The left clip edge is progress times width; for example, a width of 200 and progress
        // 0.25 clip at 50, so only 50 to 200 stays visible. Without a finished layout, the
        // measured size is not ready yet, so the work waits for the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            val newClipBounds = Rect(
                (progress * measuredWidth).roundToInt(),
                0,
                measuredWidth,
                measuredHeight
            )
            clipBounds = newClipBounds
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it clips once and does not run again
                    // on later layouts.
                    v.removeOnLayoutChangeListener(this)
                    val newClipBounds = Rect(
                        (progress * measuredWidth).roundToInt(),
                        0,
                        measuredWidth,
                        measuredHeight
                    )
                    clipBounds = newClipBounds
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter("textWithArgs", "arg")
    fun TextView.text(id: Int, arg: Any?) {
        // The string resource is formatted with arg as its single format argument.
        text = context.getString(id, arg)
    }
}

/**
 * Set loader state when loading image url.
 *
 * If loading == true, the loader is shown and the image is set INVISIBLE;
 * otherwise the loader is hidden and the image is shown.
 */
private fun View?.setLoading(loaderIdRes: Int, loading: Boolean, image: ImageView) {
    "setLoading(loading=$loading) loaderIdRes=$loaderIdRes hasLoader=${this != null}".logcat("RewindDBG")
    // A null receiver means that no loader is bound, so nothing changes beyond the log line.
    val loader = this ?: return

    if (loading) {
        loader.visibility = View.VISIBLE
        // INVISIBLE, not GONE, keeps the image's space in the layout while the loader is showing.
        image.visibility = View.INVISIBLE
    } else {
        loader.visibility = View.GONE
        image.visibility = View.VISIBLE
    }

    "post setLoading -> loader=${loader.visibility} image=${image.visibility}".logcat("RewindDBG")
}
