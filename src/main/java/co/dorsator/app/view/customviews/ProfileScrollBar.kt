/*
 * Draws a custom scroll indicator: it inflates a track holding a thumb and, on attach, finds a
 * NestedScrollView by an XML-supplied ID in its parent. On each scroll event of that view, the
 * thumb moves by the scroll delta scaled to the track, and the optional listener is notified.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import co.dorsator.app.R

class ProfileScrollBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs
) {
    interface EventListener {
        fun onScrollChange()
    }
    private var track: LinearLayout
    private var thumb: View
    /**
     * Assigned only on attach when the scrollView attribute is present.
     */
    private lateinit var nsv: NestedScrollView
    private var eventListener: EventListener? = null
    private val nsvId: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_scroll_bar, this, true)
        thumb = findViewById(R.id.scroll_thumb)
        track = findViewById(R.id.scroll_track)
        context
            .obtainStyledAttributes(attrs, R.styleable.ProfileScrollBar)
            .also {
                nsvId = it.getResourceId(R.styleable.ProfileScrollBar_scrollView, -1)
            }
            .recycle()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    private fun addScrollListener() {
        nsv.setOnScrollChangeListener { view, _, newY, _, oldY ->
            val thumbMaxMovableTo = (thumb.top + (track.bottom - thumb.bottom)).toFloat()
            val thumbHeightRatio = (track.height - thumb.height).toFloat() / track.height
            val listener = eventListener
            // Move the thumb in proportion to the scrolled share of the content
            val scrollProgress = (newY - oldY).toFloat() / (nsv.getChildAt(0).bottom - view.height)
            // For example, a 100 px scroll over a 1000 px range gives progress 0.1; with a 500 px
            // track and a 100 px thumb the ratio is 0.8, so the thumb moves 0.1 × 500 × 0.8 = 40
            // px.
            val scrollThumbBy = scrollProgress * track.height * thumbHeightRatio
            // Upward moves always apply, downward ones only while the thumb is above the limit,
            // and a zero delta does nothing.
            if (scrollThumbBy < 0 || scrollThumbBy > 0 && thumb.y < thumbMaxMovableTo) {
                thumb.y = minOf(thumb.y + scrollThumbBy, thumbMaxMovableTo)
            }
            listener?.onScrollChange()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (nsvId != -1) {
            nsv = (parent as View).findViewById(nsvId)
            addScrollListener()
        }
    }
}
