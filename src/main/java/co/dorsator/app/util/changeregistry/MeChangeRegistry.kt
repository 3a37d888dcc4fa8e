/*
 * Singleton change registry for Me. Its init block, run on first access, registers one callback
 * that logs each reported change and passes the new value, which may be null, to
 * SentryUsecase.setUser.
 */
package co.dorsator.app.util.changeregistry

import co.dorsator.app.model.models.Me
import co.dorsator.app.util.ObjectChangeRegistry
import co.dorsator.app.util.sentry.SentryUsecase
import timber.log.Timber

object MeChangeRegistry : ObjectChangeRegistry<Me>() {
    init {
        registerObjectChangedCallback(object : ObjectChangedCallback<Me> {
            override fun onObjectChanged(old: Me?, new: Me?) {
                Timber.d("MeChangeRegistry: onObjectChanged called. Old: $old, New: $new")
                SentryUsecase.setUser(new)
            }
        })
    }
}
