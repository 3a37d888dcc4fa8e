/*
 * Turns a MutableList of Event.Message into chat rows for a RecyclerView. getItemViewType derives
 * an integer id from each message's unsend flag, direction (type), sender, mediaType, playsAllowed
 * and, for mediaTypes 25 and 26, its JSON body. onCreateViewHolder builds the matching holder, and
 * bind works out grouping and date-header flags from the neighbouring messages before feeding the
 * holder. The mutating methods edit messages in place and notify the changed positions, so a
 * changed field such as unsend or playsAllowed re-runs getItemViewType and can move a row to
 * another layout. One CustomMediaPlayer owned by the adapter is shared by every prompt-audio row
 * and is driven through Bundle payloads from updateAudioPrompt.
 */
package co.dorsator.app.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.HudTeamMessage
import co.dorsator.app.data.models.SelectableBasicInfoItem
import co.dorsator.app.data.models.message.MatchCommonality
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.databinding.ItemBlankMessageBinding
import co.dorsator.app.databinding.ItemMatchCommonalityDesiresBinding
import co.dorsator.app.databinding.ItemMatchCommonalityInterestsBinding
import co.dorsator.app.databinding.ItemMatchCommonalityLookingForBinding
import co.dorsator.app.databinding.ItemMatchCommonalityOpenToBinding
import co.dorsator.app.databinding.ItemProfileInteractionBedroomReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionBedroomSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionInstagramReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionInstagramSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionIntroReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionIntroSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionLookingForReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionLookingForSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionOpenToReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionOpenToSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionPromptReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionPromptSentBinding
import co.dorsator.app.databinding.ItemProfileInteractionSpotifyReceivedBinding
import co.dorsator.app.databinding.ItemProfileInteractionSpotifySentBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.Event.Message
import co.dorsator.app.picURL
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.milliSecTimeDifference
import co.dorsator.app.util.extensions.moreThanHourDifference
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.extensions.showAdaptyPaywalls
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.util.layout.LinkTransformationMethod
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.customviews.VoicePlayerView
import co.dorsator.app.viewmodel.MessageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.giphy.sdk.analytics.GiphyPingbacks
import com.giphy.sdk.ui.views.GPHMediaView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.masoudss.lib.WaveformSeekBar
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.ArrayList
import java.util.Date
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.w3c.dom.NodeList
import timber.log.Timber

/**
 * Maps each Event.Message to one of the view types below, reading messages[position] directly, so
 * the list order is the display order.
 *
 * Builds one row per entry in messages, choosing layout and holder from the view type id. Holders
 * capture messageActivity, user, gson, mediaPlayer and me when they are created, so a recycled
 * holder keeps those same instances.
 *
 * Adapter for the chat screen. user is the other participant: their first name and photo are shown
 * on received items.
 *
 * Adapter for the chat message list. It reports user actions to its host through
 * MessagesAdapterCallback.
 *
 * Binds chat rows for one conversation with `user`. Row taps, request answers and reactions go
 * through `callbackListener` instead of being handled here.
 *
 * Binds chat rows, choosing sent, received, locked and media layouts. The premium and diamond
 * flags change which status and reveal controls appear.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    val messages: MutableList<Event.Message>,
    var isPremium: Boolean,
    var isDiamond: Boolean,
    val user: ChatUser,
    val sharedPreferences: SharedPreferences,
    var callbackListener: MessagesAdapterCallback,
    val viewModel: MessageViewModel,
    val messageRv: RecyclerView,
    private val onPausePlayBtnClick: (position: Long, isPlaying: Boolean, url: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant is a view type id returned by getItemViewType. onCreateViewHolder and bind
     * switch on the same values written as integer literals, not on these names. A renumbered
     * constant therefore needs the matching literal changed in both when blocks, or its rows fall
     * through to the blank holder and are never bound.
     */
    companion object {
        /**
         * Same text as the Bundle key that updateAudioPrompt writes and that the payload branch of
         * onBindViewHolder reads. Both of those places spell the key as a literal rather than
         * using this constant, so a change to the key has to be made in all three spots.
         */
        private const val AUDIO_URL = "audioUrl"

        /**
         * Plain text rows: getItemViewType returns 1 for a received message (type 0) with
         * mediaType 0, and 2 for the same mediaType with any other type value. Most ids that
         * follow come in received/sent pairs, with no fixed order between the two members of a
         * pair.
         */
        private const val VIEW_TYPE_MESSAGE_SENT = 2
        private const val VIEW_TYPE_MESSAGE_RECEIVED = 1

        /**
         * Untimed photos, chosen for mediaType 1 when playsAllowed is -1; any other playsAllowed
         * sends the photo to the timed ids further down.
         */
        private const val VIEW_TYPE_PHOTO_SENT = 4
        private const val VIEW_TYPE_PHOTO_RECEIVED = 3

        /**
         * Video-chat rows, from mediaType 2. VideoChatSent and VideoChatReceived read the call
         * status and the start and end times straight from the message.
         */
        private const val VIEW_TYPE_VIDEO_SENT = 5
        private const val VIEW_TYPE_VIDEO_RECEIVED = 6

        private const val VIEW_TYPE_VIDEO_FAILED = 7

        /**
         * Untimed video messages, from mediaType 3 with playsAllowed -1; other playsAllowed values
         * use the timed video ids.
         */
        private const val VIEW_TYPE_VIDEO_MSG_SENT = 8
        private const val VIEW_TYPE_VIDEO_MSG_RECEIVED = 9

        /**
         * Voice messages, from mediaType 4. Both holders report a PLAY state to the host through
         * stopVoiceMessagesExceptOne so other voice rows can be paused.
         */
        private const val VIEW_TYPE_AUDIO_MSG_SENT = 10
        private const val VIEW_TYPE_AUDIO_MSG_RECEIVED = 11

        /**
         * Giphy rows, from mediaType 5. The message text is the asset address, and the holders
         * branch on whether it contains a .gif or a .png substring.
         */
        private const val VIEW_TYPE_GIPHY_MSG_SENT = 12
        private const val VIEW_TYPE_GIPHY_MSG_RECEIVED = 13

        /**
         * Screenshot notices: mediaTypes 6, 7 and 8 map to the pairs 14/15, 16/17 and 18/19. All
         * six ids share one layout and ScreenShotTakenViewHolder, which picks its fixed text from
         * the id itself.
         */
        private const val VIEW_TYPE_SCREENSHOT_TAKEN_SENDER = 14
        private const val VIEW_TYPE_SCREENSHOT_TAKEN_RECEIVED = 15

        private const val VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_SENDER = 16
        private const val VIEW_TYPE_SCREENSHOT_PHOTO_TAKEN_RECEIVED = 17

        private const val VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_SENDER = 18
        private const val VIEW_TYPE_SCREENSHOT_VIDEO_TAKEN_RECEIVED = 19

        /**
         * Unsent rows. A message with unsend other than 0 always lands on one of these two,
         * whatever its mediaType, because getItemViewType tests unsend before anything else.
         */
        private const val VIEW_TYPE_MESSAGE_UNSEND_SENT = 20
        private const val VIEW_TYPE_MESSAGE_UNSEND_RECEIVED = 21

        private const val VIEW_TYPE_MESSAGE_DELETED = 22

        /**
         * Self-destructing media: a mediaType 1 or 3 message whose playsAllowed is not -1.
         * playsAllowed 0 selects the _LOCKED variant. lockTimedMediaMessage writes 0, which moves,
         * for example, a row from 23 to 27 or from 25 to 329 on its next bind.
         */
        private const val VIEW_TYPE_TIMED_PHOTO_RECEIVED = 23
        private const val VIEW_TYPE_TIMED_VIDEO_RECEIVED = 24
        private const val VIEW_TYPE_TIMED_PHOTO_SENT = 25
        private const val VIEW_TYPE_TIMED_VIDEO_SENT = 26
        private const val VIEW_TYPE_TIMED_PHOTO_RECEIVED_LOCKED = 27
        private const val VIEW_TYPE_TIMED_VIDEO_RECEIVED_LOCKED = 28
        /**
         * 30 is the locked sent video and 329 the locked sent photo. bind passes isVideo = true
         * only for 30, so the literals 30 and 329 in onCreateViewHolder and bind must stay paired
         * with these two names.
         */
        private const val VIEW_TYPE_TIMED_VIDEO_SENT_LOCKED = 30
        private const val VIEW_TYPE_TIMED_PHOTO_SENT_LOCKED = 329

        /**
         * Received messages from the sender id held in hudTeamId get this id before their
         * mediaType is even read.
         */
        private const val VIEW_TYPE_HUD_TEAM = 31

        /**
         * Announcement rows cover the toggle, expiry and declined notices.
         * MessageAnnouncementHolder turns direction plus mediaType into the text.
         */
        private const val VIEW_TYPE_ANNOUNCEMENT = 32

        /**
         * Only received messages reach this id (mediaTypes 13 to 16 and 19 to 22). Sent messages
         * with those mediaTypes are shown as announcements instead.
         */
        private const val VIEW_TYPE_REQUEST_RECEIVED = 33

        /**
         * Profile interactions, from mediaType 25. The body is ProfileInteraction JSON, and the
         * first non-null profile_content field decides among ids 34 to 40 for received and 41 to
         * 47 for sent messages.
         */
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

        /**
         * Match commonality rows, from mediaType 26 in either direction. The MatchCommonality body
         * decides which of the four applies, and sent and received messages share the same ids.
         */
        private const val VIEW_TYPE_MATCH_COMMONALITY_DESIRES = 48
        private const val VIEW_TYPE_MATCH_COMMONALITY_INTERESTS = 49
        private const val VIEW_TYPE_MATCH_COMMONALITY_LOOKING_FOR = 50
        private const val VIEW_TYPE_MATCH_COMMONALITY_OPEN_TO = 51

        /**
         * Returned for mediaTypes without a branch. onCreateViewHolder has no case for -1 and
         * inflates the blank item, and bind has no branch for it either.
         */
        private const val VIEW_TYPE_UNKNOWN = -1

        /**
         * The margin values here are raw pixels: LayoutParams.setMargins takes pixel values and
         * nothing converts them from dp.
         */
        private const val MESSAGE_WIDTH = LinearLayout.LayoutParams.WRAP_CONTENT
        private const val MESSAGE_MARGIN_SMALL = 4
        private const val MESSAGE_MARGIN_LARGE = 10
        private const val MESSAGE_SIDE_MARGIN = 10
        private const val MESSAGE_SIDE_MARGIN_START = 0

        /**
         * These equal the literals bind hands to setGrouping: 2 while another message of the same
         * direction follows closely, 3 at a group's end, and 5 for media holders that have
         * reactions under them.
         */
        private const val MESSAGE_GRP_MID = 2
        private const val MESSAGE_GRP_END = 3
        private const val MESSAGE_WITH_REACTIONS = 5
    }

    /**
     * Position in messages of the prompt last reported as playing through updateAudioPrompt. It
     * keeps its old value when a pause is reported, since only isPlaying true writes it.
     */
    private var currentPlayingIndex = 0

    /**
     * Together with the three params below, a fixed set of bubble margins with 10 px on both
     * sides. Top/bottom are 10/4 for this one, 4/4 for mid, 4/10 for end and 10/10 for regular.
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

    /**
     * One Gson instance serves the JSON parsing in getItemViewType and the me lookup below. It is
     * also handed to every interaction and commonality holder when that holder is created.
     */
    private val gson = Gson()

    /**
     * A single player shared by all prompt holders, sent and received. Each holder checks
     * isPlaying and the data source on this same instance, so starting one prompt's audio affects
     * what every other prompt row sees.
     */
    private val mediaPlayer = CustomMediaPlayer()

    init {
        // Stable ids make RecyclerView key rows by getItemId, which returns uniqueId, so notify
        // calls and animations follow each message across inserts and removals. Two messages with
        // the same uniqueId would share a key. The flag has to be set before any observer is
        // registered, which holds because this runs during construction.
        setHasStableIds(true)
    }


    /**
     * A copy taken at construction: later assignments to callbackListener do not reach it. Only
     * the video-chat rows read this copy. Every other holder gets callbackListener as it stands
     * when onCreateViewHolder creates that holder, and keeps it while it is recycled.
     */
    private var messagesAdapterCallback = callbackListener

    /**
     * The signed-in user's profile. The match-commonality holders use its first photo to show next
     * to the other user's photo.
     */
    private val me: Me

    init {
        // Reads the JSON stored under the "spme" key and deserializes it into Me. This block has
        // to stay below the gson property: property initializers and init blocks run in
        // declaration order, so above it gson would not be assigned yet.
        val meString = sharedPreferences.getString("spme", "")
        me = gson.fromJson(meString, Me::class.java)
    }

    /**
     * Scrolls smoothly to pos and rebinds that row, so its content is refreshed as it comes into
     * view. pos must be a valid index in messages.
     */
    fun setPositionToScrollTo(pos: Int) {
        messageRv.smoothScrollToPosition(pos)
        notifyItemChanged(pos)
    }

    /**
     * Decision order: unsend first, then direction (type 0 is the other user, any other value is
     * this user), then the hudTeamId sender, then mediaType, with playsAllowed splitting photos
     * and videos into plain, timed and locked ids. For example unsend 0, type 0, mediaType 1 and
     * playsAllowed 3 give 23; playsAllowed 0 gives 27; playsAllowed -1 gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        if (message.unsend == 0) {
            // Type 0 is a message from user, the other participant. Every other type value goes to
            // the sent branch below.
            if (message.type == 0) {
                // The team check applies only to received messages, and it wins over every
                // mediaType, including the interaction ones.
                if (message.userId == hudTeamId) {
                    return VIEW_TYPE_HUD_TEAM
                } else {
                    logcat("mediaType=${message.mediaType}", "messageReceived")
                    return when (message.mediaType) {
                        0 -> VIEW_TYPE_MESSAGE_RECEIVED
                        1 -> {
                            // playsAllowed -1 marks an ordinary photo. Any other value makes it
                            // self-destructing, and 0 means no plays are left, so the locked
                            // layout is used.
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
                        // mediaType 9 with unsend still 0 maps to id 20, the sent-unsend row.
                        // unsendMessage writes mediaType 9 together with unsend 1, and then the
                        // unsend branch at the bottom decides instead.
                        9 -> VIEW_TYPE_MESSAGE_UNSEND_SENT
                        // Toggle and expiry notices (11, 12, 17, 18, 23, 24) become announcements.
                        // Pending and answered requests (13 to 16, 19 to 22) use the request
                        // layout, which shows buttons or a response text.
                        11, 12 -> VIEW_TYPE_ANNOUNCEMENT
                        13, 14, 15, 16 -> VIEW_TYPE_REQUEST_RECEIVED
                        17, 18 -> VIEW_TYPE_ANNOUNCEMENT
                        19, 20, 21, 22 -> VIEW_TYPE_REQUEST_RECEIVED
                        23, 24 -> VIEW_TYPE_ANNOUNCEMENT
                        25 -> {
                            // The body is parsed on every call, so interaction rows cost a JSON
                            // parse each time RecyclerView asks for their type. A body that is not
                            // valid JSON makes Gson throw JsonSyntaxException here.
                            val interaction =
                                gson.fromJson(message.message, ProfileInteraction::class.java)
                            // The first non-null field in this order picks the layout, so a body
                            // carrying both prompt and intro is shown as a prompt. A body with
                            // none of the listed fields is shown with the Spotify layout.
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
                        // Both directions reach the same commonality ids. desires wins over
                        // interests, interests wins over lookingfor, and any other body falls to
                        // the open-to layout.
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
                logcat("mediaType=${message.mediaType}", "messageSent")
                // Sent rows mirror the received mapping for mediaTypes 0 to 8. mediaType 10 maps
                // to 21, the received-unsend id, the reverse of the received side's 9.
                return when (message.mediaType) {
                    0 -> VIEW_TYPE_MESSAGE_SENT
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
                    // Sent toggles, requests, expiries and declines are all shown as
                    // announcements. 15 and 21 are not in this list, so they fall to the blank
                    // item.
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
            // Any unsent message: type 0 gets the received-unsend row that names the other user,
            // and any other type gets the fixed sent-unsend text.
            return if (message.type == 0) VIEW_TYPE_MESSAGE_UNSEND_RECEIVED else VIEW_TYPE_MESSAGE_UNSEND_SENT
        }
    }

    /**
     * Row for a message this user unsent. The text is a fixed English string set in bind, not a
     * string resource, and no date header or grouping is applied to it.
     */
    private class UnsendMessageHolderSent(itemView: View) : MessageHolder(itemView) {
        var unsendText: TextView

        init {
            unsendText = itemView.findViewById(R.id.text_message_body_unsent_sent)
        }

        fun bind() {
            unsendText.text = "You unsent a message"
        }
    }

    /**
     * Builds the holder for an id from getItemViewType. Holders built from a View inflate their
     * layout here and look up their own views. The interaction and commonality holders use
     * generated binding classes and get their dependencies as constructor arguments, which they
     * keep for as long as the holder is recycled.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type id selects its layout and holder; unknown ids get a blank item.
        when (viewType) {
            // The received text holder gets parent.context. ReceivedMessageHolder casts that
            // context to MessageActivity when it opens the action dialog, so the RecyclerView must
            // live in a MessageActivity.
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_received, parent, false)
                return ReceivedMessageHolder(view, parent.context)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_sent, parent, false)
                return SentMessageHolder(view)
            }
            // The received photo holder keeps messageRv so its reveal tap can reach this adapter
            // through messageRv.adapter and refresh its own row.
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo_received, parent, false)
                return ReceivedPhotoHolder(
                    view,
                    parent.context,
                    messageRv,
                    callbackListener
                )
            }
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo_sent, parent, false)
                return SentPhotoHolder(
                    view,
                    callbackListener
                )
            }
            // Video-chat holders get no listener here. bind passes messagesAdapterCallback into
            // bindVideoSent and bindVideoReceived on every bind instead.
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_videochat_sent,
                    parent,
                    false
                )
                return VideoChatSent(view)
            }
            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_videochat_received,
                    parent,
                    false
                )
                return VideoChatReceived(view)
            }
            // Video message holders take callbackListener so a tap on the thumbnail can call
            // viewMedia.
            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_msg_sent, parent, false)
                return SentVideoMsgHolder(
                    view,
                    callbackListener
                )
            }
            9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_msg_received, parent, false)
                return ReceivedVideoMsgHolder(
                    view,
                    parent.context,
                    messageRv,
                    callbackListener
                )
            }
            // Voice holders take callbackListener so that a PLAY state can call
            // stopVoiceMessagesExceptOne on the host.
            10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_audio_msg_sent, parent, false)
                return SentAudioMsgHolder(
                    view,
                    callbackListener
                )
            }
            11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_audio_msg_received, parent, false)
                return ReceivedAudioMsgHolder(
                    view,
                    parent.context,
                    messageRv,
                    callbackListener
                )
            }
            12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_giphy_sent, parent, false)
                return SentGiphyHolder(view)
            }
            // The received giphy holder gets parent.context, which it casts to MessageActivity
            // when a context menu is requested on the gif.
            13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_giphy_received, parent, false)
                return ReceivedGiphyHolder(
                    view,
                    parent.context,
                    messageRv,
                    callbackListener
                )
            }
            // View types 14 to 19 all inflate the same screenshot layout and holder. The text
            // differs only in bind, which passes the view type on to
            // ScreenShotTakenViewHolder.bind.
            14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            16 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            17 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            18 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            19 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_screenshot_taken, parent, false)
                return ScreenShotTakenViewHolder(view)
            }
            20 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_unsend_sent, parent, false)
                return UnsendMessageHolderSent(view)
            }
            // Unsend rows take no listener: they only show text and, for received ones, the other
            // user's avatar.
            21 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_unsend_received, parent, false)
                return UnsendMessageHolderReceived(view)
            }
            // 23 and 24 share a layout and holder. bind passes isVideo = true for 24, which
            // changes the label to the play-video string.
            23 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_received, parent, false)
                return TimedMediaReceivedHolder(view, callbackListener)
            }
            24 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_received, parent, false)
                return TimedMediaReceivedHolder(view, callbackListener)
            }
            25 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_sent, parent, false)
                return TimedMediaSentHolder(view, callbackListener)
            }
            26 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_sent, parent, false)
                return TimedMediaSentHolder(view, callbackListener)
            }
            // Locked received rows (27, 28) get no listener, so they cannot open media; their tap
            // only reaches bindDate.
            27 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_received_locked, parent, false)
                return TimedMediaReceivedLockedHolder(view)
            }
            28 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_received_locked, parent, false)
                return TimedMediaReceivedLockedHolder(view)
            }
            // Both sent locked ids share one holder. bind tells them apart only through isVideo.
            30 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_sent_locked, parent, false)
                return TimedMediaSentLockedHolder(view)
            }
            329 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timed_media_sent_locked, parent, false)
                return TimedMediaSentLockedHolder(view)
            }
            // Team messages take callbackListener for the safety-tip button.
            31 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hud_team_message, parent, false)
                return HudTeamMessageHolder(view, callbackListener)
            }
            // Request rows take callbackListener to send accept and reject answers to the host.
            33 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_request_received_message, parent, false)
                return RequestReceivedHolder(
                    view,
                    callbackListener
                )
            }
            // Announcements take no listener; they only show text and the date header.
            32 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_announcement, parent, false)

                return MessageAnnouncementHolder(view)
            }
            // Prompt holders also get the shared mediaPlayer and onPausePlayBtnClick, since their
            // answers can be audio that plays inside the row.
            34 -> {
                val binding =
                    ItemProfileInteractionPromptReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedPromptInteractionHolder(
                    binding,
                    messageActivity,
                    user,
                    mediaPlayer,
                    onPausePlayBtnClick,
                    gson
                )
            }
            // The remaining interaction holders get messageActivity for resources and the action
            // dialog, user for the name and avatar, and gson to parse the body.
            35 -> {
                val binding =
                    ItemProfileInteractionIntroReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedIntroInteractionHolder(binding, messageActivity, user, gson)
            }
            36 -> {
                val binding =
                    ItemProfileInteractionLookingForReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedLookingForInteractionHolder(binding, messageActivity, user, gson)
            }

            37 -> {
                val binding =
                    ItemProfileInteractionOpenToReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedOpenToInteractionHolder(binding, messageActivity, user, gson)
            }
            38 -> {
                val binding =
                    ItemProfileInteractionBedroomReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedBedroomInteractionHolder(binding, messageActivity, user, gson)
            }
            39 -> {
                val binding =
                    ItemProfileInteractionInstagramReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedInstagramInteractionHolder(binding, messageActivity, user, gson)
            }
            40 -> {
                val binding =
                    ItemProfileInteractionSpotifyReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return ReceivedSpotifyInteractionHolder(binding, messageActivity, user, gson)
            }
            41 -> {
                val binding =
                    ItemProfileInteractionPromptSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentPromptInteractionHolder(
                    binding,
                    messageActivity,
                    user,
                    mediaPlayer,
                    onPausePlayBtnClick,
                    gson
                )
            }
            42 -> {
                val binding =
                    ItemProfileInteractionIntroSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentIntroInteractionHolder(binding, messageActivity, user, gson)
            }
            43 -> {
                val binding =
                    ItemProfileInteractionLookingForSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentLookingForInteractionHolder(binding, messageActivity, user, gson)
            }
            44 -> {
                val binding =
                    ItemProfileInteractionOpenToSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentOpenToInteractionHolder(binding, messageActivity, user, gson)
            }
            45 -> {
                val binding =
                    ItemProfileInteractionBedroomSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentBedroomInteractionHolder(binding, messageActivity, user, gson)
            }
            46 -> {
                val binding =
                    ItemProfileInteractionInstagramSentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentInstagramInteractionHolder(binding, messageActivity, user, gson)
            }
            47 -> {
                val binding =
                    ItemProfileInteractionSpotifySentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return SentSpotifyInteractionHolder(binding, messageActivity, user, gson)
            }
            // Commonality holders receive me so they can show this user's first photo. The desires
            // holder parses its body with org.json and takes no gson.
            48 -> {
                val binding =
                    ItemMatchCommonalityDesiresBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return MatchCommonalityDesiresHolder(binding, messageActivity, user, me)
            }
            49 -> {
                val binding =
                    ItemMatchCommonalityInterestsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return MatchCommonalityInterestsHolder(binding, messageActivity, gson, user, me)
            }
            // The looking-for holder gets no activity. It reads its resources through
            // GiphyPingbacks.context instead.
            50 -> {
                val binding =
                    ItemMatchCommonalityLookingForBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return MatchCommonalityLookingForHolder(binding, gson, user, me)
            }
            51 -> {
                val binding =
                    ItemMatchCommonalityOpenToBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return MatchCommonalityOpenToHolder(binding, messageActivity, gson, user, me)
            }
            else -> {
                // Ids with no case, such as -1, get the blank item. bind has no branch for them,
                // so nothing is bound into it.
                val binding =
                    ItemBlankMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding.root)
            }
        }
    }

    /**
     * The count equals messages.size. Every change to messages therefore needs a matching notify
     * call, which the mutating methods below make.
     */
    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The stable id for the row, taken from uniqueId. It must be unique across messages for the
     * stable-id contract to hold.
     */
    override fun getItemId(position: Int): Long {
        return messages[position].uniqueId
    }

    /**
     * Holder for ids without a layout. It adds nothing to RecyclerView.ViewHolder and is never
     * bound.
     */
    class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Full binds and payload-free rebinds both go through bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position)
    }

    /**
     * Computes two neighbour-dependent flags, then calls the holder that matches this view type.
     * The flags depend on the previous and next rows, so inserting or removing a message changes
     * how its neighbours draw; addMessages and removeDeletedMessage notify those neighbours for
     * that reason.
     */
    private fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        val message: Event.Message = messages[position]
        // messageDate is read as milliseconds since the epoch, the unit Date(Long) expects.
        val timestamp: Date = Date(message.messageDate)
        // getOrNull gives null for the last row, which then always counts as the end of a group.
        val nextMessage: Event.Message? = messages.getOrNull(position + 1)
        var nextTimestamp: Date? = null

        if (nextMessage != null) {
            // make sure they're the same type
            if (nextMessage.type == message.type) {
                nextTimestamp = Date(nextMessage.messageDate)
            }
        }

        // grouping depends on whether the next message of the same type follows within the hour
        var nMsgGrouping: Int
            = if (nextTimestamp != null && !nextTimestamp.moreThanHourDifference(timestamp)) {
                // For two received messages at 10:00 and 10:20 whose gap moreThanHourDifference
                // does not flag, the first gets 2. The 10:20 one gets 3 if the next message is
                // sent or its gap is flagged. Holders show the avatar or the last-bubble
                // background only for 3.
                2
            } else {
                3
            }

        // The previous row is compared regardless of direction, unlike the next row above.
        val previousMessage: Event.Message? = messages.getOrNull(position - 1)
        // Stays false for position 0, so the first row always shows its date header.
        var isDateHeaderNeeded = false

        if (previousMessage != null) {
            val previousTimestamp = Date(previousMessage.messageDate) // create timestamp object of previous message
            // True when moreThanHourDifference does not flag the gap to the previous message.
            // setDateHeader hides the header for true. A previous message 20 minutes earlier thus
            // hides it, while one whose gap is flagged leaves the header shown.
            isDateHeaderNeeded = !previousTimestamp.moreThanHourDifference(timestamp)
        }

        // holder.itemViewType is the id the holder was created for, so each branch can cast to the
        // class onCreateViewHolder made for it. The numbers must stay in step with the constants
        // and with onCreateViewHolder.
        when (holder.itemViewType) {

            // Received Message
            1 -> {
                val viewHolder = holder as? ReceivedMessageHolder
                viewHolder?.let {
                    // Reactions count only when the list is non-empty and its first entry is not
                    // blank. They are then copied into a new ArrayList, the type the holder
                    // methods take, and setGrouping gets hasReactions = true, which sets a -5 px
                    // bottom margin so the reaction row sits closer under the bubble.
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, temp)
                            viewHolder.setGrouping(nMsgGrouping, true)
                            viewHolder.setReceivedProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bind(message, messageActivity, arrayListOf())
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setReceivedProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    }
                }
                return
            }

            // Sent Message
            2 -> {

            // Sent text rows also get isPremium and whether this is the last row in messages.
            // Together these decide whether the read/sent status or the paywall line appears under
            // the bubble.
            val viewHolder = holder as? SentMessageHolder

            viewHolder?.let {

                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, temp)
                            viewHolder.setGrouping(nMsgGrouping, true)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf())
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    }
                }
                return
            }

            // Received Photo
            3 -> {
                // Photo, video, voice and giphy rows pass 5 to setGrouping when reactions exist
                // instead of the computed grouping. Their setGrouping treats 2 and 3 alike, and
                // only 5 gets a negative bottom margin.
                val viewHolder = holder as? ReceivedPhotoHolder
                viewHolder?.let {

                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            // bindReceived also takes isDiamond, viewModel and sharedPreferences.
                            // The photo holder forwards them to PhotoHolder.bind, which itself
                            // only fills the date header.
                            viewHolder.bindReceived(message, messageActivity, temp, user, isDiamond, viewModel, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bindReceived(message, messageActivity, arrayListOf(), user, isDiamond, viewModel, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bindReceived(message, messageActivity, arrayListOf(), user, isDiamond, viewModel, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
                return
            }

            // Sent Photo
            4 -> {
                // Sent photos follow the received shape but add isPremium and the last-row flag
                // for the status line, and they show no avatar.
                val viewHolder = holder as? SentPhotoHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, temp, user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bind(message, messageActivity, isPremium,  position == messages.lastIndex, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
            }

            // Sent Video Chat
            5 -> {
                // Video-chat rows take the status and the start and end times straight from the
                // message. They get no reactions, grouping or date-header flag.
                val viewHolder = holder as? VideoChatSent
                viewHolder?.let {
                    viewHolder.bindVideoSent(message, messageActivity, isPremium, position == messages.lastIndex, message.status, message.dateStarted, message.dateEnded, messagesAdapterCallback)
                }
            }

            // Received Video Chat
            6 -> {
                val viewHolder = holder as? VideoChatReceived
                viewHolder?.let {
                    viewHolder.bindVideoReceived(message, message.status, message.dateStarted, message.dateEnded, messagesAdapterCallback, messageActivity)
                    viewHolder.setReceivedVideoProfilePic(user, messageActivity)
                }
            }

            // Sent Video Message
            8 -> {
                val viewHolder = holder as? SentVideoMsgHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, temp, user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
                return
            }

            // Received Video Message
            9 -> {
                val viewHolder = holder as? ReceivedVideoMsgHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bindReceived(message, messageActivity, temp, user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setReceivedVideoThumbnailPic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bindReceived(message, messageActivity, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setReceivedVideoThumbnailPic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bindReceived(message, messageActivity, arrayListOf(), user, viewModel, isDiamond, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setReceivedVideoThumbnailPic(user, messageActivity)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
                return
            }

            // Sent Voice Message
            10 -> {
                val viewHolder = holder as? SentAudioMsgHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, temp, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                            // The state listener is set again on every bind, after bind itself, so
                            // the callback reads adapterPosition as it is when playback starts,
                            // not when the row was first bound.
                            viewHolder.setSentVoiceMessageListener()
                        } else {
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                            viewHolder.setSentVoiceMessageListener()
                        }
                    } else {
                        viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), viewModel, isDiamond, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                        viewHolder.setSentVoiceMessageListener()
                    }
                }
                return
            }

            // Received Voice Message
            11 -> {
                val viewHolder = holder as? ReceivedAudioMsgHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bindReceived(message, messageActivity, temp)
                            viewHolder.setGrouping(5)
                            viewHolder.setReceivedProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                            viewHolder.setReceivedVoiceMessagesListener()
                        } else {
                            viewHolder.bindReceived(message, messageActivity, arrayListOf())
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setReceivedProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                            viewHolder.setReceivedVoiceMessagesListener()
                        }
                    } else {
                        viewHolder.bindReceived(message, messageActivity, arrayListOf())
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setReceivedProfilePic(user, messageActivity)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                        viewHolder.setReceivedVoiceMessagesListener()
                    }
                }
                return
            }

            // Sent Giphy
            12 -> {
                val viewHolder = holder as? SentGiphyHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, temp, viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(5)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), viewModel, isDiamond, sharedPreferences)
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bind(message, messageActivity, isPremium, position == messages.lastIndex, arrayListOf(), viewModel, isDiamond, sharedPreferences)
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
                return
            }

            // Received Giphy
            13 -> {
                val viewHolder = holder as? ReceivedGiphyHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bindReceived(message, temp)
                            viewHolder.setGrouping(5)
                            viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        } else {
                            viewHolder.bindReceived(message, arrayListOf())
                            viewHolder.setGrouping(nMsgGrouping)
                            viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                            viewHolder.setDateHeader(isDateHeaderNeeded)
                        }
                    } else {
                        viewHolder.bindReceived(message, arrayListOf())
                        viewHolder.setGrouping(nMsgGrouping)
                        viewHolder.setReceivedPhotoProfilePic(user, messageActivity)
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
                return
            }

            // Received screenshot taken
            14 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    // View type 14 comes from a sent message with mediaType 6. null is passed
                    // because its text names nobody. The odd ids 15, 17 and 19 pass user so that
                    // the first name can appear.
                    viewHolder.bind(null, 14)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Sent screenshot taken
            15 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    viewHolder.bind(user, 15)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Received screenshot took
            16 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    viewHolder.bind(null, 16)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Sent screenshot took
            17 ->  {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?. let {
                    viewHolder.bind(user, 17)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Received screenshot event
            18 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    viewHolder.bind(null, 18)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Sent screenshot event
            19 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    viewHolder.bind(user, 19)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Sent unsend message
            20 -> {
                val viewHolder = holder as? UnsendMessageHolderSent
                viewHolder?.let {
                    // Sent unsend rows show only the fixed text. No date header or grouping is
                    // applied.
                    viewHolder.bind()
                }
                return
            }

            // Received unsend message
            21 -> {
                val viewHolder = holder as? UnsendMessageHolderReceived
                viewHolder?.let {
                    // The received unsend text is built from the other user's first name.
                    viewHolder.bind(user.firstName)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                }
                return
            }

            // Receive self-destructed photo message
            23 -> {
                // A hard cast: the holder class is fixed by onCreateViewHolder for id 23, so a
                // mismatch would throw ClassCastException rather than being skipped like the as?
                // casts above.
                val viewHolder = holder as TimedMediaReceivedHolder
                viewHolder.bind(message, messageActivity)
                viewHolder.setProfilePic(user, messageActivity)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(nMsgGrouping)

                return
            }

            // Receive self-destructed vid message
            24 -> {
                val viewHolder = holder as TimedMediaReceivedHolder
                // 24 differs from 23 only in isVideo = true, which switches the label to the
                // play-video string.
                viewHolder.bind(message, messageActivity, true)
                viewHolder.setProfilePic(user, messageActivity)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(nMsgGrouping)
                return
            }

            // Sent self-destructed photo message
            25 -> {
                val viewHolder = holder as TimedMediaSentHolder
                // Sent timed rows get no setGrouping call, so their margins stay as the layout
                // defines them.
                viewHolder.bind(message, messageActivity, isDiamond)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                return
            }

            // Sent self-destructed vid message
            26 -> {
                val viewHolder = holder as TimedMediaSentHolder
                viewHolder.bind(message, messageActivity, isDiamond, true)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                return
            }

            // Receive locked self-destructed photo
            27 -> {
                // hasPrevious means the message has reactions, using the same non-empty, non-blank
                // first entry test. The copy in temp below is made even when that test fails, so
                // setVisibilityOfReactions still receives whatever list the message holds.
                var hasPrevious = false
                if(messages[position].reactions != null) {
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        hasPrevious = true
                    }
                }

                val temp = arrayListOf<String>()
                if(messages[position].reactions != null) {
                    for (item in messages[position].reactions!!) {
                        temp.add(item)
                    }
                }

                val viewHolder = holder as TimedMediaReceivedLockedHolder
                viewHolder.bind(message, messageActivity, temp)
                viewHolder.setProfilePic(user, messageActivity)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(nMsgGrouping, hasPrevious)
                return
            }

            // Receive locked self-destructed vid
            28 -> {
                var hasPrevious = false
                if(messages[position].reactions != null) {
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        hasPrevious = true
                    }
                }

                val temp = arrayListOf<String>()
                if(messages[position].reactions != null) {
                    for (item in messages[position].reactions!!) {
                        temp.add(item)
                    }
                }
                val viewHolder = holder as TimedMediaReceivedLockedHolder
                viewHolder.bind(message, messageActivity, temp, true)
                viewHolder.setProfilePic(user, messageActivity)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(nMsgGrouping, hasPrevious)
                return
            }

            // Sent locked self-destructed message
            30 -> {
                var hasPrevious = false
                if(messages[position].reactions != null) {
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        hasPrevious = true
                    }
                }

                val temp = arrayListOf<String>()
                if(messages[position].reactions != null) {
                    for (item in messages[position].reactions!!) {
                        temp.add(item)
                    }
                }

                val viewHolder = holder as TimedMediaSentLockedHolder
                // 30 is the locked sent video, so isVideo is true here; 329 below is the photo and
                // leaves isVideo at its default false.
                viewHolder.bind(message, messageActivity, temp, isDiamond, true)
                viewHolder.setDateHeader(isDateHeaderNeeded)

                // This setGrouping takes only the reactions flag. Sent locked rows never toggle an
                // avatar.
                viewHolder.setGrouping(hasPrevious)
                return
            }

            // Hud Team message
            31 -> {
                val viewHolder = holder as? HudTeamMessageHolder
                viewHolder?.let {
                    // Team rows get neither a date header nor grouping. HudTeamMessageHolder is
                    // not a MessageHolder and has no header views.
                    viewHolder.bind(message)
                }
                return
            }

            // Message Announcement
            32 -> {
                val viewHolder = holder as? MessageAnnouncementHolder
                viewHolder?.let {
                    // user.firstName fills the announcement strings that name the other user.
                    viewHolder.bind(message, user.firstName)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Request message
            33 -> {
                val viewHolder = holder as? RequestReceivedHolder
                viewHolder?.let {
                    // The request holder takes the name for its title and announcement, loads the
                    // avatar, sets the header flag, and gets the grouping that shows the avatar
                    // only at a group's end.
                    viewHolder.bind(message, user.firstName)
                    viewHolder.setProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    viewHolder.setGrouping(nMsgGrouping)
                }
                return
            }

            // Received Prompt Interaction
            34 -> {
                val viewHolder = holder as? ReceivedPromptInteractionHolder
                viewHolder?.let {
                    // Received interaction holders read reactions from the message inside their
                    // own bind and set their own header texts. Here they only get the avatar and
                    // the header flag, with no grouping. The !! check below needs reactions to be
                    // non-null on these rows.
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Intro Interaction
            35 -> {
                val viewHolder = holder as? ReceivedIntroInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Looking For Interaction
            36 -> {
                val viewHolder = holder as? ReceivedLookingForInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Open To Interaction
            37 -> {
                val viewHolder = holder as? ReceivedOpenToInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Bedroom Interaction
            38 -> {
                val viewHolder = holder as? ReceivedBedroomInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Instagram Interaction
            39 -> {
                val viewHolder = holder as? ReceivedInstagramInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Received Spotify Interaction
            40 -> {
                val viewHolder = holder as? ReceivedSpotifyInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Prompt Interaction
            41 -> {
                val viewHolder = holder as? SentPromptInteractionHolder
                viewHolder?.let {
                    // Sent interactions pass isPremium and the last-row flag for the status line.
                    // Only the prompt row also gets setGrouping, where any non-empty list counts
                    // as reactions, a blank first entry included.
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                    viewHolder.setGrouping(nMsgGrouping, !messages[position].reactions.isNullOrEmpty())
                }
            }

            // Sent Intro Interaction
            42 -> {
                val viewHolder = holder as? SentIntroInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Looking For Interaction
            43 -> {
                val viewHolder = holder as? SentLookingForInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Open To Interaction
            44 -> {
                val viewHolder = holder as? SentOpenToInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Bedroom Interaction
            45 -> {
                val viewHolder = holder as? SentBedroomInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Instagram Interaction
            46 -> {
                val viewHolder = holder as? SentInstagramInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            // Sent Spotify Interaction
            47 -> {
                val viewHolder = holder as? SentSpotifyInteractionHolder
                viewHolder?.let {
                    viewHolder.bind(message, isPremium, position == messages.lastIndex)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        val temp = arrayListOf<String>()
                        if(messages[position].reactions != null) {
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                        }
                    }
                }
            }

            48 -> {
                val viewHolder = holder as MatchCommonalityDesiresHolder
                // Commonality rows are bound from the message body alone: no header flag,
                // reactions or grouping.
                viewHolder.bind(message)
            }

            49 -> {
                val viewHolder = holder as MatchCommonalityInterestsHolder
                viewHolder.bind(message)
            }

            50 -> {
                val viewHolder = holder as MatchCommonalityLookingForHolder
                viewHolder.bind(message)
            }

            51 -> {
                val viewHolder = holder as MatchCommonalityOpenToHolder
                viewHolder.bind(message)
            }

            // Sent locked self-destructed message
            329 -> {
                val viewHolder = holder as TimedMediaSentLockedHolder

                var hasPrevious = false
                if(messages[position].reactions != null) {
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        hasPrevious = true
                    }
                }

                val temp = arrayListOf<String>()
                if(messages[position].reactions != null) {
                    for (item in messages[position].reactions!!) {
                        temp.add(item)
                    }
                }

                // 329 is the locked sent photo, so isVideo keeps its default false.
                viewHolder.bind(message, messageActivity, temp, isDiamond)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(hasPrevious)
            }
        }
    }

    /**
     * Partial bind used when notifyItemChanged carries a payload. Only the two prompt holders act
     * on payloads. Any other holder that is handed a payload is left exactly as it was bound
     * before.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView passes an empty list for notifyItemChanged without a payload, and that case
        // falls back to a full bind.
        if (payloads.isEmpty()) {
            bind(holder, position)
        } else {
            when (holder) {
                is ReceivedPromptInteractionHolder -> {
                    // Only the first payload is read, and it is expected to be the Bundle from
                    // updateAudioPrompt. picURL is prefixed to the stored answer here, which
                    // matches the address the waveform was sampled from in the full bind.
                    val bundle = payloads[0] as Bundle
                    (holder as ReceivedPromptInteractionHolder).bind(
                        picURL + bundle.getString(
                            "audioUrl"
                        )
                    )
                }
                is SentPromptInteractionHolder -> {
                    val bundle = payloads[0] as Bundle
                    (holder as SentPromptInteractionHolder).bind(
                        picURL + bundle.getString(
                            "audioUrl"
                        )
                    )
                }

            }
        }
    }

    // Messages already in the list only get their status updated; the rest are appended.
    fun addMessages(newMessages: List<Event.Message>) {
        Timber.d("addMessages: newMessages=${newMessages.map { it.uniqueId }}, ${newMessages.filter { it.message.isEmpty() }.joinToString { "${it.type}:${it.message}" }}")
        // An empty batch returns before any notify call.
        if (newMessages.isEmpty()) return
        // Removes entries equal to one already in messages, by Event.Message's equals, so a resent
        // unchanged message is dropped before matching.
        val diff = newMessages - messages
        val newItems = mutableListOf<Event.Message>()
        diff.forEach { message ->
            val index = messages.indexOfFirst {
                // Because && binds tighter than ||, a match is either the same uniqueId, or an
                // equal traceId that is neither empty nor null. The traceId arm finds entries
                // whose uniqueId differs from the incoming copy.
                it.uniqueId == message.uniqueId || it.traceId == message.traceId && it.traceId != "" && it.traceId != null
            }
            // A known message takes only delivered, read and unsend from the incoming copy; its
            // other fields stay. notifyItemChanged re-runs getItemViewType, so unsend turning
            // non-zero moves the row to an unsend layout.
            if (index >= 0) {
                messages[index].delivered = message.delivered
                messages[index].read = message.read
                messages[index].unsend = message.unsend
                notifyItemChanged(index)
            } else {
                newItems.add(message)
            }
        }
        // New messages go to the end in their incoming order. Nothing re-sorts them by date, and
        // the list order is the display order.
        messages.addAll(newItems)
        // Example: 10 messages before and 3 new ones give an insert at position 10 for 3 items.
        notifyItemRangeInserted(messages.size-newItems.size, newItems.size)
        // Then the row just above them, index 9 in that example, is rebound, since its grouping
        // and its last-row status line depend on what follows it. With no new items this rebinds
        // the current last row.
        notifyItemChanged(messages.size-newItems.size - 1 )
    }

    /**
     * Pauses every other voice message that is in PLAY state. Only holders RecyclerView has laid
     * out are found; findViewHolderForAdapterPosition returns null for the rest, and those are
     * skipped. adapterPosition is the row that keeps playing.
     */
    fun setAllVoiceMessagesToStop(adapterPosition: Int) {
        // Reads the adapter through messageRv rather than this, so messageRv must have an adapter
        // attached when this runs.
        val adapter = messageRv.adapter!!
        for (a in 0..adapter.itemCount) {
            val viewHolder = messageRv.findViewHolderForAdapterPosition(a)

            if (viewHolder is ReceivedAudioMsgHolder) {
                val voiceMsg: ReceivedAudioMsgHolder = viewHolder as ReceivedAudioMsgHolder
                // A null state counts as not playing, so that holder is left alone.
                val currentState = voiceMsg.voicePlayerView.isVoiceMsgActivated
                val condition: Boolean = if (currentState != null) {
                    when (currentState) {
                        VoicePlayerView.VoiceMsgState.PLAY -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } else false
                if (condition && a != adapterPosition) {
                    voiceMsg.voicePlayerView.onPause()
                }

            } else if (viewHolder is SentAudioMsgHolder) {
                val voiceMsg: SentAudioMsgHolder = viewHolder as SentAudioMsgHolder
                val currentState = voiceMsg.voicePlayerView.isVoiceMsgActivated
                val condition: Boolean = if (currentState != null) {
                    when (currentState) {
                        VoicePlayerView.VoiceMsgState.PLAY -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } else false
                if (condition && a != adapterPosition) {
                    voiceMsg.voicePlayerView.onPause()
                }
            }
        }
    }

    /**
     * Stops each laid-out voice holder whatever its state. Rows that are not laid out are not
     * reached.
     */
    fun stopAllVoiceMessages() {
        val adapter = messageRv.adapter!!
        for (a in 0..adapter.itemCount) {
            val viewHolder = messageRv.findViewHolderForAdapterPosition(a)
            if (viewHolder is ReceivedAudioMsgHolder) {
                (viewHolder as ReceivedAudioMsgHolder).voicePlayerView.onStop()
            } else if (viewHolder is SentAudioMsgHolder) {
                (viewHolder as SentAudioMsgHolder).voicePlayerView.onStop()
            }
        }
    }

    /**
     * Posts a Bundle payload holding url to the row whose uniqueId matches. That makes the payload
     * branch of onBindViewHolder call the prompt holder's bind(url) instead of a full bind. An
     * unknown uniqueId does nothing.
     */
    fun updateAudioPrompt(uniqueId: Long, isPlaying: Boolean, url: String?) {
        val bundle = Bundle()
        bundle.putString("audioUrl", url)
        // Maps all messages to their uniqueIds to find the index, one pass over messages per call.
        val index = messages.map {
            it.uniqueId
        }.indexOf(uniqueId)
        if (index != -1) {
            if (isPlaying) currentPlayingIndex = index
            this.notifyItemChanged(index, bundle)
        }
    }

    /**
     * Asks the activity to refresh first, then replaces the whole reactions list of the matching
     * message with reaction.reaction and rebinds that row, so the reaction views and margin are
     * recomputed.
     */
    fun addReactionsToMessages(reaction: Event.Reaction) {
        messageActivity.refreshMessages()
        // reaction.uniqid is converted with toLong() before it is compared against uniqueId.
        var messagePostion = messages.indexOfFirst {
            it.uniqueId == reaction.uniqid.toLong()
        }

        if (messagePostion>=0) {
            val item = messages.get(messagePostion)
            item.reactions = reaction.reaction
            notifyItemChanged(messagePostion)
        } else {
            // With no match, the reaction goes to the message whose uniqueId is 321 if one exists;
            // otherwise nothing changes.
            messagePostion = messages.indexOfFirst {
                it.uniqueId == 321L
            }
            if (messagePostion>=0) {
                val item = messages.get(messagePostion)
                item.reactions = reaction.reaction
                notifyItemChanged(messagePostion)
            }
        }
    }

    /**
     * Removes one message by uniqueId. An id not in the list does nothing.
     */
    fun removeDeletedMessage(uniqueId: Long) {
        val message: Event.Message? = messages.firstOrNull { it.uniqueId == uniqueId }

        val index = messages.indexOf(message)

        if (index != -1) {
            messages.removeAt(index)
            this.notifyItemRemoved(index)
            // Rebinds every row from the removed index onward: their positions shifted, and the
            // row that moved into index has a new previous neighbour for its date header.
            this.notifyItemRangeChanged(index, messages.size)
        }
    }

    /**
     * Marks a timed message as used up. playsAllowed 0 makes getItemViewType choose the locked id
     * on rebind: 23 becomes 27, 24 becomes 28, 25 becomes 329 and 26 becomes 30. The event carries
     * its id as a String, so uniqueId is compared through toString().
     */
    fun lockTimedMediaMessage(event: Event.TimedMediaViewed) {
        val index = messages.indexOfFirst { it.uniqueId.toString() == event.uniqueId }
        if (index != -1) {
            messages.get(index).playsAllowed = 0
            this.notifyItemChanged(index)
        }
    }

    /**
     * Turns a message into an unsend row. unsend 1 makes getItemViewType return 21 for type 0 and
     * 20 otherwise before it reads mediaType, and mediaType 9 is written as well. Unknown ids
     * return early.
     */
    fun unsendMessage(uniqueId: Long) {
        val index = messages.indexOfFirst { it.uniqueId == uniqueId }
        if (index == -1) return

        val message: Event.Message = messages[index]
        message.mediaType = 9
        message.unsend = 1
        this.notifyItemChanged(index)
    }

    /**
     * Stores a request's new mediaType so the same row redraws as answered. A received request
     * moving from 13 to 15 keeps view type 33, and RequestReceivedHolder then hides the buttons
     * and shows the accept text; moving to 14 shows the reject text.
     */
    fun respondToRequest(uniqueId: Long, mediaType: Int) {
        logcat("mediaType=$mediaType","respondToRequest")
        val index = messages.indexOfFirst { it.uniqueId == uniqueId }
        if (index != -1) {
            messages[index].mediaType = mediaType
            this.notifyItemChanged(index)
        }
    }

    /**
     * Base for received voice rows: loads the audio into VoicePlayerView from the message text and
     * uniqueId, colours it, fills the date header, and opens the action dialog when a context menu
     * is requested on the bubble.
     */
    private open class AudioMsgReceivedHolder(itemView: View) : MessageHolder(itemView) {
        var voiceView: VoicePlayerView = itemView.findViewById(R.id.voicePlayerViewReceived)
        var voiceViewContainer: LinearLayout = itemView.findViewById(R.id.audio_message_ll)
        var receivedProfilePic: ImageView = itemView.findViewById(R.id.audio_message_profile_pic_iv)

        fun bind(message: Event.Message, messageActivity: MessageActivity) {
            // message.message holds the audio source, and uniqueId identifies it to the player
            // view.
            this.voiceView.setAudio(message.message, message.uniqueId)
            val context: Context = messageActivity
            voiceView.setAltPlayButtonColor(ContextCompat.getColor(context,
                R.color.primary_purple))
            voiceView.setVoiceMessageColor(ContextCompat.getColor(context,
                R.color.ic_white))
            val dateArrayList =
                dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dateArrayList.first
            dateHeaderTime.text = dateArrayList.second
            // The menu itself is never built; its creation serves as the long-press hook that
            // opens showMessageActionDialog with "received". Setting this listener also makes the
            // container long-clickable.
            voiceViewContainer.setOnCreateContextMenuListener { menu, v, menuInfo ->
                messageActivity.showMessageActionDialog("received", message)
            }
        }

        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity).load(user.profilePhoto).into(receivedProfilePic)
        }
    }

    /**
     * Base for sent voice rows. It takes the same steps as the received base, with a black message
     * colour and "sent" passed to the action dialog.
     */
    private open class AudioMsgSentHolder(itemView: View) : MessageHolder(itemView) {
        var voiceView: VoicePlayerView
        var voiceViewContainer: LinearLayout
        /**
         * At its one call site, SentAudioMsgHolder.bind, messageActivity and context are the same
         * activity.
         */
        open fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            viewModel: MessageViewModel,
            context: MessageActivity,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences,
        ) {
            voiceView.setAudio(message.message, message.uniqueId)
            voiceView.setVoiceMessageColor(ContextCompat.getColor(messageActivity,
                R.color.ic_black))
            val dateArrayList =
                dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dateArrayList.first
            dateHeaderTime.text = dateArrayList.second
            voiceViewContainer.setOnCreateContextMenuListener { menu, v, menuInfo ->
                messageActivity.showMessageActionDialog("sent", message)
            }
        }


        /**
         * Runs at construction like any init block, so voiceView and voiceViewContainer are set
         * before bind can be called, even though the block sits below it.
         */
        init {
            voiceView = itemView.findViewById(R.id.voicePlayerViewSent)
            voiceViewContainer = itemView.findViewById(R.id.audio_msg_ll)
        }
    }

    /**
     * Row for messages from the hudTeamId sender. It extends RecyclerView.ViewHolder directly, so
     * it has no date header. The body may be HudTeamMessage JSON or plain text.
     */
    private class HudTeamMessageHolder(itemView: View, private val listener: MessagesAdapterCallback) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        private val btnMessage: AppCompatButton = itemView.findViewById(R.id.btn_message)
        /**
         * Each team row holds its own Gson rather than the adapter's instance.
         */
        private val gson = Gson()

        /**
         * Parses the body as HudTeamMessage. An empty title or button hides that view; otherwise
         * the button text is set and a tap opens the message's link through openSafetyTip.
         */
        fun bind(message: Event.Message) {
            try {
                val parsedMessage = gson.fromJson(message.message, HudTeamMessage::class.java)
                tvMessage.text = parsedMessage.body
                if (parsedMessage.title.isEmpty())
                    tvTitle.visibility = View.GONE
                else
                    tvTitle.text = parsedMessage.title
                if (parsedMessage.button.isEmpty())
                    btnMessage.visibility = View.GONE
                else {
                    btnMessage.text = parsedMessage.button
                    btnMessage.setOnClickListener { listener.openSafetyTip(parsedMessage.link) }
                }
            } catch (e: JsonSyntaxException) {
                // Not JSON: show the raw text only
                tvMessage.text = message.message
                tvTitle.visibility = View.GONE
                btnMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a one-line notice from direction and mediaType, using user's capitalized first name
     * where the string names the other person, and fills the date header.
     */
    private class MessageAnnouncementHolder(itemView: View) : MessageHolder(itemView) {
        private val tvAnnouncement: TextView = itemView.findViewById(R.id.tv_announcement)
        private val context: Context = itemView.context

        fun bind(message: Event.Message, name: String) {
            val dateText = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dateText.first
            dateHeaderTime.text = dateText.second
            // Type 0 is an announcement about the other user, anything else is about the current user
            val text = if (message.type == 0) {
                // Received notices: 11/12 media on/off and 17/18 calls on/off by the other user,
                // and 23 media request expired. Every other value, which from getItemViewType can
                // only be 24, uses the calls-request-expired text.
                when (message.mediaType) {
                    11 -> {
                        context.getString(R.string.messageActivity_user_toggled_media_on, WordUtil.capitalize(name))
                    }
                    12 -> {
                        context.getString(R.string.messageActivity_user_toggled_media_off, WordUtil.capitalize(name))
                    }
                    17 -> {
                        context.getString(R.string.messageActivity_user_toggled_calls_on, WordUtil.capitalize(name))
                    }
                    18 -> {
                        context.getString(R.string.messageActivity_user_toggled_calls_off, WordUtil.capitalize(name))
                    }
                    23 -> {
                        context.getString(R.string.messageActivity_media_request_expired)
                    }
                    else -> {
                        context.getString(R.string.messageActivity_calls_request_expired)
                    }
                }
            } else {
                // Sent notices: this user's toggles (11, 12, 17, 18), requests sent (13, 19),
                // toggles sent with a request (16, 22) and the other user declining media (14).
                // The else branch, reached by 20, 23 and 24 from getItemViewType, uses the
                // declined-calls text.
                when (message.mediaType) {
                    11 -> {
                        context.getString(R.string.messageActivity_you_toggled_media_on)
                    }
                    12 -> {
                        context.getString(R.string.messageActivity_you_toggled_media_off)
                    }
                    14 -> {
                        context.getString(R.string.messageActivity_user_declined_media, WordUtil.capitalize(name))
                    }
                    19 -> {
                        context.getString(R.string.messageActivity_video_call_request_sent, WordUtil.capitalize(name))
                    }
                    17 -> {
                        context.getString(R.string.messageActivity_you_toggled_calls_on)
                    }
                    18 -> {
                        context.getString(R.string.messageActivity_you_toggled_calls_off)
                    }
                    13 -> {
                        context.getString(R.string.messageActivity_media_request_sent, WordUtil.capitalize(name))
                    }
                    16 -> {
                        context.getString(R.string.messageActivity_you_toggled_media_on_and_sent_request, WordUtil.capitalize(name))
                    }
                    22 -> {
                        context.getString(R.string.messageActivity_you_toggled_calls_on_and_sent_request, WordUtil.capitalize(name))
                    }
                    else -> {
                        context.getString(R.string.messageActivity_user_declined_calls, WordUtil.capitalize(name))
                    }
                }
            }
            tvAnnouncement.text = text
        }

    }

    /**
     * Shows up to three shared desires with icons, a title with the count, and both users' photos.
     * The bedroom_new plist is parsed once per holder, in init, and reused on every bind.
     */
    class MatchCommonalityDesiresHolder(private val binding: ViewDataBinding,
                                        private val context: MessageActivity,
                                        private val user: ChatUser,
                                        private val me: Me): RecyclerView.ViewHolder(binding.root) {

        /**
         * One row of the lookup table: the plist key name and its drawable id.
         */
        private data class DesireItem(val keyName: String, val drawable: Int)

        private val bedPlist: NodeList

        init {
            bedPlist = XMLLoader.loadXML(context.resources, R.raw.bedroom_new)
        }

        /**
         * Rebuilds the key/icon table from the plist on each bind, then walks the body's desires
         * array, setting the next slot's drawable for each name that is found in the table.
         */
        fun bind(item: Event.Message) {
            val desires = ArrayList<DesireItem>()

            // Plist positions start at 1 here and run through bedPlist.length inclusive.
            for (i in 1..bedPlist.length) {
                val name = "${PListParser.parseXmlToString(bedPlist, 0, 1, i)}"
                val thumb = "${PListParser.parseXmlToString(bedPlist, 0, 8, i)}"
                // getIdentifier returns 0 when no drawable has that name, so a missing icon is
                // stored as id 0.
                val thumbDrawableId = context.resources.getIdentifier(thumb, "drawable",
                        context.packageName)
                desires.add(DesireItem(name, thumbDrawableId))
            }

            // Parsed with org.json, not gson. A body without a desires array makes getJSONArray
            // throw JSONException.
            val json = JSONObject(item.message)
            val desiresJsonArray = json.getJSONArray("desires")
            var matches = 0

            for (i in 0 until desiresJsonArray.length()) {
                val name = desiresJsonArray.get(i)
                val item = desires.firstOrNull { it.keyName == name }
                if (item != null) {
                    binding.setVariable(getPositionVariable(matches), item.drawable)
                }
                // matches counts every entry, found in the table or not, and picks the slot. With
                // desires [a, x, b] where x is unknown, slots 1 and 3 are filled and the title
                // reports 3.
                matches++
            }

            binding.setVariable(BR.title,
                    context.getString(R.string.desire_matches, matches))
            // picURL, the first photo's fileName and ".jpg" are joined to form this user's photo
            // address.
            binding.setVariable(BR.myPhotoUrl,
                    "${picURL}${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(BR.matchPhotoUrl, user.profilePhoto)
        }

        // Binding variable ids of the first, second and third desire slots
        private fun getPositionVariable(position: Int): Int =
                when (position) {
                    // Position 0 fills the first slot and 1 the second; 2 and anything above all
                    // use the third slot.
                    0 -> BR.desire1Drawable
                    1 -> BR.desire2Drawable
                    else -> BR.desire3Drawable
                }
    }

    /**
     * Shows the shared interests as centred chips in a flex row, with both users' photos. The
     * interests plist is loaded once per holder in init.
     */
    class MatchCommonalityInterestsHolder(private val binding: ViewDataBinding,
                                          private val context: MessageActivity,
                                          private val gson: Gson,
                                          private val user: ChatUser,
                                          private val me: Me): RecyclerView.ViewHolder(binding.root) {

        private val interestsPlist: NodeList

        init {
            interestsPlist = XMLLoader.loadXML(context.resources, R.raw.interests_new)
        }

        fun bind(item: Event.Message) {
            // A body without interests shows no chips rather than failing.
            val interests = gson.fromJson(item.message, MatchCommonality::class.java).interests ?: emptyList()
            val items = ArrayList<SelectableBasicInfoItem>()

            for (interest in interests) {
                // Each interest is a plist index. The name comes from that entry, and
                // SelectableBasicInfoItem keeps the index as its id.
                val name = "${PListParser.parseXmlToString(interestsPlist, 0, 2, interest)}"
                items.add(SelectableBasicInfoItem(interest, name))
            }

            // A new FlexboxLayoutManager and ChipGroupAdapter are created on every bind and handed
            // to the layout through binding variables.
            binding.setVariable(BR.layoutManager, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(BR.adapter, ChipGroupAdapter(items))
            binding.setVariable(BR.myPhotoUrl,
                    "${picURL}${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(BR.matchPhotoUrl, user.profilePhoto)
        }
    }

    /**
     * Shows shared looking-for options as icon/name pairs. Resources come from
     * GiphyPingbacks.context, not from an activity, for both the plist and the icon lookups.
     */
    class MatchCommonalityLookingForHolder(private val binding: ViewDataBinding,
                                           private val gson: Gson,
                                           private val user: ChatUser,
                                           private val me: Me): RecyclerView.ViewHolder(binding.root) {

        private val lookingForPlist: NodeList

        init {
            // Loaded once per holder from the lookingfor plist.
            lookingForPlist = XMLLoader.loadXML(GiphyPingbacks.context.resources, R.raw.lookingfor)
        }

        fun bind(item: Event.Message) {
            val lookingFor = gson.fromJson(item.message, MatchCommonality::class.java).lookingfor ?: emptyList()
            val items = ArrayList<android.util.Pair<Int, String>>()

            for (option in lookingFor) {
                val name = "${PListParser.parseXmlToString(lookingForPlist, 0, 2, option)}"
                val icon = "${PListParser.parseXmlToString(lookingForPlist, 0, 1, option)}"
                val iconDrawableId = GiphyPingbacks.context.resources.getIdentifier(icon, "drawable",
                        GiphyPingbacks.context.packageName)
                // getIdentifier gives 0 for an unknown icon name, and the pair then carries that
                // 0.
                items.add(android.util.Pair(iconDrawableId, name))
            }

            binding.setVariable(BR.lookingFor, items)
            binding.setVariable(BR.myPhotoUrl,
                    "${picURL}${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(BR.matchPhotoUrl, user.profilePhoto)
        }
    }

    /**
     * Same steps as the interests holder, using the opento plist and the body's opento list.
     */
    class MatchCommonalityOpenToHolder(private val binding: ViewDataBinding,
                                       private val context: MessageActivity,
                                       private val gson: Gson,
                                       private val user: ChatUser,
                                       private val me: Me): RecyclerView.ViewHolder(binding.root) {

        private val openToPlist: NodeList

        init {
            openToPlist = XMLLoader.loadXML(context.resources, R.raw.opento)
        }

        fun bind(item: Event.Message) {
            val openTo = gson.fromJson(item.message, MatchCommonality::class.java).opento ?: emptyList()
            val items = ArrayList<SelectableBasicInfoItem>()

            for (option in openTo) {
                val name = "${PListParser.parseXmlToString(openToPlist, 0, 2, option)}"
                items.add(SelectableBasicInfoItem(option, name))
            }

            binding.setVariable(BR.layoutManager, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(BR.adapter, ChipGroupAdapter(items))
            binding.setVariable(BR.myPhotoUrl,
                    "${picURL}${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(BR.matchPhotoUrl, user.profilePhoto)
        }
    }

    /**
     * Base for most rows. It looks up the date header views, which every layout using it must
     * contain, and offers reaction display, header visibility and the paywall. The four
     * LayoutParams get fixed pixel margins in init.
     */
    open class MessageHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var dateHeaderLayout: LinearLayout
        var dateHeaderDate: TextView
        var dateHeaderTime: TextView
        protected val topParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val midParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val endParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        protected val regularParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        init {
            dateHeaderLayout = itemView.findViewById(R.id.message_date_header_layout)
            dateHeaderDate = itemView.findViewById(R.id.message_header_date)
            dateHeaderTime = itemView.findViewById(R.id.message_header_date_2)
            // Margins are 0 at the start and 10 px at the end, with top/bottom of 10/4, 4/4, 4/10
            // and 10/10 for top, mid, end and regular.
            topParams.setMargins(0, 10, 10, 4)
            midParams.setMargins(0, 4, 10, 4)
            endParams.setMargins(0, 4, 10, 10)
            regularParams.setMargins(0, 10, 10, 10)
        }

        // Shows one reaction view per entry (up to five) when the list holds a known reaction emoji
        fun setVisibilityOfReactions(reaction: ArrayList<String>,
            reaction1: TextView,
            reaction2: TextView,
            reaction3: TextView,
            reaction4: TextView,
            reaction5: TextView) {
            // The five views are filled only when the list contains at least one of five fixed
            // strings; then the first N views show the first N entries in order and the rest are
            // hidden. A list of two where only one matches shows both entries. A list with none of
            // the strings hides all five.
            if (reaction.contains("\ud83d\udc4d") || reaction.contains("\ud83d\ude0d") || reaction.contains("\ud83d\ude02") || reaction.contains("\ud83d\udca6") ||
                    reaction.contains("\ud83d\udd25")) {
                when (reaction.size) {
                    1 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.GONE
                        reaction3.visibility = View.GONE
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    2 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.GONE
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    3 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.GONE
                        reaction5.visibility = View.GONE
                    }
                    4 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.VISIBLE
                        reaction4.text = reaction[3]
                        reaction5.visibility = View.GONE
                    }
                    5 -> {
                        reaction1.visibility = View.VISIBLE
                        reaction1.text = reaction[0]
                        reaction2.visibility = View.VISIBLE
                        reaction2.text = reaction[1]
                        reaction3.visibility = View.VISIBLE
                        reaction3.text = reaction[2]
                        reaction4.visibility = View.VISIBLE
                        reaction4.text = reaction[3]
                        reaction5.visibility = View.VISIBLE
                        reaction5.text = reaction[4]
                    }
                    else -> {
                    }
                }
            } else {
                reaction1.visibility = View.GONE
                reaction2.visibility = View.GONE
                reaction3.visibility = View.GONE
                reaction4.visibility = View.GONE
                reaction5.visibility = View.GONE
            }
        }

        fun setDateHeader(hasRecentPrevious: Boolean) {
            // The header shows when hasRecentPrevious is false. bind passes true when the previous
            // message is close in time.
            dateHeaderLayout.visibility = if (!hasRecentPrevious) View.VISIBLE else View.GONE
        }

        /**
         * Opens the read-receipts paywall: AdaptyPremiumBottomSheetDialog when showAdaptyPaywalls
         * is set in the default shared preferences, PremiumBottomSheetDialog otherwise. It reads
         * the default preferences, not the adapter's sharedPreferences.
         */
        fun openPaywall(messageActivity: MessageActivity) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(messageActivity)
            if (sharedPreferences.showAdaptyPaywalls) {
                AdaptyPremiumBottomSheetDialog.newInstance(PremiumFeature.READ_RECEIPTS)
                        .show(messageActivity.supportFragmentManager, "premiumPaywall")
            } else {
                PremiumBottomSheetDialog.newInstance("readReceipts").show(messageActivity.supportFragmentManager, "premiumDialog")
            }
        }
    }

    /**
     * Received voice row with reactions and fixed bubble margins. context supplies resource sizes,
     * and callbackListener supplies the stop-others call.
     */
    private class ReceivedAudioMsgHolder(itemView: View,
        context: Context,
        messageRv: RecyclerView,
        callbackListener: MessagesAdapterCallback) : AudioMsgReceivedHolder(itemView) {
        var reaction1: TextView
        var reaction2: TextView
        var reaction3: TextView
        var reaction4: TextView
        var reaction5: TextView

        init {
            // Runs before the property initializers declared below it, in declaration order; it
            // needs only itemView.
            reaction1 = itemView.findViewById(R.id.reaction1) as TextView
            reaction2 = itemView.findViewById(R.id.reaction2) as TextView
            reaction3 = itemView.findViewById(R.id.reaction3) as TextView
            reaction4 = itemView.findViewById(R.id.reaction4) as TextView
            reaction5 = itemView.findViewById(R.id.reaction5) as TextView
        }

        var videoCl: ConstraintLayout = itemView.findViewById(R.id.audio_message_received_cl)
        /**
         * The same view as voiceView in the base class, found again by the same id.
         */
        var voicePlayerView: VoicePlayerView = itemView.findViewById(R.id.voicePlayerViewReceived)
        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
        val receivedMessageContext: Context = context
        val listener: MessagesAdapterCallback = callbackListener
        val messageRv: RecyclerView = messageRv

        /**
         * 2 and 3 give the same margins. Only 5, passed when reactions show, sets a -5 px bottom
         * margin.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> videoCl.setMargins(5, 5, 10, 5)
                3 -> videoCl.setMargins(5, 5, 10, 5)
                5 -> videoCl.setMargins(5, 5, 10, -5)
                else -> videoCl.setMargins(5, 5, 10, 5)
            }
        }

        fun setReceivedVoiceMessagesListener() {
            voicePlayerView.setVoiceMessageCallbackListener { state, _ ->
                if (state == VoicePlayerView.VoiceMsgState.PLAY) {
                    // adapterPosition is read when the state changes, so the host gets the row's
                    // current position even after items moved.
                    listener.stopVoiceMessagesExceptOne(adapterPosition)
                }
            }
        }

        fun bindReceived(message: Message, messageActivity: MessageActivity, reaction: ArrayList<String>) {
            // The base bind loads the audio and fills the date header before the reactions are
            // shown.
            super.bind(message, messageActivity)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }

    /**
     * Base for photo rows: fills the date header in bind, and loads message.message into
     * messagePhoto through Glide while a progress bar shows. messagePhoto is lateinit, so
     * subclasses must set it before loadImage runs.
     */
    private open class PhotoHolder constructor(itemView: View) :
            MessageHolder(itemView) {
        open lateinit var messagePhoto: ImageView
        var progressBar: ProgressBar = itemView.findViewById(R.id.photo_message_pb)

        /**
         * Only the date header is set here. The other arguments are taken so subclasses can pass
         * them through super.bind.
         */
        open fun bind(message: Message, messageActivity: MessageActivity, user: ChatUser,
            viewModel: MessageViewModel, isDiamond: Boolean,
            sharedPreferences: SharedPreferences) {
            val dateTimePair = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dateTimePair.first
            dateHeaderTime.text = dateTimePair.second
        }

        protected fun loadImage(message: Message, messageActivity: MessageActivity, options: RequestOptions) {
            progressBar.visibility = View.VISIBLE
            // Both listener paths hide the progress bar and return false, so Glide still delivers
            // the image, or its error handling, to the target.
            Glide.with(messageActivity).load(message.message).apply(options).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            }).into(messagePhoto)
        }
    }

    /**
     * Received bedroom interaction: resolves the desire key from the body and shows its name,
     * icon, colour and a giving/receiving label, plus greeting, comment, spark flag and reactions.
     * The bedroom_new plist is parsed once per holder.
     */
    class ReceivedBedroomInteractionHolder(private val binding: ViewDataBinding,
                                           private val context: MessageActivity,
                                           private val user: ChatUser,
                                           private val gson: Gson) :
            ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic: CircularImageView = binding.root.findViewById(R.id.message_profile_pic_iv)
        private val bedPlist = XMLLoader.loadXML(context.resources, R.raw.bedroom_new)

        fun bind(item: Event.Message) {
            val dateTime = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateTime.first
            dateHeaderTime.text = dateTime.second

            // The per-message date starts hidden. Tapping the content calls bindDate with this
            // row's views.
            messageDate.visibility = View.GONE
            val profileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            val desires = arrayListOf<DesireItem>()
            (1..bedPlist.length).forEach { bedIndex ->
                val key = PListParser.parseXmlToString(bedPlist, 0, 1, bedIndex)
                val name = PListParser.parseXmlToString(bedPlist, 0, 2, bedIndex)
                val icon = PListParser.parseXmlToString(bedPlist, 0, 7, bedIndex)
                val color = PListParser.parseXmlToString(bedPlist, 0, 9, bedIndex)
                desires.add(DesireItem(key.toString(), name.toString(), context.resources.getIdentifier(icon.toString(), "drawable", context.packageName),
                        color?.toInt() ?: 1))
            }

            val bedroom = profileInteraction.profile_content.bedroom2

            // desire is the first non-null field of bedroom2 in this fixed order, and only its
            // into and open_to lists are read.
            var desire =
                    bedroom?.tie_me_up ?: bedroom?.blindfolding ?: bedroom?.biting
                    ?: bedroom?.bdsm ?: bedroom?.butt_stuff ?: bedroom?.choking
                    ?: bedroom?.dominance
                    ?: bedroom?.dirty_talk
                    ?: bedroom?.dress_up
                    ?: bedroom?.erotic_humiliation
                    ?: bedroom?.feet
                    ?: bedroom?.group_fun
                    ?: bedroom?.water_sports
                    ?: bedroom?.gagging
                    ?: bedroom?.hair_pulling
                    ?: bedroom?.latex
                    ?: bedroom?.leather
                    ?: bedroom?.nylons
                    ?: bedroom?.the_outdoors
                    ?: bedroom?.pegging
                    ?: bedroom?.pet_play
                    ?: bedroom?.role_play
                    ?: bedroom?.submission
                    ?: bedroom?.threesome
                    ?: bedroom?.tickling
                    ?: bedroom?.toys
                    ?: bedroom?.vanilla
                    ?: bedroom?.peeping
                    ?: bedroom?.wax
                    ?: bedroom?.whipping
                    ?: bedroom?.praise

            // The first key under bedroom2 names the desire the interaction refers to
            val desireKeyJson = JSONObject(item.message).getJSONObject("profile_content").getJSONObject("bedroom2").keys().next()

            // The key is matched against the table's keyName. With no match, this bind sets no
            // name, icon, colour or label.
            val bedroomDesire = desires.find { it.keyName == desireKeyJson }

            bedroomDesire?.let { binding.setVariable(BR.name, bedroomDesire.name) }
            bedroomDesire?.let { binding.setVariable(BR.drawable, bedroomDesire.drawable) }
            bedroomDesire?.let { binding.setVariable(BR.colorCode, bedroomDesire.colorCode) }
            bedroomDesire?.let {
                // into decides when present: two entries give giving_receiving, an entry "1" gives
                // giving, anything else receiving. With into null the same test runs on open_to.
                // Example: into ["1","2"] gives giving_receiving; into null with open_to ["1"]
                // gives giving.
                val into = desire?.into
                binding.setVariable(BR.givingReceiving,
                        context.getString(when {
                            into != null -> when {
                                into.size == 2 -> R.string.giving_receiving
                                into.contains("1") -> R.string.giving
                                else -> R.string.receiving
                            }
                            desire?.open_to?.let { if (it.size == 2) true else null } == true -> {
                                R.string.giving_receiving
                            }
                            desire?.open_to?.contains("1") == true -> {
                                R.string.giving
                            }
                            else -> R.string.receiving
                        })
                )
            }


            binding.setVariable(BR.comment, profileInteraction.comment)
            // A comment wins over a spark. A null is_spark counts as 0, because ?: binds tighter
            // than ==.
            binding.setVariable(BR.greeting, context.getString(when {
                profileInteraction.comment != null -> R.string.user_replied_to_you
                profileInteraction.is_spark ?: 0 == 1 -> R.string.user_felt_a_spark
                else -> R.string.user_liked_this
            }, WordUtil.capitalize(user.firstName)))

            binding.setVariable(BR.isSpark, profileInteraction.is_spark ?: 0 == 1)

            // The cast needs reactions to be a non-null ArrayList.
            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { bindDate(item, messageDate, ivProfilePic, placeholderView) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            this.setReceivedProfilePic(user, context)
        }

        /**
         * Desire table row: plist key, display name, icon id and colour code.
         */
        data class DesireItem(val keyName: String, val name: String, val drawable: Int, val colorCode: Int)
    }

    /**
     * Holders that receive callbackListener report taps and responses through these methods. The
     * adapter itself calls none of them.
     *
     * Host-side actions the rows trigger. Response strings are "1" for accept and "0" for reject,
     * as sent by the request buttons.
     */
    interface MessagesAdapterCallback {
        /**
         * Called when a hidden message gets revealed.
         */
        fun messageRevealed(message: Event.Message)

        /**
         * Starts a call back to the user.
         */
        fun callUserBack()

        /**
         * Stops all playing voice messages except the one at [adapterPosition].
         */
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)

        /**
         * Sends the response to a media request.
         */
        fun respondMediaRequest(message: Event.Message, response: String)

        /**
         * Sends the response to a video call request.
         */
        fun respondVideoCallRequest(message: Event.Message, response: String)

        /**
         * Opens the safety tip at [url].
         */
        fun openSafetyTip(url: String)

        /**
         * Shows this media item.
         *
         * @param message: the message holding the media
         * @param isReceived: whether [message] was received or sent
         */
        fun viewMedia(message: Event.Message, isReceived: Boolean)

        /**
         * Reports a reaction index chosen for message.
         */
        fun reactionSelected(reactionPos: Int, message: Event.Message)
    }

    /**
     * Holder for VIEW_TYPE_INSTAGRAM_INTERACTION_RECEIVED rows. It binds only the comment,
     * greeting and spark flag, and nothing from profile_content.
     */
    class ReceivedInstagramInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)
            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            messageDate.visibility = View.GONE

            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)

            // Data binding variable ids
            binding.setVariable(BR.comment, interactionModel.comment)
            // Greeting: a comment gives replied-to-you, otherwise is_spark 1 gives felt-a-spark,
            // otherwise liked-this, each with the other user's capitalized first name.
            binding.setVariable(BR.interactionMsg, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            binding.setVariable(BR.isSpark, interactionModel.is_spark == 1)
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        /**
         * Hands the message and this row's date, avatar and placeholder views to bindDate.
         */
        private fun onContentClick(item: Event.Message, holder: ReceivedInstagramInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Same steps as ReceivedInstagramInteractionHolder, plus profile_content.intro bound to the
     * intro variable.
     */
    class ReceivedIntroInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)

            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            messageDate.visibility = View.GONE

            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data binding variable ids
            binding.setVariable(BR.intro, interactionModel.profile_content.intro)
            binding.setVariable(BR.comment, interactionModel.comment)
            binding.setVariable(BR.interactionMsg, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            binding.setVariable(BR.isSpark, interactionModel.is_spark == 1)
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        private fun onContentClick(item: Event.Message, holder: ReceivedIntroInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Same steps again, with profile_content.lookingfor bound as it comes, without the plist
     * lookup the commonality holder uses.
     */
    class ReceivedLookingForInteractionHolder(private val binding: ViewDataBinding, private val context: MessageActivity, private val user: ChatUser, private val gson: Gson) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic = binding.root.findViewById<CircularImageView>(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = Date(item.messageDate)
            val dateHeaderText = dateChatComponents(date)

            dateHeaderDate.text = dateHeaderText.first
            dateHeaderTime.text = dateHeaderText.second
            messageDate.visibility = View.GONE

            val interactionModel = gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data binding variable ids
            binding.setVariable(BR.lookingFor, interactionModel.profile_content.lookingfor)
            binding.setVariable(BR.comment, interactionModel.comment)
            binding.setVariable(BR.interactionMsg, context.getString(
                    when {
                        interactionModel.comment != null -> R.string.user_replied_to_you
                        interactionModel.is_spark == 1 -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)))
            binding.setVariable(BR.isSpark, interactionModel.is_spark == 1)
            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { onContentClick(item, this) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        private fun onContentClick(item: Event.Message, holder: ReceivedLookingForInteractionHolder) {
            bindDate(item, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Received giphy row: shows a .gif through GPHMediaView, a .png through Glide in imageView, or
     * the failure text otherwise, and opens the action dialog on long press.
     */
    private class ReceivedGiphyHolder(itemView: View, context: Context, scrollView: RecyclerView, callbackListener: MessagesAdapterCallback) : MessageHolder(itemView) {
        var failedToLoadGif: TextView = itemView.findViewById(R.id.failed_gif_tv)
        var gifLayout: LinearLayout = itemView.findViewById(R.id.gif_layout)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
        var receivedPhotoProfilePic: CircularImageView = itemView.findViewById(R.id.gif_message_profile_pic_iv)
        var gifView: GPHMediaView = itemView.findViewById(R.id.received_giphy_view)
        val imageView : ImageView = itemView.findViewById<ImageView>(R.id.imageView);
        var gifRl: RelativeLayout = itemView.findViewById(R.id.gif_received_rl)
        val listener: MessagesAdapterCallback = callbackListener
        val messageRv: RecyclerView = scrollView
        val receivedMessageContext: Context = context
        fun setGrouping(type: Int) {
            when (type) {
                2 -> gifRl.setMargins(10, 10, 0, 4)
                3 -> gifRl.setMargins(10, 10, 0, 4)
                5 -> gifRl.setMargins(10, 10, 0, -8)
                else -> gifRl.setMargins(10, 10, 0, 4)
            }
        }

        internal fun loadImageUrl(url: String?) {
          // Each branch sets all three views' visibility, so a recycled holder never keeps the
          // previous row's mode. An address containing both substrings takes the .gif path.
          if (url !=null && url.contains(".gif") ) {
              imageView.visibility = View.GONE
              failedToLoadGif.visibility =View.GONE
              gifView.visibility = View.VISIBLE

              gifView.loadAsset(url);
          } else if (url !=null && url.contains(".png")) {

              imageView.visibility = View.VISIBLE
              gifView.visibility = View.GONE
              failedToLoadGif.visibility =View.GONE

              Glide.with(imageView)
                      .load(url)
                      .centerInside()
                      .listener(object : RequestListener<Drawable> {
                          // On failure the image is hidden and the failure text shown. Returning
                          // false leaves Glide's own error handling in place.
                          override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                              logcat("loadImageUrl: failed to load $url", "giphy")
                              imageView.visibility = View.GONE
                              failedToLoadGif.visibility = View.VISIBLE
                              return false
                          }

                          override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                              return false
                          }
                      })
                      .into(imageView)
          }
          else {
              imageView.visibility = View.GONE
              gifView.visibility = View.GONE
              failedToLoadGif.visibility =View.VISIBLE
          }
        }

        fun bindReceived(message: Event.Message, reaction: ArrayList<String>) {
            logcat("loadAsset: gifMedia = " + message.message + " ","giphy");
            try {
               // Anything without .gif or .png is passed on as null, which shows the failure text.
               if (message.message.contains(".gif") || message.message.contains(".png"))  {
                   loadImageUrl(message.message);
               }  else {
                   loadImageUrl(null);
               }
            } catch (e: KotlinNullPointerException) {
                gifView.visibility = View.GONE
                failedToLoadGif.visibility =View.VISIBLE
            }
            // Clicks and long clicks are cleared on the media view. The context menu listener set
            // next makes it long-clickable again, and that is the only gesture that opens the
            // dialog.
            gifView.setBackgroundVisible(false)
            gifView.setOnLongClickListener(null)
            gifView.setOnClickListener(null)
            // receivedMessageContext is cast to MessageActivity, so the parent context handed in
            // by onCreateViewHolder must be one.
            gifView.setOnCreateContextMenuListener { _, _, _ ->
                (receivedMessageContext as MessageActivity).showMessageActionDialog("received", message)
            }
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        fun setReceivedPhotoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                    .load(user.profilePhoto)
                    .into(receivedPhotoProfilePic)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }

    /**
     * Base for received text and interaction rows. Views missing from a layout come back null,
     * which is why messageText, messageCl and content are nullable and used with ?.
     */
    open class ReceivedMessageHolder(itemView: View, context: Context) : MessageHolder(itemView) {
        var messageText: TextView? = itemView.findViewById(R.id.text_message_body)
        var messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var receivedProfilePic: ImageView =
            itemView.findViewById(R.id.message_profile_pic_iv)
        var placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        var messageCl: ConstraintLayout? = itemView.findViewById(R.id.text_message_body_cl)
        val content: LinearLayout? = itemView.findViewById(R.id.ll_content)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        private val receivedMessageContext = context


        /**
         * Puts the bottom margin on messageCl, or on content when the layout has no messageCl: -5
         * px with reactions, 0 otherwise. The avatar shows only for 3, a group end, which also
         * gets the last-bubble background.
         */
        fun setGrouping(type: Int, hasReactions: Boolean = false) {
            (messageCl ?: content)?.setMargins(
                0,
                0,
                0,
                if (hasReactions) -5 else 0
            )
            receivedProfilePic.visibility = if (type == 3) View.VISIBLE else View.GONE
            if(type == 3) {
                messageText?.setBackgroundResource(R.drawable.last_message_received_bg)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            reaction: ArrayList<String>
        ) {
            // Text containing a fixed host substring gets LinkTransformationMethod. Otherwise any
            // earlier transformation is cleared, which matters when a holder is recycled from
            // another message.
            messageText?.transformationMethod =
                if (message.message.contains("chatsite.example")) LinkTransformationMethod() else null
            // LinkMovementMethod makes link spans in the text respond to taps.
            messageText?.movementMethod = LinkMovementMethod.getInstance()
            messageText?.text = message.message
            messageDate.visibility = View.GONE

            messageText?.setOnClickListener {
                bindDate(message, messageDate, receivedProfilePic, placeholderView)
            }

            // Passes "text_received" as the dialog kind, where other received rows pass
            // "received".
            messageCl?.setOnCreateContextMenuListener { _, _, _ ->
                (receivedMessageContext as MessageActivity).showMessageActionDialog(
                    "text_received",
                    message
                )
            }

            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            val formattedDates = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = formattedDates.first
            dateHeaderTime.text = formattedDates.second

            // Highlighted messages get a dark background tint, semibold type on API 28 and up
            // (where the TypefaceSpan(Typeface) constructor exists) and white text over the whole
            // length.
            if (message.highlight == 1) {
                messageText?.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        messageActivity.resources,
                        R.color.ic_black_new,
                        null
                    )
                )
                // Wraps the text that was just set, so the spans cover it from 0 to its length.
                val word = SpannableString(messageText?.text)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    word.setSpan(
                        TypefaceSpan(
                            GiphyPingbacks.context.resources.getFont(R.font.inter_semi_bold)
                        ),
                        0,
                        messageText?.text?.length ?: 0,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                word.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            GiphyPingbacks.context.resources,
                            R.color.ic_white,
                            null
                        )
                    ),
                    0,
                    messageText?.text?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                messageText?.setText(word, TextView.BufferType.SPANNABLE)
            }
        }

        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(receivedProfilePic)
        }
    }

    /**
     * Received open-to interaction: shows the options from the body as centred chips in plist
     * order. The plist and its index list are loaded once per holder.
     */
    class ReceivedOpenToInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic: CircularImageView = binding.root.findViewById(R.id.message_profile_pic_iv)
        private val openToList = XMLLoader.loadXML(context.resources, R.raw.opento)
        /**
         * indices holds each root entry's indexId, in plist order.
         */
        private val indices = (PListParser.parseXml(
            context.resources,
            R.raw.opento,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }

        fun bind(
            item: Event.Message
        ) {
            val formattedDates = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = formattedDates.first
            dateHeaderTime.text = formattedDates.second

            messageDate.visibility = View.GONE
            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            val chipList = ArrayList<SelectableBasicInfoItem>()
            // Chips follow plist order, not the body's order: with indices [1, 2, 3, 5] and opento
            // [5, 2], the chips read 2 then 5. The !! requires every index present in opento to
            // have a name in the plist.
            indices.forEach {
                val opento = interaction.profile_content.opento
                if (opento != null && opento.contains(
                        it
                    )
                ) {
                    val selectableItem =
                        PListParser.parseXmlToString(openToList, 0, 2, it)!!
                    chipList.add(
                        SelectableBasicInfoItem(
                            it,
                            selectableItem,
                            isSelected = false
                        )
                    )
                }
            }
            // Data binding variable ids of the interaction layout
            binding.setVariable(BR.layoutManager, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(BR.adapter, ChipGroupAdapter(chipList))

            binding.setVariable(BR.comment, interaction.comment)
            binding.setVariable(BR.interactionMsg, context.getString(if (interaction.comment != null) R.string.user_replied_to_you else if (interaction.is_spark == 1) R.string.user_felt_a_spark else R.string.user_liked_this, WordUtil.capitalize(user.firstName)))
            binding.setVariable(BR.isSpark, interaction.is_spark == 1)
            setVisibilityOfReactions(
                item.reactions as ArrayList<String>,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate,ivProfilePic, placeholderView)
            }

            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }
            setReceivedProfilePic(user, context)
        }
    }

    /*
        Holder for received photos
     */
    private class ReceivedPhotoHolder(itemView: View, context: Context, scrollView: RecyclerView, private val callbackListener: MessagesAdapterCallback) : PhotoHolder(itemView) {

        override var messagePhoto: ImageView

        var receivedPhotoProfilePic: CircularImageView

        // The layout that holds messagePhoto
        var photoRl: RelativeLayout

        // Reaction icons
        var reaction1: TextView
        var reaction2: TextView
        var reaction3: TextView
        var reaction4: TextView
        var reaction5: TextView

        val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)

        // Shown while the image is still hidden, the revealTv will show accordingly
        var revealTv: TextView

        val receivedMessageContext = context

        val listener = callbackListener

        val messageRv = scrollView

        private val roundedRadius: Float
        private val sharpRadius: Float

        init {

            messagePhoto = itemView.findViewById(R.id.photo_message_iv)
            revealTv = itemView.findViewById(R.id.photo_message_reveal_tv)
            receivedPhotoProfilePic = itemView.findViewById(R.id.photo_message_profile_pic_iv)
            reaction1 = itemView.findViewById(R.id.reaction1)
            reaction2 = itemView.findViewById(R.id.reaction2)
            reaction3 = itemView.findViewById(R.id.reaction3)
            reaction4 = itemView.findViewById(R.id.reaction4)
            reaction5 = itemView.findViewById(R.id.reaction5)
            photoRl = itemView.findViewById(R.id.photo_received_rl)

            roundedRadius = itemView.resources.getDimension(R.dimen.rounded_corner_radius)
            sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)
        }

        fun setGrouping(type: Int) {
            when (type) {
                2 -> photoRl.setMargins(0, 0, 0, 0)
                3 -> photoRl.setMargins(0, 0, 0, 0)
                // Only 5, used when reactions show, differs, with a -13 px bottom margin.
                5 -> photoRl.setMargins(0, 0, 0, -13)
                else -> photoRl.setMargins(0, 0, 0, 0)
            }
        }

        fun bindReceived(message: Event.Message, messageActivity: MessageActivity, reaction: ArrayList<String>,
                         user: ChatUser, isDiamond: Boolean, viewModel: MessageViewModel, sharedPreferences: SharedPreferences) {

            // The base bind fills the date header.
            super.bind(message, messageActivity, user, viewModel, isDiamond, sharedPreferences)

            // All images are center-cropped; hidden ones are blurred as well
            val regularOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop()
                )
            )

            // BlurTransformation(25, 2) blurs with radius 25 on an image sampled down by 2, after
            // the centre crop.
            val blurOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    BlurTransformation(25, 2)
                )
            )

            // isRevealed 0 means shown normally; any other value loads the blurred version.
            loadImage(message, messageActivity, if (message.isRevealed != 0) blurOptions else regularOptions)

            Log.d("reveal", "show reveal? " + message.isRevealed)
            // Visible while the image is still hidden, else, gone
            revealTv.visibility = if (message.isRevealed != 0) View.VISIBLE else View.GONE

            revealTv.setOnClickListener {

                // The flag changes on the same object that messages holds, so the rebind below
                // sees it. The index is found by uniqueId through messageRv's adapter, cast to
                // MessagesAdapter.
                message.isRevealed = 0
                val adapter = messageRv.adapter as MessagesAdapter
                val index = adapter.messages.indexOfFirst { m -> m.uniqueId == message.uniqueId }
                adapter.notifyItemChanged(index)


                // Order: the row is rebound first, then the host hears of the reveal, then
                // viewMedia opens the photo.
                listener.messageRevealed(message)
                callbackListener.viewMedia(message, true)
            }

            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            // Tapping the image opens it whether or not it is revealed; only revealTv clears the
            // blur.
            messagePhoto.setOnClickListener {
                callbackListener.viewMedia(message, true)
            }

            messagePhoto.setOnCreateContextMenuListener { _, _,_ -> messageActivity.showMessageActionDialog("received", message) }
        }

        fun setReceivedPhotoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity).load(user.profilePhoto).into(receivedPhotoProfilePic)
        }

        fun onReactionSelected(position: Int): Boolean {
            return true
        }
    }

    /**
     * Received prompt interaction: binds question, answer, comment, greeting and spark. For audio
     * answers it also samples a waveform and wires the play button. bind(url) is the payload path
     * that toggles the shared player.
     */
    class ReceivedPromptInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val mediaPlayer: CustomMediaPlayer,
        private val onPausePlayBtnClick: (messageUniqueId: Long, play: Boolean, url: String) -> Unit,
        private val gson: Gson,
    ) : ReceivedMessageHolder(binding.root, context) {

        private lateinit var mediaPlayerJob: Job // updates the playback progress while playing

        private val ivProfilePic: CircularImageView =
            binding.root.findViewById(R.id.message_profile_pic_iv)
        private val wfsbAudioRecording: WaveformSeekBar =
            binding.root.findViewById(R.id.wfsb_audio_recording)

        fun bind(item: Event.Message) {
            val date = item.messageDate.let { Date(it) }
            with(dateChatComponents(date)) {
                dateHeaderDate.text = first
                dateHeaderTime.text = second
            }
            messageDate.visibility = View.GONE

            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(BR.prompt, interaction.profile_content.prompt?.question)
            binding.setVariable(BR.promptAnswer, interaction.profile_content.prompt?.answer)
            binding.setVariable(BR.comment, interaction.comment)
            binding.setVariable(
                BR.interactionMsg, context.getString(
                    when {
                        interaction.comment != null -> R.string.user_replied_to_you
                        interaction.is_spark?.equals(1) == true -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)
                )
            )
            binding.setVariable(BR.answerType, interaction.profile_content.prompt?.answer_type)
            binding.setVariable(BR.isSpark, interaction.is_spark == 1)

            // answer_type 2 marks an audio answer. The answer is then a path that gets joined to
            // picURL.
            if (interaction.profile_content.prompt?.answer_type == 2) {
                binding.setVariable(
                    BR.pausePlayBtnDrawable,
                    R.drawable.ic_play_new
                )
                // Waveform sampling runs on the IO dispatcher with a handler that swallows
                // exceptions, so a failed sample leaves the waveform empty instead of crashing the
                // row.
                CoroutineScope(Dispatchers.IO).launch(
                    CoroutineExceptionHandler { _, _ -> }
                ) {
                    wfsbAudioRecording.setSampleFrom("${picURL}${interaction.profile_content.prompt!!.answer}")
                }
                val prompt = interaction.profile_content.prompt
                // The click reports uniqueId, the wanted play state and the answer path to the
                // host. isPlaying is read from the shared player, so it can reflect another row's
                // audio.
                binding.root.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    onPausePlayBtnClick(
                        item.uniqueId,
                        !mediaPlayer.isPlaying(),
                        prompt!!.answer
                    )
                }
            }

            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(
                reactions,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate, ivProfilePic, placeholderView)
            }
            content?.setOnCreateContextMenuListener { menu, v, menuInfo ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

        /**
         * Toggles the shared player for url. When it is not playing, it loads url unless that is
         * already the source, starts a 50 ms progress loop and starts playback. When it is
         * playing, it pauses and cancels the loop. The icon is chosen from the state before the
         * toggle.
         */
        fun bind(url: String) {
            binding.setVariable(
                BR.pausePlayBtnDrawable,
                if (!mediaPlayer.isPlaying()) R.drawable.ic_pause_new else R.drawable.ic_play_new
            )

            if (!mediaPlayer.isPlaying()) { // start playback
                // Reloading only on a new source lets a paused prompt resume where it stopped.
                if (mediaPlayer.getDataSource() != url) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(url)

                    mediaPlayer.prepare()

                    // Installed only when the source changes. On completion the icon returns to
                    // play, the loop is cancelled and the waveform shows 100.
                    mediaPlayer.setOnCompletionListener {
                        binding.setVariable(BR.pausePlayBtnDrawable, R.drawable.ic_play_new)
                        mediaPlayerJob.cancel()
                        binding.setVariable(BR.waveformProgress, 100f)
                    }
                    // Every error is reported back as handled.
                    mediaPlayer.setOnErrorListener { _, _, _ -> true }
                }

                mediaPlayerJob = CoroutineScope(Dispatchers.IO).launch {
                    // A finished track, with position equal to duration, starts no loop.
                    if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                        return@launch
                    }
                    delay(50)
                    while (true) {
                        // Progress is a percentage: position 1500 ms of a 6000 ms track gives 25.
                        binding.setVariable(
                            BR.waveformProgress,
                            (mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration().toFloat()) * 100
                        )
                        if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                            return@launch
                        }
                        delay(50)
                    }
                }

                mediaPlayer.start()
            } else { // pause playback
                mediaPlayer.pause()
                mediaPlayerJob.cancel()
            }
        }
    }

    /**
     * Holder for VIEW_TYPE_SPOTIFY_INTERACTION_RECEIVED rows, which getItemViewType also picks for
     * bodies that have none of the other profile_content fields. It binds comment, greeting and
     * spark, and nothing from profile_content itself.
     */
    class ReceivedSpotifyInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : ReceivedMessageHolder(binding.root, context) {

        private val ivProfilePic: CircularImageView =
            binding.root.findViewById(R.id.message_profile_pic_iv)

        fun bind(item: Event.Message) {
            val date = item.messageDate.let { Date(it) }
            with(dateChatComponents(date)) {
                dateHeaderDate.text = first
                dateHeaderTime.text = second
            }
            messageDate.visibility = View.GONE

            val interaction = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(BR.comment, interaction.comment)
            binding.setVariable(
                BR.interactionMsg, context.getString(
                    when {
                        interaction.comment != null -> R.string.user_replied_to_you
                        interaction.is_spark?.equals(1) == true -> R.string.user_felt_a_spark
                        else -> R.string.user_liked_this
                    }, WordUtil.capitalize(user.firstName)
                )
            )
            binding.setVariable(BR.isSpark, interaction.is_spark == 1)

            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(
                reactions,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate, ivProfilePic, placeholderView)
            }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            setReceivedProfilePic(user, context)
        }

    }

    /**
     * Received request row: title, announcement, and either accept/reject buttons or a response
     * text, all chosen from mediaType. Tapping the request toggles the date through bindDate.
     */
    private class RequestReceivedHolder(
        itemView: View,
        listener: MessagesAdapterCallback
    ) :
        MessageHolder(itemView) {

        private val listener = listener
        private val llRequest: LinearLayout = itemView.findViewById(R.id.ll_request)
        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_request_title)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tv_request_subtitle)
        private val tvAnnouncement: TextView = itemView.findViewById(R.id.tv_announcement)
        private val tvResponse: TextView = itemView.findViewById(R.id.tv_response)
        private val btnAccept: AppCompatButton = itemView.findViewById(R.id.btn_accept_request)
        private val btnReject: AppCompatButton = itemView.findViewById(R.id.btn_reject_request)
        private val messageDate = itemView.findViewById<TextView>(R.id.text_message_date)

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        /**
         * The avatar shows only for 3, the last message of a group.
         */
        fun setGrouping(type: Int) {
            when (type) {
                3 -> {
                    ivProfilePic.setVisibility(View.VISIBLE)
                }
                else -> {
                    ivProfilePic.setVisibility(View.GONE)
                }
            }
        }

        fun bind(message: Event.Message, name: String) {
            val date = Date(message.messageDate)

            val dateUI = dateChatComponents(date)

            dateHeaderDate.text = dateUI.first
            dateHeaderTime.text = dateUI.second

            // The pending layout is restored on every bind before the branches below narrow it, so
            // a recycled answered row does not keep hidden buttons.
            messageDate.visibility = View.GONE
            tvSubtitle.visibility = View.VISIBLE
            btnAccept.visibility = View.VISIBLE
            btnReject.visibility = View.VISIBLE
            tvResponse.visibility = View.GONE

            llRequest.setOnClickListener {
                bindClick(message, this, it)
            }

            // Titles: 13 and 16 use received-media, 14 and 15 responded-media, and everything else
            // (19 to 22) the video-call received title.
            tvTitle.setText(
                itemView.context.getString(
                    when (message.mediaType) {
                        13 -> R.string.messageActivity_media_request_received_title
                        14 -> R.string.messageActivity_media_request_responded_title
                        15 -> R.string.messageActivity_media_request_responded_title
                        16 -> R.string.messageActivity_media_request_received_title
                        else -> R.string.messageActivity_video_call_request_received_title
                    },
                    WordUtil.capitalize(name)
                )
            )
            // 13 and 19 are plain requests with no announcement. 14 to 16 say the other user
            // turned media on, and the rest say calls on.
            if (message.mediaType == 13 || message.mediaType == 19) {
                tvAnnouncement.visibility = View.GONE
            } else {
                tvAnnouncement.setText(
                    itemView.context.getString(
                        when (message.mediaType) {
                            14 -> R.string.messageActivity_user_toggled_media_on
                            15 -> R.string.messageActivity_user_toggled_media_on
                            16 -> R.string.messageActivity_user_toggled_media_on
                            21 -> R.string.messageActivity_user_toggled_calls_on
                            22 -> R.string.messageActivity_user_toggled_calls_on
                            else -> R.string.messageActivity_user_toggled_calls_on
                        },
                        WordUtil.capitalize(name)
                    )
                )
            }

            // Pending requests get accept/reject buttons, answered ones show the response text
            if (message.mediaType == 13 || message.mediaType == 16) {
                // Answers go out as "1" for accept and "0" for reject. The row itself does not
                // change until respondToRequest writes a new mediaType.
                btnAccept.setOnClickListener {
                    listener.respondMediaRequest(
                        message,
                        "1"
                    )
                }
                btnReject.setOnClickListener {
                    listener.respondMediaRequest(
                        message,
                        "0"
                    )
                }
            } else if (message.mediaType == 19 || message.mediaType == 22) {
                btnAccept.setOnClickListener {
                    listener.respondVideoCallRequest(
                        message,
                        "1"
                    )
                }
                btnReject.setOnClickListener {
                    listener.respondVideoCallRequest(
                        message,
                        "0"
                    )
                }
            } else {
                // Answered requests: 15 and 21 show the accept text and 14 and 20 the reject text,
                // with the buttons and subtitle hidden.
                tvSubtitle.visibility = View.GONE
                btnAccept.visibility = View.GONE
                btnReject.visibility = View.GONE
                tvResponse.visibility = View.VISIBLE
                tvResponse.text = itemView.context.getString(
                    if (message.mediaType == 15 || message.mediaType == 21) {
                        R.string.messageActivity_accept_toggle_on
                    } else {
                        R.string.messageActivity_reject_not_now
                    }
                )
            }
        }

        private fun bindClick(message: Event.Message, holder: RequestReceivedHolder, it: View?) {
            bindDate(message, holder.messageDate, holder.ivProfilePic, holder.placeholderView)
        }
    }

    /**
     * Fixed English text for screenshot events. Even ids are this user's, and odd ids name the
     * other user with the first letter capitalized.
     */
    private class ScreenShotTakenViewHolder(itemView: View) : MessageHolder(itemView){
        var messageText: android.widget.TextView = itemView.findViewById(R.id.screenshot_taken_tv)

        fun bind(user: ChatUser?, screenshotType: Int) {
            // Ids outside 14 to 19 return without changing the text.
            when(screenshotType) {
                14 -> messageText.text = "You took a screenshot!"
                15 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Chat!"
                18 -> messageText.text = "You took a screenshot of the Video!"
                19 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Video!"
                16 -> messageText.text = "You took a screenshot of the Photo!!"
                17 -> messageText.text = "${user?.firstName?.capitalize()} took a screenshot of the Photo!"
                else -> return
            }
        }
    }

    /**
     * Received video message with a reveal step like ReceivedPhotoHolder: a blurred thumbnail and
     * a tap-to-reveal label while isRevealed is not 0.
     */
    private class ReceivedVideoMsgHolder(
        itemView: View,
        context: Context,
        messageRv: RecyclerView,
        callbackListener: MessagesAdapterCallback
    ) : VideoMsgHolder(itemView) {
        val receivedMessageContext = context
        var receivedPhotoProfilePic: CircularImageView =
            itemView.findViewById<View>(R.id.video_message_profile_pic_iv) as CircularImageView
        var videoMessageItem: ImageView =
            itemView.findViewById(R.id.video_message_iv)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)

        var videoRl: RelativeLayout =
            itemView.findViewById(R.id.video_message_received_rl)

        private val tvTapToReveal: TextView = itemView.findViewById(R.id.tv_tap_to_reveal)

        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        val size: Int = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)

        val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)

        val listener = callbackListener

        val messageRv = messageRv

        fun bindReceived(
            message: Event.Message,
            messageActivity: MessageActivity,
            reaction: ArrayList<String>,
            user: ChatUser,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {
            // super.bind runs first because it installs an empty click listener on messageVideo,
            // which the listener below replaces.
            super.bind(message, messageActivity, user, isDiamond, viewModel, sharedPreferences)
            val thumbnailOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))
            val blurOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    BlurTransformation(25, 2)
                )
            )
            loadThumbnail(message, messageActivity, if (message.isRevealed != 0) blurOptions else thumbnailOptions)
            // The label shows exactly when the thumbnail is blurred.
            tvTapToReveal.setVisibility(if (message.isRevealed == 0) View.GONE else View.VISIBLE)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)

            messageVideo.setOnClickListener {
                // First tap on a hidden video reveals it and refreshes its row
                if (message.isRevealed != 0) {
                    message.isRevealed = 0
                    val position =
                        (this.messageRv.adapter as MessagesAdapter).messages!!.indexOfFirst { it.uniqueId == message.uniqueId }
                    (this.messageRv.adapter as MessagesAdapter).notifyItemChanged(position)
                    this.listener.messageRevealed(message)
                }
                // Every tap opens the video, after the reveal step when that applied.
                this.listener.viewMedia(message, true)
            }
            messageVideo.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog(
                    "received",
                    message
                )
            }
        }

        fun onReactionSelected(position: Int) : Boolean {
            return true
        }

        fun setReceivedVideoThumbnailPic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(receivedPhotoProfilePic)
        }

        /**
         * Only 5 differs, with a -13 px bottom margin.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                5 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        -13
                    )
                }
                else -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Sent voice row with reactions, the status line and a play-state listener that reports PLAY
     * through stopVoiceMessagesExceptOne.
     */
    private class SentAudioMsgHolder(
        itemView: View,
        callbackListener: MessagesAdapterCallback
    ) : AudioMsgSentHolder(itemView) {
        var messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        var messageRead: TextView = itemView.findViewById(R.id.message_read)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        var videoCl: ConstraintLayout = itemView.findViewById(R.id.audio_msg_cl)
        val listener: MessagesAdapterCallback = callbackListener
        var voicePlayerView: VoicePlayerView = itemView.findViewById(R.id.voicePlayerViewSent)

        fun setSentVoiceMessageListener() {
            voicePlayerView.setVoiceMessageCallbackListener { voiceMsgState, seekedPos ->
                if (voiceMsgState == VoicePlayerView.VoiceMsgState.PLAY) {
                    listener.stopVoiceMessagesExceptOne(adapterPosition)
                }
            }
        }

        fun setGrouping(groupPosition: Int) {
            when (groupPosition) {
                2 -> {
                    videoCl.setMargins(5, 5, 10, 5)
                }
                3 -> {
                    videoCl.setMargins(5, 5, 10, 5)
                }
                5 -> {
                    videoCl.setMargins(5, 5, 10, -5)
                }
                else -> {
                    videoCl.setMargins(5, 5, 10, 5)
                }
            }
        }

        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            reaction: ArrayList<String>,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {
            // messageActivity is passed twice, once as the activity and once as the context.
            super.bind(message, messageActivity, viewModel, messageActivity, isDiamond, sharedPreferences)
            setVisibilityOfReactions(
                reaction,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )
            // Premium users see read/sent under the last row only. Others see messageRead on the
            // last row, and tapping it opens the paywall.
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = messageActivity.getString(if (message.read) R.string.read else R.string.sent)
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener { openPaywall(messageActivity) }
                messageStatus.visibility = View.GONE
            }
        }

    }

    /**
     * Sent bedroom interaction: the same desire lookup as the received holder, with the
     * you-liked/replied texts and the status line.
     */
    class SentBedroomInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {
        private val bedPlist: NodeList = XMLLoader.loadXML(
            context.resources,
            R.raw.bedroom_new
        )

        fun bind(
            item: Event.Message,
            isPremium: Boolean,
            isLast: Boolean
        ) {
            val dateSet = dateChatComponents(Date(item.messageDate))

            dateHeaderDate.text = dateSet.first
            dateHeaderTime.text = dateSet.second
            messageDate.visibility = View.GONE
            val profileInteraction = gson.fromJson(
                item.message,
                ProfileInteraction::class.java
            )
            // Rebuilds the desire table from the plist on every bind, positions 1 through length.
            // The !! on the drawable id needs resources to be present.
            fun getDesireItem(): MutableList<DesireItem> {
                val list = mutableListOf<DesireItem>()

                for (position in 1..bedPlist.length) {
                    val keyName = "${PListParser.parseXmlToString(bedPlist, 0, 1, position)}"
                    val name = "${PListParser.parseXmlToString(bedPlist, 0, 2, position)}"
                    val drawableName = "${PListParser.parseXmlToString(bedPlist, 0, 7, position)}"
                    val colorCode = PListParser.parseXmlToString(bedPlist, 0, 9, position)?.toInt() ?: 1
                    val drawableID = context.resources?.getIdentifier(
                        drawableName,
                        "drawable",
                        context.packageName
                    )
                    list.add(DesireItem(keyName, name, drawableID!!, colorCode))
                }
                return list
            }

            val desire = profileInteraction.profile_content.bedroom2?.tie_me_up
                ?: profileInteraction.profile_content.bedroom2?.blindfolding
                ?: profileInteraction.profile_content.bedroom2?.biting
                ?: profileInteraction.profile_content.bedroom2?.bdsm
                ?: profileInteraction.profile_content.bedroom2?.butt_stuff
                ?: profileInteraction.profile_content.bedroom2?.choking
                ?: profileInteraction.profile_content.bedroom2?.dominance
                ?: profileInteraction.profile_content.bedroom2?.dirty_talk
                ?: profileInteraction.profile_content.bedroom2?.dress_up
                ?: profileInteraction.profile_content.bedroom2?.erotic_humiliation
                ?: profileInteraction.profile_content.bedroom2?.feet
                ?: profileInteraction.profile_content.bedroom2?.group_fun
                ?: profileInteraction.profile_content.bedroom2?.water_sports
                ?: profileInteraction.profile_content.bedroom2?.gagging
                ?: profileInteraction.profile_content.bedroom2?.hair_pulling
                ?: profileInteraction.profile_content.bedroom2?.latex
                ?: profileInteraction.profile_content.bedroom2?.leather
                ?: profileInteraction.profile_content.bedroom2?.nylons
                ?: profileInteraction.profile_content.bedroom2?.the_outdoors
                ?: profileInteraction.profile_content.bedroom2?.pegging
                ?: profileInteraction.profile_content.bedroom2?.pet_play
                ?: profileInteraction.profile_content.bedroom2?.role_play
                ?: profileInteraction.profile_content.bedroom2?.submission
                ?: profileInteraction.profile_content.bedroom2?.threesome
                ?: profileInteraction.profile_content.bedroom2?.tickling
                ?: profileInteraction.profile_content.bedroom2?.toys
                ?: profileInteraction.profile_content.bedroom2?.vanilla
                ?: profileInteraction.profile_content.bedroom2?.peeping
                ?: profileInteraction.profile_content.bedroom2?.wax
                ?: profileInteraction.profile_content.bedroom2?.whipping
                ?: profileInteraction.profile_content.bedroom2?.praise

            // The first key that keys() yields from bedroom2 is looked up in the table. A miss
            // leaves the title, icon, colour and toggle untouched by this bind.
            val profileMap = JSONObject(item.message).getJSONObject("profile_content")
                .getJSONObject("bedroom2")
            val key = profileMap.keys().next()
            val desireBindingItem = getDesireItem().find { it.keyName == key }

            desireBindingItem?.let {
                binding.setVariable(BR.title, desireBindingItem.name)
                binding.setVariable(BR.desireIcon, desireBindingItem.drawable)
                binding.setVariable(BR.colorCode, desireBindingItem.colorCode)
                // "into" decides the label when present, otherwise "open_to" is used
                val into = desire?.into
                binding.setVariable(
                    BR.intentionToggle, context.getString(
                        when {
                            into != null -> when {
                                into.size == 2 -> R.string.giving_receiving
                                into.contains("1") -> R.string.giving
                                else -> R.string.receiving
                            }
                            desire?.open_to?.size == 2 -> R.string.giving_receiving
                            desire?.open_to?.contains("1") == true -> R.string.giving
                            else -> R.string.receiving
                        }
                    )
                )
            }

            binding.setVariable(BR.comment, profileInteraction.comment)
            // Without a comment the spark or liked text is used; with a comment, the replied-to
            // text with the other user's name.
            binding.setVariable(
                BR.interactionText,
                if (profileInteraction.comment == null) {
                    context.getString(
                        if (profileInteraction.is_spark == 1) {
                            R.string.you_felt_a_spark
                        } else {
                            R.string.you_liked_this

                        }
                    )
                } else {
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                }
            )
            binding.setVariable(
                BR.isSpark,
                if (profileInteraction.is_spark == 1) {
                    true
                } else {
                    false
                }
            )
            setVisibilityOfReactions(
                item.reactions as ArrayList<String>,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )
            content?.setOnClickListener {
                // Sent rows call bindDate with only the date view, since they show no avatar.
                bindDate(item, messageDate)
            }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog(
                    "sent",
                    item
                )
            }
            // The status text is set on every bind; isPremium and isLast below decide which of the
            // two lines is visible.
            messageStatus?.text =
                context.getString(if (item.read) R.string.read else R.string.sent)
            messageRead?.setOnClickListener { openPaywall(context) }

            if (isPremium) {
                messageStatus?.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead?.visibility = View.GONE
            } else {
                messageRead?.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus?.visibility = View.GONE
            }

        }

        data class DesireItem(
            val keyName: String,
            val name: String,
            val drawable: Int,
            val colorCode: Int
        )
    }

    /**
     * Sent giphy row: the same .gif/.png/failure choice as the received one, plus the premium
     * status line.
     */
    private class SentGiphyHolder(itemView: View) :
        MessageHolder(itemView) {
        val messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        val messageRead: TextView = itemView.findViewById(R.id.message_read)
        val reaction1: TextView = itemView.findViewById(R.id.reaction1)
        val reaction2: TextView = itemView.findViewById(R.id.reaction2)
        val reaction3: TextView = itemView.findViewById(R.id.reaction3)
        val reaction4: TextView = itemView.findViewById(R.id.reaction4)
        val reaction5: TextView = itemView.findViewById(R.id.reaction5)
        val gifView: GPHMediaView = itemView.findViewById(R.id.giphy_view)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val gifRl: RelativeLayout = itemView.findViewById(R.id.gif_sent_rl)
        val failedToLoadGif: TextView = itemView.findViewById(R.id.failed_sent_gif_tv)

        /**
         * Only 5 differs, with a -8 px bottom margin.
         */
        fun setGrouping(type: Int) {
            val margins = 0
            val bottomMargin = -8
            when (type) {
                2 -> gifRl.setMargins(margins, margins, margins, margins)
                3 -> gifRl.setMargins(margins, margins, margins, margins)
                5 -> gifRl.setMargins(margins, margins, margins, bottomMargin)
                else -> gifRl.setMargins(margins, margins, margins, margins)
            }
        }

        private fun loadImageUrl(url: String?) {
            if (url?.contains(".gif") == true) {
                imageView.visibility = View.GONE
                failedToLoadGif.visibility = View.GONE
                gifView.visibility = View.VISIBLE
                gifView.loadAsset(url)
            } else if (url?.contains(".png") == true) {
                imageView.visibility = View.VISIBLE
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.GONE
                Glide.with(imageView).load(url).centerInside()
                    .listener(object : RequestListener<Drawable> {
                        // Falls back to the failure text when the image can't be loaded
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.visibility = View.GONE
                            failedToLoadGif.visibility = View.VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.VISIBLE
            }
        }

        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            reaction: ArrayList<String>,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {

            try {
                if (message.message.contains(".gif")) {
                    loadImageUrl(message.message)
                } else if (message.message.contains(".png")) {
                    loadImageUrl(message.message)
                } else {
                    loadImageUrl(null)
                }
            } catch (e: KotlinNullPointerException) {
                gifView.visibility = View.GONE
                failedToLoadGif.visibility = View.VISIBLE
            }

            if (isPremium) {

                // The gif background is hidden in both branches.
                gifView.setBackgroundVisible(false)
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = if (message.read) messageActivity.getString(R.string.read) else messageActivity.getString(R.string.sent)
            } else {

                gifView.setBackgroundVisible(false)
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener { openPaywall(messageActivity) }
                messageStatus.visibility = View.GONE
            }

            gifView.setOnLongClickListener(null)
            gifView.setOnClickListener(null)

            // Passes "text_sent" as the dialog kind, where the other sent media rows pass "sent".
            gifView.setOnCreateContextMenuListener { menu, v, menuInfo -> messageActivity.showMessageActionDialog("text_sent", message) }

            setVisibilityOfReactions(
                reaction,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )
        }
    }

    /**
     * Holder for VIEW_TYPE_INSTAGRAM_INTERACTION_SENT rows: title, comment, you-texts, spark,
     * reactions and the status line.
     */
    class SentInstagramInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            messageDate.visibility = View.GONE

            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            // The title string takes the other user's capitalized first name.
            binding.setVariable(BR.title, context.getString(R.string.interaction_spotify_sent, WordUtil.capitalize(user.firstName)))

            binding.setVariable(BR.comment, interaction.comment)

            binding.setVariable(
                BR.interactionMsg, if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(BR.isSpark, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            // The cast requires reactions to be a non-null ArrayList.
            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Sent intro interaction: the same steps, with profile_content.intro bound and no title.
     */
    class SentIntroInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            messageDate.visibility = View.GONE

            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            binding.setVariable(BR.intro, interaction.profile_content.intro)

            binding.setVariable(BR.comment, interaction.comment)

            binding.setVariable(
                BR.interactionMsg,
                if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(BR.isSpark, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Sent looking-for interaction: the same steps, with profile_content.lookingfor bound as it
     * comes.
     */
    class SentLookingForInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateParts = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateParts.first
            dateHeaderTime.text = dateParts.second
            messageDate.visibility = View.GONE

            val interaction: ProfileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            binding.setVariable(BR.lookingFor, interaction.profile_content.lookingfor)

            binding.setVariable(BR.comment, interaction.comment)

            binding.setVariable(
                BR.interactionMsg,
                if (interaction.comment != null)
                    context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
                else
                    if (interaction.is_spark != null && interaction.is_spark == 1)
                        context.getString(R.string.you_felt_a_spark)
                    else
                        context.getString(R.string.you_liked_this)
            )

            binding.setVariable(BR.isSpark, interaction.is_spark != null && interaction.is_spark == 1)

            val reactions = item.reactions

            val reactions1 : ArrayList<String> = reactions as ArrayList<String>

            setVisibilityOfReactions(
                reactions1,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { contextMenu, view, contextMenuInfo ->
                context.showMessageActionDialog("sent", item)
            }

            messageStatus.text = if (item.read) context.getString(R.string.read) else context.getString(R.string.sent)

            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }
    }

	/**
	 * Base for sent text and sent interaction rows. Optional views are looked up as nullable
	 * because the interaction layouts lack some of them.
	 */
	open class SentMessageHolder(itemView: View) : MessageHolder(itemView) {
		var messageText: TextView? = itemView.findViewById<TextView?>(R.id.text_message_body)
		var messageDate: TextView = itemView.findViewById<TextView>(R.id.text_message_date)
		var messageStatus: TextView = itemView.findViewById<TextView>(R.id.tv_message_status)
		var messageRead: TextView = itemView.findViewById<TextView>(R.id.message_read)
		private var textBodyCl = itemView.findViewById<ConstraintLayout?>(R.id.text_message_body_cl)
		val content = itemView.findViewById<LinearLayout?>(R.id.ll_content)
		var reaction1: TextView = itemView.findViewById<TextView>(R.id.reaction1)
		var reaction2: TextView = itemView.findViewById<TextView>(R.id.reaction2)
		var reaction3: TextView = itemView.findViewById<TextView>(R.id.reaction3)
		var reaction4: TextView = itemView.findViewById<TextView>(R.id.reaction4)
		var reaction5: TextView = itemView.findViewById<TextView>(R.id.reaction5)


		/**
		 * Margins go on textBodyCl, or on content when it is absent: 5 px top, 10 px end, and -5
		 * px bottom with reactions. Type 3, a group end, gets the last-bubble background.
		 */
		fun setGrouping(type: Int, hasReactions: Boolean = false) {
			(textBodyCl ?: content)?.setMargins(0, 5, 10, if (hasReactions) (-1) * 5 else 0)
			// 3 marks the last message of a group
			if (type == 3) {
				messageText?.setBackgroundResource(R.drawable.last_message_sent_bg)
			}
		}

		fun bind(
			message: Event.Message,
			messageActivity: MessageActivity,
			isPremium: Boolean,
			isLast: Boolean,
			reaction: ArrayList<String>
		) {
			// A fixed host substring turns on LinkTransformationMethod. Other texts clear it, so a
			// recycled row drops the previous transformation.
			if (message.message.contains("messenger.example")) {
				this.messageText?.transformationMethod = LinkTransformationMethod()
			} else {
				messageText?.transformationMethod = null
			}
			messageText?.movementMethod = LinkMovementMethod.getInstance()
			messageText?.text = message.message
			messageDate.visibility = View.GONE
			messageText?.setOnClickListener { bindDate(message, messageDate) }
			setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
			messageStatus.text =
				messageActivity.getString(if (message.read) R.string.read else R.string.sent)

			// The paywall listener is set whatever isPremium is, but messageRead is only made
			// visible for users who are not premium.
			messageRead.setOnClickListener {
				openPaywall(messageActivity)
			}
			if (isPremium) {
				messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
				messageRead.visibility = View.GONE
			} else {
				messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
				messageStatus.visibility = View.GONE
			}

			val dates = dateChatComponents(Date(message.messageDate))
			dateHeaderDate.text = dates.first
			dateHeaderTime.text = dates.second

			textBodyCl?.setOnCreateContextMenuListener { _, _, _ ->
				messageActivity.showMessageActionDialog("text_sent", message)
			}

			// Sent highlights only change the typeface, on API 28 and up. Unlike the received
			// holder, no tint or colour is applied.
			if (message.highlight == 1) {
				val highlight = SpannableString(messageText?.text)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					highlight.setSpan(
						TypefaceSpan(
							GiphyPingbacks.context.resources.getFont(R.font.inter_semi_bold)
						),
						0,
						messageText?.text?.length ?: 0,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}
				messageText?.setText(highlight, TextView.BufferType.SPANNABLE)
			}
		}
	}

	/**
	 * Sent open-to interaction: chips for the options in the body, built in plist order.
	 */
	class SentOpenToInteractionHolder(
		private val binding: ViewDataBinding,
		private val context: MessageActivity,
		private val user: ChatUser,
		private val gson: Gson
	) : SentMessageHolder(binding.root) {

		private val openToList: NodeList = XMLLoader.loadXML(context.resources, R.raw.opento)
		private val indices: List<Int> = (PListParser
			.parseXml(context.resources, R.raw.opento, PListParser.rootPosition, 0, 1)[PListParser.rootPosition]
				as List<ListItem>).map {
				it.indexId
			}

		fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
			val dates = dateChatComponents(Date(item.messageDate))
			dateHeaderDate.text = dates.first
			dateHeaderTime.text = dates.second

			messageDate.visibility = View.GONE
			val interaction: ProfileInteraction =
				gson.fromJson(item.message, ProfileInteraction::class.java)
			val dataModel: ArrayList<SelectableBasicInfoItem> = arrayListOf()
			for (idx in indices) {
				// The chip id is the value read from the entry's first field, not the loop index
				// as in the received holder. A missing or non-numeric value throws here.
				val index = PListParser.parseXmlToString(openToList, 0, 0, idx)!!.toInt()
				if (interaction.profile_content.opento?.contains(idx) == true) {
					val value = PListParser.parseXmlToString(openToList, 0, 2, idx)!!
					dataModel.add(SelectableBasicInfoItem(index, value, isSelected = false))
				}
			}
			// Data-binding variable ids of the open-to interaction layout
			binding.setVariable(BR.layoutManager, FlexboxLayoutManager(context).apply {
				flexDirection = FlexDirection.ROW
				justifyContent = JustifyContent.CENTER
			})
			binding.setVariable(BR.adapter, ChipGroupAdapter(dataModel))
			binding.setVariable(BR.comment, interaction.comment)
			// With a comment the replied-to text is used; otherwise the spark or liked text.
			binding.setVariable(
				BR.interactionMsg,
				interaction.comment?.let {
					context.getString(R.string.you_replied_to, WordUtil.capitalize(user.firstName))
				} ?: if (interaction.is_spark == 1) {
					context.getString(R.string.you_felt_a_spark)
				} else {
					context.getString(R.string.you_liked_this)
				}
			)
			binding.setVariable(BR.isSpark, interaction.is_spark == 1)

			val reactions = item.reactions as ArrayList<String>
			setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

			content?.setOnClickListener {
				bindDate(item, messageDate)
			}

			content?.setOnCreateContextMenuListener { _, _, _ ->
				context.showMessageActionDialog("sent", item)
			}
			messageStatus.text = context.getString(if (item.read) R.string.read else R.string.sent)

			messageRead.setOnClickListener {
				openPaywall(context)
			}

			if (isPremium) {
				messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
				messageRead.visibility = View.GONE
			} else {
				messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
				messageStatus.visibility = View.GONE
			}
		}
	}

    /**
     * Sent photo: no blur or reveal step, and tapping opens it with isReceived false.
     */
    private class SentPhotoHolder(itemView: View, private val callbackListener: MessagesAdapterCallback) : PhotoHolder(itemView) {
        override var messagePhoto: ImageView = itemView.findViewById(R.id.photo_message_sent_iv)
        var messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        var messageRead: TextView = itemView.findViewById(R.id.message_read)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        var photoRl: RelativeLayout = itemView.findViewById(R.id.photo_rl)
        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isPremium: Boolean, isLast: Boolean, reaction: ArrayList<String>, user: ChatUser, viewModel: MessageViewModel, isDiamond: Boolean, sharedPreferences: SharedPreferences) {
            super.bind(message, messageActivity, user, viewModel, isDiamond, sharedPreferences)
            messagePhoto.setOnClickListener { callbackListener.viewMedia(message, false) }
            val options: RequestOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))
            loadImage(message, messageActivity, options)
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = messageActivity.getString(if (message.read) R.string.read else R.string.sent)
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener { openPaywall(messageActivity) }
                messageStatus.visibility = View.GONE
            }
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
            messagePhoto.setOnCreateContextMenuListener { _, _, _ -> messageActivity.showMessageActionDialog("sent", message) }

        }

        /**
         * bind passes 2 mid-group, 3 at a group end and 5 with reactions. Only 5 changes the
         * bottom margin, to -3 px.
         */
        fun setGrouping(type: Int) {
            val margin = 0

            when (type) {
                2 -> { //LAST
                    photoRl.setMargins(margin, margin, margin, margin)
                }
                3 -> { //MIDDLE
                    photoRl.setMargins(margin, margin, margin, margin)
                }
                5 -> { //LAST_AS_FIRST
                    val marginBottomInPx = -3
                    photoRl.setMargins(margin, margin, margin, marginBottomInPx)
                }
                else -> {
                    photoRl.setMargins(margin, margin, margin, margin)
                }
            }
        }
    }

    /**
     * Sent prompt interaction: the same audio handling over the shared player as
     * ReceivedPromptInteractionHolder, plus the you-texts and the status line.
     */
    class SentPromptInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val mediaPlayer: CustomMediaPlayer,
        private val onPausePlayBtnClick: (id: Long, ifPlay: Boolean, url: String) -> Unit,
        private val gson: Gson,
    ) : SentMessageHolder(binding.root) {
        private val wfsbAudioRecording: WaveformSeekBar = binding.root.findViewById(R.id.wfsb_audio_recording)
        private lateinit var mediaPlayerJob: Job

        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            //binding dates
            val dates = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second
            messageDate.visibility = View.GONE

            val interactionObject = gson.fromJson(item.message, ProfileInteraction::class.java)
            binding.setVariable(BR.prompt, interactionObject.profile_content.prompt?.question)
            binding.setVariable(BR.promptAnswer, interactionObject.profile_content.prompt?.answer)
            binding.setVariable(BR.comment, interactionObject.comment)

            val interactionMsg = if (interactionObject.comment != null) {
                context.getString(
                    R.string.you_replied_to,
                    WordUtil.capitalize(user.firstName)
                )
            } else {
                context.getString(
                    if (interactionObject.is_spark == 1) {
                        R.string.you_felt_a_spark
                    } else {
                        R.string.you_liked_this
                    }
                )
            }
            binding.setVariable(BR.interactionMsg, interactionMsg)

            binding.setVariable(BR.answerType, interactionObject.profile_content.prompt?.answer_type)
            binding.setVariable(BR.isSpark, interactionObject.is_spark == 1)

            if (interactionObject.profile_content.prompt?.answer_type == 2) {
                binding.setVariable(BR.pausePlayBtnDrawable, R.drawable.ic_play_new)

                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    wfsbAudioRecording.setSampleFrom("${picURL}${interactionObject.profile_content.prompt!!.answer}")
                }

                val prompt = interactionObject.profile_content.prompt
                binding.root.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    onPausePlayBtnClick.invoke(item.uniqueId, !mediaPlayer.isPlaying(), prompt!!.answer)
                }
            }

            setVisibilityOfReactions(item.reactions as ArrayList<String>, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { bindDate(item, messageDate) }
            content?.setOnCreateContextMenuListener { _, _, _ -> context.showMessageActionDialog("sent", item) }
            messageStatus.text = context.getString(if (item.read) R.string.read else R.string.sent)
            messageRead.setOnClickListener { openPaywall(context) }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
        }

        /**
         * The same toggle as the received prompt's bind(url), reading the player's dataSource,
         * currentPosition and duration as properties.
         */
        fun bind(url: String) {
            binding.setVariable(BR.pausePlayBtnDrawable, if (!mediaPlayer.isPlaying()) R.drawable.ic_pause_new else R.drawable.ic_play_new)
            if (!mediaPlayer.isPlaying()) {
                if (mediaPlayer.dataSource != url) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(url)
                    mediaPlayer.prepare()
                    mediaPlayer.setOnCompletionListener {
                        binding.setVariable(BR.pausePlayBtnDrawable, R.drawable.ic_play_new)
                        mediaPlayerJob.cancel()
                        binding.setVariable(BR.waveformProgress, 100f)
                    }
                    mediaPlayer.setOnErrorListener { _, _, _ -> true }
                }
                // Updates the playback progress every 50 ms until the end is reached
                mediaPlayerJob = CoroutineScope(Dispatchers.IO).launch {

                    if (mediaPlayer.currentPosition == mediaPlayer.duration) return@launch
                    delay(50)
                    while (true) {
                        // toFloat before dividing keeps the percentage fractional: 1500 of 6000
                        // gives 25.0.
                        binding.setVariable(
                            BR.waveformProgress,
                            mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration * 100f
                        )
                        if (mediaPlayer.currentPosition == mediaPlayer.duration) return@launch
                        delay(50)
                    }
                }
                mediaPlayer.start()
            } else {
                mediaPlayer.pause()
                mediaPlayerJob.cancel()
            }
        }
    }

    /**
     * Holder for Sent Spotify Interactions
     */
    class SentSpotifyInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {


        /**
         * Binds title, comment, you-texts and spark for VIEW_TYPE_SPOTIFY_INTERACTION_SENT rows.
         * Nothing from profile_content is bound.
         */
        fun bind(item: Event.Message, isPremium: Boolean, isLast: Boolean) {
            val dateComponents = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateComponents.first
            dateHeaderTime.text = dateComponents.second
            messageDate.visibility = View.GONE

            val interaction =
                gson.fromJson(item.message, ProfileInteraction::class.java)
            // Data-binding variable ids are given as raw numbers
            binding.setVariable(
                BR.comment,
                interaction.comment
            )

            val label = if (interaction.comment != null) {
                context.getString(
                    R.string.you_replied_to,
                    WordUtil.capitalize(user.firstName)
                )
            } else {
                context.getString(if (interaction.is_spark == 1) R.string.you_felt_a_spark else R.string.you_liked_this)
            }

            binding.setVariable(
                BR.interactionMsg,
                label
            )

            binding.setVariable(
                BR.isSpark,
                interaction.is_spark == 1
            )
            val titleText = context.getString(
                R.string.interaction_spotify_sent,
                WordUtil.capitalize(user.firstName)
            )

            binding.setVariable(BR.title, titleText)


            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(
                reactions,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )

            content?.setOnClickListener {
                bindDate(item, messageDate)
            }

            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("sent", item)
            }
            messageStatus.text = context.getString(
                if (item.read) R.string.read else R.string.sent
            )
            messageRead.setOnClickListener {
                openPaywall(context)
            }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }

        }

    }

    /**
     * Sent video message: an unblurred thumbnail, a tap that opens it with isReceived false, and
     * the status line.
     */
    private class SentVideoMsgHolder(
        itemView: View,
        private val callbackListener: MessagesAdapterCallback
    ) :
        VideoMsgHolder(itemView) {

        var messageStatus: TextView = itemView.findViewById(R.id.tv_message_status)
        var messageRead: TextView = itemView.findViewById(R.id.message_read)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)
        var videoRl: RelativeLayout =
            itemView.findViewById(R.id.video_msg_rl)
        private val sharpRadius = itemView.resources.getDimension(R.dimen.sharp_corner_radius)

        /**
         * Only 5 differs, with a -3 px bottom margin.
         */
        fun setGrouping(type: Int) {
            when (type) {
                2 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                5 -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        -3
                    )
                }
                else -> {
                    videoRl.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }


        fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            reaction: ArrayList<String>,
            user: ChatUser,
            viewModel: MessageViewModel,
            isDiamond: Boolean,
            sharedPreferences: SharedPreferences
        ) {
            super.bind(
                message,
                messageActivity,
                user,
                isDiamond,
                viewModel,
                sharedPreferences
            )

            // Set after super.bind, which installs an empty listener that this one replaces.
            messageVideo.setOnClickListener {
                callbackListener.viewMedia(message, false)
            }


            val requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop()
                )
            )
            loadThumbnail(message, messageActivity, requestOptions)
            setVisibilityOfReactions(reaction, reaction1, reaction2, reaction3, reaction4, reaction5)
            messageVideo.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
                messageStatus.text = messageActivity.getString(
                    if (message.read) R.string.read else R.string.sent
                )
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.setOnClickListener {
                    openPaywall(messageActivity)
                }
                messageStatus.visibility = View.GONE
            }
        }

    }

    /**
     * Received timed media that can still be played. A tap opens it through viewMedia, and the
     * label switches to the play-video string for videos.
     */
    private class TimedMediaReceivedHolder(
        itemView: View,
        private val listener: MessagesAdapterCallback
    ) : MessageHolder(itemView) {

        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val llViewMedia: LinearLayout = itemView.findViewById(R.id.ll_view_media)
        private val tvViewMedia: TextView = itemView.findViewById(R.id.tv_view_media)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isVideo: Boolean = false) {
            if (isVideo) {
                tvViewMedia.text = itemView.context.getString(R.string.play_video)
            }
            llViewMedia.setOnClickListener {
                listener.viewMedia(message, true)
            }

            // Passes "timedReceived" as the dialog kind.
            llViewMedia.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("timedReceived", message)
            }

            val messageDateComponents = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = messageDateComponents.first
            dateHeaderTime.text = messageDateComponents.second
        }

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        fun setGrouping(type: Int) {
            // INVISIBLE, not GONE, keeps the avatar's space, so bubbles without an avatar stay
            // aligned with the one that has it.
            ivProfilePic.visibility = if (type == 3) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Received timed media with no plays left. A tap only toggles the date through bindDate and
     * never opens the media.
     */
    private class TimedMediaReceivedLockedHolder(
        itemView: View
    ) :
        MessageHolder(itemView) {

        private val llMediaItem: LinearLayout = itemView.findViewById(R.id.ll_media_item)
        private val ivProfilePic: CircularImageView = itemView.findViewById(R.id.message_profile_pic_iv)
        private val placeholderView: View = itemView.findViewById(R.id.placeholder_view)
        private val tvMediaLabel: TextView = itemView.findViewById(R.id.tv_media_label)
        private val messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)

        fun bind(message: Event.Message, messageActivity: MessageActivity, reactions: ArrayList<String>, isVideo: Boolean = false) {
            if (isVideo) {
                tvMediaLabel.text = itemView.context.getString(R.string.video)
            }
            messageDate.visibility = View.GONE
            llMediaItem.setOnClickListener {
                bindDate(message, messageDate, ivProfilePic, placeholderView)
            }

            llMediaItem.setOnCreateContextMenuListener { _, _, _ ->
                messageActivity.showMessageActionDialog("received", message)
            }
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)
        }

        fun setProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity)
                .load(user.profilePhoto)
                .into(ivProfilePic)
        }

        /**
         * -5 px bottom margin with reactions. The avatar shows only at a group end and is removed
         * with GONE otherwise.
         */
        fun setGrouping(type: Int, hasReactions: Boolean = false) {
            llMediaItem.setMargins(0,0,0, if (hasReactions) -5 else 0)
            ivProfilePic.visibility = if (type == 3) View.VISIBLE else View.GONE
        }

    }

    /**
     * Sent timed media. A tap opens it through viewMedia with isReceived false.
     */
    private class TimedMediaSentHolder(itemView: View, private val listener: MessagesAdapterCallback) : MessageHolder(itemView) {

        private val llViewMedia: LinearLayout = itemView.findViewById(R.id.ll_view_media)
        private val tvViewMedia: TextView = itemView.findViewById(R.id.tv_view_media)

        fun bind(message: Event.Message, messageActivity: MessageActivity, isDiamond: Boolean, isVideo: Boolean = false) {

            if (isVideo) {
                tvViewMedia.text = itemView.context.getString(R.string.video)
            }
            llViewMedia.setOnClickListener {
                listener.viewMedia(message, false)
            }

            llViewMedia.setOnCreateContextMenuListener { menu, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second

        }
    }

    /**
     * Received unsend notice, shown with the other user's avatar.
     */
    private class UnsendMessageHolderReceived(itemView: View) : MessageHolder(itemView) {
        var unsendText: TextView = itemView.findViewById(R.id.text_message_body_unsent_received)
        var receivedProfilePic: ImageView = itemView.findViewById(R.id.message_profile_pic_iv)

        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity as FragmentActivity).load(user.profilePhoto).into(receivedProfilePic)
        }

        fun bind(fname: String) {
            // The name is capitalized and joined to a fixed English suffix.
            unsendText.text = WordUtil.capitalize(fname) + " unsent a message"
        }
    }

    /**
     * Received video-chat row: call status "3" (ended, with a duration), "4" (missed) and "5"
     * (declined) each set the title, icon and subtitle. Missed and declined also make the bubble a
     * call-back button.
     */
    private class VideoChatReceived(itemView: View) : MessageHolder(itemView) {
        var messageDate: TextView = itemView.findViewById(R.id.text_message_date)
        var titleTv: TextView = itemView.findViewById(R.id.title_tv)
        var subtitleTv: TextView = itemView.findViewById(R.id.subtitle_tv)
        var videochatIcon: ImageView = itemView.findViewById(R.id.videochat_icon_iv)

        var receivedProfilePic: ImageView = itemView.findViewById(R.id.video_profile_pic_iv)
        var receivedBubble: ConstraintLayout = itemView.findViewById(R.id.received_bubble_cl)

        fun bindVideoReceived(message: Event.Message, msgStatus: String?, startDate: String?, endDate: String?, messagesAdapterCallback: MessagesAdapterCallback?, context: Context) {
            messageDate.visibility = View.GONE
            if (msgStatus != null) {
                when (msgStatus) {
                    "3" -> {
                        titleTv.text = context.getString(R.string.video_chat_ended)
                        videochatIcon.setImageResource(R.drawable.ic_video_receive_circle)
                        if (startDate != null && endDate != null) {
                            // startDate and endDate are strings turned into numbers with toLong,
                            // which throws NumberFormatException on a non-numeric value.
                            val callTime = milliSecTimeDifference(startDate.toLong(), endDate.toLong())
                            // The duration text from milliSecTimeDifference, e.g. "1 hr 2 min".
                            subtitleTv.text = callTime
                        }
                    }
                    "4" -> {
                        titleTv.text = context.getString(R.string.missed_vid_chat)
                        videochatIcon.setImageResource(R.drawable.ic_missed_call)
                        subtitleTv.text = context.getString(R.string.tap_call_back)
                        // callUserBack goes through the nullable callback, so a null callback
                        // makes the tap do nothing.
                        receivedBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                    "5" -> {
                        titleTv.text = context.getString(R.string.video_chat_declined)
                        videochatIcon.setImageResource(R.drawable.ic_video_error_circle)
                        subtitleTv.text = context.getString(R.string.tap_call_back)
                        receivedBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                }
            }
            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second

        }

        fun setReceivedVideoProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity as FragmentActivity).load(user.profilePhoto).into(receivedProfilePic)
        }
    }

    /**
     * Sent timed media with no plays left: a tap toggles the date, a long press opens the dialog,
     * and reactions adjust the margin.
     */
    private class TimedMediaSentLockedHolder(itemView: View) : MessageHolder(itemView) {

        private val llMediaItem: LinearLayout = itemView.findViewById(R.id.ll_media_item)
        private val tvMediaLabel = itemView.findViewById<TextView>(R.id.tv_media_label)
        private val messageDate = itemView.findViewById<TextView>(R.id.text_message_date)

        var reaction1: TextView = itemView.findViewById(R.id.reaction1)
        var reaction2: TextView = itemView.findViewById(R.id.reaction2)
        var reaction3: TextView = itemView.findViewById(R.id.reaction3)
        var reaction4: TextView = itemView.findViewById(R.id.reaction4)
        var reaction5: TextView = itemView.findViewById(R.id.reaction5)


        fun bind(message: Event.Message, messageActivity: MessageActivity, reactions: ArrayList<String>, isDiamond: Boolean, isVideo: Boolean = false) {
            if (isVideo)
                tvMediaLabel.text = itemView.context.getString(R.string.video)

            messageDate.visibility = View.GONE

            llMediaItem.setOnClickListener {
                bindDate(message, messageDate)
            }

            llMediaItem.setOnCreateContextMenuListener { menu, _, _ ->
                messageActivity.showMessageActionDialog("sent", message)
            }

            val dates: Pair<String, String> = dateChatComponents(Date(message.messageDate))
            dateHeaderDate.text = dates.first
            dateHeaderTime.text = dates.second
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

        }

        /**
         * -5 px bottom margin with reactions, else 0.
         */
        fun setGrouping(hasReactions: Boolean = false) {
            if (hasReactions) {
                llMediaItem.setMargins(0, 0, 0, -5)
            } else {
                llMediaItem.setMargins(0, 0, 0, 0)
            }
        }
    }

    /**
     * VideoChatHolders
     */
    private class VideoChatSent(itemView: View) : MessageHolder(itemView) {

        var messageDate: TextView
        var messageStatus: TextView
        var messageRead: TextView
        var titleTv: TextView
        var subtitleTv: TextView
        var videochatIcon: ImageView
        var sentBubble: ConstraintLayout

        init {
            messageDate = itemView.findViewById(R.id.text_message_date)
            messageStatus = itemView.findViewById(R.id.tv_message_status)
            messageRead = itemView.findViewById(R.id.message_read)
            titleTv = itemView.findViewById(R.id.title_tv)
            subtitleTv = itemView.findViewById(R.id.subtitle_tv)
            videochatIcon = itemView.findViewById(R.id.videochat_icon_iv)
            sentBubble = itemView.findViewById(R.id.sent_bubble_cl)
        }

        fun bindVideoSent(
            message: Event.Message,
            messageActivity: MessageActivity,
            isPremium: Boolean,
            isLast: Boolean,
            msgStatus: String?,
            startDate: String?,
            endDate: String?,
            messagesAdapterCallback: MessagesAdapterCallback?
        ) {
            messageDate.visibility = View.GONE
            if (msgStatus != null) {
                when (msgStatus) {
                    "3" -> {
                        titleTv.text = messageActivity.getString(R.string.video_chat_ended)
                        videochatIcon.setImageResource(R.drawable.ic_video_outgoing_circle)
                        if (startDate != null && endDate != null) {
                            subtitleTv.text =
                                milliSecTimeDifference(startDate.toLong(), endDate.toLong()).toString()
                        }
                    }
                    "4" -> {
                        titleTv.text = messageActivity.getString(R.string.missed_vid_chat)
                        videochatIcon.setImageResource(R.drawable.ic_missed_call)
                        subtitleTv.text = messageActivity.getString(R.string.tap_call_back)
                        sentBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                    "5" -> {
                        titleTv.text = messageActivity.getString(R.string.video_chat_declined)
                        videochatIcon.setImageResource(R.drawable.ic_video_error_circle)
                        subtitleTv.text = messageActivity.getString(R.string.tap_call_back)
                        sentBubble.setOnClickListener {
                            messagesAdapterCallback?.callUserBack()
                        }
                    }
                }
            }
            messageStatus.text =
                messageActivity.getString(if (message.read) R.string.read else R.string.sent)
            messageRead.setOnClickListener {
                openPaywall(messageActivity)
            }
            if (isPremium) {
                messageStatus.visibility = if (isLast) View.VISIBLE else View.GONE
                messageRead.visibility = View.GONE
            } else {
                messageRead.visibility = if (isLast) View.VISIBLE else View.GONE
                messageStatus.visibility = View.GONE
            }
            dateChatComponents(Date(message.messageDate)).let {
                dateHeaderDate.text = it.first
                dateHeaderTime.text = it.second
            }
        }
    }

    /**
     * Video Message Holders
     */
    private open class VideoMsgHolder(itemView: View) : MessageHolder(itemView) {
        private val btnPlay: ImageView
        var messageVideo: ImageView
        var progressBar: ProgressBar

        init {
            messageVideo = itemView.findViewById(R.id.video_message_iv)
            progressBar = itemView.findViewById(R.id.video_message_pb)
            btnPlay = itemView.findViewById(R.id.iv_play)
        }

        open fun bind(
            message: Event.Message,
            messageActivity: MessageActivity,
            user: ChatUser,
            isDiamond: Boolean,
            viewModel: MessageViewModel,
            sharedPreferences: SharedPreferences
        ) {
            // An empty listener, which subclasses replace after calling super.bind.
            messageVideo.setOnClickListener {

            }

            dateChatComponents(Date(message.messageDate)).let {
                dateHeaderDate.text = it.first
                dateHeaderTime.text = it.second
            }
        }

        protected fun loadThumbnail(
            message: Event.Message,
            messageActivity: MessageActivity,
            options: RequestOptions
        ) {
            progressBar.visibility = View.VISIBLE
            // The thumbnail address is the message text with .jpg appended unless it already
            // contains .jpg, so "v/42" loads "v/42.jpg".
            Glide.with(messageActivity)
                .load(message.message + if (message.message.contains(".jpg")) "" else ".jpg")
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // The play button appears only after a successful load, so a failed
                        // thumbnail shows no play icon.
                        btnPlay.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(messageVideo)
        }
    }

    // END HOLDERS
}
