package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.data.models.message.MatchCommonality
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import com.google.gson.Gson

/**
 * Maps each Event.Message to one of the view types below, reading messages[position] directly, so
 * the list order is the display order.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    val messages: List<Event.Message>,
    var isPremium: Boolean,
    var isDiamond: Boolean,
    val user: ChatUser,
    val sharedPreferences: SharedPreferences,
    var callbackListener: MessagesAdapterCallback,
    val viewModel: MessageViewModel,
    val messageRv: RecyclerView,
    private val onPausePlayBtnClick: (position: Long, isPlaying: Boolean, url: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val AUDIO_URL = "audioUrl"

        /**
         * RecyclerView picks the holder by these ints, so each must stay distinct across the whole
         * companion; a duplicate would make two layouts share one holder type.
         */
        private const val VIEW_TYPE_MESSAGE_SENT = 2
        private const val VIEW_TYPE_MESSAGE_RECEIVED = 1

        private const val VIEW_TYPE_PHOTO_SENT = 4
        private const val VIEW_TYPE_PHOTO_RECEIVED = 3

        private const val VIEW_TYPE_VIDEO_SENT = 5
        private const val VIEW_TYPE_VIDEO_RECEIVED = 6

        private const val VIEW_TYPE_VIDEO_FAILED = 7

        private const val VIEW_TYPE_VIDEO_MSG_SENT = 8
        private const val VIEW_TYPE_VIDEO_MSG_RECEIVED = 9

        private const val VIEW_TYPE_AUDIO_MSG_SENT = 10
        private const val VIEW_TYPE_AUDIO_MSG_RECEIVED = 11

        private const val VIEW_TYPE_GIPHY_MSG_SENT = 12
        private const val VIEW_TYPE_GIPHY_MSG_RECEIVED = 13

        private const val VIEW_TYPE_SCREENSHOT_TAKEN_SENDER = 14
        private const val VIEW_TYPE_SCREENSHOT_TAKEN_RECEIVED = 15

        private const val VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_SENDER = 16
        private const val VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_RECEIVED = 17

        private const val VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_SENDER = 18
        private const val VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_RECEIVED = 19

        private const val VIEW_TYPE_MESSAGE_UNSEND_SENT = 20
        private const val VIEW_TYPE_MESSAGE_UNSEND_RECEIVED = 21

        private const val VIEW_TYPE_MESSAGE_DELETED = 22

        private const val VIEW_TYPE_TIMED_PHOTO_RECEIVED = 23
        private const val VIEW_TYPE_TIMED_VIDEO_RECEIVED = 24
        private const val VIEW_TYPE_TIMED_PHOTO_SENT = 25
        private const val VIEW_TYPE_TIMED_VIDEO_SENT = 26
        private const val VIEW_TYPE_TIMED_PHOTO_RECEIVED_LOCKED = 27
        private const val VIEW_TYPE_TIMED_VIDEO_RECEIVED_LOCKED = 28
        private const val VIEW_TYPE_TIMED_VIDEO_SENT_LOCKED = 30
        private const val VIEW_TYPE_TIMED_PHOTO_SENT_LOCKED = 329

        private const val VIEW_TYPE_HUD_TEAM = 31

        private const val VIEW_TYPE_ANNOUNCEMENT = 32

        private const val VIEW_TYPE_REQUEST_RECEIVED = 33

        private const val VIEW_TYPE_PROMPT_INTERACTION_RECEIVED = 34
        private const val VIEW_TYPE_PROMPT_INTERACTION_SENT = 41

        private const val VIEW_TYPE_INTRO_INTERACTION_RECEIVED = 35
        private const val VIEW_TYPE_INTRO_INTERACTION_SENT = 42

        private const val VIEW_TYPE_LOOKING_FOR_INTERACTION_RECEIVED = 36
        private const val VIEW_TYPE_LOOKING_FOR_INTERACTION_SENT = 43

        private const val VIEW_TYPE_OPEN_TO_INTERACTION_RECEIVED = 37
        private const val VIEW_TYPE_OPEN_TO_INTERACTION_SENT = 44

        private const val VIEW_TYPE_BEDROOM_INTERACTION_RECEIVED = 38
        private const val VIEW_TYPE_BEDROOM_INTERACTION_SENT = 45

        private const val VIEW_TYPE_INSTAGRAM_INTERACTION_RECEIVED = 39
        private const val VIEW_TYPE_INSTAGRAM_INTERACTION_SENT = 46

        private const val VIEW_TYPE_SPOTIFY_INTERACTION_RECEIVED = 40
        private const val VIEW_TYPE_SPOTIFY_INTERACTION_SENT = 47

        private const val VIEW_TYPE_MATCH_COMMONALITY_DESIRES = 48
        private const val VIEW_TYPE_MATCH_COMMONALITY_INTERESTS = 49
        private const val VIEW_TYPE_MATCH_COMMONALITY_LOOKING_FOR = 50
        private const val VIEW_TYPE_MATCH_COMMONALITY_OPEN_TO = 51

        /**
         * Returned for any mediaType the mappings below don't list, e.g. 27, or 15 on the sent
         * side.
         */
        private const val VIEW_TYPE_UNKNOWN = -1

        private const val MESSAGE_WIDTH = LinearLayout.LayoutParams.WRAP_CONTENT
        /**
         * setMargins takes raw pixels, so these margins do not scale with screen density.
         */
        private const val MESSAGE_MARGIN_SMALL = 4
        private const val MESSAGE_MARGIN_LARGE = 10
        private const val MESSAGE_SIDE_MARGIN = 10
        private const val MESSAGE_SIDE_MARGIN_START = 0

        private const val MESSAGE_GRP_MID = 2
        private const val MESSAGE_GRP_END = 3
        private const val MESSAGE_WITH_REACTIONS = 5
    }

    private var currentPlayingIndex = 0

    /**
     * Top gets the large gap above and the small one below; mid is small on both sides, end is the
     * reverse of top, and regular is large on both.
     */
    private val topParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_LARGE,
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_SMALL
        )
    }
    private val midParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_SMALL,
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_SMALL
        )
    }
    private val endParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_SMALL,
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_LARGE
        )
    }
    private val regularParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_LARGE,
            MESSAGE_SIDE_MARGIN,
            MESSAGE_MARGIN_LARGE
        )
    }

    // Sender id of messages shown with the team layout
    private val hudTeamId: Long = 1385021L

    private val gson = Gson()

    private val mediaPlayer = CustomMediaPlayer()

    init {
        // RecyclerView throws if stable ids are switched after an observer is registered, so this
        // must run before the adapter is attached.
        setHasStableIds(true)
    }

    interface MessagesAdapterCallback {
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun openSafetyTip(url: String)
        fun messageRevealed(message: Event.Message)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun callUserBack()
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    /**
     * Captures callbackListener's value at construction; assigning callbackListener later does not
     * change this field.
     */
    private var messagesAdapterCallback = callbackListener

    private val me: Me

    init {
        // Read once here, so later edits to the "spme" preference are not seen by this adapter.
        val meString = sharedPreferences.getString("spme", "")
        me = gson.fromJson(meString, Me::class.java)
    }

    fun setPositionToScrollTo(pos: Int) {
        messageRv.smoothScrollToPosition(pos)
        // Rebinds the target row so it redraws as well as scrolling into view.
        notifyItemChanged(pos)
    }

    /**
     * Checked in order: unsend first, then type (0 is received, anything else sent), then the team
     * sender, then mediaType. The team layout is only chosen for received messages.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        if (message.unsend == 0) {
            if (message.type == 0) {
                if (message.userId == hudTeamId) {
                    return VIEW_TYPE_HUD_TEAM
                } else {
                    // Logs on every call, and RecyclerView asks for the view type on each bind and
                    // layout pass.
                    logcat("mediaType=${message.mediaType}", "messageReceived")
                    return when (message.mediaType) {
                        0 -> VIEW_TYPE_MESSAGE_RECEIVED
                        1 -> {
                            // playsAllowed -1 gives an ordinary photo, 0 the locked layout, any
                            // other value the timed one; e.g. 2 gives TIMED_PHOTO_RECEIVED and 0
                            // gives TIMED_PHOTO_RECEIVED_LOCKED.
                            if (message.playsAllowed != -1) {
                                if (message.playsAllowed != 0) VIEW_TYPE_TIMED_PHOTO_RECEIVED
                                else VIEW_TYPE_TIMED_PHOTO_RECEIVED_LOCKED
                            } else VIEW_TYPE_PHOTO_RECEIVED
                        }
                        2 -> VIEW_TYPE_VIDEO_RECEIVED
                        3 -> {
                            if (message.playsAllowed != -1) {
                                if (message.playsAllowed != 0) VIEW_TYPE_TIMED_VIDEO_RECEIVED
                                else VIEW_TYPE_TIMED_VIDEO_RECEIVED_LOCKED
                            } else VIEW_TYPE_VIDEO_MSG_RECEIVED
                        }
                        4 -> VIEW_TYPE_AUDIO_MSG_RECEIVED
                        5 -> VIEW_TYPE_GIPHY_MSG_RECEIVED
                        6 -> VIEW_TYPE_SCREENSHOT_TAKEN_RECEIVED
                        7 -> VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_RECEIVED
                        8 -> VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_RECEIVED
                        9 -> VIEW_TYPE_MESSAGE_UNSEND_SENT
                        // Received 11, 12, 17, 18, 23 and 24 are announcements, and 13–16 and
                        // 19–22 are requests. On the sent side most of these codes are
                        // announcements, but 15 and 21 are not listed there and give
                        // VIEW_TYPE_UNKNOWN.
                        11, 12 -> VIEW_TYPE_ANNOUNCEMENT
                        13, 14, 15, 16 -> VIEW_TYPE_REQUEST_RECEIVED
                        17, 18 -> VIEW_TYPE_ANNOUNCEMENT
                        19, 20, 21, 22 -> VIEW_TYPE_REQUEST_RECEIVED
                        23, 24 -> VIEW_TYPE_ANNOUNCEMENT
                        // The body is parsed again on every view type lookup. The first non-null
                        // field wins, so a payload with both prompt and intro shows as a prompt;
                        // reordering these checks changes which layout such a payload gets.
                        // Spotify is the fallback when none of the listed fields is set.
                        25 -> {
                            val interaction =
                                gson.fromJson(message.message, ProfileInteraction::class.java)
                            when {
                                interaction.profile_content.prompt != null -> VIEW_TYPE_PROMPT_INTERACTION_RECEIVED
                                interaction.profile_content.intro != null -> VIEW_TYPE_INTRO_INTERACTION_RECEIVED
                                interaction.profile_content.lookingfor != null -> VIEW_TYPE_LOOKING_FOR_INTERACTION_RECEIVED
                                interaction.profile_content.opento != null -> VIEW_TYPE_OPEN_TO_INTERACTION_RECEIVED
                                interaction.profile_content.bedroom2 != null -> VIEW_TYPE_BEDROOM_INTERACTION_RECEIVED
                                interaction.profile_content.instagram_images != null -> VIEW_TYPE_INSTAGRAM_INTERACTION_RECEIVED
                                else -> VIEW_TYPE_SPOTIFY_INTERACTION_RECEIVED
                            }
                        }
                        // Same first-match rule as the interaction types; open-to is the fallback.
                        26 -> {
                            val matchCommonality =
                                gson.fromJson(message.message, MatchCommonality::class.java)
                            when {
                                // Sent and received share these four types, so both directions use
                                // one layout per commonality.
                                matchCommonality.desires != null -> VIEW_TYPE_MATCH_COMMONALITY_DESIRES
                                matchCommonality.interests != null -> VIEW_TYPE_MATCH_COMMONALITY_INTERESTS
                                matchCommonality.lookingfor != null -> VIEW_TYPE_MATCH_COMMONALITY_LOOKING_FOR
                                else -> VIEW_TYPE_MATCH_COMMONALITY_OPEN_TO
                            }
                        }
                        else -> return VIEW_TYPE_UNKNOWN
                    }
                }
            } else {
                logcat("mediaType=${message.mediaType}", "messageSent")
                // Covers every message whose type isn't 0, including ones from the team sender id.
                return when (message.mediaType) {
                    0 -> VIEW_TYPE_MESSAGE_SENT
                    // Same playsAllowed rule as the received branch: -1 plain, 0 locked, anything
                    // else timed.
                    1 -> {
                        if (message.playsAllowed != -1) {
                            if (message.playsAllowed != 0) VIEW_TYPE_TIMED_PHOTO_SENT
                            else VIEW_TYPE_TIMED_PHOTO_SENT_LOCKED
                        } else VIEW_TYPE_PHOTO_SENT
                    }
                    2 -> VIEW_TYPE_VIDEO_SENT
                    3 -> {
                        if (message.playsAllowed != -1) {
                            if (message.playsAllowed != 0) VIEW_TYPE_TIMED_VIDEO_SENT
                            else VIEW_TYPE_TIMED_VIDEO_SENT_LOCKED
                        } else VIEW_TYPE_VIDEO_MSG_SENT
                    }
                    4 -> VIEW_TYPE_AUDIO_MSG_SENT
                    5 -> VIEW_TYPE_GIPHY_MSG_SENT
                    6 -> VIEW_TYPE_SCREENSHOT_TAKEN_SENDER
                    7 -> VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_SENDER
                    8 -> VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_SENDER
                    10 -> VIEW_TYPE_MESSAGE_UNSEND_RECEIVED
                    11, 12, 13, 14, 16, 17, 18, 19, 20, 22, 23, 24 -> VIEW_TYPE_ANNOUNCEMENT
                    25 -> {
                        val interaction =
                            gson.fromJson(message.message, ProfileInteraction::class.java)
                        when {
                            interaction.profile_content.prompt != null -> VIEW_TYPE_PROMPT_INTERACTION_SENT
                            interaction.profile_content.intro != null -> VIEW_TYPE_INTRO_INTERACTION_SENT
                            interaction.profile_content.lookingfor != null -> VIEW_TYPE_LOOKING_FOR_INTERACTION_SENT
                            interaction.profile_content.opento != null -> VIEW_TYPE_OPEN_TO_INTERACTION_SENT
                            interaction.profile_content.bedroom2 != null -> VIEW_TYPE_BEDROOM_INTERACTION_SENT
                            interaction.profile_content.instagram_images != null -> VIEW_TYPE_INSTAGRAM_INTERACTION_SENT
                            else -> VIEW_TYPE_SPOTIFY_INTERACTION_SENT
                        }
                    }
                    26 -> {
                        val matchCommonality =
                            gson.fromJson(message.message, MatchCommonality::class.java)
                        when {
                            matchCommonality.desires != null -> VIEW_TYPE_MATCH_COMMONALITY_DESIRES
                            matchCommonality.interests != null -> VIEW_TYPE_MATCH_COMMONALITY_INTERESTS
                            matchCommonality.lookingfor != null -> VIEW_TYPE_MATCH_COMMONALITY_LOOKING_FOR
                            else -> VIEW_TYPE_MATCH_COMMONALITY_OPEN_TO
                        }
                    }
                    else -> return VIEW_TYPE_UNKNOWN
                }
            }
        } else {
            // An unsent message ignores mediaType entirely; only the direction picks the layout.
            return if (message.type == 0) VIEW_TYPE_MESSAGE_UNSEND_RECEIVED else VIEW_TYPE_MESSAGE_UNSEND_SENT
        }
    }

}
