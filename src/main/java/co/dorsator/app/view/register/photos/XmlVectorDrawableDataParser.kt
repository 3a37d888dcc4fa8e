/*
 * Parses a vector drawable from an XML resource id with the use case's shared parser, closing the
 * resource parser when done.
 */
package co.dorsator.app.view.register.photos

import android.content.Context

private class XmlVectorDrawableDataParser(
    private val context: Context,
    private val xmlDrawable: Int,
    private val buc: BitmapUseCase,
) {
    fun parse(): BitmapUseCase.ParsedVectorDrawableData {
        return context.resources.getXml(xmlDrawable).use(buc.parseParsedVectorDrawableData)
    }
}
