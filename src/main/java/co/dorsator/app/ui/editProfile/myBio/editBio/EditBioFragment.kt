/*
 * Screen for editing the user's bio, used either as a step inside profile building or as a
 * standalone edit screen, chosen by a boolean argument read in onCreate. User actions arrive as
 * EditBioEvent values from EditBioViewModel and are routed to navigation, dialogs or submission.
 * The bio is saved through the activity-scoped MyDetailsViewModel, whose profileUpdateLiveData
 * results are collected here: success tells EditBioViewModel to updateUser, failure shows an error
 * dialog. In profile-building mode navigation is delegated to the parent ProfileBuildingFragment;
 * otherwise the fragment pops the activity back stack.
 */
package co.dorsator.app.ui.editProfile.myBio.editBio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditBioBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.viewmodel.MyDetailsViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditBioFragment : BaseFragment<EditBioEvent, EditBioViewModel>() {

    /**
     * Stays false when no arguments are set, and Bundle.getBoolean also yields false for a missing
     * key, so a fragment not built by newInstance acts as the standalone edit screen.
     */
    private var isProfileBuilding: Boolean = false
    override val viewModel: EditBioViewModel by viewModel()

    //Using the android ktx library to auto create the view model at the activity level
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    /**
     * Lazy, so one binding lives for the whole fragment instance and a recreated view reuses the
     * same root.
     */
    val binding by lazy {
        FragmentEditBioBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(isProfileBuilding: Boolean): EditBioFragment {
            return EditBioFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isProfileBuilding", isProfileBuilding)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
        // Runs after the argument is read, so the view model starts with the correct mode.
        viewModel.init(isProfileBuilding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets data-bound LiveData in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, {
            when (it) {
                is EditBioEvent.GoBack -> goBack(it.hasBioChanged)
                is EditBioEvent.Skip -> goToNext()
                is EditBioEvent.OnError -> onError()
                is EditBioEvent.SubmitBio -> submitBio(it.bio)
            }
        })

        // Tied to the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts on the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            myDetailsViewModel.profileUpdateLiveData.collect { wasSuccessful ->
                if (wasSuccessful) {
                    viewModel.updateUser()
                } else {
                    onError()
                }
            }
        }
    }

    private fun submitBio(bio: String) {
        myDetailsViewModel.submitIntro(bio)
        // Navigation happens right after the save is requested, without waiting for the
        // profileUpdateLiveData result.
        if (isProfileBuilding) {
            goToNext()
        } else {
            goBack()
        }
    }

    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack(hasBioChanged: Boolean = false) {
        // In profile-building mode hasBioChanged is ignored and the parent decides where to go.
        if (isProfileBuilding) (parentFragment as? ProfileBuildingFragment)?.goBack()
        else {
            // For example, an edited bio with hasBioChanged true shows the dialog, while an
            // unchanged bio pops straight back.
            if (hasBioChanged) showDiscardChangesDialog()
            else activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun showDiscardChangesDialog() {
        val dialog = MaterialDialog(requireActivity())
        dialog.customView(R.layout.dialog_confirm_cancel)
        dialog.show()
        dialog.getCustomView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.save_updated_bio)
        dialog.getCustomView().findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.save_bio_changes)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_confirm).text = getString(R.string.save_changes)
        dialog.getCustomView().findViewById<TextView>(R.id.btn_cancel).text = getString(R.string.no_thanks)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            // Sends the bio through the view model's submit path, which requests the save and
            // then leaves the screen.
            viewModel.onSubmitBioClick()
            dialog.dismiss()
        }
        // Cancel discards the edit: goBack() is called with the default false, so in standalone
        // mode it pops the back stack without asking again.
        dialog.getCustomView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
            goBack()
        }
    }

    /**
     * Only informs the user; dismissing the dialog keeps them on this screen with the bio still in
     * place.
     */
    fun onError() {
        val dialog = MaterialDialog(requireActivity())
        dialog.customView(R.layout.single_button_dialog)
        dialog.show()
        dialog.getCustomView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.error)
        dialog.getCustomView().findViewById<TextView>(R.id.tv_body).text = getString(R.string.server_error)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_ok).text = getString(R.string.try_again)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            dialog.dismiss()
        }
    }
}
