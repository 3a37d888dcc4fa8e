/*
 * Collects sharing-link error messages and shows each one as a profile sharing error balloon.
 */
package co.dorsator.app.view

import kotlinx.coroutines.flow.FlowCollector

class SharingLinkErrorCollector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.showProfileSharingLinkErrorBalloon(value)
    }
}
