/*
 * Holds the state of a bio editing screen and turns user actions into events. Typed or generated
 * text goes into userIntro, which drives the remaining-character hint and whether submit is
 * enabled. Generating a bio runs an API call in a coroutine, with startEllipsesAnimation before it
 * and stopEllipsesAnimation after it, or in the exception handler on failure. init must be called
 * to fill the submit button label, which starts empty.
 */
package co.dorsator.app.ui.editProfile.myBio.editBio

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditBioViewModel(
        private val resourceProvider: ResourceProvider,
        private val apiContract: ApiContract
) : BaseViewModel<EditBioEvent>() {
    companion object {
        const val MAX_BIO_LENGTH = 250
    }

    /**
     * Fixed at construction so onBackPressed can tell whether the text has changed since the
     * screen opened.
     */
    private val savedIntro: String = user.intro
    var userIntro: String = user.intro

    private val _bioText = MutableLiveData(userIntro)
    val bioText: LiveData<String> = _bioText

    /**
     * Shows characters left, e.g. a 40-character intro gives 250 - 40 = 210.
     */
    private val _helperText =
            MutableLiveData(resourceProvider.getString(R.string.characters_remaining, MAX_BIO_LENGTH - userIntro.length))

    val helperText: LiveData<String> = _helperText

    private val _submitBtnText = MutableLiveData<String>()
    val submitBtnText: LiveData<String> = _submitBtnText

    /**
     * Submit is allowed only from 10 characters: 9 leaves it disabled, 10 enables it.
     */
    private val _isSubmitBtnEnabled = MutableLiveData(userIntro.length >= 10)
    val isSubmitBtnEnabled: LiveData<Boolean> = _isSubmitBtnEnabled

    private val _isGenerateBioBtnEnabled = MutableLiveData(true)
    val isGenerateBioBtnEnabled: LiveData<Boolean> = _isGenerateBioBtnEnabled

    private val _ellipsesVisibility = MutableLiveData(View.GONE)
    val ellipsesVisibility: LiveData<Int> = _ellipsesVisibility

    private val _profileBuildingVisibility = MutableLiveData(View.GONE)
    val profileBuildingVisibility: LiveData<Int> = _profileBuildingVisibility

    val stepCount: MutableLiveData<String> = MutableLiveData()

    fun onBackPressed() = postEvent(EditBioEvent.GoBack(savedIntro != userIntro))

    fun onSubmitBioClick() = postEvent(EditBioEvent.SubmitBio(userIntro))

    fun onSkipPressed() = postEvent(EditBioEvent.Skip)

    fun onGenerateBioClick() {
        // A thrown request restores the controls and reports an error instead of leaving the
        // buttons disabled.
        val handler = CoroutineExceptionHandler { _, _ ->
            stopEllipsesAnimation()
            postEvent(EditBioEvent.OnError)
        }
        viewModelScope.launch(handler) {
            startEllipsesAnimation()
            val response = apiContract.generateIntro(authHeaders)
            // A missing intro in the response is reported as an error
            response.intro?.let {
                userIntro = it
                _bioText.postValue(userIntro)
            } ?: postEvent(EditBioEvent.OnError)
            stopEllipsesAnimation()
        }

    }

    /**
     * Disables both buttons while the request runs, so a second generation or a submit cannot
     * start mid-request.
     */
    private fun startEllipsesAnimation() {
        _isGenerateBioBtnEnabled.postValue(false)
        _isSubmitBtnEnabled.postValue(false)
        _ellipsesVisibility.postValue(View.VISIBLE)
        _helperText.postValue(resourceProvider.getString(R.string.generating_bio))
    }

    private fun stopEllipsesAnimation() {
        _isGenerateBioBtnEnabled.postValue(true)
        // Recomputed from userIntro, which may now hold generated text.
        _isSubmitBtnEnabled.postValue(userIntro.length >= 10)
        _ellipsesVisibility.postValue(View.GONE)
        _helperText.postValue(resourceProvider.getString(R.string.characters_remaining, MAX_BIO_LENGTH - userIntro.length))
    }

    fun onTextChanged(s: CharSequence) {
        viewModelScope.launch {
            // Updated on each change so submit and back-press see the latest text.
            userIntro = s.toString()
            _helperText.postValue(resourceProvider.getString(R.string.characters_remaining, MAX_BIO_LENGTH - userIntro.length))
            _isSubmitBtnEnabled.postValue(userIntro.length >= 10)
        }
    }

    fun init(isProfileBuilding: Boolean) {
        _submitBtnText.postValue(resourceProvider.getString(if (isProfileBuilding) R.string.next else R.string.submit))
        _profileBuildingVisibility.postValue(if (isProfileBuilding) View.VISIBLE else View.GONE)
        // The counter always reads step 9 of 9.
        if (isProfileBuilding) stepCount.postValue(
                resourceProvider.getString(R.string.step_counter, 9, 9)
        )
    }
}
