/*
 * Turns live snapshots of the Firestore document system/maintenance into a StateFlow of
 * MaintenanceStatus that screens can collect.
 */
package co.dorsator.app.model.firestoreusecase

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FirestoreUseCase(private val firestore: FirebaseFirestore) {
    /**
     * The listener starts with the first collector and stops 3 seconds after the last one leaves.
     * The value is Normal until the first snapshot arrives.
     */
    val maintenance: StateFlow<MaintenanceStatus> = firestore.collection("system").document("maintenance")
        .snapshots()
        .map { value ->
            when {
                // A missing document means normal operation.
                !value.exists() -> MaintenanceStatus.Normal
                else -> when (val state = runCatching { value.toObject(MaintenanceStatus.Maintenance::class.java) }.getOrNull()) {
                    // A document that cannot be mapped to Maintenance is also treated as normal
                    // rather than failing the flow.
                    null -> MaintenanceStatus.Normal
                    else -> when {
                        // Only an enabled record is exposed, so collectors never receive a
                        // Maintenance with enable false.
                        !state.enable -> MaintenanceStatus.Normal
                        else -> state
                    }
                }
            }
        }.stateIn(
            GlobalScope, SharingStarted.WhileSubscribed(3000),
            MaintenanceStatus.Normal
        )
}
