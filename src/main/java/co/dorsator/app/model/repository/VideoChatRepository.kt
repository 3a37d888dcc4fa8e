/*
 * Passes video chat call actions straight to the web socket interactor and adds no logic of its
 * own.
 */
package co.dorsator.app.model.repository

class VideoChatRepository : BaseRepository() {
    fun cancelCall(userId: Long, uniqueId: String) {
        webSocketInteractor.cancelCall(userId, uniqueId)
    }

    fun declineCall(userId: Long, uniqueId: String) {
        webSocketInteractor.declineCall(userId, uniqueId)
    }

    fun changeVideoChatStatus(userId: Long, status: String, uniqueId: String) {
        webSocketInteractor.changeVideoChatStatus(userId, status, uniqueId)
    }

    /**
     * The state is forwarded as a video permission switch.
     */
    fun unblurVideoChat(userId: Long, state: String) {
        webSocketInteractor.switchVideoPermission(userId, state)
    }
}
