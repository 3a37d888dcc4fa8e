/*
 * Lets the user pick a photo from their Facebook albums, then either hands it back to the caller
 * or crops and uploads it. On create it reads the launch extras, shows the album grid and asks the
 * Graph API for the user's albums. Each album of a known type triggers a second request for its
 * photo URLs, and those fill facebookAlbums. Tapping an album copies its URLs into socialPhotos
 * for the photo grid. Tapping a photo either previews it and returns a saved local JPEG (register
 * flow) or sends it to UCrop. The crop result is compressed if large, uploaded through
 * AWS3UploadUtil, and recorded by PhotoUploadViewModel, whose "success" message closes the
 * activity.
 */
package co.dorsator.app.view.register

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import co.dorsator.app.R
import co.dorsator.app.databinding.SocialPhotosBottomsheetBinding
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.logcat
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.adapter.FacebookAlbumsAdapter
import co.dorsator.app.util.adapter.SocialPhotosPickerAdapter
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.viewmodel.InstagramViewModel
import co.dorsator.app.viewmodel.PhotoUploadViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop
import iknow.android.utils.files.FileUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.shaohui.advancedluban.Luban
import org.json.JSONException

/**
 * Serves as the callback target for both grid adapters and both AWS upload callback interfaces, so
 * taps and upload results all return to this instance.
 */
class FacebookPhotosPickerActivity : BaseActivity(), SocialPhotosPickerAdapter.AddSocialPhotoCallback,
    FacebookAlbumsAdapter.AddFacebookAlbumCallback,
    AWS3UploadUtil.AWSPhotoUploadCallback, AWS3UploadUtil.AWSReplacePhotoUploadCallback {

    companion object {
        fun newInstance(): FacebookPhotosPickerActivity {
            return FacebookPhotosPickerActivity()
        }

        /**
         * Intent extra key for the name of a photo being replaced; when present, it is forwarded
         * to createPresignedUrls as the old file's URI.
         */
        const val OLD_FILE_NAME = "oldFileName"
    }

    /**
     * albumName holds the Graph album type (for example "profile"), not the album's title;
     * albumList holds the photo source URLs in response order.
     */
    data class FacebookAlbum(
        val albumName: String,
        val albumList: MutableList<String>,
    )

    lateinit var binding: SocialPhotosBottomsheetBinding
    lateinit var adapter: SocialPhotosPickerAdapter

    lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var viewModelInsta: InstagramViewModel
    lateinit var albumsAdapter: FacebookAlbumsAdapter
    internal lateinit var awsUploadHelper: AWS3UploadUtil

    /**
     * isFirstPhoto and isReplace2nd come from the launch intent and are only echoed back in the
     * register-flow result.
     */
    internal var isFirstPhoto = false
    internal var isReplace2nd = false
    internal var oldFileName: String? = null

    /**
     * The aspect lock and size cap are applied only when fromScreen is "photoUploadFrag". With
     * these values that gives a 1:1 crop whose output is at most 1024x1024.
     */
    private var lockAspectRatio: Boolean = true
    private var setBitmapMaxWidthHeight: Boolean = true
    private var ASPECT_RATIO_X: Int = 1
    private var ASPECT_RATIO_Y: Int = 1
    private var bitmapMaxWidth = 1024
    private var bitmapMaxHeight = 1024
    /**
     * JPEG quality handed to UCrop for the cropped output.
     */
    private var IMAGE_COMPRESSION = 80
    /**
     * Adapter taps reach the UI through these. postValue may be called from any thread, and the
     * observers in setupListeners run on the main thread.
     */
    private val photoSelectedLiveData = androidx.lifecycle.MutableLiveData<String>()
    private val albumSelectedLiveData = androidx.lifecycle.MutableLiveData<String>()
    /**
     * Receives upload transfer states from photoUploadState; nothing in this class observes it.
     */
    private var photoStateLiveData: androidx.lifecycle.MutableLiveData<TransferState> =
        androidx.lifecycle.MutableLiveData<TransferState>()
    /**
     * A missing "fromScreen" extra becomes the string "null", because toString() on a null String?
     * gives "null". Such a launch therefore never matches "register" and takes the crop path.
     */
    private var fromScreen: String = ""
    /**
     * This is the same list instance given to SocialPhotosPickerAdapter, so it is refilled in
     * place with clear/addAll rather than replaced.
     */
    private val socialPhotos: MutableList<String> = mutableListOf()
    internal val facebookAlbums: MutableList<FacebookAlbum> = mutableListOf()

    private val photoViewModel: PhotoUploadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component lookup is null-safe, so injection is silently skipped when no application
        // component exists.
        DependencyInjector.applicationComponent()?.inject(this)
        binding = SocialPhotosBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModelInsta = ViewModelProvider(this).get(InstagramViewModel::class.java)
        awsUploadHelper = AWS3UploadUtil(this)

        // The extras must be read before setupListeners, because the photo observer branches on
        // fromScreen and the upload passes oldFileName.
        fromScreen = intent.getStringExtra("fromScreen").toString()
        isFirstPhoto = intent.getBooleanExtra("isFirstPhoto", false)
        isReplace2nd = intent.getBooleanExtra("isReplace2nd", false)
        oldFileName = intent.getStringExtra(OLD_FILE_NAME)

        // setupUI must run first, because it creates the adapters that the Graph callbacks and
        // observers notify later.
        setupUI()
        showConnectFacebookUI()
        setupListeners()
    }

    private fun setupUI() {
        // Photo grid has three columns; album grid has two.
        binding.photosRv.layoutManager = GridLayoutManager(this, 3)
        binding.albumsRv.layoutManager = GridLayoutManager(this, 2)

        // In the album view, the collapse button closes the picker without calling setResult, so
        // the caller gets the default cancelled result.
        binding.collapseBtn.setOnClickListener {
            finish()
        }
        binding.collapseBtn.visibility = View.VISIBLE
        binding.backBtn.visibility = View.GONE


        binding.socialPhotosTitle.text = getString(R.string.facebook_photos_title_tv)
        adapter = SocialPhotosPickerAdapter(this, socialPhotos, this)
        albumsAdapter = FacebookAlbumsAdapter(this, facebookAlbums, this)
        binding.photosRv.adapter = adapter
        binding.albumsRv.adapter = albumsAdapter
    }

    private fun showConnectFacebookUI() {
        // Starts the asynchronous album fetch; the spinner shown below is hidden by the first
        // album-photos response.
        getFBAlbums()
        binding.socialPhotosTitle.text = getString(R.string.facebook_photos_album_title_tv)
        binding.loadingPhotosPb.visibility = View.VISIBLE
        binding.albumsRv.visibility = View.VISIBLE
        binding.photosRv.visibility = View.GONE
    }

    private fun setupListeners() {
        // Switches from the album grid to the photo grid and swaps the collapse button for a back
        // button. Back only toggles visibility, so socialPhotos keeps the last album until another
        // album is chosen.
        albumSelectedLiveData.observe(this) { albumName ->
            logcat("albumSelectedLiveData $albumName ")
            binding.loadingPhotosPb.visibility = View.VISIBLE
            binding.photosRv.visibility = View.VISIBLE
            binding.albumsRv.visibility = View.GONE
            binding.collapseBtn.visibility = View.GONE
            binding.backBtn.visibility = View.VISIBLE
            binding.backBtn.setOnClickListener {
                binding.photosRv.visibility = View.GONE
                binding.albumsRv.visibility = View.VISIBLE
                binding.backBtn.visibility = View.GONE
                binding.collapseBtn.visibility = View.VISIBLE
                binding.socialPhotosTitle.text = getString(R.string.facebook_photos_album_title_tv)
            }
            binding.socialPhotosTitle.text = getString(R.string.facebook_photos_title_tv)
            // The block runs only when an album with this name exists. The photo grid then
            // refreshes from socialPhotos, refilled with the selected album's photos.
            facebookAlbums.find { it.albumName == albumName }?.albumList?.toMutableList()?.let {
                socialPhotos.clear()
                socialPhotos.addAll(it)
                adapter.notifyDataSetChanged()
                binding.loadingPhotosPb.visibility = View.GONE
            }

        }

        // photoUrl is a remote source URL taken from an album's list.
        photoSelectedLiveData.observe(this) { photoUrl ->
            logcat("photoSelectedLiveData $photoUrl")
            // The register flow returns a local file to the caller; every other screen crops and
            // uploads here.
            if (fromScreen == "register") {
                binding.photosRv.visibility = View.GONE
                binding.photoPreviewCl.visibility = View.VISIBLE
                Glide
                    .with(this)
                    .load(photoUrl)
                    .into(binding.photoPreview)

                // Cancel returns to the grid without finishing, so another photo can be chosen.
                binding.cancelBtn.setOnClickListener {
                    binding.photosRv.visibility = View.VISIBLE
                    binding.photoPreviewCl.visibility = View.GONE
                }

                binding.addPhotoBtn.setOnClickListener {
                    // Glide downloads the full image as a Bitmap, and the result is delivered to
                    // onResourceReady.
                    Glide.with(this).asBitmap().load(photoUrl)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                binding.photoPreview.setImageBitmap(resource)

                                // The file is written with saveBitmapToFile. Its URI string goes
                                // back under "photoUrl"; when the file is null, result code 11
                                // with "failed" is returned instead.
                                val file: File? = saveBitmapToFile(resource)
                                if (file != null) {
                                    val resultIntent = Intent()
                                    resultIntent.putExtra(
                                        "photoUrl",
                                        Uri.fromFile(file).toString()
                                    )
                                    resultIntent.putExtra("isFirstPhoto", isFirstPhoto)
                                    resultIntent.putExtra("isReplace2nd", isReplace2nd)
                                    setResult(RESULT_OK, resultIntent)
                                    finish()
                                } else {
                                    val resultIntentError = Intent()
                                    resultIntentError.putExtra("photoUrl", "failed")
                                    setResult(11, resultIntentError)
                                    finish()
                                }
                            }
                        })
                }
            } else {
                // The remote URL itself is the UCrop source; the cropped result comes back through
                // onActivityResult.
                cropImage(photoUrl!!.toUri(), fromScreen)
            }
        }

        // "success" closes the picker; any other message hides the spinner and shows a toast.
        // Stream errors are only logged. The subscription is kept in compositeDisposable.
        val uploadErrors = photoViewModel.uploadErrors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploadError: String? ->
                logcat("UploadErrors: $uploadError")
                if (uploadError == "success") {
                    finish()
                } else {
                    binding.loadingPhotosPb.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Unable to upload your photo, try again.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }, { t: Throwable? ->
                logcat("UploadErrors2" + t?.message)
            }).addTo(compositeDisposable)

        // Same handling as uploadErrors, but for replacement uploads made through replacePhoto.
        val replacedPhoto = photoViewModel.replaceErrors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploadError: String? ->
                logcat("photoViewModel: $uploadError")
                if (uploadError == "success") {
                    finish()
                } else {
                    binding.loadingPhotosPb.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Unable to upload your photo, try again.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }, { t: Throwable? ->
                logcat("UploadErrors2" + t?.message)
            }).addTo(compositeDisposable)

    }

    private fun getFBAlbums() {
        val parameters = Bundle()
        // Only "type" is listed in fields, yet the loop below also reads "id" from each entry.
        parameters.putString("fields", "type");
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/albums",
            parameters, HttpMethod.GET,
            { response ->
                try {
                    val userProfileObject = response.jsonObject
                    // A response with no JSON body, for example after a failed request, closes the
                    // picker with no result set.
                    if (userProfileObject != null) {
                        logcat(
                            "GraphRequest json album = ${userProfileObject}",
                            "fbConnect"
                        )
                        // A missing "data" key throws JSONException; it is caught below and shown
                        // as a toast.
                        val array = userProfileObject.getJSONArray("data")
                        logcat(
                            "GraphRequest json album userProfileObject data array = $array",
                            "fbConnect"
                        )

                        // Each album is stored under its type, not its own name. Two albums of the
                        // same type therefore share a name, and only the first one to answer is
                        // listed.
                        for (i in 0 until array.length()) {
                            val name = array.getJSONObject(i)
                            // Albums whose type is not in this list get no photo request and never
                            // appear. The type string is passed on as the album's name.
                            when (name.getString("type")) {
                                "mobile" -> {
                                    getFBAlbumPhoto(name.getString("id"), "mobile")
                                }
                                "profile" -> {
                                    getFBAlbumPhoto(name.getString("id"), "profile")
                                }
                                "app" -> {
                                    getFBAlbumPhoto(name.getString("id"), "app")
                                }
                                "wall" -> {
                                    getFBAlbumPhoto(name.getString("id"), "wall")
                                }
                                "cover" -> {
                                    getFBAlbumPhoto(name.getString("id"), "cover")
                                }
                            }
                        }
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@FacebookPhotosPickerActivity,
                        "FB graph request failed $e",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        ).executeAsync()
    }

    /**
     * A null albumID sends no request. Otherwise, one request is made per album, and its answer
     * may arrive in any order relative to the others.
     */
    private fun getFBAlbumPhoto(albumID: String?, albumName: String) {
        if (albumID != null) {
            val parameters = Bundle()
            // Only "source" is read from each photo. Only this response's data array is used, and
            // no paging links are followed.
            parameters.putString("fields", "source,height,width");
            GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "$albumID/photos",
                parameters,
                HttpMethod.GET,
                { response ->
                    val userProfileObject = response.jsonObject
                    logcat("json value: " + userProfileObject, "fbConnect")
                    if (userProfileObject != null) {
                        try {
                            val array = userProfileObject.getJSONArray("data")
                            val passedAlbumUrlList = mutableListOf<String>()
                            for (i in 0 until array.length()) array.getJSONObject(i)
                                .getString("source").apply {
                                    passedAlbumUrlList.add(this)
                                }
                            // Albums with no photos are not added. When two albums share a type,
                            // the first response to arrive is kept and the later one is dropped.
                            if (passedAlbumUrlList.size > 0) {
                                val albumListToAppend = FacebookAlbum(albumName, passedAlbumUrlList)
                                if (facebookAlbums.find { it.albumName == albumName } == null) {
                                    logcat("facebookAlbums.add $albumName")
                                    facebookAlbums.add(albumListToAppend)
                                }
                            }
                            // Runs after every response, even when nothing was added. It re-points
                            // the album adapter at facebookAlbums and hides the spinner.
                            this.lifecycleScope.launch(Dispatchers.Main) {
                                albumsAdapter.socialPhotoList = facebookAlbums
                                albumsAdapter.notifyDataSetChanged()
                                binding.loadingPhotosPb.visibility = View.GONE
                            }
                            // extra accumulates the URLs seen so far, joined with ", ", and is
                            // only logged. For example, after "a" and "b" it reads "a, b".
                            var extra = ""
                            for (url in passedAlbumUrlList) {
                                logcat("got URLSSSs $url", "fbConnect")
                                extra =
                                    if (extra == "") url else "$extra, $url"
                                logcat("for extra: $extra", "fbConnect")

                                // Launched once per URL. It refreshes the photo grid from
                                // socialPhotos, which only the album observer fills.
                                this@FacebookPhotosPickerActivity.lifecycleScope.launch(
                                    Dispatchers.Main
                                ) {
                                    adapter.notifyDataSetChanged()
                                    binding.loadingPhotosPb.visibility = View.GONE
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            ).executeAsync()
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 60 in memory, then writes it under filesDir with a
     * random UUID name, so repeated picks never overwrite each other. The stream goes through
     * Sentry's file-stream factory.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bmp: Bitmap): File? {
        val bytes = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
        val file = File(
            this.filesDir, UUID.randomUUID().toString().toString() + ".jpg"
        )
        file.createNewFile()
        val output: FileOutputStream =
            SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
        output.write(bytes.toByteArray())
        output.close()
        return file
    }

    /**
     * Writes the crop into cacheDir under a random UUID ".jpg" name. start(this) launches UCrop
     * with its own request code, and the result is delivered to onActivityResult.
     */
    private fun cropImage(sourceUri: Uri?, fromScreen: String) {
        val destinationUri = Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + ".jpg"))

        val options = UCrop.Options()
        options.setCompressionQuality(IMAGE_COMPRESSION)

        options.setToolbarColor(ContextCompat.getColor(this, R.color.ic_white))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ic_white))
        // Free-style cropping is always enabled. The fixed ratio and size cap below are added only
        // for "photoUploadFrag".
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(
            ContextCompat.getColor(
                this,
                R.color.primary_purple
            )
        )
        if (fromScreen == "photoUploadFrag") {
            if (lockAspectRatio) {
                options.withAspectRatio(ASPECT_RATIO_X, ASPECT_RATIO_Y)
            }

            if (setBitmapMaxWidthHeight) {
                options.withMaxResultSize(bitmapMaxWidth, bitmapMaxHeight)
            }
        }
        UCrop.of(sourceUri!!, destinationUri)
            .withOptions(options)
            .start(this)
    }

    /**
     * resultCode is not checked here; a cancelled crop usually has no output URI and takes the
     * toast branch.
     */
    private fun handleUCropResult(data: Intent?) {
        // With no result intent or no output URI, nothing is uploaded.
        if (data == null || UCrop.getOutput(data) == null) {
            binding.loadingPhotosPb.visibility = View.GONE

            Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_LONG)
                .show()
            return
        }
        val resultUri = UCrop.getOutput(data)

        setResultOk(resultUri)

        logcat("crop resultUri: $resultUri, setOK", "photoUpload")

    }


    /**
     * Despite its name, this method starts the upload rather than returning an activity result.
     * The Intent built on the next line is not used afterwards.
     */
    private fun setResultOk(originalPath: Uri?) {
        Intent().putExtra("path", originalPath)

        logcat("resultok $originalPath", "photoCrop")



        var finalPath: Uri? = originalPath

        binding.loadingPhotosPb.visibility = View.VISIBLE

        // For example, ".../photo.jpeg" becomes ".../photo.jpg". Only the URI string changes; no
        // file on disk is renamed.
        if (finalPath.toString().contains(".jpeg")) {
            finalPath = finalPath.toString().replace(".jpeg", ".jpg").toUri()
            logcat("replaced with jpg $finalPath", "photoUpload")
        }
        try {

            // An empty listener makes the collapse button do nothing while the upload runs.
            binding.collapseBtn.setOnClickListener {

            }

            logcat("CROPPED PICTURE HERE " + finalPath?.path)
            val croppedPhotoFile: File = File(finalPath?.path)

            // Files below the threshold are uploaded as they are. Larger ones go to Luban, which
            // is capped at a max size of 800 and 1024x1024 and emits the new file asynchronously.
            val imageSize = FileUtil.getFileSize(finalPath?.path)
            // Large crops are compressed before uploading
            if (imageSize >= 800_000) {
                Luban.compress(this, croppedPhotoFile)
                    .setMaxSize(800)
                    .setMaxHeight(1024)
                    .setMaxWidth(1024)
                    .putGear(4)
                    .asObservable()
                    .subscribe({ newFile ->

                        logcat("upload compressed image: " + newFile.path, "photoUpload")
                        // createPresignedUrls is called inside a lifecycleScope coroutine. The
                        // third argument is the old file's URI when OLD_FILE_NAME was supplied,
                        // and null otherwise.
                        lifecycleScope.launch {
                            awsUploadHelper.createPresignedUrls(
                                listOf(newFile.toUri()),
                                this@FacebookPhotosPickerActivity,
                                oldFileName?.toUri()
                            )
                        }
                    }, { t: Throwable? ->
                        logcat("compress error: " + t?.message, "photoUpload")
                        // A failed compression stops the flow: the spinner is hidden, a toast is
                        // shown, and nothing is uploaded.
                        binding.loadingPhotosPb.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Unable to upload your photo, try again.",
                            Toast.LENGTH_LONG,
                        ).show()
                    })
                    .addTo(compositeDisposable)
            } else {
                logcat("uri size: " + FileUtil.getFileSize(finalPath?.path), "photoUpload")
                // With a null path nothing is uploaded, and the spinner set above stays visible.
                finalPath?.let {
                    lifecycleScope.launch {
                        awsUploadHelper.createPresignedUrls(
                            listOf(it),
                            this@FacebookPhotosPickerActivity,
                            oldFileName?.toUri()
                        )
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logcat(
            "facebook activity, request = $requestCode, result $resultCode, data $data",
            "onActivityResult"
        )
        // 69 is UCrop.REQUEST_CROP, the request code used by UCrop's start(this). Other request
        // codes are only logged.
        if (requestCode == 69) {
            // The loading text is set before handling, so it shows during the upload that follows.
            binding.loadingTextTv.text = "Uploading your photo..."

            handleUCropResult(data)
        }

    }

    override fun photoSelected(url: String) {
        logcat("faceb photoSelectedLiveData posted")
        // Posting the URL triggers the photo observer in setupListeners.
        photoSelectedLiveData.postValue(url)
    }

    override fun albumSelected(name: String) {
        albumSelectedLiveData.postValue(name)
    }

    override fun onReplacePhotoUploaded(path: Uri, oldPath: Uri, type: Int) {
        path.lastPathSegment?.let { newPath ->
            oldPath.lastPathSegment?.let {
                photoViewModel.replacePhoto(
                    newPath,
                    it,
                )
            }
        }

    }

    override fun onPhotoUploaded(path: Uri, type: Int) {
        logcat("onPhotoUploaded addphoto vm: $path", "photoUpload")
        // The ViewModel's outcome arrives later on uploadErrors, where "success" closes the
        // picker.
        path.lastPathSegment?.let { photoViewModel.addPhoto(it) }
    }

    override fun photoUploadState(state: TransferState) {
        logcat("photoUploadState: $state", "photoUpload")
        // postValue allows this callback to come from any thread.
        photoStateLiveData.postValue(state)
    }
}
