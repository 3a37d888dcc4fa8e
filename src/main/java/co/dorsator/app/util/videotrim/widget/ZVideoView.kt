package co.dorsator.app.util.videotrim.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The trimmer's video surface: a VideoView that keeps the width it is given and fills it. */
class ZVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    VideoView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
