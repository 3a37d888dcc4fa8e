/*
 * Shows one registration photo in an editable zoom view, chosen by a page index kept in the
 * fragment arguments and fed by a view model shared with the host activity. newInstance stores the
 * index. onBindingCreated gives the image view the zoom controller for that index, then observes
 * that index's LiveData. Each Image value is pushed into the view, and the loader shows while that
 * image is pre-loading. Any other value keeps the loader visible.
 */
package co.dorsator.app.view.register.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterPhotosEditSinglePhotoBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.SingleViewBindingFrag
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterPhotosSinglePhotoFragment : SingleViewBindingFrag<FragmentRegisterPhotosEditSinglePhotoBinding>() {

    /**
     * Koin's sharedViewModel scopes the view model to the activity, so every page fragment and the
     * host read the same per-index controllers and LiveData.
     */
    private val viewModel: RegisterPhotosViewModel by sharedViewModel()

    // Kept in the arguments, so a page the system recreates still shows its own photo
    private val index: Int
        get() = arguments?.getInt(ARG_INDEX) ?: 0

    /**
     * Set in onBindingCreated; the observer is tied to viewLifecycleOwner, so updates stop when
     * this page's view is destroyed.
     */
    private var imageViewLiveData: MutableLiveData<RegisterPhotosViewModel.SingleImageView>? = null

    companion object {
        private const val TAG = "RegisterPhotosEditSinglePhotoFragment"
        private const val ARG_INDEX = "index"

        fun newInstance(index: Int): RegisterPhotosSinglePhotoFragment {
            val fragment = RegisterPhotosSinglePhotoFragment()
            logcat("$TAG newInstance created for index:$index", TAG)
            fragment.arguments = bundleOf(ARG_INDEX to index)
            return fragment
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegisterPhotosEditSinglePhotoBinding {
        // The inflater is cloned with an AppTheme wrapper so the layout resolves its theme
        // attributes from AppTheme rather than from whatever theme the host context carries.
        return FragmentRegisterPhotosEditSinglePhotoBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.AppTheme)), container, false)
    }

    override fun onBindingCreated(binding: FragmentRegisterPhotosEditSinglePhotoBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        binding.image.isInEdit = true

        // The controller is attached before observing, because LiveData delivers its current value
        // as soon as the view lifecycle is active, and that data should reach a view that already
        // has its controller.
        binding.image.setZoomImageController(
            controller = viewModel.getZoomImageViewControllerForIndex(index)
        )

        imageViewLiveData = viewModel.getZoomImageViewLiveDataForIndex(index)
        imageViewLiveData?.observe(viewLifecycleOwner, { singleImageView ->
            if (singleImageView is RegisterPhotosViewModel.SingleImageView.Image) {
                binding.image.setZoomImageData(zoomImageData = singleImageView.zoomImageData)
                binding.loader.visibility = if (singleImageView.isPreLoading()) View.VISIBLE else View.GONE
            } else {
                // A non-Image value only shows the loader; any image data set earlier stays in the
                // view.
                binding.loader.visibility = View.VISIBLE
            }
        })
    }
}
