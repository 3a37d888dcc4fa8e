package co.dorsator.app.ui.profileBottomSheet

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.getUserIdsLikedMe
import co.dorsator.app.util.extensions.getUserIdsMatches
import co.dorsator.app.util.extensions.getUserIdsViewedMe
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.setUserIdsLikedMe
import co.dorsator.app.util.extensions.setUserIdsMatches
import co.dorsator.app.util.extensions.setUserIdsViewedMe
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.PhotoActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus
import kotlin.math.roundToInt

class ProfileBottomSheetFragment : BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {
    private var fromScreen: String? = null

    private lateinit var sharedPrefs: SharedPreferences

    lateinit var user: User
    private var isMe: Boolean = false

    private val requestOptions = RequestOptions()

    private val apiInteractor = ProfileApiInteractor()

    internal fun setupUserUI(me: Me) {
        binding.tvName.text = WordUtil.capitalize(user.firstName)
        setActiveStatus()
        binding.pbLoading.visibility = View.GONE
        binding.btnShareProfile.visibility = View.VISIBLE

        initUserPhotos()

        toggleIsSparked(user.isSparked == 1)

        setupUserMainInfo(user, me)

        // On your own profile there are no action or option buttons, and no profile view is
        // recorded.
        if (!isMe) {
            setupFloatingActionButtons()
            setupOptionButtons()
            profileViewModel.viewProfile(user.userId)
        }

        binding.btnBack.setOnClickListener { dismiss() }

        binding.btnShareProfile.setOnClickListener { getProfileSharingLink() }


        if (user.userId == "1385021") {
            binding.llActionBtns.apply {
                btnNext.visibility = View.GONE
                btnLike.visibility = View.GONE
                btnSpark.visibility = View.GONE
            }
        }

        binding.tvBackToTop.visibility = View.VISIBLE
        binding.tvBackToTop.setOnClickListener { binding.nsvProfile.smoothScrollTo(0, 0) }
    }

    // Appends the user's id to the saved id list of the screen the profile was opened from
    private fun updateSavedIdsForNotification(user: User) {
        when(fromScreen) {
            "likedYou" -> {
                // The ids are stored as one comma-joined string. Checking the split list first
                // keeps an id from being appended twice.
                if (getUserIdsLikedMe(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsLikedMe(sharedPrefs)},${user.userId}"
                setUserIdsLikedMe(sharedPrefs, saveStr)
            }
            "viewedYou" -> {
                if (getUserIdsViewedMe(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsViewedMe(sharedPrefs)},${user.userId}"
                setUserIdsViewedMe(sharedPrefs, saveStr)
            }
            "yourMatchesFrag" -> {
                if (getUserIdsMatches(sharedPrefs).split(",").contains(user.userId)) return

                val saveStr = "${getUserIdsMatches(sharedPrefs)},${user.userId}"
                setUserIdsMatches(sharedPrefs, saveStr)
            }
        }
    }

    private fun setActiveStatus() {
        if (isPremiumPlusType(viewModel.sharedPrefs)) {
            // A lastLogin that can't be parsed is treated as one day old, so it can never show the
            // green indicator.
            val userLastLogin = parseDateTime(user.lastLogin) ?: Dates.yesterday

            // Within 20 minutes of last login the dot is green, within a day it gets the second
            // colour, and otherwise it is hidden. Non-premium-plus viewers never see it.
            if ((userLastLogin + 20.minutes).after(Date())) {
                binding.ivActiveStatus.apply {
                    visibility = View.VISIBLE
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.active_green))
                }
            } else if ((userLastLogin + 1.day).after(Date())) {
                binding.ivActiveStatus.apply {
                    visibility = View.VISIBLE
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.not_so_recently_online))
                }
            } else {
                binding.ivActiveStatus.visibility = View.GONE
            }
        } else binding.ivActiveStatus.visibility = View.GONE
    }

    private fun positionActionButton() {
        logcat("ProfileBottomSheet: Setting up position listener for HUD flame button", "ProfileActionButtons")
        // Set up a listener to position the button when the image is laid out
        binding.ivProfilePic1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                logcat("ProfileBottomSheet: Profile picture loaded, positioning HUD flame button", "ProfileActionButtons")
                // Position at bottom
                val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
                // Position at bottom with margin
                params.setMargins(
                    0,
                    0,
                    resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt(), // Right margin
                    resources.displayMetrics.heightPixels - binding.ivProfilePic1.height - resources.getDimension(com.intuit.sdp.R.dimen._48sdp).toInt() // Bottom margin
                )
                // The listener removes itself after its first run, so later layout passes don't
                // reapply these margins.
                binding.btnAction.layoutParams = params
                logcat("ProfileBottomSheet: HUD flame button positioned, visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                // Remove the listener
                binding.ivProfilePic1.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun positionBottomActionButton() {
        // Calculate the offset based on the scroll view's scroll position
        val offset = binding.nsvProfile.getChildAt(0).height - binding.nsvProfile.height - binding.nsvProfile.scrollY

        val params: ConstraintLayout.LayoutParams = binding.dummyActionBtns.root.layoutParams as ConstraintLayout.LayoutParams


        // Calculate the bottom margin to maintain button positioning with offset
        var bottomMargin = resources.getDimension(com.intuit.sdp.R.dimen._24sdp).roundToInt()
        // The margin shrinks by the offset, so it is 24sdp at the very bottom and goes below zero
        // higher up. This keeps the buttons tied to the end of the content.
        bottomMargin += -offset

        val leftRightPadding = resources.getDimension(if (resources.getBoolean(R.bool.isTablet)) {
            com.intuit.sdp.R.dimen._40sdp
        } else com.intuit.sdp.R.dimen._12sdp).roundToInt()

        // Update button's margins
        params.setMargins(
            leftRightPadding, // Left margin
            0, // Top margin
            leftRightPadding, // Right margin
            bottomMargin // Bottom margin
        )

        binding.dummyActionBtns.root.layoutParams = params
    }

    private fun initUserPhotos() {
        val photoModelList = listOf(
            binding.ivProfilePic1 to binding.loaderProfilePic1,
            binding.ivProfilePic2 to binding.loaderProfilePic2,
            binding.ivProfilePic3 to binding.loaderProfilePic3,
            binding.ivProfilePic4 to binding.loaderProfilePic4,
            binding.ivProfilePic5 to binding.loaderProfilePic5
        ).toMutableList()

        // Photos are ordered by filename, then capped: with fewer than 3 photos take(3) just keeps
        // them all, otherwise at most 5 are kept. For example 7 photos give 5 pairs and 2 photos
        // give 2. Each pair holds the cropped name first and the original filename second.
        val filenamePairs = user.photos.sortedBy { it.filename }.map { it.croppedFileNameSafe to it.filename }.take(if (viewModel.user.photos.size < 3) 3 else user.photos.size.coerceAtMost(5))

        if (filenamePairs.isEmpty()) {
            val profilePhoto = user.profilePhoto
            if (profilePhoto != null) {
                logcat("ProfileBottomSheet: Starting to load profile photo from profilePhoto field", "ProfileActionButtons")
                Glide.with(this)
                    .load(profilePhoto)
                    .apply(requestOptions.defaultPlaceholder(requireContext()))
                    .intoWithLoader(
                        binding.ivProfilePic1,
                        binding.loaderProfilePic1
                    ) { isLoadingFinished, isImageLoaded ->
                        if (!isLoadingFinished && isImageLoaded) {
                            logcat("ProfileBottomSheet: Profile photo loaded successfully from profilePhoto field", "ProfileActionButtons")
                        } else if (!isLoadingFinished && !isImageLoaded) {
                            logcat("ProfileBottomSheet: Profile photo failed to load from profilePhoto field", "ProfileActionButtons")
                        }
                        // Once the main photo finishes, the name row becomes INVISIBLE, which
                        // keeps its space, and the gradient is removed.
                        binding.llName.visibility = if (isLoadingFinished) View.INVISIBLE else View.VISIBLE
                        binding.ivPhotoGradient.visibility = if (isLoadingFinished) View.GONE else View.VISIBLE
                    }
            } else {
                logcat("ProfileBottomSheet: Using placeholder image for profile photo", "ProfileActionButtons")
                binding.ivProfilePic1.setImageResource(
                    if (user.gender == "m") R.drawable.placeholder_m else
                        R.drawable.placeholder_f
                )
            }
            // With no photos array, only the first slot is filled, from profilePhoto or a
            // placeholder. The other slots stay as they are.
            return
        }

        // Without an attached activity no photos are loaded.
        activity?.let { activity ->
            filenamePairs.forEach { pair ->
                try {
                    // Each pair always fills the first free slot. removeAt(0) below moves on to
                    // the next view, so the third pair lands in ivProfilePic3 whatever its
                    // filename.
                    photoModelList[0].let { (photoView, loaderView) ->
                        // Log when starting to load profile picture
                        if (photoView == binding.ivProfilePic1) {
                            logcat("ProfileBottomSheet: Starting to load main profile picture from photos array", "ProfileActionButtons")
                        }

                        Glide.with(this)
                            .load("https://cdn.photos.example/${pair.first}.jpg")
                            .error(Glide.with(this).load(pair.second)
                                .error(Glide.with(this).load(
                                    if (user.gender == "m") R.drawable.placeholder_m else
                                        R.drawable.placeholder_f))
                            )
                            .apply(requestOptions.defaultPlaceholder(requireContext()))
                            .intoWithLoader(photoView, loaderView) { isLoadingFinished, isImageLoaded ->
                                if (isLoadingFinished) {
                                    if (isImageLoaded) {
                                        logcat("ProfileBottomSheet: Profile picture load completed successfully, photo view: ${if (photoView == binding.ivProfilePic1) "main" else "other"}", "ProfileActionButtons")
                                    } else {
                                        logcat("ProfileBottomSheet: Profile picture load failed, photo view: ${if (photoView == binding.ivProfilePic1) "main" else "other"}", "ProfileActionButtons")
                                    }
                                }
                                
                                if (photoView == binding.ivProfilePic1) {
                                    binding.llName.visibility = if (isLoadingFinished) View.INVISIBLE else View.VISIBLE
                                    binding.ivPhotoGradient.visibility = if (isLoadingFinished) View.GONE else View.VISIBLE
                                    
                                    // Position the HUD flame button once the main profile picture is done
                                    if (isLoadingFinished) {
                                        logcat("ProfileBottomSheet: About to position HUD flame button, current visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        // The button is positioned only after the main picture
                                        // finishes loading, so its height is final.
                                        positionActionButton()
                                        logcat("ProfileBottomSheet: HUD flame button already visible, visibility: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        
                                        // Log the button's visibility again after a short delay
                                        Handler(binding.btnAction.context.mainLooper).postDelayed({
                                            logcat("ProfileBottomSheet: HUD flame visibility after delay: ${binding.btnAction.visibility}", "ProfileActionButtons")
                                        }, 100)
                                    }
                                }
                            }
                        (photoView.parent as ConstraintLayout).visibility = View.VISIBLE

                        // Photos open in the viewer only when the profile has at least 3 photos,
                        // or for the first two positions.
                        if (viewModel.user.photos.size >= 3 || filenamePairs.indexOf(pair) <= 1) {
                            photoView.setOnClickListener {
                                // With fewer than 3 photos only 2 filenames are passed, otherwise
                                // 5. They travel as the list's toString form, for example "[a,
                                // b]", so the viewer receives one string.
                                val imageUrls =
                                    user.photos.map { it.filename }
                                        .take(if (viewModel.user.photos.size < 3) 2 else 5)
                                        .toString()
                                sendProfileView(sharedPrefs, user, apiInteractor)
                                val intent = Intent(this@ProfileBottomSheetFragment.context, PhotoActivity::class.java)
                                intent.putExtra("PhotoActivityExtraImageUrls", imageUrls)
                                intent.putExtra(
                                    "PhotoActivityExtraImageUrlsindex",
                                    filenamePairs.indexOf(pair)
                                )
                                intent.putExtra("isMatch", !isMe && user.isMatch == 1)
                                intent.putExtra("fName", user.firstName)

                                requireActivity().startActivity(intent)
                            }
                        }
                        photoModelList.removeAt(0)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // Running out of slots ends that pair's work here rather than crashing the
                    // whole loop.
                    return@forEach
                }
            }
        }
    }
}
