// Stand-in for com.yalantis.ucrop.UCrop: starts UCropActivity for a source and destination image and reads its result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Options()

    /**
     * A later call replaces earlier Options entirely in this stub, whereas uCrop merges each
     * options bundle into the one it already holds.
     */
    fun withOptions(options: Options) = apply { this.options = options }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtras(options.bundle)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    class Options {
        internal val bundle = Bundle()

        fun setCompressionQuality(quality: Int) = bundle.putInt(EXTRA_QUALITY, quality)

        // The stand-in screen has no toolbar, controls or free-style frame to style.
        fun setToolbarColor(color: Int) {}
        fun setStatusBarColor(color: Int) {}
        fun setActiveControlsWidgetColor(color: Int) {}
        fun setFreeStyleCropEnabled(enabled: Boolean) {}

        /** The crop keeps x:y, cut from the middle of the image. */
        fun withAspectRatio(x: Number, y: Number) {
            bundle.putFloat(EXTRA_ASPECT_X, x.toFloat())
            bundle.putFloat(EXTRA_ASPECT_Y, y.toFloat())
        }

        fun withMaxResultSize(width: Int, height: Int) {
            bundle.putInt(EXTRA_MAX_WIDTH, width)
            bundle.putInt(EXTRA_MAX_HEIGHT, height)
        }
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        internal const val EXTRA_INPUT_URI = "ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "ucrop.OutputUri"
        internal const val EXTRA_ERROR = "ucrop.Error"
        internal const val EXTRA_QUALITY = "ucrop.CompressionQuality"
        internal const val EXTRA_ASPECT_X = "ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_Y = "ucrop.AspectRatioY"
        internal const val EXTRA_MAX_WIDTH = "ucrop.MaxSizeX"
        internal const val EXTRA_MAX_HEIGHT = "ucrop.MaxSizeY"

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @Suppress("DEPRECATION")
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}
