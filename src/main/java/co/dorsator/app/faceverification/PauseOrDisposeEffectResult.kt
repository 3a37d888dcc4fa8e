/*
 * Holds the effect scope as a lifecycle owner and serves as the result a lifecycle resume–pause
 * effect returns for its pause or dispose step.
 */
package co.dorsator.app.faceverification

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseOrDisposeEffectResult(scope: LifecycleResumePauseEffectScope) : LifecyclePauseOrDisposeEffectResult {
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        // The scope type is itself a LifecycleOwner, so it can be kept in this field.
        lifecycleOwner = scope
    }

    override fun runPauseOrOnDisposeEffect() {

    }
}
