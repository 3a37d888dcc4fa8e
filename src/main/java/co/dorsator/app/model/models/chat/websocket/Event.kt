/*
 * Defines the payloads of real-time chat events as subclasses of one sealed Event, so a Kotlin
 * `when` over an Event can be checked for exhaustiveness. Each class only holds data that a JSON
 * parser fills in. Every annotated property carries matching Moshi @Json and Gson @SerializedName
 * names, so both libraries read the same short wire keys. Some payloads nest others, such as
 * ACMStatus inside Request and ConnectionStatusChange, and Reaction inside MessageReaction. The
 * only behaviour is Message.empty and the Status type constants.
 */
package co.dorsator.app.model.models.chat.websocket

import co.dorsator.app.ui.ageverification.model.AgeVerificationInsight

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * version is a mutable base-class property defaulting to 1, and no subclass passes a value, so
 * every instance starts at 1. Because it is declared outside the data-class constructors, it is
 * left out of their equals, hashCode, copy and toString.
 */
sealed class Event(var version: Int = 1) {

    /**
     * Only errorCode needs an explicit key; status, count and insights use their property names.
     * It is one of five classes here marked for Moshi's generated adapters, which apply the null
     * defaults when error_code or insights is missing.
     */
    @JsonClass(generateAdapter = true)
    data class AgeVerificationRealtimeEvent(
        val status: Int,
        val count: Int,
        @Json(name = "error_code")
        @SerializedName("error_code")
        val errorCode: Int? = null,
        val insights: List<AgeVerificationInsight>? = null,
    ) : Event()

    /**
     * Nested under the "as" key of Request and ConnectionStatusChange, and also usable as an event
     * on its own. Both dates stay raw Strings, so any parsing or comparison happens at the point
     * of use.
     */
    @JsonClass(generateAdapter = true)
    data class ACMStatus(
        @Json(name = "t")
        @SerializedName("t")
        val triggeredType: Int,
        @Json(name = "s")
        @SerializedName("s")
        val status: Int,
        @Json(name = "td")
        @SerializedName("td")
        val triggeredDate: String,
        @Json(name = "cd")
        @SerializedName("cd")
        val confirmedDate: String
    ) : Event()

    /**
     * Several defaults are not neutral: playsAllowed is -1, isCamera is the String "0" and
     * isConnectionRevealed is 1. isRevealed is read from the "blur" key. read, unsend and
     * highlight have no annotations, so they map by property name. The var fields let a held
     * message be updated in place, for example delivered or reactions.
     */
    data class Message(
        @Json(name = "del")
        @SerializedName("del")
        val deleted: Boolean,
        @Json(name = "message")
        @SerializedName("message")
        val message: String,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqueId: Long,
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "date")
        @SerializedName("date")
        val messageDate: Long,
        @Json(name = "mediatype")
        @SerializedName("mediatype")
        var mediaType: Int,
        @Json(name = "status")
        @SerializedName("status")
        val status: String?,
        @Json(name = "date_started")
        @SerializedName("date_started")
        val dateStarted: String?,
        @Json(name = "date_ended")
        @SerializedName("date_ended")
        val dateEnded: String?,
        @Json(name = "msgtype")
        @SerializedName("msgtype")
        val type: Int,
        @Json(name = "plays_allowed")
        @SerializedName("plays_allowed")
        var playsAllowed: Int = -1,
        @Json(name = "camera")
        @SerializedName("camera")
        var isCamera: String? = "0",
        @Json(name = "fname")
        @SerializedName("fname")
        val fName: String? = "",
        @Json(name = "reactions")
        @SerializedName("reactions")
        var reactions: List<String>?,
        @Json(name = "traceid")
        @SerializedName("traceid")
        val traceId: String?,
        @Json(name = "delivered")
        @SerializedName("delivered")
        var delivered: Boolean = false,
        @Json(name = "blur")
        @SerializedName("blur")
        var isRevealed: Int,
        var read: Boolean = false,
        var unsend: Int = 0,
        var highlight: Int = 0,
        @Json(name = "requires_reveal")
        @SerializedName("requires_reveal")
        var requiresReveal: Int = 0,
        @Json(name = "revealed")
        @SerializedName("revealed")
        var isConnectionRevealed: Int = 1
    ) : Event() {
        companion object {
            /**
             * Builds a placeholder message with zero ids and dates and an empty text. status,
             * isRevealed, reactions and traceId have no constructor defaults, so they must be
             * given here. status becomes "0" and isRevealed becomes 1, while the other fields
             * match their defaults.
             */
            fun empty(): Message {
                return Message(
                    deleted = false,
                    message = "",
                    uniqueId = 0L,
                    userId = 0L,
                    messageDate = 0L,
                    mediaType = 0,
                    status = "0",
                    dateStarted = null,
                    dateEnded = null,
                    type = 0,
                    playsAllowed = -1,
                    isCamera = "0",
                    fName = "",
                    reactions = null,
                    traceId = null,
                    delivered = false,
                    isRevealed = 1,
                    read = false,
                    unsend = 0,
                    highlight = 0,
                    requiresReveal = 0,
                    isConnectionRevealed = 1
                )
            }
        }
    }

    /**
     * A profile-view notice. isVerified is a nullable Int rather than a Boolean, so a missing key
     * is distinguishable from 0.
     */
    data class UserViewedYou(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "fname")
        @SerializedName("fname")
        val firstName: String,
        @Json(name = "profilephoto")
        @SerializedName("profilephoto")
        val profilePhoto: String?,
        @Json(name = "age")
        @SerializedName("age")
        val age: Int,
        @Json(name = "is_verified")
        @SerializedName("is_verified")
        val isVerified: Int?
    ) : Event()

    /**
     * Same fields as UserViewedYou plus isSpark, which is a non-null Int and therefore has to be
     * present or filled with 0 by the parser.
     */
    data class UserLikedYou(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "fname")
        @SerializedName("fname")
        val firstName: String,
        @Json(name = "profilephoto")
        @SerializedName("profilephoto")
        val profilePhoto: String?,
        @Json(name = "age")
        @SerializedName("age")
        val age: Int,
        @Json(name = "is_verified")
        @SerializedName("is_verified")
        val isVerified: Int?,
        @Json(name = "is_spark")
        @SerializedName("is_spark")
        val isSpark: Int
    ) : Event()

    /**
     * No annotations, so the keys are userId and allowFlag exactly as written.
     */
    data class PhotoConsent(
        val userId: Long,
        val allowFlag: Int
    ) : Event()

    /**
     * uniqueId is a String here, while Message and Status carry uniqid as a Long. Matching the two
     * needs a conversion.
     */
    data class TimedMedia(
        @Json(name = "plays_allowed")
        @SerializedName("plays_allowed")
        val playsAllowed: Int,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqueId: String
    ) : Event()

    /**
     * Both mediatype and uniqid are Strings in this payload, unlike the Int mediaType of Message.
     */
    data class MediaRequest(
        @Json(name = "mediatype")
        @SerializedName("mediatype")
        val mediaType: String,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String
    ) : Event()

    /**
     * Carries no payload. As a data object it is a single instance, and its toString is just its
     * name.
     */
    data object BedroomRequest : Event()

    /**
     * Sender-side start of a video chat. It holds the call's token, session name and session
     * password from the zoom_* keys, all declared non-null Strings.
     */
    data class StartVideoChatSender(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String,
        @Json(name = "zoom_token")
        @SerializedName("zoom_token")
        val zoomToken: String,
        @Json(
            name = "zoom_session_name"
        )
        @SerializedName(
            "zoom_session_name"
        )
        val zoomSessionName: String,
        @Json(
            name = "zoom_session_password"
        )
        @SerializedName(
            "zoom_session_password"
        )
        val zoomSessionPassword: String
    ) : Event()

    /**
     * Receiver-side counterpart of StartVideoChatSender. It carries a single token plus the
     * caller's photo and first name instead of session name and password.
     */
    data class StartVideoChatReceiver(
        @Json(name = "token")
        @SerializedName("token")
        val token: String,
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "profilephoto")
        @SerializedName("profilephoto")
        val profilePhoto: String,
        @Json(name = "fname")
        @SerializedName("fname")
        val fName: String,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String
    ) : Event()

    /**
     * Identifies a cancelled call by the caller's id and the call's uniqid.
     */
    data class CancelVideoChatReceiver(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String
    ) : Event()

    /**
     * Same shape as CancelVideoChatReceiver. Only the class distinguishes a decline from a cancel.
     */
    data class DeclineVideoChatReceiver(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String
    ) : Event()

    data class UserUnmatchedYou(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long
    ) : Event()

    /**
     * type has no annotation, so it is read from a "type" key. It is a var and can be reassigned
     * after parsing.
     */
    data class Status(
        var type: Int,
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "date")
        @SerializedName("date")
        val date: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqueId: Long
    ) : Event() {
        // These plain Int constants name the values expected in Status.type. Nothing in the class
        // restricts type to them.
        companion object {
            const val DELIVERED = 1
            const val READ = 2
            const val DELETED = 3
            const val DELETED_SINGLE = 4
        }
    }

    /**
     * Unannotated, so userId and starting are the wire keys. starting is true when typing begins
     * and false when it stops.
     */
    data class Typing(
        val userId: Long,
        val starting: Boolean
    ) : Event()

    /**
     * fName defaults to "" when constructed directly without it.
     */
    data class NewMatch(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "fname")
        @SerializedName("fname")
        val fName: String = "",
    ) : Event()

    /**
     * Identifies an unsent message by sender, date and a Long uniqid.
     */
    data class Unsent(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "date")
        @SerializedName("date")
        val date: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: Long
    ) : Event()

    /**
     * Only userId is renamed; date maps by its own name.
     */
    data class Brief(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        val date: Long
    ) : Event()

    /**
     * The chat-request state for one user. The photo permissions (mp, ap) are Ints, while the
     * video-chat permissions (av, mv) are Strings. acmStatus is nullable. revealed defaults to 0
     * here, whereas Message defaults its "revealed" field to 1.
     */
    data class Request(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "ms")
        @SerializedName("ms")
        val status: Int,
        @Json(name = "dateinitiated")
        @SerializedName("dateinitiated")
        val initiated: Long,
        @Json(name = "pc")
        @SerializedName("pc")
        val priorityChat: Int,

        /* Picture Permission  */
        @Json(name = "mp")
        @SerializedName("mp")
        val permToAcceptPhotos: Int,
        @Json(name = "ap")
        @SerializedName("ap")
        val statusBeingAllowedSendPhotos: Int,

        /* Video Chat Permission  */
        @Json(name = "av")
        @SerializedName("av")
        val permToSendVideoChat: String,
        @Json(name = "mv")
        @SerializedName("mv")
        val permToAcceptVideoChat: String,

        @Json(name = "fname")
        @SerializedName("fname")
        val fName: String = "",
        @Json(name = "as")
        @SerializedName("as")
        val acmStatus: ACMStatus?,
        @Json(name = "is_match")
        @SerializedName("is_match")
        val isMatch: Int = 0,
        @Json(name = "requires_reveal")
        @SerializedName("requires_reveal")
        val requiresReveal: Int = 0,
        @Json(name = "revealed")
        @SerializedName("revealed")
        val revealed: Int = 0
    ) : Event()

    /**
     * A reduced form of Request carrying only the nested ACM status and the reveal flag. Unlike in
     * Request, requiresReveal here is nullable with no default, so a missing key stays null.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectionStatusChange(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "as")
        @SerializedName("as")
        val acmStatus: ACMStatus?,
        @Json(name = "requires_reveal")
        @SerializedName("requires_reveal")
        val requiresReveal: Int?
    ) : Event()

    /**
     * Shares keys with Request, but "ms" is read as a String here instead of an Int.
     */
    data class SwitchVideoChatPermissionSender(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "ms")
        @SerializedName("ms")
        val status: String,
        @Json(name = "dateinitiated")
        @SerializedName("dateinitiated")
        val initiated: Long,
        @Json(name = "av")
        @SerializedName("av")
        val permToSendVideoChat: String,
        @Json(name = "mv")
        @SerializedName("mv")
        val permToAcceptVideoChat: String
    ) : Event()

    /**
     * userId and msgType are Strings here, unlike the Long userId and Int msgtype used elsewhere.
     */
    data class TimedMediaViewed(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: String,
        @Json(name = "plays_allowed")
        @SerializedName("plays_allowed")
        val playsAllowed: Int,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqueId: String,
        @Json(name = "msgtype")
        @SerializedName("msgtype")
        val msgType: String
    ) : Event()

    /**
     * Every field except userId is a String, including date and the "v" value.
     */
    data class RequestMessageResponse(
        @Json(name = "mediatype")
        @SerializedName("mediatype")
        val mediaType: String,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String,
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "msgtype")
        @SerializedName("msgtype")
        val msgType: String,
        @Json(name = "date")
        @SerializedName("date")
        val date: String,
        @Json(name = "v")
        @SerializedName("v")
        val v: String
    ) : Event()

    /**
     * reaction is a mutable ArrayList of reaction strings for the message named by uniqid.
     */
    data class Reaction(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: String,
        @Json(name = "reaction")
        @SerializedName("reaction")
        val reaction: ArrayList<String>
    ) : Event()

    /**
     * Annotated for a generated Moshi adapter. Property names fname and userid mirror the wire
     * keys.
     */
    @JsonClass(generateAdapter = true)
    data class BedroomFilled(
        @Json(name = "fname")
        @SerializedName("fname")
        val fname: String,
        @Json(name = "userid")
        @SerializedName("userid")
        val userid: Long
    ) : Event()

    /**
     * Does not extend Event, so it cannot be passed where an Event is expected. It only pairs a
     * Long uniqid with its reaction list.
     */
    data class RealTimeReaction(
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqid: Long,
        @Json(name = "reactions")
        @SerializedName("reactions")
        val reactions: ArrayList<String>
    )

    /**
     * Wraps a Reaction under the "data" key, next to an Int type discriminator.
     */
    data class MessageReaction(
        @Json(name = "type")
        @SerializedName("type")
        val type: Int,
        @Json(name = "data")
        @SerializedName("data")
        val data: Reaction
    ) : Event()

    /**
     * The property is named userId, but it holds the whole "data" array as an ArrayList<Any>. Each
     * element keeps whatever runtime type the parser produced, so readers must check or cast it.
     */
    data class ChangeVideoChatStatusSender(
        @Json(name = "type")
        @SerializedName("type")
        val type: Int,
        @Json(name = "data")
        @SerializedName("data")
        val userId: ArrayList<Any>
    ) : Event()

    /**
     * blur is an Int flag, applied to the message identified by the Long uniqid for this user.
     */
    data class BlurChat(
        @Json(name = "blur")
        @SerializedName("blur")
        val blur: Int,
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "uniqid")
        @SerializedName("uniqid")
        val uniqueId: Long
    ) : Event()

    /**
     * The same first four fields as Request, without the permission and reveal data.
     */
    data class PriorityChat(
        @Json(name = "userid")
        @SerializedName("userid")
        val userId: Long,
        @Json(name = "ms")
        @SerializedName("ms")
        val status: Int,
        @Json(name = "dateinitiated")
        @SerializedName("dateinitiated")
        val initiated: Long,
        @Json(name = "pc")
        @SerializedName("pc")
        val priorityChat: Int
    ) : Event()

    /**
     * Names the partner who ended the pairing, with an Int reason code.
     */
    data class PartnerStoppedPairing(
        @Json(name = "initiator_id")
        @SerializedName("initiator_id")
        val initiatorId: Long,
        @Json(name = "initiator_fname")
        @SerializedName("initiator_fname")
        val initiatorFirstName: String,
        @Json(name = "reason")
        @SerializedName("reason")
        val reason: Int
    ) : Event()

    /**
     * Both fields are Ints, so verification state and the verified flag arrive as numbers rather
     * than Booleans.
     */
    data class PhotoVerification(
        @Json(name = "verification_status")
        @SerializedName("verification_status")
        val verificationStatus: Int,
        @Json(name = "is_verified")
        @SerializedName("is_verified")
        val isVerified: Int
    ) : Event()

    /**
     * All three fields, including the strike level, are Strings, and the trailing comma is allowed
     * by Kotlin.
     */
    @JsonClass(generateAdapter = true)
    data class WarningStrike(
        @Json(name = "v")
        @SerializedName("v")
        val v: String,
        @Json(name = "warning_strike_level")
        @SerializedName("warning_strike_level")
        val strikeLevel: String,
        @Json(name = "warning_strike_unread_id")
        @SerializedName("warning_strike_unread_id")
        val unreadId: String,
    ): Event()
}
