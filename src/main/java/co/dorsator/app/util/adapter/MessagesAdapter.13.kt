package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.customviews.VoicePlayerView
import co.dorsator.app.viewmodel.MessageViewModel
import com.google.gson.Gson
import java.util.Date
import org.json.JSONObject
import org.w3c.dom.NodeList

class MessagesAdapter(
    private val messageActivity: MessageActivity,
    private var isPremium: Boolean,
    private var isDiamond: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private var callbackListener: MessagesAdapterCallback,
    private val viewModel: MessageViewModel,
    private val gson: Gson
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MessagesAdapterCallback {
        fun openSafetyTip(url: String)
        fun messageRevealed(message: Event.Message)
        fun callUserBack()
        fun respondVideoCallRequest(message: Event.Message, response: String)
        fun respondMediaRequest(message: Event.Message, response: String)
        fun viewMedia(message: Event.Message, isReceived: Boolean)
        fun stopVoiceMessagesExceptOne(adapterPosition: Int)
        fun reactionSelected(reactionPos: Int, message: Event.Message)
    }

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
                    // Starting playback here asks the listener to stop every other voice message,
                    // so only one plays at a time.
                    listener.stopVoiceMessagesExceptOne(adapterPosition)
                }
            }
        }

        /**
         * Only group position 5 differs: its bottom margin is -5, pulling the bubble closer to the
         * next one. Positions 2, 3 and all others get the same margins.
         */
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
            // messageActivity is passed twice, filling two separate parameters of the base bind.
            super.bind(message, messageActivity, viewModel, messageActivity, isDiamond, sharedPreferences)
            setVisibilityOfReactions(
                reaction,
                reaction1,
                reaction2,
                reaction3,
                reaction4,
                reaction5
            )
            // Premium users see the read/sent status on the last message only. Others see
            // messageRead there instead, and tapping it opens the paywall.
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

    class SentBedroomInteractionHolder(
        private val binding: ViewDataBinding,
        private val context: MessageActivity,
        private val user: ChatUser,
        private val gson: Gson
    ) : SentMessageHolder(binding.root) {
        /**
         * Parsed once per holder and reused across binds of recycled rows.
         */
        private val bedPlist: NodeList = XMLLoader.loadXML(
            context.resources,
            R.raw.bedroom_new
        )

        fun bind(
            item: Event.Message,
            isPremium: Boolean,
            isLast: Boolean
        ) {
            // first holds the header date and second the header time.
            val dateSet = Date(item.messageDate).dateChatComponents()

            dateHeaderDate.text = dateSet.first
            dateHeaderTime.text = dateSet.second
            // The per-message date stays hidden until the bubble is tapped, which calls bindDate
            // on it.
            messageDate.visibility = View.GONE
            val profileInteraction = gson.fromJson(
                item.message,
                ProfileInteraction::class.java
            )
            // The plist is walked again on every bind, building one DesireItem for each position
            // from 1 to bedPlist.length.
            fun getDesireItem(): MutableList<DesireItem> {
                val list = mutableListOf<DesireItem>()

                for (position in 1..bedPlist.length) {
                    val keyName = "${PListParser.parseXmlToString(bedPlist, 0, 1, position)}"
                    val name = "${PListParser.parseXmlToString(bedPlist, 0, 2, position)}"
                    val drawableName = "${PListParser.parseXmlToString(bedPlist, 0, 7, position)}"
                    // A null entry falls back to colour code 1. Non-numeric text throws
                    // NumberFormatException.
                    val colorCode = PListParser.parseXmlToString(bedPlist, 0, 9, position)?.toInt() ?: 1
                    // getIdentifier returns 0 when no drawable has this name, so the item then
                    // carries resource id 0 rather than failing.
                    val drawableID = context.resources?.getIdentifier(
                        drawableName,
                        "drawable",
                        context.packageName
                    )
                    list.add(DesireItem(keyName, name, drawableID!!, colorCode))
                }
                return list
            }

            // The first non-null desire in this fixed order supplies "into" and "open_to". It is
            // chosen separately from the JSON key read below, so the two agree only when a single
            // desire is set.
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

            val profileMap = JSONObject(item.message).getJSONObject("profile_content")
                .getJSONObject("bedroom2")
            // Only the first key of "bedroom2" picks the item shown. An empty object makes next()
            // throw NoSuchElementException, and a missing "profile_content" or "bedroom2" makes
            // getJSONObject throw JSONException.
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
                            // With "into" ["1", "2"] the label is giving_receiving, with ["1"] it
                            // is giving, and any other single value gives receiving.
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
            // Without a comment the text depends on is_spark. With a comment it names the chat
            // user, with the first name capitalized.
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
            // isSpark is true only when is_spark is exactly 1. Any other value counts as a plain
            // like.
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
                item.bindDate(messageDate)
            }
            // A long press opens the action dialog for this message as a "sent" one.
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog(
                    "sent",
                    item
                )
            }
            // The text is set before visibility is decided, so a row that later becomes last
            // already shows the right read state.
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

        /**
         * drawable is a resource id resolved by name and is 0 when no match exists. keyName is
         * matched against the JSON key of "bedroom2".
         */
        data class DesireItem(
            val keyName: String,
            val name: String,
            val drawable: Int,
            val colorCode: Int
        )
    }
}
