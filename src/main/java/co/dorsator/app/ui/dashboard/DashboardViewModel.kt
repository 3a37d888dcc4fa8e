/*
 * Keeps the dashboard header state (first name, profile photo URLs, verification badge, completion
 * percentage and free-boost notice) as LiveData and turns header clicks into DashboardEvent posts.
 * The init block registers a SharedPreferences listener and posts the photo and boost values at
 * once. init() must then be called to post the name, percentage and verification status. Later
 * preference changes re-post values through the listener, and onCleared removes it.
 */
package co.dorsator.app.ui.dashboard

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.map
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.getIsVerified
import co.dorsator.app.util.fontFace.WordUtil

class DashboardViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel<DashboardEvent>() {

    /**
     * SharedPreferences keeps only weak references to its listeners, so this field is what keeps
     * the listener alive while the ViewModel exists.
     */
    private val spListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "spme" -> {
                    // user is refreshed before the three values below are read from it, so they
                    // reflect the updated preference.
                    updateUser()

                    _profilePhotoUrl.postValue(user.photos.firstOrNull()?.getCroppedFileNameSafe() to user.photos.firstOrNull()?.fileName)
                    _verificationStatus.postValue(user.isLivenessVerified == 1)
                    _freeBoostClaimed.postValue(user.rewards.profileCompletionBoost == 1)

                }
                "spKeyIsVerified" -> {
                    // This key is read straight from the preferences rather than from user, so
                    // user does not need refreshing here.
                    _verificationStatus.postValue(sharedPreferences.getIsVerified() == 1)
                }
            }
        }


    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int> = _page

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName

    private val _profilePhotoUrl = MutableLiveData<Pair<String?, String?>>()
    /**
     * Each part becomes picURL + name + ".jpg", or "" when null. For example, a cropped name "abc"
     * with no photo at all gives ("${picURL}abc.jpg", "").
     */
    val photoUrl: LiveData<Pair<String, String>> = _profilePhotoUrl.map {
        (it.first?.let { name -> "${picURL}${name}.jpg" } ?: "") to
            (it.second?.let { name -> "${picURL}${name}.jpg" } ?: "")
    }

    private val _verificationStatus = MutableLiveData<Boolean>()
    val verifiedBadgeSrc: LiveData<Int> =
        _verificationStatus.mapWithDefault(R.drawable.ic_photos_unverified) {
            // True shows the verified drawable; false shows the unverified one.
            if (it) R.drawable.ic_photos_verified else R.drawable.ic_photos_unverified
        }

    private val _profileCompletionPercentage = MutableLiveData<Int>()
    val profileCompletionPercentage: LiveData<Int> = _profileCompletionPercentage
    val profileCompletionText: LiveData<String> =  _profileCompletionPercentage.map { "$it%" }

    private val _freeBoostClaimed = MutableLiveData<Boolean>()
    /**
     * profileCompletionBoost == 1 posts true, which hides the notice (GONE); any other value shows
     * it.
     */
    val freeBoostNoticeVisibility: LiveData<Int> =  _freeBoostClaimed.map {
        if (it) View.GONE else View.VISIBLE
    }

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

        // postValue delivers on the main thread later, so observers see these once they attach.
        _profilePhotoUrl.postValue(user.photos.firstOrNull()?.getCroppedFileNameSafe() to user.photos.firstOrNull()?.fileName)
        _freeBoostClaimed.postValue(user.rewards.profileCompletionBoost == 1)
    }

    fun onVerifyBadgeClick() {
        // A click does nothing once isLivenessVerified is 1. Otherwise, verificationStatus 2 shows
        // the photo_under_review toast, and any other status posts OnVerifiedBadgeClick.
        if (user.isLivenessVerified != 1) {
            if(user.verificationStatus==2){
                postEvent(DashboardEvent.ShowToast(resourceProvider.getString(R.string.photo_under_review)))
            }
            else{
                postEvent(DashboardEvent.OnVerifiedBadgeClick)

            }

        }
    }

    fun onViewPreviewClick() {
        postEvent(DashboardEvent.OnViewPreviewClick)
    }

    fun onEditProfileClick() {
        postEvent(DashboardEvent.OnEditProfileClick)
    }

    /**
     * Separate from the init block: it is the only place that posts the completion percentage and
     * first name, so the view must call it.
     */
    fun init() {
        updateUser()

        _profileCompletionPercentage.postValue(calculateProfileCompletionPercentage())
        _firstName.postValue(WordUtil.capitalize(user.fName))
        _verificationStatus.postValue(user.isLivenessVerified == 1)
    }

    fun navigate(page:Int){
        _page.postValue(page)
    }

    override fun onCleared() {
        // Unregistered before super so no preference change reaches this ViewModel after it is
        // cleared.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
        super.onCleared()
    }

    companion object {
        const val TAB_SAFETY = 1
    }

}
