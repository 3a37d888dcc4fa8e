/*
 * Sealed, so a when over BlockEvent can cover all three singleton cases exhaustively.
 */
package co.dorsator.app.ui.reportBlock.block

import co.dorsator.app.base.BaseEvent

sealed class BlockEvent: BaseEvent {
    object GoBack: BlockEvent()

    object ConfirmBlock: BlockEvent()

    object BlockAndReport: BlockEvent()
}
