/*
 * Holds the pronoun choices for the picker screen, seeded from the user's stored values, and turns
 * button presses into events that the fragment handles. The picked values live in plain fields,
 * and the LiveData only carries the starting values.
 */
package co.dorsator.app.ui.editProfile.basicInfo.pronouns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel

class SelectPronounsViewModel :
    BaseViewModel<SelectPronounsEvent>() {
    
    private var subjectPronoun = user.pronouns

    /**
     * Falls back to the subject pronoun when no object pronoun is stored.
     */
    private var objectPronoun = user.objectPronouns ?: subjectPronoun
    
    private val _subjectPronounVal = MutableLiveData<Int>()
    val subjectPronounVal: LiveData<Int> = _subjectPronounVal
    
    private val _objectPronounVal = MutableLiveData<Int>()
    val objectPronounVal: LiveData<Int> = _objectPronounVal

    init {
        // Post the user's current pronouns
        _subjectPronounVal.postValue(subjectPronoun)
        _objectPronounVal.postValue(objectPronoun)
    }
    
    fun onBackPressed() {
        postEvent(SelectPronounsEvent.GoBack)
    }
    
    fun onDonePressed() {
        // Sends the values the change callbacks last set, or the seeded ones if neither callback
        // was called.
        postEvent(SelectPronounsEvent.SubmitPronouns(subjectPronoun, objectPronoun))
    }
    
    fun onSubjectPronounChange(pronoun: Int) {
        subjectPronoun = pronoun
    }
    
    fun onObjectPronounChange(pronoun: Int) {
        objectPronoun = pronoun
    }
}
