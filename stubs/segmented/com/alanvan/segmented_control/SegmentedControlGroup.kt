// Stand-in for com.alanvan.segmented_control.SegmentedControlGroup: a row of options; tapping one selects it and reports its index.
package com.alanvan.segmented_control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SegmentedControlGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var callback: ((Int) -> Unit)? = null
    private var selectedOption = -1

    /**
     * This only records the index, so no option is drawn as selected, unlike the library's
     * control.
     */
    fun setSelectedIndex(index: Int) {
        selectedOption = index
    }

    fun setOnSelectedOptionChangeCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener {
            val index = indexOfChild(it)
            if (index != selectedOption) {
                selectedOption = index
                callback?.invoke(index)
            }
        }
    }
}
