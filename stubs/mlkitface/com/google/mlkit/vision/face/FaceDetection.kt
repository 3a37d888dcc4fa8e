// Stand-in for com.google.mlkit.vision.face (FaceDetection, FaceDetector, Face): android.media.FaceDetector looks for faces in the InputImage's bitmap.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

/** One face found in the image. */
class Face internal constructor()

class FaceDetector internal constructor() : Closeable {
    @Volatile private var closed = false

    fun process(image: InputImage): Task<List<Face>> = try {
        check(!closed) { "This detector is already closed!" }
        val bitmap = image.bitmapInternal ?: throw IllegalArgumentException("Only bitmap images are supported")
        Tasks.forResult(detect(bitmap, image.rotationDegrees))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun detect(source: Bitmap, rotation: Int): List<Face> {
        val upright = if (rotation == 0) source
        else Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        // The framework detector needs RGB_565 and an even width.
        val width = upright.width and 1.inv()
        require(width > 0 && upright.height > 0) { "Image too small" }
        val rgb = Bitmap.createBitmap(width, upright.height, Bitmap.Config.RGB_565)
        Canvas(rgb).drawBitmap(upright, 0f, 0f, null)
        val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(width, rgb.height, MAX_FACES).findFaces(rgb, found)
        return List(count) { Face() }
    }

    /** Releases the detector; a later process() fails, as ML Kit's does. */
    override fun close() {
        closed = true
    }

    private companion object {
        const val MAX_FACES = 5
    }
}

object FaceDetection {
    fun getClient() = FaceDetector()
}
