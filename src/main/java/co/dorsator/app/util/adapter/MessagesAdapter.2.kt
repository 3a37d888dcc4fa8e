package co.dorsator.app.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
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
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.view.MessageActivity
import com.google.gson.Gson

/**
 * Builds one row per entry in messages, choosing layout and holder from the view type id. Holders
 * capture messageActivity, user, gson, mediaPlayer and me when they are created, so a recycled
 * holder keeps those same instances.
 */
class MessagesAdapter(
     private val messageActivity: MessageActivity,
     private val messages: MutableList<Event.Message>,
     private val user: ChatUser,
     private var callbackListener: MessagesAdapterCallback,
     private val messageRv: RecyclerView,
     private val onPausePlayBtnClick: (Long, Boolean, String) -> Unit,
     private val gson: Gson,
     private val mediaPlayer: CustomMediaPlayer,
     private val me: Me
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders that receive callbackListener report taps and responses through these methods. The
     * adapter itself calls none of them.
     */
    interface MessagesAdapterCallback {
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun callUserBack()
        fun openSafetyTip(url: String)
        fun messageRevealed(message: Event.Message)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    /**
     * bind takes no message, so every row of this type shows identical text.
     */
    private class UnsendMessageHolderSent(itemView: View) : MessageHolder(itemView) {
        var unsendText: TextView

        init {
            // The view is looked up once at creation, so rebinding a recycled row skips the view
            // search.
            unsendText = itemView.findViewById(R.id.text_message_body_unsent_sent)
        }

        fun bind() {
            unsendText.text = "You unsent a message"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type id selects its layout and holder; unknown ids get a blank item.
        when (viewType) {
            // Ids 7, 22 and 29 have no branch here, so they fall through to the blank item.
            1 -> {
                // Passing parent with attachToRoot false gives the row its layout params while
                // leaving RecyclerView to attach the view. Attaching it here would fail.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_received, parent, false)
                return ReceivedMessageHolder(view, parent.context)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_sent, parent, false)
                return SentMessageHolder(view)
            }
            // Received photo, video, audio and giphy holders also take the context and messageRv.
            // Their sent counterparts only take the callback.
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
            // Ids 14 to 19 all inflate the same screenshot layout into ScreenShotTakenViewHolder.
            // Anything that tells them apart has to happen at bind time.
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
            21 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_unsend_received, parent, false)
                return UnsendMessageHolderReceived(view)
            }
            // Ids 23 and 24 share the received timed media layout and holder.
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
            // Ids 25 and 26 share the sent timed media layout and holder.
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
            // Ids 27 and 28 share the locked received timed media layout and holder.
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
            // Ids 30 and 329 both build the locked sent timed media holder.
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
            31 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hud_team_message, parent, false)
                return HudTeamMessageHolder(view, callbackListener)
            }
            33 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_request_received_message, parent, false)
                return RequestReceivedHolder(
                    view,
                    callbackListener
                )
            }
            32 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_announcement, parent, false)

                return MessageAnnouncementHolder(view)
            }
            // Ids 34 to 40 are received profile interactions and 41 to 47 the sent ones, in the
            // same order: prompt, intro, looking for, open to, bedroom, Instagram, Spotify. A sent
            // id is its received id plus 7.
            34 -> {
                val binding =
                    ItemProfileInteractionPromptReceivedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                // Only the two prompt holders are given mediaPlayer and onPausePlayBtnClick.
                return ReceivedPromptInteractionHolder(
                    binding,
                    messageActivity,
                    user,
                    mediaPlayer,
                    onPausePlayBtnClick,
                    gson
                )
            }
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
            // Ids 48 to 51 build the only holders that are given me alongside user.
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
                val binding =
                    ItemBlankMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding.root)
            }
        }
    }

    /**
     * The count always follows messages. Whoever changes that list must notify the adapter, or
     * positions here and in getItemId go stale.
     */
    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * These ids only take effect when stable ids are enabled on this adapter. In that case
     * uniqueId must differ between messages, or RecyclerView will mix up rows during change
     * animations. An index outside messages throws.
     */
    override fun getItemId(position: Int): Long {
        return messages[position].uniqueId
    }

    /**
     * This holder has no views of its own; it only keeps the blank layout's root in the list.
     */
    class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Any holder built in onCreateViewHolder can arrive here, including EmptyViewHolder for
     * unknown ids.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position)
    }

}
