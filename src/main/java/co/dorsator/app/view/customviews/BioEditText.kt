/*
 * An EditText that tints its end compound drawable white in dark mode and black otherwise. Dark
 * mode means either the system night mode or a stored "dark" theme preference. The tint is applied
 * once, in a posted task after construction.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import co.dorsator.app.R
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel
import co.dorsator.app.util.extensions.getTheme

class BioEditText : AppCompatEditText {

    private lateinit var viewModel: EditProfileMyBioViewModel

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Posting runs the tint after construction, and only if an end drawable exists at that
        // point; index 2 of the relative drawables is the end one.
        this.post {
            val drawablesRelative = this.compoundDrawablesRelative
            if (drawablesRelative[2] != null) {
                val isDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ||
                                PreferenceManager.getDefaultSharedPreferences(context).getTheme().equals("dark", false)
                val newColor = ContextCompat.getColor(context, if (isDarkMode) R.color.font_white else R.color.font_black)
                drawablesRelative[2]?.setTint(newColor)
                // The drawables are set again so the view picks up the tinted end drawable.
                this.setCompoundDrawablesRelative(drawablesRelative[0], drawablesRelative[1], drawablesRelative[2], drawablesRelative[3])
            }
        }
    }

    fun setViewModel(viewModel: EditProfileMyBioViewModel) {
        this.viewModel = viewModel
    }
}
