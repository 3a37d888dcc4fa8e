package co.dorsator.app.util.layout

import android.net.Uri
import android.os.Parcel
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import co.dorsator.app.R

/**
 * Custom URL Span that opens the link in a Chrome Custom Tab
 */
class CustomTabsURLSpan: URLSpan {
    constructor(url: String) : super(url)

    /**
     * Needed to recreate the span when spanned text is restored from a Parcel.
     */
    constructor(src: Parcel) : super(src)

    /**
     * The toolbar color is resolved through the clicked view's context.
     */
    override fun onClick(widget: View) {
        // Build the Custom Tab Intent
        val builder = CustomTabsIntent.Builder()

        // change the toolbar's color
        builder.setToolbarColor(ContextCompat.getColor(widget.context, R.color.alt_sub))

        val customTabsIntent = builder.build()

        // Launch the url
        customTabsIntent.launchUrl(widget.context, Uri.parse(super.getURL()));
    }
}
