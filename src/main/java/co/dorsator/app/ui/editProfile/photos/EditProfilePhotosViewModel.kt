/*
 * Holds the edit-photos screen's profile photo and verification state as LiveData, built from
 * stored preferences and the user object. The init block loads both once and then registers a
 * preference listener that reloads photos or verification when their keys change. The fragment
 * must call unregisterSpListener to stop it. Clicks only post navigation events for the fragment
 * to act on.
 */
package co.dorsator.app.ui.editProfile.photos

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.map
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.getProfilePhotos
import co.dorsator.app.view.register.photos.BitmapUseCase
import org.koin.core.rootScope

/**
 * Cropped photo URL, original photo URL, and an Int that initUserPhotos always sets to 1.
 */
typealias PhotoUrl = Triple<String, String, Int>

class EditProfilePhotosViewModel : BaseViewModel<EditProfilePhotosEvent>() {

    private val rootScope = getKoin().rootScope

    // Both resolve from Koin's root scope on first use.
    private val mBitmapUseCase by lazy { rootScope.get<BitmapUseCase>() }
    private val sharedPref by lazy { rootScope.get<SharedPreferences>() }

    // Reloads photos when the stored photo list changes and verification state when the stored
    // user changes; other keys are ignored.
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "spuserphotos" -> {
                initUserPhotos()
            }
            "spme" -> {
                initVerifiedStatus()
            }
        }
    }

    private val _photoUrl = MutableLiveData<PhotoUrl>()
    val photoUrl = _photoUrl as LiveData<PhotoUrl>

    private val _photosComplete = MutableLiveData<Boolean>()
    val photosComplete = _photosComplete as LiveData<Boolean>

    private val _isVerified = MutableLiveData<Boolean>()
    val isVerified = _isVerified as LiveData<Boolean>

    private val _verificationBadgeSrc = MutableLiveData<Int>()
    val verificationBadgeSrc = _verificationBadgeSrc as LiveData<Int>

    private val _verifiedStateVisibility = MutableLiveData<Int>()
    val verifiedStateVisibility = _verifiedStateVisibility as LiveData<Int>

    // Inverts the verified-state visibility: VISIBLE there gives GONE here, and GONE or INVISIBLE
    // gives VISIBLE, so the verify button and the verified state never show together.
    val verifyButtonVisibility = _verifiedStateVisibility.map { newVisibility ->
        when (newVisibility) {
            View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }

    private val _verificationText = MutableLiveData<Int>()
    val verificationText = _verificationText.mapWithDefault(R.string.verify_now) { it!! }

    // Starts at 0 so the fragment's status-2 dialog does not fire before the user is read.
    private val _livenessVerificationStatus: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val livenessVerificationStatus = _livenessVerificationStatus as LiveData<Int>

    fun onEditPhotosClick() {
        postEvent(EditProfilePhotosEvent.OpenEditPhotosScreen)
    }

    fun onVerifyNowClick() {
        postEvent(EditProfilePhotosEvent.OpenVerificationScreen)
    }

    private fun initUserPhotos() {
        updateUser()
        // Each file name falls back to the user's photos on its own, so the cropped and original
        // names can come from different sources.
        val croppedUserPhotos = sharedPref.getProfilePhotos()?.firstOrNull()
            ?.getCroppedFileNameSafe()
            ?: user.photos.firstOrNull()?.getCroppedFileName()
        val orgUserPhotos = sharedPref.getProfilePhotos()?.firstOrNull()?.fileName
            ?: user.photos.firstOrNull()?.fileName
        _photoUrl.postValue(
            Triple(
                "${picURL}$croppedUserPhotos.jpg",
                "${picURL}$orgUserPhotos.jpg",
                1
            )
        )
        // Five or more photos count as complete; four gives false.
        _photosComplete.postValue(user.photos.size >= 5)
    }

    private fun initVerifiedStatus() {
        updateUser()
        _isVerified.postValue(user.isLivenessVerified == 1)
        if (user.isLivenessVerified == 1) {
            _verificationText.postValue(R.string.photos_verified)
            _verificationBadgeSrc.postValue(R.drawable.ic_photos_verified)
        }
        if (user.isLivenessVerified == 2) {
            _verificationText.postValue(R.string.verification_in_review)
            _verificationBadgeSrc.postValue(R.drawable.ic_photos_unverified)
        }
        // A null status is treated as 0, which posts the not-verified text and the unverified
        // badge.
        val livenessVerifiedStatus = user.isLivenessVerified ?: 0
        _livenessVerificationStatus.postValue(livenessVerifiedStatus)
        // postValue delivers only the last value posted before the main thread runs, so this block
        // settles text and badge; for status 2 the final text is photos_not_verified.
        if (livenessVerifiedStatus != 0) {
            if (livenessVerifiedStatus == 1) {
                _verificationText.postValue(R.string.photos_verified)
                _verificationBadgeSrc.postValue(R.drawable.ic_photos_verified)
            } else if (livenessVerifiedStatus == 2) {
                _verificationText.postValue(R.string.photos_not_verified)
                _verificationBadgeSrc.postValue(R.drawable.ic_photos_unverified)
            }
        } else {
            _verificationText.postValue(R.string.photos_not_verified)
            _verificationBadgeSrc.postValue(R.drawable.ic_photos_unverified)
        }
        // The verified state also shows when verificationStatus is 2, even if the liveness status
        // is not 1.
        _verifiedStateVisibility.postValue(
            if (user.isLivenessVerified == 1 ||
                user.verificationStatus == 2
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun unregisterSpListener() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    // updateUser runs before both loads so they read current user data, and the listener is
    // registered only after the first values are posted.
    init {
        updateUser()
        initUserPhotos()
        initVerifiedStatus()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }
}
