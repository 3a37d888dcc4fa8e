/*
 * Backs the account settings screen: each click method posts one AccountSettingsEvent for the
 * fragment to act on, and a visibility value hides the upgrade option when the stored membership
 * is premium-plus.
 */
package co.dorsator.app.ui.dashboard.settings.account

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.util.extensions.isPremiumPlusType

class AccountSettingsViewModel : BaseViewModel<AccountSettingsEvent>() {

    private val _isDiamond = MutableLiveData<Boolean>()
    /**
     * Maps true to GONE and false to VISIBLE, with VISIBLE passed to mapWithDefault as the
     * default.
     */
    val upgradeMembershipVisibility: LiveData<Int> = _isDiamond.mapWithDefault(View.VISIBLE) {
        if (it) View.GONE else View.VISIBLE
    }

    init {
        // The membership check runs once, when the view model is created; postValue delivers it
        // later on the main thread, so a later membership change does not update visibility.
        _isDiamond.postValue(
            isPremiumPlusType(sharedPrefs)
        )
    }

    fun onBackPressed() {
        postEvent(AccountSettingsEvent.GoBack)
    }

    fun onEmailVerificationClick() {
        postEvent(AccountSettingsEvent.OpenEmailVerification)
    }

    fun onUpgradeMembershipClick() {
        postEvent(AccountSettingsEvent.OpenUpgradeMembership)
    }

    fun onRestorePurchasesClick() {
        postEvent(AccountSettingsEvent.OpenRestorePurchases)
    }

    fun onUsernameClick() {
        postEvent(AccountSettingsEvent.OpenEditUsername)
    }

    fun onLogoutClick() {
        postEvent(AccountSettingsEvent.OpenLogout)
    }

    fun onDeleteAccountClick() {
        postEvent(AccountSettingsEvent.OpenDeleteAccount)
    }
}
