/*
 * Turns a user's photos into per-slot layout values for a match-feed profile and exposes them as
 * LiveData. init sorts the photos, resolves each one to a mask code (its own crop type, or a free
 * mask if it has none) and derives an aspect ratio, shape style and, for some slots, an overlay or
 * gradient drawable from that code. hidePhotos feeds the first name and photo count that drive the
 * "upload to see all" overlay text and visibility. Every value is set with postValue, so observers
 * receive it later on the main thread.
 */
package co.dorsator.app.ui.match.matchFeedProfile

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
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.User
import co.dorsator.app.util.fontFace.WordUtil
import kotlinx.coroutines.launch

class MatchFeedProfileViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider
): BaseViewModel<MatchFeedProfileEvent>() {

    /**
     * Built directly instead of injected like apiContract, so profile-view calls here cannot be
     * swapped out through the constructor.
     */
    private val apiInteractor = ProfileApiInteractor()

    fun onAddPhotosClick() = postEvent(MatchFeedProfileEvent.AddPhotos)

    private val _firstName = MutableLiveData<String>()

    /**
     * The count is read from user.photos after updateUser() runs, so it reflects whatever state
     * that call leaves behind.
     */
    fun hidePhotos(name: String) {
        _firstName.postValue(WordUtil.capitalize(name))
        updateUser()
        _photoCount.postValue(user.photos.size)
    }

    fun triggerProfileView(userId: String) {
        logcat("triggerProfileView: $userId", "MatchFeedProfileViewModel")
        apiInteractor.viewProfile(userId)
    }

    /**
     * Emits only after hidePhotos has posted a first name; the name is inserted into the string
     * resource's format argument.
     */
    val photoOverlayText = _firstName.map {
        resourceProvider.getString(R.string.upload_3_to_see_all_text, it)
    }

    private val _photoCount = MutableLiveData<Int>()


    /**
     * Shown only below three photos: a count of 2 gives VISIBLE, while 3 or more gives GONE.
     */
    val photoOverlayVisibility = _photoCount.mapWithDefault(View.GONE) {
        if (it < 3) View.VISIBLE else View.GONE
    }

    /**
     * The five shape fields hold style resource IDs for photo slots 1 to 5, in sorted photo order.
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

    /**
     * Each ratio is paired with the screen width passed to init, leaving the view to compute its
     * size from the two.
     */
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
     * Only slots 3, 4 and 5 get an overlay drawable; slots 1 and 2 have none.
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
     * The resolved mask code of the first slot, or 1 when the user has no photos.
     */
    private val _shapeOverlayCode = MutableLiveData<Int>()
    val shapeOverlayCode: LiveData<Int> = _shapeOverlayCode

    /**
     * Codes 0 and 1 share the first style, and any code other than 2, 3 or 4 (including negatives
     * and values above 5) falls through to the fifth.
     */
    private fun getShapeAppearanceOverlay(code: Int) =
        when (code) {
            0, 1 -> R.style.PhotoMask1
            2 -> R.style.PhotoMask2
            3 -> R.style.PhotoMask3
            4 -> R.style.PhotoMask4
            else -> R.style.PhotoMask5
        }

    private fun getOverlayBackground(code: Int) =
        resourceProvider.getDrawable(when(code) {
            0, 1 -> R.drawable.photo_overlay_1
            2 -> R.drawable.photo_overlay_2
            3 -> R.drawable.photo_overlay_3
            4 -> R.drawable.photo_overlay_4
            else -> R.drawable.photo_overlay_5
        })

    private fun getProfilePhotoGradient(code: Int) =
        resourceProvider.getDrawable(when(code) {
            0, 1 -> R.drawable.profile_photo_gradient_1
            2 -> R.drawable.profile_photo_gradient_2
            3 -> R.drawable.profile_photo_gradient_3
            4 -> R.drawable.profile_photo_gradient_4
            else -> R.drawable.profile_photo_gradient_5
        })

    /**
     * The inner catch handles failures of the request itself, while the outer one only guards the
     * launch call.
     */
    fun refreshProfile() = try {
        viewModelScope.launch {
            try {
                val profile = apiContract.getMyProfile(authHeaders)
                // With an empty list, nothing is written and the stored value is left unchanged.
                if (profile.me.isNotEmpty()) {
                    val me = profile.me.first()
                    sharedPrefs.edit().putString("spme", gson.toJson(me)).apply()
                }
            } catch (e: Exception) {
                logcat("EXP: getMyProfile -> ${e.message}")
            }
        }
    } catch (e: Exception) {
        logcat("EXP: getMyProfile -> ${e.message}")
    }

    /**
     * With no photos, only slot 1 is set, using the defaults for code 1.
     */
    fun init(user: User, screenWidth: Float) {
        if (user.photos.isEmpty()) {
            _photoAspectRatio1.postValue(1.5f to screenWidth)
            _shapeAppearanceOverlay1.postValue(R.style.PhotoMask1)
            _profilePhotoGradient.postValue(resourceProvider.getDrawable(R.drawable.profile_photo_gradient_1))
            _shapeOverlayCode.postValue(1)
        } else {
            // Sorting by crop type puts photos without one (code 0) first, so they fill the
            // earliest slots.
            val sortedPhotos = user.photos.sortedBy { it.photo_crop_type }
            // mask carries over between photos, so each search for a free mask resumes from the
            // last one assigned.
            var mask = 1
            val usedMasks = mutableListOf<Int>()

            // Explicit crop types are reserved up front so that untyped photos skip them. For
            // example, crop types [0, 2, 0] sort to [0, 0, 2] with 2 reserved; the first photo
            // gets mask 1, the second skips 1 and 2 and gets 3, and the third keeps 2.
            sortedPhotos.forEach {
                if (it.photo_crop_type != 0) usedMasks.add(it.photo_crop_type)
            }
            
            // Photos without a crop type get the next mask that isn't taken yet
            sortedPhotos.forEachIndexed { index, photo ->
                val code = photo.photo_crop_type
                if (code == 0) {
                    mask = getMask(usedMasks, mask)
                    usedMasks.add(mask)
                }

                // Only index 0 sets the gradient and shapeOverlayCode.
                when (index) {
                    0 -> {
                        _photoAspectRatio1.postValue(getPhotoAspectRatio(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type) to screenWidth)
                        _shapeAppearanceOverlay1.postValue(getShapeAppearanceOverlay(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                        _profilePhotoGradient.postValue(getProfilePhotoGradient(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                        _shapeOverlayCode.postValue(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type)
                    }
                    1 -> {
                        _photoAspectRatio2.postValue(getPhotoAspectRatio(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type) to screenWidth)
                        _shapeAppearanceOverlay2.postValue(getShapeAppearanceOverlay(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                    }
                    2 -> {
                        _photoAspectRatio3.postValue(getPhotoAspectRatio(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type) to screenWidth)
                        _shapeAppearanceOverlay3.postValue(getShapeAppearanceOverlay(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                        _photoOverlay1.postValue(getOverlayBackground(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                    }
                    3 -> {
                        _photoAspectRatio4.postValue(getPhotoAspectRatio(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type) to screenWidth)
                        _shapeAppearanceOverlay4.postValue(getShapeAppearanceOverlay(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                        _photoOverlay2.postValue(getOverlayBackground(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                    }
                    else -> {
                        // Every photo from the fifth on posts to this same slot, so the last
                        // photo's values are the ones observed.
                        _photoAspectRatio5.postValue(getPhotoAspectRatio(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type) to screenWidth)
                        _shapeAppearanceOverlay5.postValue(getShapeAppearanceOverlay(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                        _photoOverlay3.postValue(getOverlayBackground(if (photo.photo_crop_type == 0) mask else photo.photo_crop_type))
                    }
                }
            }
        }
    }

    // First mask from the given one on that isn't used yet; 5 is returned even if used
    private fun getMask(usedMasks: MutableList<Int>, mask: Int): Int {
        return when {
            mask == 5 || !usedMasks.contains(mask) -> mask
            else -> getMask(usedMasks, mask+1)
        }
    }

    /**
     * Codes 0, 1 and 3 all give 1.5, and any unlisted code gives 1.6. For example, code 4 with a
     * screen width of 1080 posts 0.7f to 1080f.
     */
    private fun getPhotoAspectRatio(code: Int) =
        when(code) {
            0, 1 -> 1.5f
            2 -> 1.2f
            3 -> 1.5f
            4 -> 0.7f
            else -> 1.6f
        }

}
