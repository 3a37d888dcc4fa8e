/*
 * Shows the house rules as a full-screen white dialog. Its accept button records in default shared
 * preferences that the rules have been shown, then dismisses the dialog. onCreate sets a
 * full-screen, no-title style before the base call. onCreateDialog wraps the inflated layout in an
 * AlertDialog and wires the button. onStart then stretches the dialog window to fill the screen.
 */
package co.dorsator.app.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.preference.PreferenceManager
import co.dorsator.app.databinding.FragmentHouseRulesBinding
import co.dorsator.app.util.extensions.setHasMsgHouseRulesBeenShown

class HouseRulesDialogFragment: BaseDialogFragment() {

    private lateinit var binding: FragmentHouseRulesBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentHouseRulesBinding.inflate(layoutInflater)
        val mBuilder = AlertDialog.Builder(activity)
        val mView = binding.root
        mBuilder.setView(mView)
        val mDialog = mBuilder.create()
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        setupUI(sharedPrefs)
        return mDialog
    }

    private fun setupUI(sharedPrefs: SharedPreferences) {
        binding.btnAccept.setOnClickListener {
            // In this code only the accept button sets the flag; closing the dialog any other way
            // leaves it unset.
            sharedPrefs.setHasMsgHouseRulesBeenShown(true)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate, because DialogFragment reads the style when
        // it builds its dialog.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // A solid white background replaces the default dialog backdrop, so nothing behind the
            // dialog shows through.
            window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }
}
