/*
 * Performs blocking HTTP POST and GET requests with HttpURLConnection and parses the response body
 * as one JSON object. Because the network is read synchronously, Android requires these calls to
 * run off the main thread. A non-2xx status makes inputStream throw an IOException, and a body
 * that isn't a JSON object makes the JSONObject constructor throw a JSONException. Both methods
 * share the same read path: collect the lines, log them, then parse.
 */
package co.dorsator.app.util

import android.content.Context

import co.dorsator.app.logcat

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class FacebookInstaApiHelper(context: Context) {

    /**
     * The caller must supply params already in the format the server expects, because the string
     * is written to the body unchanged. The finally block disconnects whether the call returns or
     * throws.
     */
    fun postApiCall(params: String, url: URL): JSONObject {
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        try {
        connection.requestMethod = "POST"

        // Closing the writer through use completes the request body before the response code is
        // read.
        OutputStreamWriter(connection.outputStream).use { wr ->
            wr.write(params)
            wr.flush()
        }

        "URL : $url".logcat("requestToken")
        "Response Code : ${connection.responseCode}".logcat("requestToken")

        // Lines are joined without their separators. For JSON this does no harm, since a newline
        // between tokens is only whitespace.
        connection.inputStream.bufferedReader().use {
            val response = StringBuffer()
            var inputLine: String? = it.readLine()
            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }
            "Response : $response".logcat("requestToken")
            // Returning inside use still closes the reader, and the finally block then
            // disconnects.
            return JSONObject(response.toString())
        }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Sends a GET with no body and reads and parses the reply the same way postApiCall does.
     */
    fun getApiCall(url: URL): JSONObject {
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"

        "URL : $url".logcat("requestToken 2")
        "Response Code : ${connection.responseCode}".logcat("requestToken 2")

        connection.inputStream.bufferedReader().use {
            val response = StringBuffer()
            var inputLine: String? = it.readLine()
            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }
            it.close()
            "Response : $response".logcat("requestToken 2")
            return JSONObject(response.toString())
        }
    }
}
