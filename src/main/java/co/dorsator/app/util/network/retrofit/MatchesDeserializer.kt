/*
 * Gson deserializer that turns one JSON object into a User by passing it to User.newInstance along
 * with plist node lists from the application component.
 */
package co.dorsator.app.util.network.retrofit

import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.models.User
import co.dorsator.app.util.file.PListParser
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.HashMap
import javax.inject.Inject
import org.w3c.dom.NodeList

/**
 * Builds a single User from a JSON object, using the injected plist node lists.
 */
class MatchesDeserializer : JsonDeserializer<User> {

    /**
     * Injection runs in the constructor so nodeLists is set before any deserialize call; if the
     * component is null, the lateinit field stays unset and reading it throws
     * UninitializedPropertyAccessException.
     */
    init {
        DependencyInjector.applicationComponent()?.inject(this)
    }

    @Inject
    lateinit var nodeLists: HashMap<PListParser.NodeListType, NodeList>

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): User? {
        return User.newInstance(json!!.asJsonObject, nodeLists)
    }
}
