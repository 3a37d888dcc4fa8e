/*
 * Radio button that can be unchecked by tapping it again. toggle checks an unchecked button. On a
 * checked one it clears the whole RadioGroup when the parent is a RadioGroup, and otherwise only
 * unchecks itself.
 */
package co.dorsator.app.ui.componment

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class ToggleableRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    override fun toggle() {
        if (isChecked) {
            val radioGroup = parent
            if (radioGroup is RadioGroup) {
                // clearCheck unchecks the button through the group, so the group itself ends with
                // no button checked.
                radioGroup.clearCheck()
            } else {
                isChecked = false
            }
        } else {
            isChecked = true
        }
    }
}
