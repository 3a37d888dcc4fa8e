package co.dorsator.app.ui.contactUs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.dorsator.app.view.customviews.BaseBottomSheetDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class ContactUsBottomSheetDialog : BaseBottomSheetDialog() {

    private var isFromSuspend = false
    private var prefiledSubject: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the defaults stay false and null.
        arguments?.apply {
            isFromSuspend = getBoolean(IS_FROM_SUSPEND)
            prefiledSubject = getString(PREFILED_SUBJECT, null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class ever returns something other than a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expand the bottom sheet to full screen once it is shown
            setOnShowListener {
                // The Material sheet view is looked up only once the dialog is shown, so a missing
                // view is skipped rather than crashing.
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The sheet's own params carry its BottomSheetBehavior; only their size changes
                    bottomSheet.layoutParams =
                        (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                }
            }
        }
    }

    // Empty container that hosts the ContactUsFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FrameLayout(inflater.context)
            .apply {
                // The fragment transaction targets this container by id, so it needs a real id and
                // not View.NO_ID, and the same one each time, so the form the child fragment manager
                // restores after recreation finds its container again.
                id = co.dorsator.app.R.id.contact_us_container
                Timber.d("ContactUsBottomSheetDialog create empty view id: $id, this:$this")
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only add the form on first creation. After recreation the child fragment manager
        // restores it, and adding it again would stack a second copy.
        if(savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .add(view.id, ContactUsFragment.newInstance(isFromSuspend = isFromSuspend, subject = prefiledSubject))
                .commit()
        }
    }


    companion object {
        private const val USER_NAME = "user_name"
        private const val IS_FROM_SUSPEND = "isFromSuspend"
        private const val PREFILED_SUBJECT = "prefiled_subject"
        
        /**
         * Values go into arguments so they survive the fragment being recreated.
         */
        fun newInstance(isFromSuspend: Boolean = false, subject: String? = null): ContactUsBottomSheetDialog = ContactUsBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FROM_SUSPEND, isFromSuspend)
                putString(PREFILED_SUBJECT, subject)
            }
        }
    }
}
