/*
 * Runs as a WorkManager job that parses the "photos" input string into a JsonObject and uploads
 * it, with the context, through uploadMultiplePhotos.
 */
package co.dorsator.app.model

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ApiInteractor

import com.google.gson.JsonParser

class MultiUploadWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    private val apiInteractor = ApiInteractor()
    override fun doWork(): Result {

        val jsonString = inputData.getString("photos")

        logcat("jsonString in worker: $jsonString", "MultiUploadWorker")

        // Parsing sits outside the try, so missing or non-object input throws from doWork.
        val jsonObject = JsonParser().parse(jsonString).asJsonObject

        logcat("jsonObject in worker: $jsonObject", "MultiUploadWorker")

        // Any throwable returns failure, which WorkManager does not retry.
        return try {
            apiInteractor.uploadMultiplePhotos(jsonObject, context)
            Result.success()
        } catch (throwable: Throwable) {
            Result.failure()
        }
    }
}
