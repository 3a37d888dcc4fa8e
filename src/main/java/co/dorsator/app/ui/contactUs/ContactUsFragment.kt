/*
 * Runs a contact-us or improvement-request form: a subject field, a message field with a live
 * remaining-character count, an attachment list and a submission progress dialog, all backed by a
 * data-bound view model. onCreate reads the factory arguments before any view exists, then
 * onCreateView inflates the binding, fills in the texts and registers observers, in that order.
 * The view model drives the screen through one event stream (go back, toast, open picker,
 * submission status) and an attachments flow that the adapter renders, while picker results and
 * removal clicks flow back into it. A window-insets listener on the activity's decor view is set
 * in init and cleared in onDestroyView, which also stops the spinner.
 */
package co.dorsator.app.ui.contactUs

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentContactUsBinding
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.adapter.AttachmentsAdapter
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import co.dorsator.app.util.file.MediaPicker
import co.dorsator.app.view.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ContactUsFragment : BaseFragment() {

    companion object {
        private const val IS_IMPROVEMENT = "isImprovement"
        private const val IS_FROM_SUSPEND = "isFromSuspend"
        private const val USER_NAME = "user_name"
        private const val PREFILED_SUBJECT = "prefiled_subject"
        /**
         * Only isImprovement == 1 selects improvement mode; 0, the default, or any other value
         * gives the plain contact form.
         */
        fun newInstance(
            isImprovement: Int = 0,
            isFromSuspend: Boolean = false,
            userName:String? = null,
            subject:String? = null
        ) = ContactUsFragment().apply {
            arguments = Bundle().apply {
                putInt(IS_IMPROVEMENT, isImprovement)
                putBoolean(IS_FROM_SUSPEND, isFromSuspend)
                putString(USER_NAME, userName)
                putString(PREFILED_SUBJECT, subject)
            }
        }
    }

    private val viewModel by viewModel<ContactUsViewModel>()

    private var isImprovement = 0
    private var isFromSuspend = false
    private var prefiledSubject: String? = null
    private val mediaPicker = MediaPicker(this)

    private lateinit var binding: FragmentContactUsBinding
    private lateinit var progressDialog: MaterialDialog
    lateinit var adapter: AttachmentsAdapter
    /**
     * Holds the one running spinner rotation, so it can be stopped when the status leaves
     * IN_PROGRESS or the view is destroyed.
     */
    private var spinnerAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults and the view model is never told the
        // mode.
        arguments?.let {
            isImprovement = it.getInt(IS_IMPROVEMENT)
            isFromSuspend = it.getBoolean(IS_FROM_SUSPEND)
            viewModel.setIsImprovement(isImprovement == 1)
            prefiledSubject = it.getString(PREFILED_SUBJECT, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init and addObservers both read the binding, so they must run only after it is inflated.
        binding = FragmentContactUsBinding.inflate(layoutInflater)
        init()
        addObservers()
        return binding.root
    }

    private fun init() {

        binding.viewModel = viewModel
        // Lets the layout's bound expressions follow view-model LiveData only while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Built once per view and reused by every status update; observers are added after this,
        // so no event can reach an uninitialised dialog.
        progressDialog = MaterialDialog(requireActivity())
            .customView(R.layout.spinner_text_bottom_dialog)

        setupAttachmentsAdapter()

        activity?.window?.decorView?.let {
            // Pushes the form above the system bars: a 48px bottom bar inset becomes a 48px bottom
            // margin on content. Returning CONSUMED keeps the insets from being passed further
            // down the decor view.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insetsCompat ->
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                WindowInsetsCompat.CONSUMED
            }
        }

        with(binding) {
            tvTitle.text =
                if (isImprovement == 1) getString(R.string.improvement_request_title) else getString(
                    R.string.contact_activity_text_contact_us
                )
            tvBody.text =
                if (isImprovement == 1) getString(R.string.improvement_request_body) else getString(
                    R.string.contact_us_body
                )

            prefiledSubject?.let {
                if (it.isNotEmpty()) {
                    etContactUsSubject.setText(it)
                    etContactUsSubject.setSelection(it.length)
                    // The two-way binding's first pass writes the view model's subject into the
                    // field, so the prefilled subject goes there too, unless it already holds one.
                    if (this@ContactUsFragment.viewModel.subject.value == null) this@ContactUsFragment.viewModel.subject.value = it
                }
            }

            etContactUsMsg.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        //no-op
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        //no-op
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Counts down from 1000, so 250 typed characters show 750; a null Editable
                        // counts as empty.
                        val charNum = 1000 - (s?.length ?: 0)
                        tvCharacterCount.text = getString(R.string.characters_left, charNum)
                    }

                }
            )
            // The watcher fires only on edits, so the starting count is set here by hand.
            tvCharacterCount.text = getString(R.string.characters_left, 1000)

            btnAddAttachments.setOnClickListener {
                this@ContactUsFragment.viewModel.requestToAddAttachment()
            }

            // Runs after the prefilled subject is applied, so suspension text replaces both
            // fields.
            if (isFromSuspend) {
                etContactUsMsg.setText(getString(R.string.suspended_contact_us_default_message, getUser()?.userName))
                etContactUsSubject.setText(getString(R.string.account_suspended))
            }
        }
    }

    /**
     * Current signed-in user from the shared registry; may be null.
     */
    private fun getUser(): Me? = MeChangeRegistry.value

    /**
     * The insets listener captures this view's binding, so it is detached here before the view
     * goes away.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        spinnerAnimator?.cancel()
        super.onDestroyView()
    }

    private fun addObservers() {
        with(viewModel) {
            // Tied to the view lifecycle, so events arrive only while this view is active and stop
            // when it is destroyed.
            events.observe(viewLifecycleOwner) { event ->
                Timber.d("ContactUsFragment: $event")
                when(event) {
                    is ContactUsEvent.GoBack -> {
                        onBackPressed()
                    }

                    is ContactUsEvent.ShowToast -> {
                        Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                    }

                    is ContactUsEvent.ShowImagePicker -> {
                        showImagePicker(event.maxSelection)
                    }

                    is ContactUsEvent.SubmissionStatusUpdate -> {
                        onStatusUpdated(event.status)
                    }
                }
            }
        }

        // Each emission replaces the adapter's whole list, including after a removal or addition
        // made through the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.attachments.collect {
                adapter.setItems(it)
            }
        }
    }

    private fun onBackPressed() {

        // When hosted inside a bottom sheet, dismisses that sheet; otherwise falls back to the
        // activity's back handling. Allowing state loss lets it run even after state has been
        // saved.
        val parent = parentFragment
        if (parent is BottomSheetDialogFragment) {
            parent.dismissAllowingStateLoss()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * SUCCESS swaps the form for the success panel; every other status brings the form back.
     */
    private fun onStatusUpdated(status: ContactUsViewModel.Companion.SubmissionStatus) {
        Timber.d("onStatusUpdated: $status")
        if (status == ContactUsViewModel.Companion.SubmissionStatus.SUCCESS) {
            binding.submissionSuccessCl.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
        } else {
            binding.submissionSuccessCl.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
        }

        // Only IN_PROGRESS keeps the dialog up; any other status stops the spinner and hides it.
        if (status == ContactUsViewModel.Companion.SubmissionStatus.IN_PROGRESS) {
            val text = getString(R.string.liveness_verification_please_wait)
            showProgressDialog(text)
        } else {
            spinnerAnimator?.cancel()
            progressDialog.hide()
        }
    }

    private fun showProgressDialog(textToShow: String) {
        Timber.d("showProgressDialog: $textToShow")
        progressDialog.getCustomView().findViewById<TextView>(R.id.text_tv).text = textToShow


        val ivSpinner = progressDialog.getCustomView().findViewById<View>(R.id.iv_spinner)
        // Rotates to 360 degrees over 1500 ms, repeating forever with linear timing, so the
        // spinner makes one steady turn every 1.5 s. The old animator is cancelled before being
        // replaced, so only one runs at a time.
        val objectAnimator = ObjectAnimator.ofFloat(ivSpinner, "rotation", 360f)
        objectAnimator.cancel()
        spinnerAnimator?.cancel()
        spinnerAnimator = objectAnimator
        objectAnimator.duration = 1500L
        objectAnimator.repeatCount = Animation.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()

        // The dialog cannot be dismissed by tapping outside it while a submission is running.
        progressDialog.cancelOnTouchOutside(false)
        progressDialog.show()
    }

    private fun setupAttachmentsAdapter() {
        // The click passes the item position to the view model; the list redraws through the
        // attachments flow, not here.
        adapter = AttachmentsAdapter(requireContext(), R.layout.item_attachments_contact_us) {
            viewModel.removeAttachmentAt(it)
        }
        binding.rvAttachments.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        binding.rvAttachments.adapter = adapter
    }

    /**
     * Requests images only; max is handed straight to the picker, and the returned URLs go to the
     * view model whatever the reported type.
     */
    private fun showImagePicker(max: Int = -1) {
        Timber.d("showImagePicker: max = $max")
        mediaPicker.launchMultipleMediaPicker(
            ActivityResultContracts.PickVisualMedia.ImageOnly, max
        ) { type, urls ->
            Timber.d("showImagePicker: type = $type, urls = $urls")
            viewModel.addAttachments(urls)
        }
    }
}
