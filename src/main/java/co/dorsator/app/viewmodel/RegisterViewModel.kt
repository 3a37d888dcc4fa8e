/*
 * Registers accounts by sending each RegisterData through one interactor call. The results are
 * split into a success stream carrying the result string and an error stream carrying the Error.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.model.apiinteractor.RegisterApiInteractor
import co.dorsator.app.model.models.RegisterData
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RegisterViewModel : BaseViewModel() {

    private val createAccount = PublishSubject.create<RegisterData>()
    val accountCreated: Observable<String>
    val accountCreatedErrors: Observable<Error>

    init {
        val interactor = RegisterApiInteractor()
        // share() lets both derived streams use a single registerAccount call per submission,
        // instead of one call per subscriber.
        val registrationResults = createAccount.flatMap { interactor.registerAccount(it) }.share()
        accountCreated = registrationResults.filter { it is ApiResult.Success }.map {(it as ApiResult.Success).result}
        accountCreatedErrors = registrationResults.filter { it is ApiResult.ApiError }.map {(it as ApiResult.ApiError).error}
    }

    fun createAccount(registerData: RegisterData) {
        createAccount.onNext(registerData)
    }
}
