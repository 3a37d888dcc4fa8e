/*
 * Loads the FAQ page for a locale as HTML text, strips its first HTML comment and delivers the
 * string on the main thread.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.util.extensions.onMain
import io.reactivex.Observable

class FAQApiInteractor: BaseApiInteractor() {
    fun getFAQ(locale: String): Observable<String> = baseApi.FAQ(locale).map {
        var htmlString = it.string()

        val html: CharSequence = htmlString
        /**
         * This code is here to remove the comments at the start of the .html files used
         */
        val indexOfHiddenCommentStart = html.indexOf("<!--")
        val indexOfHiddenCommentEnd = html.indexOf("-->")
        // This removes text from the first "<!--" through the end of the first "-->", where +3
        // covers that marker's length. For example, "<!--a-->B" gives start 0 and end 5 and keeps
        // "B". Text lacking either marker is returned unchanged.
        if (indexOfHiddenCommentStart >= 0 &&
            indexOfHiddenCommentStart < htmlString.length &&
            indexOfHiddenCommentEnd >= 0 &&
            indexOfHiddenCommentEnd < htmlString.length
        ) {
            htmlString =
                html.removeRange(indexOfHiddenCommentStart, indexOfHiddenCommentEnd + 3)
                    .toString()

        }

        htmlString
    }.onMain()
}
