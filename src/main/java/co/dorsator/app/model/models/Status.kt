/*
 * Gson-mapped batch of chat events grouped by kind, one list per JSON key; delivered, read and
 * deleted share the element type Event.Status.
 */
package co.dorsator.app.model.models

import co.dorsator.app.model.models.chat.websocket.Event
import com.google.gson.annotations.SerializedName

/**
 * The "conn" key decodes to Event.Request, the same element type as "request"; only Gson names are
 * declared here, with no Moshi annotations.
 */
data class Status(@field:SerializedName("message") val messages: List<Event.Message>,
                   @field:SerializedName("request") val requests: List<Event.Request>,
                   @field:SerializedName("conn")val conn: List<Event.Request>,
                   @field:SerializedName("delivered") val delivered: List<Event.Status>,
                   @field:SerializedName("read") val read: List<Event.Status>,
                   @field:SerializedName("deleted") val deleted: List<Event.Status>,
                   @field:SerializedName("unsent") val unsent: List<Event.Unsent>,
                   @field:SerializedName("brief") val brief: List<Event.Brief>,
                   @field:SerializedName("reactions") val reactions: List<Event.RealTimeReaction>,
                   @field:SerializedName("timed_media") val timed_media: List<Event.TimedMedia>)
