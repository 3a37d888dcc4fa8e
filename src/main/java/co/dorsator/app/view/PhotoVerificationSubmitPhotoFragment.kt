/*
 * Shows a pose to copy beside the user's verification photo and, on submit, uploads that photo
 * through AWS3UploadUtil, then hands the uploaded file's last path segment to the view model. A
 * blur overlay and a spinning dialog cover the screen while this runs, and the view model's toast
 * LiveData closes both. The hosting activity must call setVerifyUrl after the view exists and
 * before submit, or a toast appears instead. A "Success" message opens the submitted screen and
 * finishes the activity with RESULT_OK.
 */
package co.dorsator.app.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentPhotoVerificationSubmitPhotoBinding
import co.dorsator.app.model.apiinteractor.ChatApiInteractor
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.viewmodel.PhotoVerificationViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

class PhotoVerificationSubmitPhotoFragment : BaseFragment(), AWS3UploadUtil.AWSPhotoUploadCallback {
    private lateinit var binding: FragmentPhotoVerificationSubmitPhotoBinding
    private var copyPoseUrl: String? = null
    /**
     * Left unset until setVerifyUrl runs; the submit handler checks isInitialized before reading
     * it.
     */
    internal lateinit var verifyUrl: String
    /**
     * Assigned anew on each submit; the observer dismisses whichever dialog was created last.
     */
    private lateinit var uploadingPhotoDialog: MaterialDialog
    private val viewModel: PhotoVerificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        binding = FragmentPhotoVerificationSubmitPhotoBinding.inflate(inflater)
        addObservers()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // One uploader instance is shared by every later submit click.
        val aws3ploadUtil = AWS3UploadUtil(requireActivity())

        binding.ivClose.setOnClickListener {
            (context as PhotoVerificationActivity).finish()
        }

        binding.btnRetake.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnSubmit.setOnClickListener {
            if (::verifyUrl.isInitialized) {
                lifecycleScope.launch {
                    // This fragment is passed as the callback, so the upload's result arrives in
                    // onPhotoUploaded.
                    aws3ploadUtil.createPresignedUrls(listOf(Uri.parse(verifyUrl)), this@PhotoVerificationSubmitPhotoFragment)
                }
                // The overlay and dialog appear at once, without waiting for the launched upload
                // to start.
                binding.blurView.visibility = View.VISIBLE
                showUploadingPhotoDialog()
            } else {
                Toast.makeText(context, R.string.noErrorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun addObservers() {
        viewModel.toastLiveData.observe(viewLifecycleOwner, { it ->
            uploadingPhotoDialog.dismiss()
            binding.blurView.visibility = View.GONE
            // Only the exact string "Success" counts as done; any other message shows a generic
            // toast and keeps the user here.
            if (it == "Success") {
                showSubmitted()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                Toast.makeText(requireContext(), getString(R.string.noErrorMsg), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun setCopyUrl(url: String) {
        copyPoseUrl = url
        // Uses binding, so this fails if called before onCreateView has run.
        Glide.with(this).load(url).into(binding.ivCopyPose)
    }

    fun setVerifyUrl(url: String) {
        verifyUrl = url
        Glide.with(this).load(url).into(binding.ivVerifyPhoto)
    }

    private fun showSubmitted() {
        val intent = Intent(activity, VerificationDialogActivity::class.java)
        intent.putExtra("PHOTO_VERIFICATION", "verification_submitted")
        // NEW_TASK lets the dialog activity start independently of this activity, which finishes
        // right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The status update is sent before the new activity starts.
        ChatApiInteractor().updateVerificationStatus(2, 0)
        startActivity(intent)
    }

    private fun showUploadingPhotoDialog() {
        uploadingPhotoDialog = MaterialDialog(requireActivity()).customView(R.layout.spinner_text_bottom_dialog)
        uploadingPhotoDialog.show()
        val customView = uploadingPhotoDialog.getCustomView()
        val textTV = customView.findViewById<TextView>(R.id.text_tv)
        textTV.text = getString(R.string.uploading_verification_photo)
        val progressSpinner = customView.findViewById<View>(R.id.iv_spinner)
        // Rotating to 360 degrees over 2000 ms, repeated forever with a linear interpolator, gives
        // one steady turn every 2 seconds.
        val rotateAnim = ObjectAnimator.ofFloat(progressSpinner, "rotation", 360f)
        rotateAnim.duration = 2000
        rotateAnim.repeatCount = ValueAnimator.INFINITE
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.start()
        // Cancelling on dismiss stops the endless animator from running after the dialog is gone.
        uploadingPhotoDialog.onDismiss { rotateAnim.cancel() }
    }
    override fun onPhotoUploaded(path: Uri, type: Int) {
        // Only the last path segment goes to the view model. A URI without one makes no call.
        path.lastPathSegment?.let { viewModel.uploadPhotoForVerification(it) }
    }

    /**
     * Transfer state changes are ignored, so the dialog shows no progress.
     */
    override fun photoUploadState(state : TransferState) {
    }
}
