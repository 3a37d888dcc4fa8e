/*
 * Turns the sheet's three button clicks into BlockEvent posts for BlockFragment to handle.
 */
package co.dorsator.app.ui.reportBlock.block

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel

class BlockViewModel : BaseViewModel<BlockEvent>() {
    /**
     * Starts as true; BlockFragment overwrites it from its arguments in onCreate.
     */
    val showBlockOnly: MutableLiveData<Boolean> = MutableLiveData(true)
    fun onBlockOnlyClick() {
        postEvent(BlockEvent.ConfirmBlock)
    }

    fun onBlockAndReportClick() {
        postEvent(BlockEvent.BlockAndReport)
    }

    fun onCancelClick() {
        postEvent(BlockEvent.GoBack)
    }
}
