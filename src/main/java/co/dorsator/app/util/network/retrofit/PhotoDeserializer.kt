/*
 * Gson deserializer that collects the "photogallery" string of each object in the "success" array
 * into an array of URLs, skipping entries where that value is absent.
 */
package co.dorsator.app.util.network.retrofit

import co.dorsator.app.logcat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PhotoDeserializer : JsonDeserializer<Array<String?>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Array<String?> {
        val photoUrls = mutableListOf<String?>()

        logcat(json.toString())

        val jsonObject = json?.asJsonObject

        jsonObject?.let {
            // A null json returns an empty array, but a missing "success" array throws
            // NullPointerException here.
            val success = it.getAsJsonArray("success")!!
            success.map { element: JsonElement ->
                element.asJsonObject?.getAsJsonPrimitive("photogallery")?.asString
            }.forEach {
                it?.let { photoUrl ->
                    photoUrls.add(photoUrl)
                }
            }
        }

        return photoUrls.toTypedArray()
    }
}
