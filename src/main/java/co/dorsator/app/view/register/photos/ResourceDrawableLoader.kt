/*
 * Loads a drawable resource, optionally mutating it so state changes stay out of other drawables
 * from the same resource; returns null when no drawable is found.
 */
package co.dorsator.app.view.register.photos

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

private class ResourceDrawableLoader(
    private val context: Context,
    private val resId: Int,
    private val mutate: Boolean,
) {
    fun load(): Drawable? {
        return ContextCompat.getDrawable(context, resId)?.run {
            if (mutate) {
                mutate()
            } else {
                this
            }
        }
    }
}
