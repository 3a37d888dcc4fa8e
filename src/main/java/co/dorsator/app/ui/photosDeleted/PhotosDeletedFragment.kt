/*
 * Shows a bottom sheet whose layout is bound to PhotosDeletedViewModel, and listens to that
 * model's events. When the model posts AddPhotos, the sheet dismisses itself and starts
 * EditProfileActivity.
 */
package co.dorsator.app.ui.photosDeleted

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentPhotosDeletedBinding
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotosDeletedFragment : BaseBottomSheetDialog<PhotosDeletedEvent,PhotosDeletedViewModel>() {
    override val viewModel:PhotosDeletedViewModel by viewModel()
    private val binding:FragmentPhotosDeletedBinding by lazy {
        FragmentPhotosDeletedBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A lifecycle owner lets LiveData expressions in the layout refresh while the sheet is
        // alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)

        // Observers are attached each time the dialog is created, tied to this fragment's
        // lifecycle.
        addObservers()
        return dialog
    }
    private fun addObservers() {
        viewModel.events.observe(this){event->
            when(event){
                is PhotosDeletedEvent.AddPhotos -> {
                    dismiss()
                    addPhotos()
                }
            }
        }
    }
    private fun addPhotos(){
        val intent = Intent(context,EditProfileActivity::class.java)
        // Tags the launch with fromScreen set to photosDeleted.
        intent.putExtra("fromScreen","photosDeleted")
        startActivity(intent)
    }
}
