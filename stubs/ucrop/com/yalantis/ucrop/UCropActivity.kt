// Stand-in for the uCrop screen: crops the source image to the aspect ratio and size limits, writes it to the destination and returns it.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.FileOutputStream
import java.io.IOException

class UCropActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI) ?: throw IOException("No source image")
            val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: throw IOException("No destination")
            // The stub crops at once with no screen shown, always taking the centred x:y region
            // (or the whole image when no ratio is set). uCrop's screen instead lets the user
            // move, zoom and rotate the image before it saves.
            val cropped = crop(decode(source))
            val output = if (destination.scheme == "file") FileOutputStream(destination.path!!) else contentResolver.openOutputStream(destination)!!
            output.use {
                cropped.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra(UCrop.EXTRA_QUALITY, 90), it)
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun decode(source: Uri): Bitmap =
        contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Cannot decode $source")

    private fun crop(image: Bitmap): Bitmap {
        val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f)
        val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f)
        var width = image.width
        var height = image.height
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).toInt() else height = (width * ratioY / ratioX).toInt()
        }
        var result = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, maxOf(1, width), maxOf(1, height))
        val maxW = intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0)
        val maxH = intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0)
        if (maxW > 0 && maxH > 0) {
            val scale = minOf(1f, maxW.toFloat() / result.width, maxH.toFloat() / result.height)
            if (scale < 1f) result = Bitmap.createScaledBitmap(result, maxOf(1, (result.width * scale).toInt()), maxOf(1, (result.height * scale).toInt()), true)
        }
        return result
    }
}
