/*
 * Extends the Braze HTML in-app message view and only changes the view id it reports for its
 * embedded web view.
 */
package co.dorsator.app.util.braze.ui

import android.content.Context
import android.util.AttributeSet
import co.dorsator.app.R
import com.braze.ui.inappmessage.views.InAppMessageHtmlView

class CustomInAppMessageHtmlView(
    context: Context,
    attrs: AttributeSet?,
) : InAppMessageHtmlView(context, attrs) {
    override fun getWebViewViewId(): Int = R.id.com_braze_inappmessage_html_webview
}
