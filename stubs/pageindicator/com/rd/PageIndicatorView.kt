// Stand-in for com.rd.PageIndicatorView: a plain view that keeps the selected page.
package com.rd

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var selectedPage = 0

    fun setSelection(position: Int) {
        selectedPage = position
        invalidate()
    }

    /** Follows the pager's page changes. */
    fun setViewPager(pager: androidx.viewpager.widget.ViewPager) {
        setSelection(pager.currentItem)
        pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setSelection(position)
        })
    }
}
