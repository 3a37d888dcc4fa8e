/*
 * Joins language ids into a comma-separated string and sends it as a profile update. The init
 * block subscribes at construction, so submissions are processed even with no observer. Each
 * result is forwarded to submissionErrors, and the subscription is disposed in onCleared.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.ViewModel
import co.dorsator.app.logcat
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class LanguagesViewModel : ViewModel() {
    private val disposables = CompositeDisposable()
    private val repository = MyDetailsRepository()
    private val languageSubmissions = PublishSubject.create<HashMap<String, Any>>()
    private val _submissionErrors = PublishSubject.create<Any>()
    val submissionErrors: Observable<Any> = _submissionErrors

    init {
        languageSubmissions
            .flatMap { params -> repository.updateProfile(params) }
            .flatMap {
                when (it) {
                    is ApiResult.ApiError -> Observable.just(it.error)
                    else -> Observable.just(Unit)
                }
            }
            .subscribe(
                { _submissionErrors.onNext(it) },
                { logcat("exception=$it", "submitLanguages") }
            )
            .let { disposables.add(it) }
    }
    
    fun submitLanguages(languages: List<Int>) {
        // For [1, 2, 3] the fold builds "1,2,3," and removing the suffix leaves "1,2,3"; an empty
        // list gives "".
        val languagesStr = languages.foldRight("") { element, acc -> "$element,$acc" }.removeSuffix(",")
        languageSubmissions.onNext(hashMapOf("language" to languagesStr))
    }

    override fun onCleared() {
        // Disposes the subscription made in init, so updates stop being forwarded once the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
