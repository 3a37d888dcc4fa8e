/*
 * Wraps the Status object that Gson reads from the JSON "status" key.
 */
package co.dorsator.app.model.models

import com.google.gson.annotations.SerializedName

data class RealtimeChanges(
        @SerializedName("status")
        val status: Status
)
