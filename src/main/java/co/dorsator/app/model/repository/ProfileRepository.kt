/*
 * Records the user's answer to a connection request in the local database and sends the same
 * answer over the web socket.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.util.websocket.WebSocketRepo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ProfileRepository : BaseRepository() {

    fun resolveRequest(userId: Long, accepted: Boolean, successCallback: () -> Unit, errorCallback: (Throwable) -> Unit) {
        val dao = database.connectionDao()
        // The DAO update runs on the IO scheduler, and the callbacks are delivered on the Android
        // main thread once subscribe below starts it.
        val updateDbRx = Observable.fromCallable {
            dao.updateConnection(
                    userId,
                    when (accepted) {
                        true -> WebSocketRepo.CONN_STATUS_APPROVED
                        false -> WebSocketRepo.CONN_STATUS_REJECTED
                    }
            )
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        updateDbRx.subscribe(
                {
                    successCallback.invoke()
                },
                {
                    errorCallback.invoke(it)
                }
        ).addTo(compositeDisposable)

        // Sent right after subscribing, without waiting for the database write, so it goes out
        // even if the update fails.
        webSocketInteractor.resolveRequest(userId, accepted)
    }
}
