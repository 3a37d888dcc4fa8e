/*
 * Validates login input, calls the login interactor and passes each outcome to a view that can be
 * attached and detached. Each outcome is stored as a pending flag or message, and updateView
 * delivers and clears it only while a view is attached. An outcome that arrives while detached is
 * therefore shown on the next onViewAttached.
 */
package co.dorsator.app.presenter

import co.dorsator.app.model.apiinteractor.DetailsLoginApiInteractor
import co.dorsator.app.model.response.DetailsLoginResponse
import co.dorsator.app.view.IView.IDetailsLoginView

class DetailsLoginPresenter :
        BasePresenter(),
        DetailsLoginApiInteractor.ResultCallback<DetailsLoginResponse> {

    private var apiInteractor: DetailsLoginApiInteractor = DetailsLoginApiInteractor()

    private var view: IDetailsLoginView? = null

    private var onUserNameError = false
    private var onPasswordError = false
    private var onLoginSuccess = false
    private var detailsIncorrect = false
    private var deleted: Boolean = false
    private var suspendedMessage: String? = null

    init {
        // Registers the interactor with the base class so that cleanUp also cleans it up.
        baseApiInteractor = this.apiInteractor
    }

    /**
     * The user name is checked first, and the request is sent only if both checks pass; otherwise
     * exactly one error flag is set.
     */
    fun login(userName: String, password: String) {
        if (userNameCheck(userName)) {
            if (passwordCheck(password)) {
                apiInteractor.login(this, userName, password)
            } else {
                onPasswordError = true
                updateView()
            }
        } else {
            onUserNameError = true
            updateView()
        }
    }

    fun onViewAttached(view: IDetailsLoginView) {
        this.view = view
        updateView()
    }

    fun onViewDetached() {
        this.view = null
    }

    private fun updateView() {
        val view = this.view
        if (view != null) {
            if (onPasswordError) {
                view.onPasswordError()
                this.onPasswordError = false
            }
            if (onUserNameError) {
                view.onUserNameError()
                this.onUserNameError = false
            }
            if (onLoginSuccess) {
                view.onLoginSuccess(this.deleted)
                this.onLoginSuccess = false
            }
            if (detailsIncorrect) {
                view.onIncorrectDetails()
                this.detailsIncorrect = false
            }
            // Copied to a local so the smart cast to non-null holds for the call.
            val suspendedMessage = this.suspendedMessage
            if (suspendedMessage != null) {
                view.onSuspendedAccount(suspendedMessage)
                this.suspendedMessage = null
            }
        }
    }

    private fun userNameCheck(userName: String): Boolean {
        // Accepts 6 to 100 characters inclusive, so a 5-character name sets the user name error.
        return userName.length in 6..100
    }

    private fun passwordCheck(password: String): Boolean {
        // Accepts 1 to 30 characters, so an empty or 31-character password fails.
        return password.isNotEmpty() && password.length < 31
    }

    override fun onIncorrectDetails() {
        detailsIncorrect = true
        updateView()
    }

    override fun onSuspendedAccount(message: String) {
        suspendedMessage = message
        updateView()
    }

    override fun onSuccess(deleted: Boolean) {
        onLoginSuccess = true
        this.deleted = deleted
        updateView()
    }

    fun setApiInteractor(apiInteractor: DetailsLoginApiInteractor) {
        this.apiInteractor = apiInteractor
    }
}
