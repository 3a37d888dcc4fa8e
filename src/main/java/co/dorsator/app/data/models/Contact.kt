/*
 * Holds a contact's name and number with an optional contact_id. isSelected has no key annotation,
 * so both Moshi and Gson use the property name isSelected as its key.
 */
package co.dorsator.app.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
        @SerializedName("name")
        @Json(name = "name")
        val name: String,
        
        @SerializedName("number")
        @Json(name = "number")
        val number: String,
        
        @SerializedName("contact_id")
        @Json(name = "contact_id")
        val contactId: String? = null,
        
        var isSelected: Boolean = false
)
