/*
 * Passes a file path and the use case's shared vector-drawable parsing function to an extension
 * helper on the context, and returns whatever it yields, possibly null.
 */
package co.dorsator.app.view.register.photos

import android.content.Context

import co.dorsator.app.util.extensions.loadXmlResourceParser

private class AssetVectorDrawableParser(
    private val context: Context,
    private val filePath: String,
    private val buc: BitmapUseCase,
) {
    fun parse(): BitmapUseCase.ParsedVectorDrawableData? {
        return context.loadXmlResourceParser(filePath, buc.parseParsedVectorDrawableData)
    }
}
