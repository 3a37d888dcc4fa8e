/*
 * Lists the one-off events the download-my-data view model emits; only ShowToast carries data, the
 * rest are singletons.
 */
package co.dorsator.app.ui.downloadMyData

import co.dorsator.app.base.BaseEvent

sealed class DownloadMyDataEvent : BaseEvent {

    object GoBack : DownloadMyDataEvent()

    object AddEmail : DownloadMyDataEvent()

    object RequestDownloadData : DownloadMyDataEvent()

    data class ShowToast(val text: String) : DownloadMyDataEvent()

    object DataRequestSent : DownloadMyDataEvent()

}
