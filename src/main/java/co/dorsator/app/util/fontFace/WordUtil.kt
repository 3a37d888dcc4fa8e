package co.dorsator.app.util.fontFace

object WordUtil {
    /** Upper-cases the first letter of each word of [text]; null gives "". */
    @JvmStatic
    fun capitalize(text: String?): String =
        text.orEmpty().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
