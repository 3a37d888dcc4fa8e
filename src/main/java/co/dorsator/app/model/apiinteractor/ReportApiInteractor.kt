/*
 * Sends contact-us and user-report requests to the API and passes each outcome to callbacks or to
 * the log. Each method subscribes by itself and adds the subscription to compositeDisposable, so
 * it returns nothing to the caller. reportUserNew builds its JSON body field by field, while
 * contactUsNew and reportUserNewOnBackground send a body built elsewhere.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.ProfileViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxkotlin.addTo

class ReportApiInteractor : BaseApiInteractor() {

    interface BoolResultCallback {
        fun onErrorReport()
        fun onSuccessSentReport()
    }

    fun contactUs(callback: DetailsLoginApiInteractor.BoolResultCallback, email: String, subject: String, message: String) {
        // Any emitted reply counts as success, whatever its content; only a stream error calls
        // onError.
        baseApi.contactUs(email, subject, message).onMain().subscribe ({
            callback.onSuccess()
        }, {
            callback.onError()
        }).addTo(compositeDisposable)
    }

    fun contactUsNew(jsonContactUs: JsonObject, isImprovement: Int) {
        // The reply and any error are only logged, so the caller learns nothing of the outcome.
        baseApi.contactUsNew(jsonContactUs, isImprovement).onMain()
                .subscribe ({
                    logcat("Hello Contact Us $it")
                    it.has("success")
                }, {
                    logcat("Hello Contact Us Throw $it")
                }).addTo(compositeDisposable)
    }

    fun reportUserNew(type: Int, userId:String, subject:String, info:String, email:String, attachments: List<ProfileViewModel.Attachment?>,
                      successCallback: (String?)->Unit, errorCallback: (Throwable)->Unit) {
        val input = JsonObject()

        val gson = Gson()

        input.add("type", gson.toJsonTree(type))
        input.add("userid", gson.toJsonTree(userId))
        input.add("subject", gson.toJsonTree(subject))
        input.add("info", gson.toJsonTree(info))
        input.add("email", gson.toJsonTree(email))

        val mediaArray = JsonArray()

        // Null attachments are dropped, so an empty or all-null list still sends an empty "media"
        // array.
        attachments.filterNotNull().forEach {
            val obj = JsonObject()
            obj.add("filename", gson.toJsonTree(it.filename))
            obj.add("media_type", gson.toJsonTree(it.mediaType))
            mediaArray.add(obj)
        }

        input.add("media", mediaArray)

        baseApi.reportUser(input).onMain()
                .subscribe ({
                    // If the reply has no "success" key, neither callback runs.
                    if (it.has("success")) {
                        logcat("good reportUserNew, ${userId to it["success"]}")
                        successCallback.invoke(it.getString("success"))
                    }
                }, {
                    logcat("error reportUserNew, something went wrong")
                    errorCallback.invoke(it)
                }).addTo(compositeDisposable)
    }

    fun reportUserNewOnBackground(jsonObject: JsonObject) {
        // The body is sent unchanged, and the outcome is only logged.
        baseApi.reportUser(jsonObject).onMain()
                .subscribe ({
                    logcat("good reportUserNewOnBackground, ${userId to it}")
                }, {
                    logcat("error reportUserNewOnBackground, something went wrong")
                }).addTo(compositeDisposable)
    }

}
