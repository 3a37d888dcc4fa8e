/*
 * Fetches the verification pose as soon as the view model is built and uploads a photo for
 * checking. Results are reported through LiveData with postValue, so the API callbacks may run on
 * any thread.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.model.apiinteractor.PhotoVerificationApiInteractor
import co.dorsator.app.model.response.ApiResult
import io.reactivex.rxkotlin.addTo

class PhotoVerificationViewModel : BaseViewModel() {
    val verifPoseLiveData = MutableLiveData<String>()
    val toastLiveData = MutableLiveData<String>()
    val apiInteractor = PhotoVerificationApiInteractor()

    init {

        apiInteractor.getVerificationPose().subscribe {
            if (it is ApiResult.Success<*>) {
                // The Success payload is cast to String. Any result that is not Success posts the
                // generic "Error" toast instead.
                verifPoseLiveData.postValue(it.result as String)
            } else {
                toastLiveData.postValue("Error")
            }
        }.addTo(compositeDisposable)
    }
    fun uploadPhotoForVerification(lastPathSegment: String) {
        apiInteractor.verifyPhotoUpload(lastPathSegment).subscribe {
            if (it is ApiResult.Success<*>) {
                toastLiveData.postValue("Success")

            } else {
                toastLiveData.postValue("Error")
            }
        }.addTo(compositeDisposable)
    }
}
