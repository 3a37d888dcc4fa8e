package co.dorsator.app.util.layout

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/**
 * Makes a clickable link span open in a Custom Tabs Window instead of the default action which is to open it in the default browser
 */
class LinkTransformationMethod: TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (view is TextView) {
            // Linkify adds URLSpans to the view's own text, which is then rewritten in place.
            // Source is not what gets linked.
            Linkify.addLinks(view, Linkify.WEB_URLS)

            // If it's not a spannable text we can't do this
            if(view.getText() == null || view.getText() !is Spannable){
                return source
            }

            val text = view.getText() as Spannable
            val spans = text.getSpans(0, view.length(), URLSpan::class.java)
            // Walks the spans from last to first. Each URLSpan is swapped for a CustomTabsURLSpan
            // over the same range, keeping its URL.
            var i = spans.size
            while (i-- > 0) {
                val span = spans[i]
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                val url = span.url
                text.removeSpan(span)
                text.setSpan(CustomTabsURLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return text
        }

        // Simply don't transform the text
        return source
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Nothing to do here
    }
}
