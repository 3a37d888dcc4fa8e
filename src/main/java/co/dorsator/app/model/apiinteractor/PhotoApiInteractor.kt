/*
 * Sends requests that set the profile photo or delete a photo, then reports the outcome through
 * updatePhotoCallBack on the main thread. Messages shown to the caller come from the app's string
 * resources.
 */
package co.dorsator.app.model.apiinteractor

import android.content.res.Resources
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.util.extensions.onMain
import io.reactivex.rxkotlin.addTo

class PhotoApiInteractor : BaseApiInteractor() {
    private val resources: Resources = HudApplication.appResources

    /**
     * For each request, exactly one method of the matching success-or-fail pair is called.
     */
    interface updatePhotoCallBack {
        fun updateProfilePhotoSuccess(fileName: String)
        fun updateProfilePhotoFail(error: String)

        fun deletePhotosSuccess(msg: String, fileName: String)
        fun deletePhotosFail(error: String)
    }

    fun updateProfilePhotoToDB(callBack: updatePhotoCallBack, fileName: String) {
        baseApi.setProfilePhoto(fileName)
                .onMain()
                .subscribe({response->
                    val result = response.toString()

                    // The response counts as success if its string form contains "success"
                    // anywhere, so any key or value containing that word passes.
                    if (result.contains("success")){
                        callBack.updateProfilePhotoSuccess(fileName)
                    }else{
                        callBack.updateProfilePhotoFail(resources.getString(R.string.noErrorMsg))
                    }
                },{
                    // A failed request and a reply without "success" give the same generic
                    // message.
                    callBack.updateProfilePhotoFail(resources.getString(R.string.noErrorMsg))
                })
                .addTo(compositeDisposable)
    }

    fun deletePhotoFromDB(callBack: updatePhotoCallBack, fileName: String) {
        baseApi.deletePhoto(fileName)
                .onMain()
                .subscribe({response->
                    val responseString = response.toString()
                    if (responseString.contains("success")){
                        // The fileName is passed back so the caller knows which photo was removed.
                        callBack.deletePhotosSuccess(resources.getString(R.string.delete_photo_s), fileName)
                    }else{
                        callBack.deletePhotosFail(resources.getString(R.string.noErrorMsg))
                    }
                },{
                    callBack.deletePhotosFail(resources.getString(R.string.noErrorMsg))
                })
                .addTo(compositeDisposable)
    }
}
