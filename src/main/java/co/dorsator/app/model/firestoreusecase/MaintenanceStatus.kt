/*
 * Maintenance state as read from Firestore: Normal, or a Maintenance record with display texts and
 * icons.
 */
package co.dorsator.app.model.firestoreusecase

import com.google.firebase.firestore.PropertyName

sealed class MaintenanceStatus {
    object Normal: MaintenanceStatus()
    data class Maintenance @JvmOverloads constructor(
        var enable: Boolean = false,
        @PropertyName("head_icon")
        @get:PropertyName("head_icon")
        @set:PropertyName("head_icon")
        var headIcon: String? = null,
        var title: String? = null,
        var text: String? = null,
        @PropertyName("top_icon")
        @get:PropertyName("top_icon")
        @set:PropertyName("top_icon")
        var topIcon: String? = null,
    ): MaintenanceStatus()

    /**
     * Normal is always false, and a Maintenance record counts only when enable is true.
     */
    val inMaintenance: Boolean
        get() = this is Maintenance && this.enable
}
