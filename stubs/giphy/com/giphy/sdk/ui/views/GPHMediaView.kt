// Stand-in for com.giphy.sdk.ui.views.GPHMediaView: an ImageView that loads a GIF by URL with Glide.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Extends ImageView and loads through Glide, whereas the real view draws with Fresco.
 */
class GPHMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var savedBackground: Drawable? = background

    fun loadAsset(url: String?) {
        Glide.with(this).load(url).into(this)
    }

    fun setBackgroundVisible(visible: Boolean) {
        if (!visible && background != null) savedBackground = background
        background = if (visible) savedBackground else null
    }
}
