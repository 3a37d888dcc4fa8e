/*
 * Runs ML Kit face detection on one image and suspends until the task ends. It returns true when
 * at least one face is found, and throws the detector's error on failure.
 */
package co.dorsator.app.view.register.photos

import co.dorsator.app.logcat

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

internal class FaceDetectionCheck(
    private val image: InputImage,
) {
    suspend fun detect(): Boolean {
        val start = System.currentTimeMillis()
        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            val detector = FaceDetection.getClient()

            detector.process(image)
                .addOnSuccessListener { faces ->
                    continuation.resume(faces.isNotEmpty())
                }
                .addOnFailureListener { e ->
                    continuation.resumeWithException(e)
                }
                .addOnCompleteListener {
                    detector.close()
                }
        }
        // The logged time also covers detector creation, not only processing.
        logcat("isFaceDetected, result:$result time:${System.currentTimeMillis() - start}ms")

        return result
    }
}
