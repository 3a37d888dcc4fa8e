/*
 * Wraps a Context to hand out strings, text, colors, drawables, dimensions, identifiers, the
 * content resolver and permission checks. Each call reads through the stored context at call time,
 * so results follow that context's current configuration.
 */
package co.dorsator.app.common

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannedString

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

class ResourceProvider(val context: Context) {

    fun getResources(): Resources = context.resources

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    /**
     * The single nullable argument lets null be formatted, which the vararg Any overload below
     * does not accept.
     */
    fun getString(@StringRes id: Int, arg: Any?): String {
        return context.getString(id, arg)
    }

    fun getString(@StringRes id: Int, vararg arg: Any): String {
        return context.getString(id, *arg)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getText(@StringRes id: Int): CharSequence {
        return context.getText(id)
    }

    /**
     * Keeps styling while formatting: the styled text becomes HTML, is filled by String.format, is
     * parsed back and is trimmed. For a resource "<b>%1$s</b> left" with arg 3, the result is "3
     * left" with the 3 in bold.
     */
    fun getText(@StringRes id: Int, vararg formatArgs: Any): CharSequence {
        return HtmlCompat.fromHtml(HtmlCompat.toHtml(SpannedString.valueOf(getText(id)), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).format(*formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).trim()
    }

    fun getColor(@ColorRes id: Int): Int {
        return context.getColor(id)
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        // A null theme means theme attributes are not resolved, and the result may be null.
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    fun getContentResolver(): ContentResolver {
        return context.contentResolver
    }

    fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Searches only this app's package and returns 0 when nothing matches resString and defType.
     */
    fun getIdentifier(resString: String?, defType: String): Int {
        return context.resources.getIdentifier(resString, defType, context.packageName)
    }

    fun getDimension(id: Int): Float {
        return context.resources.getDimension(id)
    }
}
