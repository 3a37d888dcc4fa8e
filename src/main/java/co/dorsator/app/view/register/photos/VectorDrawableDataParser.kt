/*
 * Opens the XML parser for a resource id through an extension helper and runs the use case's
 * shared parser over it. use closes the parser afterwards, and a null parser yields null.
 */
package co.dorsator.app.view.register.photos

import android.content.Context

import co.dorsator.app.util.extensions.loadXmlResourceParser

internal class VectorDrawableDataParser(
    private val context: Context,
    private val resourceId: Int,
    private val buc: BitmapUseCase,
) {
    fun parse(): BitmapUseCase.ParsedVectorDrawableData? {
        return context.loadXmlResourceParser(resourceId)
            ?.use(buc.parseParsedVectorDrawableData)
    }
}
