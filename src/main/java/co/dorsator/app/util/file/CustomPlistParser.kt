/*
 * Reads plist-style XML from a raw resource, a stream or a class loader path and turns it into
 * Kotlin maps. The list parser collects key/value text pairs into one reused map and hands it to a
 * callback at each closing dict tag. parseXml nests a map per element, and parseRawXmlToMap groups
 * dicts by their "index" value. Every call keeps its own parser and maps, so nothing is shared
 * between calls.
 */
package co.dorsator.app.util.file

import android.content.Context
import android.content.res.Resources
import android.util.Xml
import co.dorsator.app.HudApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

object CustomPlistParser {
    /**
     * use closes the resource stream after parsing, also when parsing throws.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun <T : Any> parseXmlListNotNull(
        resources: Resources,
        resourceId: Int,
        parse: (Map<String, Any?>) -> T?
    ): List<T> {
        return resources.openRawResource(
            resourceId
        ).use { inputStream ->
            parseXmlListNotNull(
                inputStream,
                parse
            )
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun <T : Any> parseXmlListNotNull(
        inputStream: InputStream,
        parse: (Map<String, Any?>) -> T?
    ): List<T> {
        // Read the entire input stream into a string
        val xmlString = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }

        // Parse the XML string using XmlPullParser
        val parser = Xml.newPullParser().apply {
            // Namespace processing is off, so tag names are compared as plain text such as "key"
            // and "dict".
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(StringReader(xmlString))
        }

        val list = mutableListOf<T>()
        // One map is reused for every dict and cleared after the callback, so parse must copy
        // whatever it keeps instead of holding on to the map.
        val dict = mutableMapOf<String, Any?>()
        // The last key stays set until the next key tag, so each value text is stored under the
        // most recent key.
        var key: String? = null

        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> if (parser.name == "key") {
                    // nextText consumes the key's text and moves to its end tag, so a key's name
                    // never reaches the TEXT branch as a value.
                    key = parser.nextText()
                }
                // Whitespace between tags is ignored; <key>name</key><string>Bed</string> stores
                // name=Bed, and all values stay strings. An element with no text, such as an empty
                // tag, adds nothing.
                XmlPullParser.TEXT -> if (parser.text.isNotBlank()) {
                    if (!key.isNullOrEmpty()) dict[key] = parser.text
                }
                // An empty dict is skipped and a null result from parse is dropped, so the list
                // holds only non-null items.
                XmlPullParser.END_TAG -> if (parser.name == "dict" && dict.isNotEmpty()) {
                    parse.invoke(dict)?.let { list.add(it) }
                    dict.clear()
                }
            }
        }

        return list
    }

    /***
     * This method is DEPRECATED! Use [parseXmlListNotNull(resources, resourceId, parse)] instead.
     *
     * The file is looked up as a class loader resource, first in the `res/raw-<language code>`
     * folder of the current locale and then in `res/raw`.
     *
     * @param fileName we must use a filename, not id
     * @param parse converts each dict of the file into a T; null results are skipped
     * @return a parsed list of T's
     */
    @Deprecated(message = """Use parseXmlListNotNull with resource id instead""")
    @Throws(IOException::class, XmlPullParserException::class)
    fun <T : Any> parseXmlListNotNull(
        fileName: String,
        parse: (Map<String, Any?>) -> T?
    ): List<T> {
        // A file found in neither path gives an empty list instead of an exception.
        val inputStream = inputStreamForFileName(fileName) ?: return emptyList()

        return parseXmlListNotNull(inputStream, parse)
    }

    /***
     * Used by the deprecated file name variant of [parseXmlListNotNull].
     *
     */
    private fun inputStreamForFileName(fileName: String): InputStream? {
        Timber.d("locals: ${HudApplication.appResources.configuration.locales}")

        // Only the first locale counts; "en_US" becomes "en", while a Traditional Chinese locale
        // such as "zh_TW_#Hant" maps to "zh-rTW".
        val currentLocale = HudApplication.appResources.configuration.locales[0].toString()

        val locale = if (currentLocale.contains("Hant")) {
                // this is a Chinese locale for Traditional Chinese.
                "zh-rTW"
            } else {
                currentLocale.split("_".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            }

        // The locale-specific folder is tried before the default folder.
        val pathsToTry = listOf(
            "res/raw-$locale/$fileName",
            "res/raw/$fileName"
        )

        // Returns the first stream that exists; the caller owns it and must close it.
        pathsToTry.forEach { path ->
            val resourceStream = PListParser::class.java.classLoader!!.getResourceAsStream(path)

            Timber.d("trying to get xml file for name $fileName with locale $currentLocale, trying $path")

            if (resourceStream != null) {
                Timber.d("successfully found xml file for name $fileName with locale $currentLocale at $path")

                return resourceStream
            }
        }

        Timber.e("unable to get xml file for name $fileName with locale $currentLocale. Tried paths: $pathsToTry")

        return null
    }

    /***
     * Walks the tags of [xmlData], nesting a new map for each start tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseXml(
        xmlData: String,
    ): Map<String, Any> {
        // Each start tag opens a map stored under the enclosing tag's name, so <a><b>x</b></a>
        // gives {a={b=x}}.
        val parser = Xml.newPullParser().apply {
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(StringReader(xmlData))
        }

        val rootMap = mutableMapOf<String, Any>()
        var currentMap: MutableMap<String, Any>? = null
        var currentKey : String? = null
        val parentKey : String? = null

        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    val tagName = parser.name
                    // The first start tag makes the root map current, so the outermost tag's own
                    // name is never a key.
                    if (currentMap == null) {
                        currentMap = rootMap
                    } else {
                        val childMap = mutableMapOf<String, Any>()
                        currentMap[(if (currentKey != null) currentKey else tagName)!!] = childMap
                        currentMap = childMap
                    }
                    currentKey = tagName
                }

                XmlPullParser.TEXT -> {
                    if (!parser.isWhitespace && currentMap != null) {
                        // Text goes under the name of the innermost open tag, or under "value"
                        // when there is none.
                        currentMap[currentKey ?: "value"] = parser.text
                    }
                }

                XmlPullParser.END_TAG -> {
                    val tagName = parser.name
                    if (tagName == currentKey) {
                        currentMap = currentMap?.get(tagName) as? MutableMap<String, Any>
                        currentKey = parentKey
                    }
                }
            }
        }

        return rootMap
    }

    private fun inputStreamForResId(context: Context, id: Int): InputStream {
        return context.resources.openRawResource(id)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseRawXmlToMap(
        context: Context,
        rawResourceId: Int
    ): Map<String, Any> {
        val inputStream: InputStream = context.resources.openRawResource(rawResourceId)
        val reader = BufferedReader(InputStreamReader(inputStream))
        // use closes the reader and the resource stream once the text is read.
        val xmlString = reader.use { it.readText() }
        reader.close()

        val parser = Xml.newPullParser().apply {
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(StringReader(xmlString))
        }

        val xmlMap = mutableMapOf<String, Any>()
        var currentMap: MutableMap<String, Any>? = null
        var currentKey: String? = null

        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "dict" -> currentMap = mutableMapOf()
                        "key" -> currentKey = parser.nextText()
                    }
                }
                XmlPullParser.TEXT -> {
                    val value = parser.text
                    if (!parser.isWhitespace && currentMap != null && currentKey != null) {
                        // Value text is stored only inside a dict and only after a key was seen.
                        currentMap[currentKey] = value
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "dict") {
                        if (currentMap != null) {
                            // dicts are grouped by their "index" value
                            if (xmlMap.containsKey(currentMap["index"])) {

                                // an earlier dict has the same index, merge into it
                                val valueMap = xmlMap[currentMap["index"]] as MutableMap<String, Any?>

                                valueMap.putAll(currentMap)

                            } else {
                                // first dict with this index
                                xmlMap[currentMap["index"] as String] = currentMap!!
                            }
                        }
                        // Reset so text outside a dict is not stored; currentKey is not reset.
                        currentMap = null
                    }
                }
            }
        }
        return xmlMap
    }


}
