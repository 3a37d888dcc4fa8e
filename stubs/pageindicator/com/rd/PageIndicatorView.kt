// Stand-in for com.rd.PageIndicatorView: a plain view that keeps the selectedPage page, following a ViewPager it is set to.
package com.rd

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var selectedPage = 0

    fun setSelection(position: Int) {
        selectedPage = position
        invalidate()
    }

    fun setViewPager(pager: ViewPager?) {
        pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setSelection(position)
        })
        setSelection(pager?.currentItem ?: 0)
    }
}
