/*
 * Sends a list of interest ids as a profile update and exposes only the API errors that come back,
 * along with the repository's interest stream. submitInterests pushes a one-entry map into a
 * PublishSubject, and submissionErrors runs each map through repository.updateProfile. Nothing is
 * processed until something subscribes to submissionErrors, and submissions made before that are
 * not replayed.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.ViewModel
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class InterestsViewModel : ViewModel() {
    private val repository = MyDetailsRepository()
    private val interestSubmissions = PublishSubject.create<HashMap<String, Any>>()

    fun submitInterests(interests: List<Int>) {
        interestSubmissions.onNext(hashMapOf("interests2" to interests))
    }
    
    /**
     * Each subscriber runs its own copy of this chain, so two subscribers each call updateProfile
     * for one submission.
     */
    val submissionErrors: Observable<Error> = interestSubmissions
        .flatMap { params -> repository.updateProfile(params) }
        .flatMap {
            // Results other than ApiError become empty, so a success emits nothing here.
            when (it) {
                is ApiResult.ApiError -> Observable.just(it.error)
                else -> Observable.empty()
            }
        }
    
    val userInterests: Observable<List<Int>> = repository.interests
}
