/*
 * Holds whether the user's bio has text, exposed as LiveData for the layout. It computes the value
 * at creation and again whenever the "spme" preference changes. Taps are forwarded to the fragment
 * as EditBio events.
 */
package co.dorsator.app.ui.editProfile.myBio

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.base.BaseViewModel

class EditProfileMyBioViewModel : BaseViewModel<EditProfileMyBioEvent>() {

    // Refreshes the user when the stored profile changes
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        when (s) {
            "spme" -> {
                updateUser()
                // The value is recomputed after the reload, so an empty intro gives false.
                _myBioComplete.postValue(user.intro.isNotEmpty())
            }
        }
    }

    private val _myBioComplete = MutableLiveData<Boolean>()
    val myBioComplete: LiveData<Boolean> = _myBioComplete

    init {
        _myBioComplete.postValue(user.intro.isNotEmpty())
        // SharedPreferences holds registered listeners only weakly, so the listener is kept in a
        // field.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    fun onUpdateBioClick() {
        postEvent(EditProfileMyBioEvent.EditBio)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops a cleared model from reacting to later changes.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }
}
