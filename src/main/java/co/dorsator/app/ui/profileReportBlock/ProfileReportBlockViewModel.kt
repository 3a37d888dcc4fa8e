/*
 * Holds two View visibility values for the report/block sheet's data-bound layout and turns each
 * button click into one ProfileReportBlockEvent.
 */
package co.dorsator.app.ui.profileReportBlock

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.logcat

class ProfileReportBlockViewModel : BaseViewModel<ProfileReportBlockEvent>() {

    /**
     * Holds View.VISIBLE or View.GONE and is set only by init.
     */
    private val _messageComponentsVisibility = MutableLiveData<Int>()
    val messageComponentsVisibility: LiveData<Int> get() = _messageComponentsVisibility

    private val _unmatchVisibility = MutableLiveData<Int>()
    val unmatchVisibility: LiveData<Int> get() = _unmatchVisibility

    fun onReportClick() = postEvent(ProfileReportBlockEvent.ShowReportDialog)

    fun onBlockClick() = postEvent(ProfileReportBlockEvent.ShowBlockDialog)

    fun onUnmatchClick() = postEvent(ProfileReportBlockEvent.ShowUnmatchDialog)

    fun onCancelClick() = postEvent(ProfileReportBlockEvent.GoBack)

    /**
     * postValue delivers the values to the main thread later. For example, isMessageScreen false
     * and isMatch true give message components GONE and unmatch VISIBLE.
     */
    fun init(isMessageScreen: Boolean, isMatch: Boolean) {
        _messageComponentsVisibility.postValue(if (isMessageScreen) View.VISIBLE else View.GONE)
        _unmatchVisibility.postValue(if (!isMatch) View.GONE else View.VISIBLE)
        logcat("isMessageScreen: $isMessageScreen, isMatch: $isMatch", "ProfileReportBlockViewModel")
    }

}
