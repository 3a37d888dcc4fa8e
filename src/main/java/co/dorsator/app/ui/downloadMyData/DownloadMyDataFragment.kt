/*
 * Runs the download-my-data screen, binding DownloadMyDataViewModel to its layout and turning each
 * emitted event into navigation back, the add-email dialog, a toast or a MaterialDialog. Before
 * the request is sent, a confirmation dialog shows the user's email in bold, and its yes button
 * calls requestDownloadData on the view model. Both bottom buttons are lifted above the system
 * bars by an insets listener on the activity's window, which is installed in onCreateView and
 * removed in onDestroyView.
 */
package co.dorsator.app.ui.downloadMyData

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentDownloadMyDataBinding
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailDialog
import co.dorsator.app.viewmodel.MainViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadMyDataFragment : BaseFragment<DownloadMyDataEvent, DownloadMyDataViewModel>() {
    override val viewModel: DownloadMyDataViewModel by viewModel()
    private lateinit var binding: FragmentDownloadMyDataBinding

    // shared with the host activity
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadMyDataBinding.inflate(layoutInflater)
        // Lets the layout's data-binding expressions read the view model and follow its LiveData
        // for as long as the fragment's view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        addObservers()
        initUI()

        return binding.root
    }

    private fun initUI() = with(binding) {
        activity?.window?.decorView?.let {
            // On each insets dispatch, both buttons get a bottom margin equal to the system bars'
            // bottom inset, and returning CONSUMED keeps the insets from going further down the
            // view tree.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                val navigationBars = windowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())

                val navLP1 = btnAddEmail.layoutParams as MarginLayoutParams
                navLP1.bottomMargin = navigationBars!!.bottom
                btnAddEmail.layoutParams = navLP1

                val navLP2 = btnDownloadData.layoutParams as MarginLayoutParams
                navLP2.bottomMargin = navigationBars.bottom
                btnDownloadData.layoutParams = navLP2

                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun addObservers() = with(viewModel) {
        // Observed with viewLifecycleOwner, so events stop once the view is destroyed, and a
        // recreated view registers a fresh observer through onCreateView.
        events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DownloadMyDataEvent.GoBack -> requireActivity().onBackPressed()

                is DownloadMyDataEvent.AddEmail -> openVerifyEmailDialog()

                is DownloadMyDataEvent.RequestDownloadData -> showAreYouSureDialog()

                is DownloadMyDataEvent.DataRequestSent -> showDataRequestSentDialog()

                is DownloadMyDataEvent.ShowToast -> {
                    Toast.makeText(context, event.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun openVerifyEmailDialog() {
        val dialog = EditUserNameEmailDialog.newInstance("email")
        dialog.show(parentFragmentManager, "AddEmailDialog")
    }

    private fun showAreYouSureDialog() {
        // MaterialDialog
        val mDialog = context?.let { MaterialDialog(it) } ?: return
        mDialog.customView(R.layout.download_my_data_dialog)
        mDialog.show()

        val customView = mDialog.getCustomView()
        customView.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.are_you_sure)
        val spannableString = SpannableString(
            getString(
                R.string.downloadMyDataFragment_are_you_sure,
                viewModel.user.email
            )
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 20, 20 + viewModel.user.email.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        customView.findViewById<TextView>(R.id.tv_body).text =
            spannableString

        customView.findViewById<Button>(R.id.btn_yes).setOnClickListener {
            viewModel.requestDownloadData()
            mDialog.dismiss()
        }
        customView.findViewById<Button>(R.id.btn_no).setOnClickListener { mDialog.dismiss() }
    }

    private fun showDataRequestSentDialog() {
        // MaterialDialog
        val mDialog = context?.let { MaterialDialog(it) } ?: return
        mDialog.customView(R.layout.single_button_dialog)
        mDialog.show()

        val customView = mDialog.getCustomView()
        customView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.downloadMyDataFragment_data_request_sent)
        customView.findViewById<TextView>(R.id.tv_body).text =
            getString(R.string.downloadMyDataFragment_data_request_sent_desc)
        customView.findViewById<Button>(R.id.btn_ok).setOnClickListener { mDialog.dismiss() }

    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to load the profile each time the fragment resumes, and the
        // confirmation dialog reads viewModel.user.email.
        viewModel.getMyProfile()
    }

    override fun onDestroyView() {
        // The listener sits on the activity's decor view and reaches this fragment's binding, so
        // it is cleared here, and insets are requested again so the window lays out without it.
        activity?.window?.decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
            ViewCompat.requestApplyInsets(it)
        }
        super.onDestroyView()
    }
}
