package co.dorsator.app.util.adapter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.data.models.HudTeamMessage
import co.dorsator.app.logcat
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.customviews.VoicePlayerView
import co.dorsator.app.viewmodel.MessageViewModel

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.Date

import timber.log.Timber

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private val viewModel: MessageViewModel,
    private val messageRv: RecyclerView,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind; a payload reaching any holder other than the two
        // prompt types changes nothing.
        if (payloads.isEmpty()) {
            bind(holder, position)
        } else {
            when (holder) {
                is ReceivedPromptInteractionHolder -> {
                    // Only the first payload is read; it is the Bundle built in updateAudioPrompt,
                    // with the key appended to the media host.
                    val bundle = payloads[0] as Bundle
                    (holder as ReceivedPromptInteractionHolder).bind(
                        "https://cdn.media.example/" + bundle.getString(
                            "audioUrl"
                        )
                    )
                }
                is SentPromptInteractionHolder -> {
                    val bundle = payloads[0] as Bundle
                    (holder as SentPromptInteractionHolder).bind(
                        "https://cdn.media.example/" + bundle.getString(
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
        // Returning here avoids notifying a change on the current last item when nothing arrived.
        if (newMessages.isEmpty()) return
        // Minus drops incoming messages equal to ones already held, so exact repeats cause no
        // rebind at all.
        val diff = newMessages - messages
        val newItems = mutableListOf<Event.Message>()
        diff.forEach { message ->
            val index = messages.indexOfFirst {
                // && binds tighter than ||: match on uniqueId, or on an equal traceId that is
                // neither null nor empty.
                it.uniqueId == message.uniqueId || it.traceId == message.traceId && it.traceId != "" && it.traceId != null
            }
            if (index >= 0) {
                // Only delivery, read and unsend status is copied; every other field of the
                // incoming copy is discarded.
                messages[index].delivered = message.delivered
                messages[index].read = message.read
                messages[index].unsend = message.unsend
                notifyItemChanged(index)
            } else {
                newItems.add(message)
            }
        }
        messages.addAll(newItems)
        // New items start at the old size, e.g. 10 held plus 3 new inserts positions 10..12.
        notifyItemRangeInserted(messages.size-newItems.size, newItems.size)
        // Rebinds the item just before the appended block, position 9 in that example.
        notifyItemChanged(messages.size-newItems.size - 1 )
    }


    /**
     * Implemented by the host to act on taps, reactions, requests and playback in the list.
     */
    interface MessagesAdapterCallback {
        fun callUserBack()
        fun reactionSelected(reactionPos: Int, message: Event.Message)
        fun openSafetyTip(url: String)
        fun viewMedia(
            message: Event.Message,
            isReceived: Boolean
        )

        fun respondMediaRequest(message: Event.Message, response: String)
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun messageRevealed(message: Event.Message)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
    }

    /**
     * Index of the prompt last reported as playing; starts at 0.
     */
    private var currentPlayingIndex: Int = 0

    /**
     * Display order: new messages are appended at the end, and positions here are adapter
     * positions.
     */
    private val messages = mutableListOf<Event.Message>()

    fun setAllVoiceMessagesToStop(adapterPosition: Int) {
        // Throws if messageRv has no adapter yet.
        val adapter = messageRv.adapter!!
        // findViewHolderForAdapterPosition returns null for rows without an attached holder, so
        // only on-screen players are touched.
        for (a in 0..adapter.itemCount) {
            val viewHolder = messageRv.findViewHolderForAdapterPosition(a)

            if (viewHolder is ReceivedAudioMsgHolder) {
                val voiceMsg: ReceivedAudioMsgHolder = viewHolder as ReceivedAudioMsgHolder
                val currentState = voiceMsg.voicePlayerView.isVoiceMsgActivated
                // A null state counts as not playing.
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
                // The player at adapterPosition keeps playing; every other playing one is paused.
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
     * Unlike setAllVoiceMessagesToStop, this stops every attached player, playing or not.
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

    fun updateAudioPrompt(uniqueId: Long, isPlaying: Boolean, url: String?) {
        val bundle = Bundle()
        bundle.putString("audioUrl", url)
        val index = messages.map {
            it.uniqueId
        }.indexOf(uniqueId)
        if (index != -1) {
            // Set only when playing starts; stopping leaves the last index in place.
            if (isPlaying) currentPlayingIndex = index
            // Passing the bundle as payload routes the rebind through the partial path in
            // onBindViewHolder.
            this.notifyItemChanged(index, bundle)
        }
    }

    fun addReactionsToMessages(reaction: Event.Reaction) {
        // The activity refresh runs before the lookup, whatever the outcome.
        messageActivity.refreshMessages()
        var messagePostion = messages.indexOfFirst {
            it.uniqueId == reaction.uniqid.toLong()
        }

        if (messagePostion>=0) {
            val item = messages.get(messagePostion)
            item.reactions = reaction.reaction
            notifyItemChanged(messagePostion)
        } else {
            // With no message matching the reaction's id, the reaction goes to the message whose
            // uniqueId is 321, if present.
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

    fun removeDeletedMessage(uniqueId: Long) {
        val message: Event.Message? = messages.firstOrNull { it.uniqueId == uniqueId }

        val index = messages.indexOf(message)

        if (index != -1) {
            messages.removeAt(index)
            this.notifyItemRemoved(index)
            // Removal shifts every later row up one, so those positions are rebound too.
            this.notifyItemRangeChanged(index, messages.size)
        }
    }

    fun lockTimedMediaMessage(event: Event.TimedMediaViewed) {
        // The event carries its id as a String, so the comparison is done on text.
        val index = messages.indexOfFirst { it.uniqueId.toString() == event.uniqueId }
        if (index != -1) {
            // Zero plays left locks the media; the rebind shows the locked state.
            messages.get(index).playsAllowed = 0
            this.notifyItemChanged(index)
        }
    }

    fun unsendMessage(uniqueId: Long) {
        val index = messages.indexOfFirst { it.uniqueId == uniqueId }
        if (index == -1) return

        val message: Event.Message = messages[index]
        // Both mediaType and unsend change together; an unknown id returns untouched.
        message.mediaType = 9
        message.unsend = 1
        this.notifyItemChanged(index)
    }

    fun respondToRequest(uniqueId: Long, mediaType: Int) {
        logcat("mediaType=$mediaType","respondToRequest")
        val index = messages.indexOfFirst { it.uniqueId == uniqueId }
        if (index != -1) {
            // Only mediaType is overwritten; unknown ids are ignored.
            messages[index].mediaType = mediaType
            this.notifyItemChanged(index)
        }
    }

    private open class AudioMsgReceivedHolder(itemView: View) : MessageHolder(itemView) {
        var voiceView: VoicePlayerView = itemView.findViewById(R.id.voicePlayerViewReceived)
        var voiceViewContainer: LinearLayout = itemView.findViewById(R.id.audio_message_ll)
        var receivedProfilePic: ImageView = itemView.findViewById(R.id.audio_message_profile_pic_iv)

        override fun bind(message: Event.Message, messageActivity: MessageActivity) {
            this.voiceView.setAudio(message.message, message.uniqueId)
            val context: Context = messageActivity
            voiceView.setAltPlayButtonColor(ContextCompat.getColor(context,
                R.color.primary_purple))
            voiceView.setVoiceMessageColor(ContextCompat.getColor(context,
                R.color.ic_white))
            val dateArrayList =
                dateChatComponents(Date(message.messageDate))
            getDateHeaderDate().text = dateArrayList.first
            getDateHeaderTime().text = dateArrayList.second
            // Set on every bind so a recycled view opens the dialog for the message now bound, not
            // an earlier one.
            voiceViewContainer.setOnCreateContextMenuListener { menu, v, menuInfo ->
                messageActivity.showMessageActionDialog("received", message)
            }
        }

        /**
         * Glide ties the load to the activity's lifecycle.
         */
        fun setReceivedProfilePic(user: ChatUser, activity: MessageActivity) {
            Glide.with(activity).load(user.profilePhoto).into(receivedProfilePic)
        }
    }

    private open class AudioMsgSentHolder(itemView: View) : MessageHolder(itemView) {
        var voiceView: VoicePlayerView
        var voiceViewContainer: LinearLayout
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
            getDateHeaderDate().text = dateArrayList.first
            getDateHeaderTime().text = dateArrayList.second
            // Rebound each time for the same reason as the received holder: the lambda captures
            // the current message.
            voiceViewContainer.setOnCreateContextMenuListener { menu, v, menuInfo ->
                messageActivity.showMessageActionDialog("sent", message)
            }
        }


        init {
            voiceView = itemView.findViewById(R.id.voicePlayerViewSent)
            voiceViewContainer = itemView.findViewById(R.id.audio_msg_ll)
        }
    }

    private class HudTeamMessageHolder(itemView: View, private val listener: MessagesAdapterCallback) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        private val btnMessage: AppCompatButton = itemView.findViewById(R.id.btn_message)
        private val gson = Gson()

        fun bind(message: Event.Message) {
            try {
                // message.message is expected to hold a JSON HudTeamMessage; other text falls to
                // the catch below.
                val parsedMessage = gson.fromJson(message.message, HudTeamMessage::class.java)
                tvMessage.text = parsedMessage.body
                // An empty title hides the title view rather than showing blank space.
                if (parsedMessage.title.isEmpty())
                    tvTitle.visibility = View.GONE
                else
                    tvTitle.text = parsedMessage.title
                if (parsedMessage.button.isEmpty())
                    btnMessage.visibility = View.GONE
                else {
                    btnMessage.text = parsedMessage.button
                    // The button hands the parsed link to the host through the callback.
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

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object

}
