/*
 * Gates both ViewPager touch hooks behind one flag. While the flag is set they return false
 * without calling the superclass, so the pager neither steals drags from its pages nor tracks a
 * swipe.
 */
package co.dorsator.app.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scrollDisabled = false

    /**
     * Can be toggled at any time; the flag is read on every touch event.
     */
    fun disableScroll(disable: Boolean) {
        scrollDisabled = disable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !scrollDisabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !scrollDisabled && super.onTouchEvent(ev)
}
