package co.dorsator.app.view.register.photos

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener
import org.xmlpull.v1.XmlPullParser
import kotlin.math.roundToInt

/** Bitmap work of the photo screens: decoding, face check, mask crops, vector masks and saving files. */
class BitmapUseCase(private val context: Context) {

    /** A vector drawable's path data and its viewport size. */
    data class ParsedVectorDrawableData(val pathData: String, val width: Float, val height: Float)

    /** Reads the viewport of a vector drawable and the path data of its first path. */
    val parseParsedVectorDrawableData: (XmlResourceParser) -> ParsedVectorDrawableData = { parser ->
        var width = 0f
        var height = 0f
        var pathData: String? = null
        while (pathData == null && parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "vector" -> {
                    width = parser.getAttributeFloatValue(ANDROID_NS, "viewportWidth", 0f)
                    height = parser.getAttributeFloatValue(ANDROID_NS, "viewportHeight", 0f)
                }
                "path" -> pathData = parser.getAttributeValue(ANDROID_NS, "pathData")
            }
        }
        ParsedVectorDrawableData(pathData ?: error("no path in vector drawable"), width, height)
    }

    /** The vector drawable [resId] parsed, or null when it cannot be read. */
    fun parseVectorDrawableData(resId: Int): ParsedVectorDrawableData? =
        runCatching { VectorDrawableDataParser(context, resId, this).parse() }.getOrNull()

    /** The pixel size of the image at [uri], read without decoding it. */
    fun getImageSize(uri: Uri): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        return Point(options.outWidth, options.outHeight)
    }

    /** The largest power of two that keeps a [width]x[height] image at least [reqWidth]x[reqHeight]. */
    fun calculateSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) sampleSize *= 2
        return sampleSize
    }

    fun decodeImage(uri: Uri, sampleSize: Int): Bitmap? = context.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    }

    suspend fun isFaceDetected(bitmap: Bitmap): Boolean = FaceDetectionCheck(InputImage.fromBitmap(bitmap, 0)).detect()

    /** The part of [bitmap] under the mask, outside the mask's shape left transparent (for thumbnails). */
    fun cropToMask(bitmap: Bitmap, imageMatrix: Matrix, maskMatrix: Matrix, maskInfo: ZoomImageView.MaskInfo): Bitmap =
        crop(bitmap, imageMatrix, maskInfo.maskPath, maskMatrix, clip = true)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** The rectangle of [bitmap] the mask covers, at the image's own resolution; null when it covers none of it. */
    fun cropToMaskBounds(bitmap: Bitmap, imageMatrix: Matrix, maskPath: Path, maskMatrix: Matrix): Bitmap? =
        crop(bitmap, imageMatrix, maskPath, maskMatrix, clip = false)

    /**
     * The mask path is placed on the view by [maskMatrix] and the image by [imageMatrix]; mapping the
     * placed path back through the inverse image matrix gives the mask in image pixels.
     */
    private fun crop(bitmap: Bitmap, imageMatrix: Matrix, maskPath: Path, maskMatrix: Matrix, clip: Boolean): Bitmap? {
        val toImage = Matrix()
        if (!imageMatrix.invert(toImage)) return null
        val path = Path(maskPath).apply { transform(maskMatrix); transform(toImage) }
        val boundsF = RectF().also { path.computeBounds(it, true) }
        val bounds = Rect(boundsF.left.roundToInt(), boundsF.top.roundToInt(), boundsF.right.roundToInt(), boundsF.bottom.roundToInt())
        if (!bounds.intersect(0, 0, bitmap.width, bitmap.height) || bounds.isEmpty) return null
        if (!clip) return Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height())
        val out = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
        Canvas(out).apply {
            translate(-bounds.left.toFloat(), -bounds.top.toFloat())
            clipPath(path)
            drawBitmap(bitmap, 0f, 0f, null)
        }
        return out
    }

    suspend fun saveBitmapToFile(
        bitmap: Bitmap,
        targetFile: File,
        overrideFile: Boolean = true,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        compression: CompressionParams? = null,
    ): File = withContext(Dispatchers.IO) {
        BitmapFileSaver(targetFile, overrideFile, format, compression, this@BitmapUseCase, bitmap).save()
    }

    /** Saves [bitmap] as [fileName] in the cache directory; null when it cannot be written. */
    suspend fun saveBitmapToCacheFile(
        bitmap: Bitmap,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        overrideFile: Boolean = true,
        compressionParams: CompressionParams? = null,
    ): File? = runCatching {
        CacheFileSaver(fileName, format, this, bitmap, context, overrideFile, compressionParams).save()
    }.getOrNull()

    /** Copies the image at [uri] into the cache directory as [fileName]; null when it cannot be read. */
    suspend fun saveUriToFile(uri: Uri, fileName: String): File? = withContext(Dispatchers.IO) {
        runCatching {
            val target = File(context.cacheDir, fixImageFileName(fileName))
            context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
            target
        }.getOrNull()
    }

    /** Compresses [file] within [compression]'s limits; the result takes [file]'s name (see CompressedFileCallback). */
    suspend fun compressImageFile(file: File, compression: CompressionParams): File = suspendCancellableCoroutine { continuation ->
        Luban.compress(context, file)
            .setMaxSize(compression.maxSizeKb)
            .setMaxWidth(compression.maxWidth)
            .setMaxHeight(compression.maxHeight)
            .putGear(Luban.CUSTOM_GEAR)
            .launch(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(compressed: File) = CompressedFileCallback(file, continuation, compression.deleteOriginalFileWhenDone)(compressed)
                override fun onError(e: Throwable) = CompressionFailureCallback(continuation)(e)
            })
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

        /** Size limits of a compressed photo: at most [maxSizeKb] and [maxWidth]x[maxHeight] pixels. */
        data class CompressionParams(
            val maxSizeKb: Int,
            val maxWidth: Int,
            val maxHeight: Int,
            val deleteOriginalFileWhenDone: Boolean = true,
        ) {
            companion object {
                val DEFAULT = CompressionParams(maxSizeKb = 2048, maxWidth = 1024, maxHeight = 1024)
            }
        }

        /** A file name as stored locally: the last segment of [fileName], with ".jpg" when it has no extension. */
        fun fixImageFileName(fileName: String): String =
            fileName.substringAfterLast('/').let { if (it.contains('.')) it else "$it.jpg" }
    }
}
