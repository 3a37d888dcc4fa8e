/*
 * onCreate fetches the image list in lifecycleScope, appends the URLs to the list handed to the
 * adapter and then refreshes it; the adapter reports a tap through photoSelected. That call
 * downloads the image on the IO dispatcher and writes it to filesDir. It then ends the activity
 * with a result, so each launch returns at most one pick.
 */
package co.dorsator.app.view.register

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import co.dorsator.app.R
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.databinding.SocialPhotosBottomsheetBinding
import co.dorsator.app.util.AuthUtil
import co.dorsator.app.util.adapter.SocialPhotosPickerAdapter
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Lists the user's Instagram photos (instagram_get_images); the chosen one is saved to a local JPEG
 * and returned as "photoUrl" with RESULT_OK, or SOCIAL_PHOTO_FAILED_PICKED when it can't be had.
 */
class InstagramPhotosPickerActivity : BaseActivity(), SocialPhotosPickerAdapter.AddSocialPhotoCallback {
    private lateinit var binding: SocialPhotosBottomsheetBinding
    private val photos = mutableListOf<String>()
    private val apiContract: ApiContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SocialPhotosBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.socialPhotosTitle.text = getString(R.string.lbl_choose_from_instagram)
        binding.albumsRv.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
        binding.collapseBtn.setOnClickListener { finish() }
        binding.photosRv.layoutManager = GridLayoutManager(this, 3)
        val adapter = SocialPhotosPickerAdapter(this, photos, this)
        binding.photosRv.adapter = adapter
        binding.loadingPhotosPb.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // A missing token does not skip the request.
                val token = sharedPrefs.getString("spusertoken", null).orEmpty()
                val response = apiContract.getInstagramImages(AuthUtil.getAuthHeaders(token), "")
                // A null image list adds nothing and falls through to the no-photos toast.
                photos.addAll(response.images.orEmpty().map { it.url })
                adapter.notifyDataSetChanged()
                if (photos.isEmpty()) toast(getString(R.string.fragment_instagram_no_photos))
            } catch (e: Exception) {
                toast(getString(R.string.something_went_wrong_toast))
            }
            // Reached on success and failure alike, so the spinner is hidden either way.
            binding.loadingPhotosPb.visibility = View.GONE
        }
    }

    override fun photoSelected(url: String) {
        // The spinner stays up until finish; nothing hides it on this path.
        binding.loadingPhotosPb.visibility = View.VISIBLE
        lifecycleScope.launch {
            val file = try {
                withContext(Dispatchers.IO) {
                    // submit().get() blocks until Glide has the full-size bitmap, which is why
                    // this runs on IO.
                    val bitmap = Glide.with(this@InstagramPhotosPickerActivity).asBitmap().load(url).submit().get()
                    // A random name keeps earlier picks from being overwritten; the JPEG is
                    // written at quality 60.
                    File(filesDir, "${UUID.randomUUID()}.jpg").also { file ->
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
                    }
                }
            } catch (e: Exception) {
                // A failed download, decode or write turns into null and so into the failure
                // result.
                null
            }
            if (file != null) {
                setResult(RESULT_OK, Intent().putExtra("photoUrl", Uri.fromFile(file).toString()))
            } else {
                // The extra holds the literal "failed" instead of a URI.
                setResult(RegisterPhotosFragment.SOCIAL_PHOTO_FAILED_PICKED, Intent().putExtra("photoUrl", "failed"))
            }
            finish()
        }
    }

    private fun toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
