/*
 * Shows a bottom sheet that confirms blocking a user, or blocking together with a report, and
 * sends the outcome back to whichever screen opened it. newInstance packs the user id, a tag for
 * the opening screen and optional report fields into arguments. onCreate reads them back and binds
 * a callback target chosen by that tag. Button clicks reach BlockViewModel, which posts BlockEvent
 * values. addObservers turns those into a block call, a report call, a dismiss or a switch to
 * ReportFragment. Results from ProfileViewModel's block and report LiveData then notify the chosen
 * callback and close the sheet.
 */
package co.dorsator.app.ui.reportBlock.block

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentBlockNewBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.util.extensions.observeEvent
import co.dorsator.app.view.InboxMessageThreadsFragment
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.VideoChatActivity
import co.dorsator.app.viewmodel.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BlockFragment : BaseBottomSheetDialog<BlockEvent, BlockViewModel>(), ProfileApiInteractor.BoolResultCallback {
    override val viewModel: BlockViewModel by viewModel()
    private lateinit var binding: FragmentBlockNewBinding
    private lateinit var userId: String
    private lateinit var fromScreen: String
    lateinit var profileCallback: OnFragmentInteractionListener
    lateinit var videochatCallback: VideoChatActivity
    private val sharedViewModel by viewModel<ProfileViewModel>()
    lateinit var inboxCallback: InboxMessageThreadsFragment
    var blockUserLiveResponseData = MutableLiveData<Boolean>()

    /**
     * Zero means a plain block; any other value makes a confirmed block send a report request
     * instead.
     */
    private var reportType: Int = 0
    private var email: String = ""
    private var subject: String = ""
    private var message: String = ""
    private var attachments: List<String>? = null
    private var showBlockOnly: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user id is required; a missing USER_ID argument throws here.
        userId = requireArguments().getString(USER_ID)!!
        // Built with a string template, so a missing FROM_SCREEN becomes the text "null" and
        // matches no branch below.
        fromScreen = "${requireArguments().getString(FROM_SCREEN)}"
        reportType = arguments?.getInt(REPORT_TYPE) ?: 0
        email = arguments?.getString(EMAIL) ?: ""
        subject = arguments?.getString(SUBJECT) ?: ""
        message = arguments?.getString(MESSAGE) ?: ""
        attachments = arguments?.getStringArrayList(ATTACHMENTS)
        showBlockOnly = arguments?.getBoolean(SHOW_BLOCK_ONLY) ?: false
        // The view model's default is true, so this write is what lets the bound layout see the
        // caller's actual choice.
        viewModel.showBlockOnly.value = showBlockOnly
        Timber.d("BlockFragment: onCreate: , showBlockOnly: $showBlockOnly")

        try {
            // Each tag fills only one callback field, and the observers below pick a field by the
            // same tag, so each tag and its field must stay paired.
            when (fromScreen) {
                "profile" -> {
                    profileCallback = parentFragment as OnFragmentInteractionListener
                }
                "messageActivity" -> {
                    // Takes the host as MessageActivity, falling back to VideoChatActivity; the
                    // result must implement OnFragmentInteractionListener or the cast lands in the
                    // catch below.
                    profileCallback =
                        ((activity as? MessageActivity) ?: (activity as VideoChatActivity)) as OnFragmentInteractionListener
                }
                "videochat" -> {
                    videochatCallback = activity as VideoChatActivity
                }
                "inboxMessagesFrag" -> {
                    inboxCallback = parentFragment as InboxMessageThreadsFragment
                }
            }
        } catch (e: ClassCastException) {
            // A failed cast is only logged, so the sheet still opens.
            logcat("Calling fragment must implement Callback interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated here and set as the dialog's content, because this class builds
        // its own Dialog.
        binding = FragmentBlockNewBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        Timber.d("BlockFragment: onCreateDialog: , showBlockOnly: $showBlockOnly, viewModel.showBlockOnly.value: ${viewModel.showBlockOnly.value}")
        // In block-only mode the prompt text is replaced with the plain confirmation question.
        if (showBlockOnly) {
            binding.blockReason.setText(getString(R.string.are_u_sure_to_block))
        }
        observeBlockLiveData()
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        // Open the bottom sheet fully expanded once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the material library's container view; its
            // BottomSheetBehavior controls how far the sheet is expanded.
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheetInternal != null) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        addObservers()
        return dialog
    }

    private fun addObservers() {
        viewModel.events.observe(this@BlockFragment) { event ->
            when (event) {
                is BlockEvent.ConfirmBlock -> {
                    // A zero reportType means a block: a video chat host blocks through its own
                    // activity, and every other host blocks through the shared ProfileViewModel.
                    if (reportType == 0) {
                        if (fromScreen == "videochat") {
                            videochatCallback.blockUser(userId)
                        } else {
                            sharedViewModel.blockUser(userId)
                        }
                    } else {
                        // Any nonzero type sends a report with the fields taken from arguments;
                        // attachments may be null.
                        sharedViewModel.reportUserNew(
                            reportType,
                            userId,
                            subject,
                            message,
                            email,
                            attachments
                        )
                    }
                }
                BlockEvent.GoBack -> {
                    this.dismiss()
                }
                BlockEvent.BlockAndReport -> {
                    // Shown on the parent fragment manager so the report sheet remains after this
                    // sheet is dismissed.
                    ReportFragment.newInstance(userId, true)
                        .show(parentFragmentManager, "reportDialogFragment")
                    this.dismiss()
                }
            }
        }
    }

    private fun observeBlockLiveData() {
        // Fires when the shared view model finishes a block: the inbox list removes the user,
        // other hosts receive userBlocked, and then the sheet closes.
        sharedViewModel.blockLiveData.observeEvent(this) {
            if (fromScreen == "inboxMessagesFrag") {
                inboxCallback.removeUser(it)
            } else {
                profileCallback.userBlocked(it)
            }
            this.dismiss()
        }

        // Report results carry a pair whose first item is passed on as the user; on this path
        // userBlocked also receives true as its second argument.
        sharedViewModel.reportLiveData.observeEvent(this) {
            if (fromScreen == "inboxMessagesFrag") {
                inboxCallback.removeUser(it.first)
            } else {
                profileCallback.userBlocked(it.first, true)
            }
            this.dismiss()
        }

    }

    /**
     * ProfileApiInteractor success callback: it shows a toast, posts true to
     * blockUserLiveResponseData and closes the sheet.
     */
    override fun onSuccess(type: Int) {
        Toast.makeText(requireContext(), "User has been blocked", Toast.LENGTH_SHORT).show()
        blockUserLiveResponseData.postValue(true)
        this.dismiss()
    }

    /**
     * Unlike onSuccess, this leaves the sheet open.
     */
    override fun onError(type: Int) {
        blockUserLiveResponseData.postValue(true)
        Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
    }

    override fun onGetMatchesSuccess(it: MatchLikesList) {
    }

    companion object {
        private const val USER_ID = "userId"
        private const val FROM_SCREEN = "fromScreen"
        private const val REPORT_TYPE = "reportType"
        private const val EMAIL = "email"
        private const val SUBJECT = "subject"
        private const val MESSAGE = "message"
        private const val ATTACHMENTS = "attachments"
        private const val SHOW_BLOCK_ONLY = "showBlockOnly"

        /**
         * Only non-null optional values are stored, so onCreate falls back to 0, empty strings or
         * null when they are absent. For example, newInstance(id, "profile") yields reportType 0,
         * which is a plain block.
         */
        fun newInstance(
            userId: String,
            fromScreen: String,
            reportType: Int? = null,
            email: String? = null,
            subject: String? = null,
            message: String? = null,
            attachments: List<String>? = null,
            showBlockOnly: Boolean = false
        ): BlockFragment {
            val args = Bundle()
            args.putString(USER_ID, userId)
            args.putString(FROM_SCREEN, fromScreen)
            args.putBoolean(SHOW_BLOCK_ONLY, showBlockOnly)
            if (email != null) {
                args.putString(EMAIL, email)
            }
            if (subject != null) {
                args.putString(SUBJECT, subject)
            }
            if (message != null) {
                args.putString(MESSAGE, message)
            }
            if (attachments != null) {
                // Copied into an ArrayList because Bundle stores string lists only as ArrayList.
                args.putStringArrayList(ATTACHMENTS, ArrayList(attachments))
            }
            if (reportType != null) {
                args.putInt(REPORT_TYPE, reportType)
            }
            val fragment = BlockFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
