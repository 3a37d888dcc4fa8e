/*
 * Logs MeChangeRegistry's state values; run suspends until that flow completes.
 */
package co.dorsator.app.billing

import co.dorsator.app.util.changeregistry.MeChangeRegistry

class ObserveMeChanges {
    suspend fun run() {
        MeChangeRegistry.stateFlow.collect(MeChangeLogger)
    }
}
