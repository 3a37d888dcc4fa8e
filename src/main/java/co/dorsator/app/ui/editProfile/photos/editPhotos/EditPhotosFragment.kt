/*
 * Shows the photo editing screen by inflating its data binding layout and handing it the
 * Koin-provided view model. onCreateView sets the binding's lifecycle owner and view model before
 * returning its root view.
 */
package co.dorsator.app.ui.editProfile.photos.editPhotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditPhotosBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhotosFragment : BaseFragment<EditPhotosEvent, EditPhotosViewModel>() {

    override val viewModel: EditPhotosViewModel by viewModel()
    /**
     * Inflated on first access, which happens in onCreateView.
     */
    private val binding by lazy { FragmentEditPhotosBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the layout's LiveData bindings observe and refresh while the fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }
}
