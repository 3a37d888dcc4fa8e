/*
 * A FrameLayout that inflates the tooltip layout into itself and exposes that layout's text view.
 * It also builds a separate TextView from the same attributes and adds it as a further child.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import co.dorsator.app.databinding.ViewTooltipBinding

class BubbleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mTextView: TextView
    private val mViewTooltipBinding: ViewTooltipBinding

    /**
     * Returns the inflated layout's text view, not mTextView.
     */
    val textView: TextView
        get() = mViewTooltipBinding.textView

    init {
        mTextView = TextView(context, attrs, defStyleAttr)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewTooltipBinding = ViewTooltipBinding.inflate(inflater, this, true)
        // mTextView has no parent yet, so its rootView is mTextView itself. It is added after the
        // inflated layout, so it draws on top of it.
        addView(mTextView.rootView)
    }
}
