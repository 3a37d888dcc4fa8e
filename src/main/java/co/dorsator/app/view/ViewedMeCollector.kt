/*
 * Collects viewed-me lists and, when non-empty, stores their user ids comma-joined and refreshes
 * the activity counts.
 */
package co.dorsator.app.view

import co.dorsator.app.model.models.MatchViewedMe
import kotlinx.coroutines.flow.FlowCollector

class ViewedMeCollector(private val activity: MainActivity) : FlowCollector<List<MatchViewedMe>?> {
    override suspend fun emit(value: List<MatchViewedMe>?) {
        // Null or empty lists leave the earlier ids and counts unchanged.
        if (!value.isNullOrEmpty()) {
            activity.userIdsViewedMe = value.map { it.userId }.joinToString(",")
            activity.setActivityViewedMeCount()
            activity.updateActivityNotificationCount()
        }
    }
}
