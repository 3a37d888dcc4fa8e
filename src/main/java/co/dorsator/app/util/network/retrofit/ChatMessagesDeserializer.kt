/*
 * Turns a JSON object's "count" array into a list of users for Gson. Each object element is passed
 * to User.newInstance together with the injected node lists. The node lists are filled during
 * construction by the application component, so that component must exist before this deserializer
 * is created.
 */
package co.dorsator.app.util.network.retrofit

import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.logcat
import co.dorsator.app.model.models.User
import co.dorsator.app.util.file.PListParser
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import javax.inject.Inject
import org.w3c.dom.NodeList

class ChatMessagesDeserializer : JsonDeserializer<List<User>> {

    @Inject
    lateinit var nodeLists: HashMap<PListParser.NodeListType, NodeList>

    init {
        // If applicationComponent() returns null, nodeLists stays uninitialised and parseUsers
        // fails when it reads it.
        DependencyInjector.applicationComponent()?.inject(this)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): List<User> {
        logcat("Deserializing: $json")
        // If json is null or has no "count" key, this gives null, and parseUsers then returns an
        // empty list.
        val usersArray = json?.asJsonObject?.getAsJsonArray("count")
        return parseUsers(usersArray)
    }

    private fun parseUsers(usersArray: JsonArray?): List<User> {
        val users = mutableListOf<User>()
        // Elements that are not objects are skipped, and users for which newInstance returns null
        // are dropped, so the result can be shorter than the array.
        usersArray?.filter { it.isJsonObject }?.forEach { jsonElement ->
            val userObject: JsonObject = jsonElement.asJsonObject
            val user = User.newInstance(userObject, nodeLists)
            user?.let { users.add(it) }
        }
        return users
    }
}
