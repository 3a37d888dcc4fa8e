/*
 * Events the web sheet's view model posts; GoBack closes the sheet.
 */
package co.dorsator.app.ui.webBottomSheet

import co.dorsator.app.base.BaseEvent

sealed class WebBottomSheetEvent: BaseEvent {
    object GoBack: WebBottomSheetEvent()
}
