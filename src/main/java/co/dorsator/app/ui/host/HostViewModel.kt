/*
 * Empty view model for the host screen, typed to HostEvent.
 */
package co.dorsator.app.ui.host

import co.dorsator.app.base.BaseViewModel

class HostViewModel : BaseViewModel<HostEvent>() {

}
