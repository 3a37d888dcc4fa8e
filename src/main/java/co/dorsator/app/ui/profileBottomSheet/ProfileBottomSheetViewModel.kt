/*
 * This view model turns a user's photos into per-slot layout values for a profile bottom sheet and
 * republishes like, dislike and report actions as LiveData. init sorts the photos by crop type and
 * gives each one a mask code from 1 to 5. That code picks the aspect ratio, mask style, overlay
 * drawable and gradient for the photo's slot, and init emits uiReady once all values are posted.
 * hidePhotos supplies the name and photo count behind the "upload 3" overlay. refreshProfile
 * fetches the user's own profile and caches it as JSON in shared preferences under "spme".
 */
package co.dorsator.app.ui.profileBottomSheet

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.map
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.models.User
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.logcat

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ProfileBottomSheetViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<ProfileBottomSheetEvent>() {

    /**
     * Created with no replay, so a collector that subscribes after init emits misses the signal.
     */
    private val _uiReady = MutableSharedFlow<Unit>()
    val uiReady: SharedFlow<Unit> = _uiReady

    /**
     * Carries the user id together with the isSpark flag passed to userLiked.
     */
    private val _likedLiveData = MutableLiveData<Pair<String, Boolean>>()
    val likedLiveData: LiveData<Pair<String, Boolean>> = _likedLiveData

    private val _dislikedLiveData = MutableLiveData<String>()
    val dislikedLiveData: LiveData<String> = _dislikedLiveData

    private val _reportLiveData = MutableLiveData<String>()
    val reportLiveData: LiveData<String> = _reportLiveData

    private val _firstName = MutableLiveData<String?>()
    /**
     * Formats the upload prompt with the capitalized first name that hidePhotos posts.
     */
    val photoOverlayText = _firstName.map {
        resourceProvider.getString(R.string.upload_3_to_see_all_text, it)
    }

    private val _photoCount = MutableLiveData<Int>()
    /**
     * Shown only below three photos: a count of 2 gives VISIBLE and a count of 3 gives GONE;
     * View.GONE is passed as the default.
     */
    val photoOverlayVisibility = _photoCount.mapWithDefault(View.GONE) {
        if (it < 3) View.VISIBLE else View.GONE
    }

    /**
     * The numbered fields match photo slots by sorted index in init; slot 5 takes every photo from
     * index 4 on, so the last of those wins.
     */
    private val _shapeAppearanceOverlay1 = MutableLiveData<Int>()
    val shapeAppearanceOverlay1: LiveData<Int> = _shapeAppearanceOverlay1

    private val _shapeAppearanceOverlay2 = MutableLiveData<Int>()
    val shapeAppearanceOverlay2: LiveData<Int> = _shapeAppearanceOverlay2

    private val _shapeAppearanceOverlay3 = MutableLiveData<Int>()
    val shapeAppearanceOverlay3: LiveData<Int> = _shapeAppearanceOverlay3

    private val _shapeAppearanceOverlay4 = MutableLiveData<Int>()
    val shapeAppearanceOverlay4: LiveData<Int> = _shapeAppearanceOverlay4

    private val _shapeAppearanceOverlay5 = MutableLiveData<Int>()
    val shapeAppearanceOverlay5: LiveData<Int> = _shapeAppearanceOverlay5

    private val _photoAspectRatio1 = MutableLiveData<Pair<Float, Float>>()
    val photoAspectRatio1: LiveData<Pair<Float, Float>> = _photoAspectRatio1

    private val _photoAspectRatio2 = MutableLiveData<Pair<Float, Float>>()
    val photoAspectRatio2: LiveData<Pair<Float, Float>> = _photoAspectRatio2

    private val _photoAspectRatio3 = MutableLiveData<Pair<Float, Float>>()
    val photoAspectRatio3: LiveData<Pair<Float, Float>> = _photoAspectRatio3

    private val _photoAspectRatio4 = MutableLiveData<Pair<Float, Float>>()
    val photoAspectRatio4: LiveData<Pair<Float, Float>> = _photoAspectRatio4

    private val _photoAspectRatio5 = MutableLiveData<Pair<Float, Float>>()
    val photoAspectRatio5: LiveData<Pair<Float, Float>> = _photoAspectRatio5

    /**
     * Overlays are set only for the photos at sorted index 2, 3 and 4 or later, never for the
     * first two slots.
     */
    private val _photoOverlay1 = MutableLiveData<Drawable>()
    val photoOverlay1: LiveData<Drawable> = _photoOverlay1

    private val _photoOverlay2 = MutableLiveData<Drawable>()
    val photoOverlay2: LiveData<Drawable> = _photoOverlay2

    private val _photoOverlay3 = MutableLiveData<Drawable>()
    val photoOverlay3: LiveData<Drawable> = _photoOverlay3

    private val _profilePhotoGradient = MutableLiveData<Drawable>()
    val profilePhotoGradient: LiveData<Drawable> = _profilePhotoGradient

    /**
     * Holds the first photo's mask code, or 1 when the user has no photos.
     */
    private val _shapeOverlayCode = MutableLiveData<Int>()
    val shapeOverlayCode: LiveData<Int> = _shapeOverlayCode

    /**
     * postValue can be called from any thread, but values posted in quick succession may be merged
     * so observers see only the last one.
     */
    fun userLiked(userId: String, isSpark: Boolean) {
        _likedLiveData.postValue(Pair(userId, isSpark))
    }

    fun userDisliked(userId: String) {
        _dislikedLiveData.postValue(userId)
    }

    fun userReported(userId: String) {
        _reportLiveData.postValue(userId)
    }

    fun onAddPhotosClick() {
        postEvent(ProfileBottomSheetEvent.AddPhotos)
    }

    fun hidePhotos(name: String) {
        logcat("ProfileBottomSheetViewModel hidePhotos called for: $name, photo count: ${getUser().photos.size}", "ProfileActionButtons")
        _firstName.postValue(WordUtil.capitalize(name))
        // The count is read after updateUser(), so it reflects whatever user that call leaves in
        // getUser(), while the log above shows the earlier count.
        updateUser()
        _photoCount.postValue(getUser().photos.size)
    }

    /**
     * Codes 0 and 1 share the first mask, and any code above 4 or below 0 falls through to the
     * fifth; the two drawable lookups below use the same grouping.
     */
    private fun getShapeAppearanceOverlay(code: Int): Int {
        return when (code) {
            0, 1 -> R.style.PhotoMask1
            2 -> R.style.PhotoMask2
            3 -> R.style.PhotoMask3
            4 -> R.style.PhotoMask4
            else -> R.style.PhotoMask5
        }
    }

    private fun getOverlayBackground(code: Int): Drawable? {
        return resourceProvider.getDrawable(
            when (code) {
                0, 1 -> R.drawable.photo_overlay_1
                2 -> R.drawable.photo_overlay_2
                3 -> R.drawable.photo_overlay_3
                4 -> R.drawable.photo_overlay_4
                else -> R.drawable.photo_overlay_5
            }
        )
    }

    private fun getProfilePhotoGradient(code: Int): Drawable? {
        return resourceProvider.getDrawable(
            when (code) {
                0, 1 -> R.drawable.profile_photo_gradient_1
                2 -> R.drawable.profile_photo_gradient_2
                3 -> R.drawable.profile_photo_gradient_3
                4 -> R.drawable.profile_photo_gradient_4
                else -> R.drawable.profile_photo_gradient_5
            }
        )
    }

    /**
     * Returns the launched Job, or Unit if launching throws, hence the Any return type. Errors
     * from the request are logged and swallowed, and an empty list leaves the cache untouched.
     */
    fun refreshProfile(): Any {
        return try {
            logcat("ProfileBottomSheetViewModel refreshProfile called", "ProfileActionButtons")
            viewModelScope.launch {
                try {
                    val response = apiContract.getMyProfile(
                        getAuthHeaders()
                    )
                    if (response.me.isNotEmpty()) {
                        val me = response.me.first()
                        logcat("ProfileBottomSheetViewModel refreshProfile completed successfully", "ProfileActionButtons")
                        // Only the first profile in the response is stored, and apply() writes it
                        // asynchronously.
                        getSharedPrefs().edit().putString("spme", getGson().toJson(me)).apply()
                    }
                } catch (e: Exception) {
                    logcat(("EXP: getMyProfile -> " + e.message))
                }
            }
        } catch (e: Exception) {
            logcat(("EXP: getMyProfile -> " + e.message))
            Unit
        }
    }

    fun init(user: User, screenWidth: Float) {
        logcat("ProfileBottomSheetViewModel init called for user: ${user.firstName}, photos count: ${user.photos.size}", "ProfileActionButtons")
        // With no photos, only slot 1 is configured, using the code-1 values; the overlay
        // drawables stay unset.
        if (user.photos.isEmpty()) {
            _photoAspectRatio1.postValue(Pair(1.5f, screenWidth))
            _shapeAppearanceOverlay1.postValue(R.style.PhotoMask1)
            _profilePhotoGradient.postValue(resourceProvider.getDrawable(R.drawable.profile_photo_gradient_1))
            _shapeOverlayCode.postValue(1)
        } else {
            // Sorting ascending puts photos with crop type 0 first, so slot order follows crop
            // type rather than upload order.
            val maskList = user.photos.sortedBy { it.photo_crop_type }

            // Explicit crop types are reserved before any automatic assignment, so a photo with
            // crop type 0 cannot take a mask another photo already asked for.
            val usedList = mutableListOf<Int>()
            maskList.forEach {
                if (it.photo_crop_type != 0) {
                    usedList.add(it.photo_crop_type)
                }
            }

            // Photos without a crop type get the next mask that isn't taken yet
            var currentIndex = 1
            // Example: crop types [0, 0, 2] give used [2]. The first 0 gets mask 1, and the second
            // starts from 1 and skips 1 and 2 to get 3, so the slots get codes 1, 3 and 2.
            maskList.forEachIndexed { index, photo ->
                if (photo.photo_crop_type == 0) {
                    currentIndex = getMask(usedList, currentIndex)
                    usedList.add(currentIndex)
                }

                // Photos with crop type 0 use the mask just assigned; others keep their own crop
                // type, even when it repeats another photo's.
                val code = if (maskList[index].photo_crop_type == 0) {
                    currentIndex
                } else maskList[index].photo_crop_type

                // Only the first slot sets the profile gradient and shapeOverlayCode.
                when (index) {
                    0 -> {
                        _photoAspectRatio1.postValue(Pair(getPhotoAspectRatio(code), screenWidth))
                        _shapeAppearanceOverlay1.postValue(getShapeAppearanceOverlay(code))
                        _profilePhotoGradient.postValue(getProfilePhotoGradient(code))
                        _shapeOverlayCode.postValue(code)
                    }

                    1 -> {
                        _photoAspectRatio2.postValue(Pair(getPhotoAspectRatio(code), screenWidth))
                        _shapeAppearanceOverlay2.postValue(getShapeAppearanceOverlay(code))
                    }

                    2 -> {
                        _photoAspectRatio3.postValue(Pair(getPhotoAspectRatio(code), screenWidth))
                        _shapeAppearanceOverlay3.postValue(getShapeAppearanceOverlay(code))
                        _photoOverlay1.postValue(getOverlayBackground(code))
                    }

                    3 -> {
                        _photoAspectRatio4.postValue(Pair(getPhotoAspectRatio(code), screenWidth))
                        _shapeAppearanceOverlay4.postValue(getShapeAppearanceOverlay(code))
                        _photoOverlay2.postValue(getOverlayBackground(code))
                    }

                    else -> {
                        _photoAspectRatio5.postValue(Pair(getPhotoAspectRatio(code), screenWidth))
                        _shapeAppearanceOverlay5.postValue(getShapeAppearanceOverlay(code))
                        _photoOverlay3.postValue(getOverlayBackground(code))
                    }
                }
            }
        }
        logcat("ProfileBottomSheetViewModel emitting uiReady signal", "ProfileActionButtons")
        // Emitted in a coroutine after every value above has been posted.
        viewModelScope.launch { _uiReady.emit(Unit) }
    }

    // First unused mask number starting at currentIndex; 5 is returned even if already used
    private fun getMask(usedList: MutableList<Int>, currentIndex: Int): Int {
        // Example: used [1, 2, 3] starting from 1 gives 4. The index only climbs and stops at 5,
        // so the recursion is at most five calls deep.
        return if (currentIndex == 5) currentIndex else if (usedList.contains(
                currentIndex
            )
        ) getMask(usedList, currentIndex + 1) else currentIndex
    }

    /**
     * The result is posted with screenWidth as a pair; codes 0, 1 and 3 share 1.5, and any code
     * above 4 or below 0 gets 1.6.
     */
    private fun getPhotoAspectRatio(code: Int): Float {
        return when (code) {
            0, 1 -> 1.5f
            2 -> 1.2f
            3 -> 1.5f
            4 -> 0.7f
            else -> 1.6f
        }
    }
}
