/*
 * Full-screen photo viewer that reads image URLs, a start index, a user id, a match flag and a
 * first name from intent extras. It shows the photos in a paged slider with an indicator. onCreate
 * parses the extras and creates MessageViewModel only when a user id is present. onResume rebuilds
 * the adapter every time, and the stored profile decides whether the photos are hidden. onStart
 * and onStop bracket screenshot detection, and onScreenCaptured sends a screenshot event through
 * the view model.
 */
package co.dorsator.app.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.databinding.ActivityPhotoBinding
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.ScreenshotDetectionDelegate
import co.dorsator.app.util.adapter.PhotoSliderAdapter
import co.dorsator.app.viewmodel.CustomViewModelFactory
import co.dorsator.app.viewmodel.MessageViewModel

import com.google.gson.Gson

import java.util.Date
import java.util.UUID

class PhotoActivity : BaseActivity(), ScreenshotDetectionDelegate.ScreenshotDetectionListener {

    var picIndex = 0
    lateinit var photosList: List<String>

    private lateinit var viewModel: MessageViewModel
    private var userId: String? = null
    private var isMatch: Boolean = false
    private var fName: String? = null

    private lateinit var binding:ActivityPhotoBinding

    /**
     * The activity passes itself as the listener, so captures arrive in onScreenCaptured.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The URLs extra is read as a bracketed, comma-separated string. For example, "[a, b]"
        // loses its first and last characters, then all whitespace, and then splits into ["a",
        // "b"].
        if (intent.extras?.get(EXTRA_IMAGES_URLS) != null) {
            val imgsUrls = intent.extras?.get(EXTRA_IMAGES_URLS).toString()
            // When URLs are given, the index extra must also be present as an Int, or this cast
            // throws.
            picIndex = intent.extras?.get(EXTRA_IMAGES_PIC_INDEX) as Int
            if (imgsUrls.isNotEmpty()) {
                val newVal = imgsUrls.substring(1, imgsUrls.length - 1)
                val result = newVal.trim().replace(Regex("\\s"), "")
                photosList = result.split(",")
            }
        }
        // This check runs after the list is parsed, so a single URL replaces any list when both
        // extras are present.
        if (intent.extras?.get(EXTRA_IMAGE_URL) != null) {
            photosList = listOf(intent.extras?.get(EXTRA_IMAGE_URL).toString())
        }
        if (intent.extras?.get(USER_ID) != null) {
            userId = intent.extras?.get(USER_ID).toString()
            // The user id must parse as a Long. viewModel is lateinit and is only assigned here,
            // alongside userId.
            viewModel = ViewModelProvider(this, CustomViewModelFactory(userId!!.toLong()))[MessageViewModel::class.java]
        }
        if (intent.extras?.get(IS_MATCH) != null) {
            isMatch = intent.extras?.getBoolean(IS_MATCH) ?: false
        }
        if (intent.extras?.get(FIRST_NAME) != null) {
            fName = intent.extras?.getString(FIRST_NAME)
        }

        val transName = intent.extras?.getString(EXTRA_IMAGE_TRANSITION_NAME)
        binding.vpImages.transitionName = transName

        binding.photoBackBtn.setOnClickListener {
            it.visibility = View.INVISIBLE
            onBackPressed()
        }

        window.navigationBarColor = resources.getColor(R.color.ic_black)

        initUI()
    }

    private fun initUI() {
        // Lets the content draw behind the system bars. The bars are made transparent, and from
        // API 29 their contrast scrims are turned off.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 29) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = false
            }
        }
    }

    private fun initAdapter(isHidden: Boolean) {
        val adapter = PhotoSliderAdapter(this, photosList, isHidden, fName)
        binding.vpImages.adapter = adapter

        binding.imageIndicator.setViewPager(binding.vpImages)

        // Clamps the start index to the last page. For example, picIndex 5 with 3 photos opens
        // page 2.
        binding.vpImages.currentItem = picIndex.coerceAtMost(photosList.indices.last)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // The back button fades to full opacity over 1000 ms once the enter transition ends.
        binding.photoBackBtn.animate().alpha(1f).setDuration(1000)
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // Parses the profile JSON stored under "spme" to count its photos.
        val me: Me = Gson().fromJson(sharedPref.getString("spme",""), Me::class.java)

        // Photos are hidden when this is not a match and the profile has fewer than 3 photos. For
        // example, 2 photos with isMatch false gives isHidden true. The adapter is rebuilt on each
        // resume, so the flag follows profile changes.
        initAdapter(!isMatch && me.photos.size < 3)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    override fun onScreenCaptured(path: String?) {
        // Falls back to the intent extra if userId was not set during onCreate.
        if(userId == null){
            if (intent.extras?.get(USER_ID) != null) {
                userId = intent.extras?.get(USER_ID).toString()
            }
        }
        // Without a user id, no event is sent. Otherwise the event carries that id, the current
        // time and a fresh random UUID.
        userId?.let { senderID ->
            val screenShotMessage = Event.Message(
                false, "screenshot", 323L, senderID.toLong(), Date().time, 7, "0", null, null, 1, -1,
                null, "", null, UUID.randomUUID().toString(), false, 1
            )
            viewModel.sendMessage(screenShotMessage)
        }
    }

    override fun onScreenCapturedWithDeniedPermission() {}

    /**
     * Keys for the intent extras read in onCreate and onScreenCaptured.
     */
    companion object{
        const val EXTRA_IMAGES_URLS ="PhotoActivityExtraImageUrls"
        const val EXTRA_IMAGE_URL ="PhotoActivityExtraImageUrl"
        const val EXTRA_IMAGES_PIC_INDEX ="PhotoActivityExtraImageUrlsindex"
        const val EXTRA_IMAGE_TRANSITION_NAME ="PhotoActivityExtraTransitionName"
        const val USER_ID ="PhotoActivityUserIDDD "
        const val IS_MATCH ="isMatch"
        const val FIRST_NAME ="fName"
    }
}
