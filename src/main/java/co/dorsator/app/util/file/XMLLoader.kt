/*
 * Loads an XML file named by a string resource and returns its dict elements. The resource's
 * string value is used as a class-path name, and the file is parsed into a DOM and normalized. Any
 * failure is rethrown as IllegalStateException naming the resource id, and the stream is closed
 * whether or not parsing succeeds.
 */
package co.dorsator.app.util.file

import android.content.res.Resources
import android.util.TypedValue
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.internal.closeQuietly
import org.w3c.dom.Document
import org.w3c.dom.NodeList

object XMLLoader {
    fun loadXML(resources: Resources, resourceId: Int): NodeList {
        var inputStream: InputStream? = null
        var results: NodeList? = null
        try {
            val value = TypedValue()
            // Passing true resolves resource references, so value.string holds the final file name
            // rather than a reference.
            resources.getValue(resourceId, value, true)
            val fileName = value.string.toString()
            val classLoader = PListParser::class.java.classLoader
            inputStream = classLoader.getResourceAsStream(fileName)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            val doc: Document = builder.parse(inputStream)
            doc.documentElement.normalize()
            results = doc.getElementsByTagName("dict")
        } catch (e: Exception) {
            throw IllegalStateException("Could not load XML for resource $resourceId", e)
        } finally {
            if (inputStream != null)
                inputStream.closeQuietly()
        }
        // Any earlier failure has already thrown with its cause, so results is set here instead of
        // being an empty list.
        return results!!
    }   
}
