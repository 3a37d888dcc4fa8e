/*
 * Posts one screen event per user action on the bedroom category screen and exposes the bedroom
 * lock flag taken from the user.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory

import co.dorsator.app.base.BaseViewModel

class EditBedroomSelectCategoryViewModel : BaseViewModel<EditBedroomSelectCategoryEvent>() {

    /**
     * Read once at construction; only the value 1 counts as locked.
     */
    val isBedroomLocked: Boolean = getUser().bedroomLocked == 1

    fun onLockBedroomToggled(isChecked: Boolean) {
        // The switch state travels as an integer: checked becomes 1, unchecked 0.
        postEvent(EditBedroomSelectCategoryEvent.OnLockBedroomToggled(if (isChecked) 1 else 0))
    }

    fun onBackPressed() {
        postEvent(EditBedroomSelectCategoryEvent.GoBack)
    }

    fun onArchetypePressed() {
        postEvent(EditBedroomSelectCategoryEvent.OpenArchetypes)
    }

    fun onReallyIntoPressed() {
        postEvent(EditBedroomSelectCategoryEvent.OpenReallyInto)
    }

    fun onOpenToPressed() {
        postEvent(EditBedroomSelectCategoryEvent.OpenOpenTo)
    }

    fun onNotIntoPressed() {
        postEvent(EditBedroomSelectCategoryEvent.OpenNotInto)
    }
}
