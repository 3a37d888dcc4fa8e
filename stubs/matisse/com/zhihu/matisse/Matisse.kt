// Stand-in for com.zhihu.matisse (Matisse, MimeType, SelectionCreator): picks media through the system picker (ACTION_GET_CONTENT).
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zhihu.matisse.engine.ImageEngine

enum class MimeType(val mime: String) {
    PNG("image/png"), JPEG("image/jpeg"), MP4("video/mp4");

    companion object {
        fun of(vararg types: MimeType): Set<MimeType> = types.toSet()
    }
}

class Matisse private constructor(private val fragment: Fragment) {
    fun choose(types: Set<MimeType>) = SelectionCreator(fragment, types)

    companion object {
        fun from(fragment: Fragment) = Matisse(fragment)

        /** The picked items of a picker result: its clip data, or its single data Uri. */
        fun obtainResult(data: Intent?): List<Uri> {
            val clip = data?.clipData ?: return listOfNotNull(data?.data)
            return List(clip.itemCount) { clip.getItemAt(it).uri }
        }
    }
}

class SelectionCreator internal constructor(private val fragment: Fragment, private val types: Set<MimeType>) {
    private var maxSelectable = 1

    /**
     * These four settings are dropped, and maxSelectable only turns multiple picking on or off,
     * whereas Matisse's own gallery applies them and caps the number of picked items.
     */
    fun countable(countable: Boolean) = this
    fun maxSelectable(max: Int) = apply { maxSelectable = max }
    fun restrictOrientation(orientation: Int) = this
    fun thumbnailScale(scale: Float) = this
    fun imageEngine(engine: ImageEngine) = this

    @Suppress("DEPRECATION")
    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.map { it.mime }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        fragment.startActivityForResult(intent, requestCode)
    }
}
