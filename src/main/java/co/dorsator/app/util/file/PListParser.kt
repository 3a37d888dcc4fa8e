/*
 * Reads property-list style XML bundled as classpath resources and turns its "dict" (or "array")
 * elements into maps, lists and strings. Fields are found by position: getKey and getValue take
 * the nth "string" descendant of an element, and getKey parses it as an Int. The loaders that take
 * a file name pick res/raw-<lang>/ when the locale's language is in supportedLangs, and res/raw/
 * otherwise. The NodeList helpers work on a list that has already been parsed. Every loader that
 * opens a stream catches any Exception, prints it, returns what it had collected so far, and
 * closes the stream in finally.
 */
package co.dorsator.app.util.file

import android.content.res.Resources
import android.util.TypedValue
import co.dorsator.app.HudApplication
import java.io.InputStream
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.internal.closeQuietly
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

object PListParser {
    /**
     * Groups one ListItem per dict under its parent key. If nodeList is given, it is used as is
     * and resourceId is ignored. If it is null, the resource is resolved to a path and parsed.
     * Passing rootPosition as parentKeyPosition skips parsing a parent and files every item under
     * 9999999.
     */
    fun parseXml(
        resources: Resources,
        resourceId: Int,
        parentKeyPosition: Int,
        indexKeyPosition: Int,
        valuePosition: Int,
        nodeList: NodeList? = null,
    ): HashMap<Int, List<ListItem>> {
        val list = HashMap<Int, List<ListItem>>()
        var inputStream: InputStream? = null

        try {
            var dList = nodeList

            if (dList == null) {
                val value = TypedValue()
                // With resolveRefs set to true, references are followed, and value.string ends up
                // holding the string that is then used as a classpath resource name.
                resources.getValue(resourceId, value, true)

                val filepath = value.string.toString()

                // If no such resource exists, inputStream is null, builder.parse throws
                // IllegalArgumentException, and the catch below leaves the map empty.
                inputStream = this::class.java.classLoader!!.getResourceAsStream(filepath)
                val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                val builder: DocumentBuilder = factory.newDocumentBuilder()
                val document: Document = builder.parse(inputStream)
                // Normalizing merges adjacent text nodes, so childNodes.item(0) in getValue and
                // getKey sees the whole text of a string element.
                document.documentElement.normalize()
                // This matches every dict descendant in document order, nested ones included.
                dList = document.getElementsByTagName("dict")
            }

            // dList is non-null here: it is either the caller's list or the one just parsed.
            for (i in 0..<dList!!.length) {
                val node: Node = dList.item(i)
                // Only an ELEMENT_NODE passes, which makes the cast to Element below hold.
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val element = node as Element
                    putResult(
                        list,
                        element,
                        parentKeyPosition,
                        indexKeyPosition,
                        valuePosition,
                    )
                }
            }
        } catch (ex: Exception) {
            // Nothing is rethrown. If the third dict fails to parse, the items from the first two
            // are still returned.
            ex.printStackTrace()
        } finally {
            inputStream?.closeQuietly()
        }

        return list
    }

    // Sentinel parent position: items are grouped under this value instead of a parsed parent key.
    val rootPosition get() = 9999999

    /**
     * Worked example: string children "3", "12" and "Blue", with positions 0, 1 and 2, build a
     * ListItem from "Blue", 3 and 12 and append it under key 3.
     */
    private fun putResult(
        results: HashMap<Int, List<ListItem>>,
        element: Element,
        parentKeyPosition: Int,
        indexKeyPosition: Int,
        valuePosition: Int,
    ) {
        var pkp = parentKeyPosition
        if (parentKeyPosition != rootPosition) {
            pkp = getKey(element, parentKeyPosition)
        }

        val key = getKey(element, indexKeyPosition)

        val value = getValue(element, valuePosition)

        val listItem =
            ListItem(
                value,
                pkp,
                key,
            )

        // The cast holds because each list stored in results is created by arrayListOf below.
        // Repeated keys append, and they keep document order.
        if (results.containsKey(pkp)) {
            (results[pkp]!! as MutableList<ListItem>).add(listItem)
        } else {
            results[pkp] = arrayListOf(listItem)
        }
    }

    /**
     * Collects string values into a list per parsed key, exactly as the four-argument putResult
     * does.
     */
    private fun putResultNonList(
        results: HashMap<Int, List<String>>,
        element: Element,
        keyPosition: Int,
        valuePosition: Int,
    ) {
        val key = getKey(element, keyPosition)

        val value = getValue(element, valuePosition)

        if (results.containsKey(key)) {
            (results[key]!! as MutableList<String>).add(value)
        } else {
            results[key] = arrayListOf(value)
        }
    }

    /**
     * Returns each parsed key mapped to its values, in document order, from a locale-specific copy
     * of fileName.
     */
    fun parseXmlNonList(
        fileName: String,
        keyPosition: Int,
        valuePosition: Int,
    ): HashMap<Int, List<String>> {
        val list = HashMap<Int, List<String>>()
        var inputStream: InputStream? = null

        try {
            // Example: "zh_TW_#Hant" contains "Hant" and maps to "zh-rTW". "de_DE" splits to "de".
            // "en_US" gives "en", which is not in supportedLangs, so res/raw/ is used.
            val language = HudApplication.appResources.configuration.locale.toString()
            var lang =
                if (language.contains("Hant")) {
                    "zh-rTW"
                } else {
                    language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }

            val fname =
                if (lang in supportedLangs) {
                    "res/raw-$lang/$fileName"
                } else {
                    "res/raw/$fileName"
                }

            inputStream = this::class.java.classLoader!!.getResourceAsStream(fname)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            val document: Document = builder.parse(inputStream)
            document.documentElement.normalize()
            val dList: NodeList = document.getElementsByTagName("dict")
            for (i in 0..<dList.length) {
                val node: Node = dList.item(i)
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val element = node as Element
                    // This resolves to the four-argument overload that takes a String-list map,
                    // not the ListItem version.
                    putResult(
                        list,
                        element,
                        keyPosition,
                        valuePosition,
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            inputStream?.closeQuietly()
        }
        return list
    }

    /**
     * Only exact matches select a localized folder. "zh-rTW" is listed so that the Hant mapping
     * finds its own directory. Since this is a public var, callers can change which languages are
     * tried.
     */
    var supportedLangs: ArrayList<String> =
        arrayListOf<String>().apply {
            add("da")
            add("de")
            add("es")
            add("fi")
            add("fr")
            add("hi")
            add("it")
            add("ja")
            add("ko")
            add("ms")
            add("nb")
            add("nl")
            add("pt")
            add("ro")
            add("ru")
            add("sv")
            add("th")
            add("tr")
            add("zh")
            add("zh-rTW")
        }

    private fun putResult(
        results: HashMap<Int, List<String>>,
        element: Element,
        keyPosition: Int,
        valuePosition: Int,
    ) {
        val key = getKey(element, keyPosition)

        val value = getValue(element, valuePosition)

        if (results.containsKey(key)) {
            (results[key]!! as MutableList<String>).add(value)
        } else {
            results[key] = arrayListOf(value)
        }
    }

    /**
     * The position counts every "string" descendant of the element in document order, nested ones
     * included. A position past the last string, or a string element with no text child, makes the
     * chain throw NullPointerException.
     */
    private fun getValue(
        element: Element,
        position: Int,
    ) = element
        .getElementsByTagName("string")
        .item(position)
        .childNodes
        .item(0)
        .nodeValue

    /**
     * The text must be a decimal integer, or toInt throws NumberFormatException. The loaders catch
     * this; the NodeList helpers let it propagate.
     */
    private fun getKey(
        element: Element,
        position: Int,
    ) = element
        .getElementsByTagName("string")
        .item(position)
        .childNodes
        .item(0)
        .nodeValue
        .toInt()

    enum class NodeListType {
        city,
        status,
        seekfor,
        language,
        gender,
        race,
        bodtype,
        interest,
        height,
        sexuality,
        sexualpersonality,
        zodiac,
        lookingfor,
        opento,
        subjectPronouns,
        objectpronouns,
        smokedrink,
        bedroom,
        languages,
    }

    sealed class Resource {
        object Height : Resource()

        object Ethnicity : Resource()

        object Pronouns : Resource()

        object ObjectPronouns : Resource()

        object Sexuality : Resource()

        object SmokingDrink : Resource()

        object Bedroom : Resource()

        object SexualPersonality : Resource()

        object Zodiac : Resource()

        object LookingFor : Resource()

        object BodyType : Resource()

        object OpenTo : Resource()

        object Languages : Resource()
    }

    /**
     * Returns the key as text together with the value of the first element whose key equals index,
     * for example ["5", value]. It returns an empty array if nothing matches. The value is read
     * before the comparison, so every element up to the match needs a string at valuePosition.
     */
    fun parseXmlBasic(
        dList: NodeList,
        keyPosition: Int,
        valuePosition: Int,
        index: Int,
    ): Array<String> {
        var res: Array<String>? = null
        for (i in 0..<dList.length) {
            val node: Node = dList.item(i)
            if (node.nodeType == Node.ELEMENT_NODE) {
                val element = node as Element
                val key = getKey(element, keyPosition)
                val value = getValue(element, valuePosition)
                if (key == index) {
                    res = arrayOf(key.toString(), value)
                    break
                }
            }
        }
        return res ?: arrayOf()
    }

    /**
     * Stops at the first element whose key equals index. The empty-string start value doubles as
     * the not-found marker, so a miss returns null.
     */
    fun parseXmlToString(
        dList: NodeList,
        keyPosition: Int,
        valuePosition: Int,
        index: Int,
    ): String? {
        var res = ""
        for (i in 0..<dList.length) {
            val node: Node = dList.item(i)
            if (node.nodeType == Node.ELEMENT_NODE) {
                val element = node as Element
                val key = getKey(element, keyPosition)
                val value = getValue(element, valuePosition)
                if (key == index) {
                    res = value
                    break
                }
            }
        }
        return if (res.isNotEmpty()) {
            res
        } else {
            null
        }
    }

    /**
     * Here index is a position in dList, not a key. An index out of range, or a node that is not
     * an element, gives "".
     */
    fun parseXmlToStringNoKey(
        dList: NodeList,
        valuePosition: Int,
        index: Int,
    ): String {
        var res = ""
        val node: Node? = dList.item(index)
        if (node != null && node.nodeType == Node.ELEMENT_NODE) {
            val element = node as Element
            val value = getValue(element, valuePosition)
            res = value
        }
        return res
    }

    /**
     * Joins the values of all elements whose key is in indexes. The order follows the document,
     * not indexes. Example: elements with keys 1 → "A" and 4 → "B", with indexes [4, 1], build ",
     * A, B", which becomes "A, B". Returns null if no key matches.
     */
    fun parseXmlToArrayString(
        dList: NodeList,
        keyPosition: Int,
        valuePosition: Int,
        indexes: List<Int>,
    ): String? {
        var res = ""
        for (i in 0..<dList.length) {
            val node: Node = dList.item(i)
            if (node.nodeType == Node.ELEMENT_NODE) {
                val element = node as Element
                val key = getKey(element, keyPosition)
                val value = getValue(element, valuePosition)
                if (key in indexes) {
                    res += ", $value"
                }
            }
        }
        return if (res.isNotEmpty()) {
            // Every value was prefixed with ", ", so dropping two characters removes only the
            // leading separator.
            res.substring(2, res.length)
        } else {
            null
        }
    }

    /**
     * Unlike parseXmlToString, this keeps every element whose key equals index, not just the
     * first, in document order.
     */
    fun parseXmlToArrayList(
        fileName: String,
        keyPosition: Int,
        valuePosition: Int,
        index: Int,
    ): ArrayList<String> {
        val res = arrayListOf<String>()
        var inputStream: InputStream? = null
        try {
            val language = HudApplication.appResources.configuration.locale.toString()
            var lang =
                if (language.contains("Hant")) {
                    "zh-rTW"
                } else {
                    language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }

            val fname =
                if (lang in supportedLangs) {
                    "res/raw-$lang/$fileName"
                } else {
                    "res/raw/$fileName"
                }

            inputStream = this::class.java.classLoader!!.getResourceAsStream(fname)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            val document: Document = builder.parse(inputStream)
            document.documentElement.normalize()
            val dList: NodeList = document.getElementsByTagName("dict")

            for (i in 0..<dList.length) {
                val node: Node = dList.item(i)
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val element = node as Element
                    val value = getValue(element, valuePosition)
                    val key = getKey(element, keyPosition)
                    if (key == index) {
                        res.add(value)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            inputStream?.closeQuietly()
        }
        return res
    }

    /**
     * Takes the value at valuePosition from every dict, with no key filtering.
     */
    fun parseXmlToArrayListNoKey(
        fileName: String,
        valuePosition: Int,
    ): ArrayList<String> {
        val res = arrayListOf<String>()
        var inputStream: InputStream? = null
        try {
            val language = HudApplication.appResources.configuration.locale.toString()
            var lang =
                if (language.contains("Hant")) {
                    "zh-rTW"
                } else {
                    language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }

            val fname =
                if (lang in supportedLangs) {
                    "res/raw-$lang/$fileName"
                } else {
                    "res/raw/$fileName"
                }

            inputStream = this::class.java.classLoader!!.getResourceAsStream(fname)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            val document: Document = builder.parse(inputStream)
            document.documentElement.normalize()
            val dList: NodeList = document.getElementsByTagName("dict")

            for (i in 0..<dList.length) {
                val node: Node = dList.item(i)
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val element = node as Element
                    val value = getValue(element, valuePosition)
                    res.add(value)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            inputStream?.closeQuietly()
        }
        return res
    }

    /**
     * Each "array" element yields an entry made of its first and second string descendants.
     */
    fun parseXmlToStringPairs(fileName: String): ArrayList<Array<String>> {
        val res = arrayListOf<Array<String>>()
        var inputStream: InputStream? = null

        try {
            val language = HudApplication.appResources.configuration.locale.toString()
            var lang =
                if (language.contains("Hant")) {
                    "zh-rTW"
                } else {
                    language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }

            val fname =
                if (lang in supportedLangs) {
                    "res/raw-$lang/$fileName"
                } else {
                    "res/raw/$fileName"
                }

            inputStream = this::class.java.classLoader!!.getResourceAsStream(fname)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            val document: Document = builder.parse(inputStream)
            document.documentElement.normalize()
            // This looks for "array" instead of "dict", so nested arrays are matched as well, in
            // document order.
            val dList: NodeList = document.getElementsByTagName("array")
            for (i in 0..<dList.length) {
                val node: Node = dList.item(i)
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val element = node as Element
                    val value = getValue(element, 0)
                    val optionId = getValue(element, 1)
                    res.add(arrayOf(value, optionId))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            inputStream?.closeQuietly()
        }
        return res
    }
}
