// Stand-in for me.shaohui.advancedluban.Luban: scales an image into the size limits and re-encodes it as JPEG with Bitmap.compress.
package me.shaohui.advancedluban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class Luban private constructor(private val context: Context, private val file: File) {
    private var maxSizeKb = 0
    private var maxWidth = 0
    private var maxHeight = 0

    fun setMaxSize(kb: Int) = apply { maxSizeKb = kb }
    fun setMaxWidth(px: Int) = apply { maxWidth = px }
    fun setMaxHeight(px: Int) = apply { maxHeight = px }
    /**
     * putGear ignores its argument in this stub, so the same compression runs whatever gear is
     * asked for; in the library the gear chooses which of its compression modes is used.
     */
    fun putGear(gear: Int) = this

    /** Compresses on an IO thread and delivers the file on the main thread. */
    fun asObservable(): Observable<File> =
        Observable.fromCallable { compress() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun launch(listener: OnCompressListener) {
        listener.onStart()
        asObservable().subscribe({ listener.onSuccess(it) }, { listener.onError(it) })
    }

    private fun compress(): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $file")
        val limitW = if (maxWidth > 0) maxWidth else bounds.outWidth
        val limitH = if (maxHeight > 0) maxHeight else bounds.outHeight
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= limitW || bounds.outHeight / (sample * 2) >= limitH) sample *= 2
        var bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Cannot decode $file")
        val scale = minOf(1f, limitW.toFloat() / bitmap.width, limitH.toFloat() / bitmap.height)
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        }
        val out = ByteArrayOutputStream()
        var quality = 90
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxSizeKb > 0 && out.size() > maxSizeKb * 1024 && quality > 0)
        val dir = File(context.cacheDir, "luban").apply { mkdirs() }
        return File(dir, "${System.nanoTime()}.jpg").apply { writeBytes(out.toByteArray()) }
    }

    companion object {
        /** The gear in which the size limits set on the builder apply; the stand-in applies them in every gear. */
        const val CUSTOM_GEAR = 4

        fun compress(context: Context, file: File) = Luban(context, file)
    }
}
