/*
 * Shows the instructions page of photo verification with the pose to copy. It watches the view
 * model for a pose URL, loads that image into the pose view with Glide, and keeps the URL so the
 * selfie button can hand it to the host activity's next page. Until a URL has arrived, tapping the
 * button only shows a "please wait" toast. The close icon finishes the host activity. Both click
 * handlers cast context to PhotoVerificationActivity, so the fragment must be hosted by that
 * activity.
 */
package co.dorsator.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentPhotoVerificationHowToBinding
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.viewmodel.PhotoVerificationViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PhotoVerificationHowToFragment : BaseFragment() {
    private lateinit var binding: FragmentPhotoVerificationHowToBinding

    private val viewModel: PhotoVerificationViewModel by viewModels()

    /**
     * Null until the first pose URL is observed; the selfie button checks it to choose between
     * moving on and showing the wait toast.
     */
    private var copyPoseUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPhotoVerificationHowToBinding.inflate(inflater)
        // initUI and addObservers both use binding, so they must run after it is inflated.
        initUI()
        addObservers()
        return binding.root
    }

    private fun initUI() {
        binding.btnTakeSelfie.setOnClickListener {
            copyPoseUrl?.let {
                (context as PhotoVerificationActivity).scrollToNextPage(it)
            } ?: run {
                Toast.makeText(context, getString(R.string.photo_verification_fetching_pose_please_wait), Toast.LENGTH_SHORT).show()
            }
        }
        binding.ivClose.setOnClickListener {
            (context as PhotoVerificationActivity).finish()
        }
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.verifPoseLiveData.observe(viewLifecycleOwner) {
            copyPoseUrl = it!!
            // Set on each emission, so the button is enabled once a pose URL exists.
            binding.btnTakeSelfie.isEnabled = true
            Glide.with(this@PhotoVerificationHowToFragment)
                    .load(it)
                    .apply(RequestOptions().defaultPlaceholder(binding.ivCopyPose.context))
                    .into(binding.ivCopyPose)
        }
    }
}
