/*
 * Shows a short toast with the given text; Java calls it statically.
 */
package co.dorsator.app.util.videotrim.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
