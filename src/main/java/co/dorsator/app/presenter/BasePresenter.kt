/*
 * Base for presenters; cleanUp disposes the shared subscriptions and cleans up whatever API
 * interactor a subclass assigned.
 */
package co.dorsator.app.presenter

import co.dorsator.app.model.apiinteractor.BaseApiInteractor
import io.reactivex.disposables.CompositeDisposable

open class BasePresenter {

    protected var baseApiInteractor: BaseApiInteractor? = null
    protected val compositeDisposable = CompositeDisposable()

    open fun cleanUp() {
        // A disposed CompositeDisposable also disposes anything added later, so subscriptions made
        // after cleanUp do not run.
        compositeDisposable.dispose()
        baseApiInteractor?.cleanUp()
    }
}
