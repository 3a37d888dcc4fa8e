/*
 * Runs as a coroutine WorkManager job that parses the "report" input string into a JsonObject and
 * sends it with reportUserNewOnBackground.
 */
package co.dorsator.app.model

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ReportApiInteractor

import com.google.gson.JsonParser

class ReportUploadWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val apiInteractor = ReportApiInteractor()

    companion object {
        const val Progress = "Progress"
        private const val delayDuration = 1L
    }

    override suspend fun doWork(): Result {

        val report = inputData.getString("report")

        logcat("media in worker: $inputData", "ReportUploadWorker")

        // Parsing happens before the try, so a missing or non-object report throws out of doWork.
        val jsonObject = JsonParser().parse(report).asJsonObject

        logcat("jsonObject in worker: $jsonObject", "MultiUploadWorker")

        // Any throwable from the send becomes failure, which ends this work without a WorkManager
        // retry.
        return try {
            apiInteractor.reportUserNewOnBackground(jsonObject)
            Result.success()
        } catch (throwable: Throwable) {
            Result.failure()
        }
    }
}
