/*
 * Callbacks for switching gender display on the profile and reaching a shared, mutable list of
 * secondary genders.
 */
package co.dorsator.app.view.register

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.view.register.model.SecondaryGenderItem

interface FragmentInteractionListener {
    fun showGenderOnProfile(isShowing: Boolean)
    fun getSecondaryGendersLiveData(): MutableLiveData<List<SecondaryGenderItem>>
}
