/*
 * Adapts the activity's pause/play handler to a three-argument function type, forwarding each
 * call's arguments unchanged and in order.
 */
package co.dorsator.app.view

/**
 * Callback function handler
 */
class PausePlayClickHandler(private val receiver: MessageActivity): (Long, Boolean, String) -> Unit {
    override fun invoke(p1: Long, p2: Boolean, p3: String) {
        receiver.onPausePlayBtnClick(p1, p2, p3)
    }
}
