/*
 * Builds websocket error values: a plain Error carrying an integer code, or, for code 45 in an
 * acknowledgement payload, a StrikesWarningUnread that Gson parses from the same JSON. The code
 * field maps to the "errorcode" key under both Moshi and Gson.
 */
package co.dorsator.app.model.models.chat.websocket

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import org.json.JSONObject
import timber.log.Timber

open class Error(
    @Json(name = "errorcode") @SerializedName("errorcode")
    val errorCode: Int
) {

    override fun toString(): String = "Websocket Error, type:${this::class.simpleName} errorCode:$errorCode"


    companion object {

        /**
         * Built once on first use; PUBLICATION mode lets racing threads each build one, but all of
         * them see the one stored instance.
         */
        private val defaultGson by lazy(LazyThreadSafetyMode.PUBLICATION) { Gson() }

        fun genericError(errorCode: Int, data: JSONObject): Error =
            Error(errorCode).also { Timber.d("generic WebSocketResult error, errorCode:$errorCode, data:$data datatype:${data.javaClass.simpleName}") }

        fun fromAck(name:String? = null, data:Any, error: Any? , gson: Gson = defaultGson): Error {
            // Data that is not a JSONObject, or an object without "errorcode", yields -1 and so
            // falls into the plain Error branch.
            val errorCode = (data as? JSONObject)?.let { if (it.has("errorcode")) it.getInt("errorcode") else -1 } ?: -1
            // Error code 45 carries a strikes warning payload
            return when (errorCode) {
                45 -> gson.fromJson(data.toString(), StrikesWarningUnread::class.java)!!
                else -> Error(errorCode)
            }
        }
    }
}
