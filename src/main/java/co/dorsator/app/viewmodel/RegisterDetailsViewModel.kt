/*
 * Checks whether an email is free. Each checkEmailValid call feeds a subject, and emailValid runs
 * checkEmailFree for each value. It emits nothing until subscribed and misses emails sent before
 * that.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.model.apiinteractor.RegisterApiInteractor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RegisterDetailsViewModel : BaseViewModel() {

    private val checkEmail = PublishSubject.create<String>()
    val emailValid: Observable<Pair<String, Boolean>>

    init {
        val interactor = RegisterApiInteractor()
        emailValid = checkEmail.flatMap { interactor.checkEmailFree(it) }
    }

    fun checkEmailValid(email: String) {
        checkEmail.onNext(email)
    }
}
