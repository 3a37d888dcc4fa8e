/*
 * Shows the my-bio profile screen, bound to its view model, and reacts to that model's edit
 * request. A tap reaches the fragment as an EditBio event, and the fragment then checks the user's
 * remaining bio update count. If updates remain, it slides the bio editor in over the activity
 * container. If none remain, it shows a one-button error dialog instead.
 */
package co.dorsator.app.ui.editProfile.myBio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileMyBioBinding
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileMyBioFragment : BaseFragment<EditProfileMyBioEvent, EditProfileMyBioViewModel>() {

    override val viewModel: EditProfileMyBioViewModel by viewModel()
    private lateinit var binding: FragmentEditProfileMyBioBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileMyBioBinding.inflate(inflater)
        // The lifecycle owner must be set so that LiveData bindings in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not register it twice.
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, Observer { e ->
            when (e) {
                EditProfileMyBioEvent.EditBio -> checkToShowBioEditor()
            }
        })
    }

    private fun checkToShowBioEditor() {
        // The editor opens only when the count is above zero; zero or a negative count leads to
        // the error dialog.
        if (viewModel.user.remainingBioUpdateCount > 0) {
            openEditBio()
        } else {
            showErrorDialog()
        }
    }

    /**
     * The editor is added over this screen rather than replacing it. Back pops the editor and
     * plays the exit animation given for the pop.
     */
    private fun openEditBio() =
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.exit_to_right,
                R.anim.slide_in_from_right, R.anim.exit_to_right
            )
            .add(
                R.id.container,
                EditBioFragment.newInstance(false),
                "editBioFrag"
            )
            .addToBackStack("editBioFrag")
            .commit()

    private fun showErrorDialog() {
        // The dialog's texts and OK action are set on its inflated custom layout, and OK dismisses
        // the dialog.
        with (MaterialDialog(requireActivity())) {
            customView(R.layout.single_button_dialog)
            show()
            getCustomView().apply {
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.error)
                findViewById<TextView>(R.id.tv_body).text = getString(R.string.bio_update_limit_reached)
                findViewById<AppCompatButton>(R.id.btn_ok).text = getString(R.string.ok)
                findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
