/*
 * Saves profile details one key at a time through MyDetailsRepository and reports each outcome as
 * an event. submitDetail wraps a key/value pair in a SubmissionRequest and pushes it into
 * detailSubmissions. The subscription set up in init sends the payload to updateProfile and maps
 * the result to either the ApiError's error value or a SubmissionEvent.Success carrying the
 * request's originId. That value is re-emitted on _submissionEvents, and the subscription lasts
 * until onCleared clears the disposables.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.logcat
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class PersonalDetailsViewModel : BaseViewModel() {
    private val repository = MyDetailsRepository()
    private val disposables = CompositeDisposable()
    // сюда приходят запросы на сохранение деталей
    private val detailSubmissions = PublishSubject.create<SubmissionRequest>()
    // сюда приходят ответы от сервера
    private val _submissionEvents = PublishSubject.create<Any>()
    /**
     * Despite the name, this emits Success events as well as error values, typed as Any, so
     * subscribers must check the type; values emitted with no subscriber are dropped.
     */
    val submissionErrors: Observable<Any> = _submissionEvents

    init {
        // flatMap lets saves overlap, so events can arrive out of submission order; an error from
        // any updateProfile stream only gets logged but ends this subscription, after which later
        // submissions are no longer processed.
        disposables.add(detailSubmissions
            .doOnNext { req ->
                logcat("detailSubmissions onNext originId=${req.originId} keys=${req.payload.keys}", "PDVM")
            }
            .flatMap { req ->
                repository.updateProfile(req.payload)
                    .doOnSubscribe { logcat("updateProfile SUBSCRIBED vm=${this} originId=${req.originId} keys=${req.payload.keys}", "PDVM") }
                    .map { result ->
                        if (result is ApiResult.ApiError<*>) {
                            result.error
                        } else {
                            SubmissionEvent.Success(req.originId)
                        }
                    }
            }
            .subscribe(
                { ev -> _submissionEvents.onNext(ev) },
                { e -> logcat("exception=$e", "PDVM") }
            )
        )
    }

    // единая точка запуска
    fun submitDetail(key: String, value: Any, originId: String? = null) {
        logcat("submitDetail key = $key, value = $value", "onlyOnce")
        detailSubmissions.onNext(SubmissionRequest(originId = originId, payload = hashMapOf(key to value)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class SubmissionEvent {
        abstract val originId: String?

        data class Success(override val originId: String?) : SubmissionEvent() // сохранение прошло успешно
    }

    // тип запроса, который будем диспатчить в сабмишен
    data class SubmissionRequest(
        val originId: String?,
        val payload: HashMap<String, Any>
    )

}
