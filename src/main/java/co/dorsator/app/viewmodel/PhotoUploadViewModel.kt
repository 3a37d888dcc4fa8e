/*
 * Turns photo edit requests from the UI into repository calls with RxJava subjects. deletePhoto,
 * addPhoto, addProfilePhoto and replacePhoto push values onto PublishSubjects, and the streams
 * built in init turn each repository result into an error or status observable. No repository call
 * runs until something subscribes to those streams, and a PublishSubject drops any value pushed
 * before that subscription. Reordering is the only call subscribed here, and its subscription is
 * held in a CompositeDisposable that onCleared clears.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Photo
import co.dorsator.app.model.repository.PhotoUploadRepository
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class PhotoUploadViewModel : ViewModel() {
    var repository: PhotoUploadRepository = PhotoUploadRepository()
    private val deletePhotoSubject = PublishSubject.create<Photo>()
    private val createPhotoSubject = PublishSubject.create<String>()
    private val replacePhotoSubject = PublishSubject.create<Pair<String, String>>()
    private val socialPhotoPickedLiveData = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    val photos: Observable<List<Photo>>
    val deleteErrors: Observable<ApiResult.ApiError<Unit>>
    val uploadErrors: Observable<String>
    val replaceErrors: Observable<String>

    fun deletePhoto(photo: Photo) {
        deletePhotoSubject.onNext(photo)
    }

    fun addPhoto(uri: String) {
        createPhotoSubject.onNext(uri)
    }

    fun replacePhoto(uri: String, oldUri: String) {
        replacePhotoSubject.onNext(Pair(uri, oldUri))
    }

    fun addProfilePhoto(uri: String) {
        createPhotoSubject.onNext(uri)
    }

    /**
     * The subjects above are ready here because Kotlin runs property initializers and init blocks
     * in declaration order. If they were moved below this block, they would not yet be initialized
     * when it runs.
     */
    init {
        repository = PhotoUploadRepository()
        photos = repository.getUserPhotos()
        // Only failed deletions pass through. Successful results are filtered out, so subscribers
        // see nothing for a delete that works.
        deleteErrors = deletePhotoSubject
            .flatMap { repository.deletePhoto(it) }
            .filter { it is ApiResult.ApiError }
            .map { it as ApiResult.ApiError<Unit> }
        // Each upload result becomes a string: the error message for ApiError, the literal
        // "success" for Success, and nothing for any other ApiResult case.
        uploadErrors = createPhotoSubject
            .flatMap { repository.uploadPhoto(it) }
            .flatMap {
                logcat("api result $it")
                when (it) {
                    is ApiResult.ApiError -> Observable.just(it.error.message)
                    is ApiResult.Success -> Observable.just("success")
                    else -> Observable.empty()
                }
            }
        // Uses the same mapping as uploadErrors, applied to each (new uri, old uri) pair.
        replaceErrors = replacePhotoSubject
            .flatMap { repository.replacePhoto(it.first, it.second)}
            .flatMap {
                logcat("api result $it")
                when (it) {
                    is ApiResult.ApiError -> Observable.just(it.error.message)
                    is ApiResult.Success -> Observable.just("success")
                    else -> Observable.empty()
                }
            }
    }

    fun reorderPhotoList(list: List<Photo>) {
        repository.photosReordered(list).subscribe { logcat("photosReordered") }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun socialPhotoPicked(url: String) {
        socialPhotoPickedLiveData.postValue(url)
    }
}
