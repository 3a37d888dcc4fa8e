/*
 * Shows a dialog that slides up from the bottom about video calls or photo sharing, with wording
 * chosen by a popup type passed in its arguments. newInstance packs the type and a user name into
 * the argument bundle. onCreateDialog inflates the layout, builds a frameless AlertDialog and
 * calls setupUI, which reads those arguments back, wires the two buttons and fills in the texts.
 * The positive button records a consent flag in shared preferences for the receive and photo
 * types, and the other button opens FAQActivity.
 */
package co.dorsator.app.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentVideochatPopupBinding
import co.dorsator.app.util.SharedPrefUtils

class VideoChatPopupFragment : DialogFragment() {

    companion object {
        /**
         * Stores both values under the keys setupUI reads back. Creating the fragment any other
         * way leaves it without arguments, so requireArguments in setupUI throws.
         */
        fun newInstance(
            popupType: String,
            name: String
        ): VideoChatPopupFragment {

            val args = Bundle()
            args.putString("popupType", popupType)
            args.putString("name", name)

            val out = VideoChatPopupFragment()
            out.arguments = args
            return out
        }
    }

    /**
     * Set in onCreateDialog before setupUI runs; because it is lateinit, any earlier access
     * throws.
     */
    private lateinit var binding: FragmentVideochatPopupBinding

    /**
     * Filled from the arguments in setupUI; each stays null if its key is missing.
     */
    internal var popupType: String? = null
    internal var name: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflation must come first, since setupUI and the show listener both read binding.
        binding = FragmentVideochatPopupBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireActivity())
        val dialog: AlertDialog = builder.setView(binding.root).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setupUI()
        // The show listener calls onViewCreated directly, so the slide-up animation starts only
        // once the dialog is on screen.
        dialog.setOnShowListener { onViewCreated(binding.root, savedInstanceState) }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val animation: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.bottom_up)
        binding.videoChatPopup.startAnimation(animation)
        binding.videoChatPopup.visibility = View.VISIBLE
    }

    private fun setupUI() {
        popupType = requireArguments().getString("popupType")
        name = requireArguments().getString("name")

        binding.videoChatPopupPositiveBtn.setOnClickListener {
            dialog?.dismiss()
            // Only these two types store a consent flag; for any other type the button just
            // dismisses. For example, popupType "photo" writes FIRST_PHOTO_CONSENT as "1".
            if (popupType == "receive") {
                SharedPrefUtils.write("FIRST_VIDEO_CONSENT", "1")
            } else if (popupType == "photo") {
                SharedPrefUtils.write("FIRST_PHOTO_CONSENT", "1")
            }
        }

        binding.videoChatPopupMoreInfoBtn.setOnClickListener {
            val intent = Intent(activity, FAQActivity::class.java)
            // Passes the help article address to FAQActivity under the faq_link extra.
            intent.putExtra(
                "faq_link",
                "https://support.example/hc/en-us/articles/23608226845209-Keeping-Safe-Online"
            )
            startActivity(intent)
        }

        // Types without a branch here, such as receive and photo, keep the layout's default texts
        // and buttons.
        when (popupType) {
            "onAnotherCall" -> {
                setupAnotherCallPopup(name)
            }
            "oldVersion" -> {
                setupOldVersionPopup(name)
            }
            "placing" -> {
                setupPlacingPopup(name)
            }
        }
    }

    private fun setupPlacingPopup(name: String?) {
        // Inserts name into both formatted strings. Of the three handled types, this is the only
        // one that keeps the more-info button visible.
        binding.videoChatPopupTitleTv.text = getString(R.string.videochatPopupFragment_not_enabled_calls_text, name)
        binding.videoChatPopupDescTv.text = getString(R.string.videochatPopupFragment_ask_to_enable_calls_text, name)
        binding.videoChatPopupSecondDescTv.visibility = View.GONE
    }

    private fun setupOldVersionPopup(name: String?) {
        // Uses the generic error title, so name appears only in the description.
        binding.videoChatPopupTitleTv.text = getString(R.string.error)
        binding.videoChatPopupDescTv.text = getString(R.string.videochatPopupFragment_old_version_text, name)
        binding.videoChatPopupSecondDescTv.visibility = View.GONE
        binding.videoChatPopupMoreInfoBtn.visibility = View.GONE
    }

    private fun setupAnotherCallPopup(name: String?) {
        binding.videoChatPopupTitleTv.text = getString(R.string.videochatPopupFragment_another_call_title_text, name)
        binding.videoChatPopupDescTv.text = getString(R.string.videochatPopupFragment_another_call_desc_text, name)
        binding.videoChatPopupSecondDescTv.visibility = View.GONE
        binding.videoChatPopupMoreInfoBtn.visibility = View.GONE
    }
}
