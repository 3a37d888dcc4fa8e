/*
 * Wraps either a literal string or an Android string resource id, and asString turns either one
 * into text using a Context.
 */
package co.dorsator.app.ui.paywall.adapty

import android.content.Context

sealed interface StringRes {
    fun asString(context: Context): String {
        return when (this) {
            is RawString -> string
            is StringResInt -> context.getString(stringRes)
        }
    }

    @JvmInline
    value class RawString(val string: String) : StringRes

    @JvmInline
    value class StringResInt(val stringRes: Int) : StringRes
}
