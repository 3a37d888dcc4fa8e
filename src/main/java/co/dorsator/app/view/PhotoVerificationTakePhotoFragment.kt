package co.dorsator.app.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import co.dorsator.app.R
import co.dorsator.app.databinding.PhotoVerificationTakePhotoFragmentBinding

import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing

import java.io.File
import java.util.UUID

/**
 * Page 2 of PhotoVerificationActivity: the selfie copying the pose. The photo is written to a file
 * and its URI goes, with the pose URL, to the submit page.
 */
class PhotoVerificationTakePhotoFragment : BaseFragment() {
    private lateinit var binding: PhotoVerificationTakePhotoFragmentBinding
    private var copyPoseUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PhotoVerificationTakePhotoFragmentBinding.inflate(inflater)
        binding.camera.setLifecycleOwner(viewLifecycleOwner)
        binding.camera.facing = Facing.FRONT
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toFile(File(requireContext().filesDir, UUID.randomUUID().toString() + ".jpg")) { file ->
                    if (file == null) {
                        Toast.makeText(context, R.string.noErrorMsg, Toast.LENGTH_SHORT).show()
                        binding.takePhotoBtn.isEnabled = true
                        return@toFile
                    }
                    onSelfieTaken(file)
                }
            }
        })
        binding.takePhotoBtn.setOnClickListener {
            it.isEnabled = false
            binding.camera.takePictureSnapshot()
        }
        binding.ivClose.setOnClickListener {
            (context as PhotoVerificationActivity).finish()
        }
        return binding.root
    }

    /** Shows the selfie and moves on to the submit page, which uploads it. */
    fun onSelfieTaken(file: File) {
        binding.takePhotoBtn.isEnabled = true
        Glide.with(this).load(file).into(binding.snapshotSelfieIv)
        (context as PhotoVerificationActivity).scrollToNextPage(copyPoseUrl, Uri.fromFile(file).toString())
    }

    /** The pose to copy, passed on to the submit page with the selfie. */
    fun setCopyUrl(url: String) {
        copyPoseUrl = url
    }
}
