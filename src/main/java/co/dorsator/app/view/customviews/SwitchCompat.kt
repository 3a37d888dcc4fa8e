/*
 * Extends the switch so its checked state can change without notifying the caller. The platform
 * listener slot always holds an internal listener, which forwards to the caller's listener unless
 * a flag is raised during setChecked.
 */
package co.dorsator.app.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

class SwitchCompat : androidx.appcompat.widget.SwitchCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private var externalOnCheckedChangeListener: OnCheckedChangeListener? = null
    private val internalOnCheckedChangeListener = OnCheckedChangeListener { _, isChecked ->
        if (!ignoreListener) {
            externalOnCheckedChangeListener?.onCheckedChanged(this, isChecked)
        }
    }
    private var ignoreListener = false

    init {
        // The override below only stores the caller's listener, so this internal one stays
        // installed.
        super.setOnCheckedChangeListener(internalOnCheckedChangeListener)
    }

    @SuppressLint("Override")
    override fun setOnCheckedChangeListener(externalListener: OnCheckedChangeListener?) {
        externalOnCheckedChangeListener = externalListener
    }

    fun setChecked(checked: Boolean, ignoreListener: Boolean = false) {
        this.ignoreListener = ignoreListener
        // The flag is raised only around this call and then cleared, so later toggles notify
        // normally.
        super.setChecked(checked)
        this.ignoreListener = false
    }
}
