package co.dorsator.app.util.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.data.models.SelectableBasicInfoItem
import co.dorsator.app.data.models.message.MatchCommonality
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import com.giphy.sdk.analytics.GiphyPingbacks
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import org.json.JSONObject
import org.w3c.dom.NodeList
import java.util.Date

class MessagesAdapter(
    private val user: ChatUser,
    private val gson: Gson,
    private val me: Me
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shows a system line in the chat. The text is chosen by message.type and message.mediaType,
     * and name is capitalized before use.
     */
    private class MessageAnnouncementHolder(itemView: View) : MessageHolder(itemView) {
        private val tvAnnouncement: TextView = itemView.findViewById(R.id.tv_announcement)
        private val context: Context = itemView.context

        fun bind(message: Event.Message, name: String) {
            // The first component goes to the date header and the second to the time.
            val dateText = Date(message.messageDate).dateChatComponents()
            dateHeaderDate.text = dateText.first
            dateHeaderTime.text = dateText.second
            // Type 0 is an announcement about the other user, anything else is about the current user
            val text = if (message.type == 0) {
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
     * Shows the desires both users share, as up to three slot icons plus a match count and both
     * profile photos.
     */
    class MatchCommonalityDesiresHolder(private val binding: ViewDataBinding,
                                        private val context: MessageActivity,
                                        private val user: ChatUser,
                                        private val me: Me): RecyclerView.ViewHolder(binding.root) {

        /**
         * keyName is compared with the names in the message, and drawable is a resource id that is
         * 0 when no drawable matched.
         */
        private data class DesireItem(val keyName: String, val drawable: Int)

        private val bedPlist: NodeList

        /**
         * Loaded once per holder, so binds on a recycled holder reuse the parsed plist.
         */
        init {
            bedPlist = XMLLoader.loadXML(context.resources, R.raw.bedroom_new)
        }

        fun bind(item: Event.Message) {
            val desires = ArrayList<DesireItem>()

            for (i in 1..bedPlist.length) {
                // The template always yields a String, and a null result would appear as the text
                // "null".
                val name = "${PListParser.parseXmlToString(bedPlist, 0, 1, i)}"
                val thumb = "${PListParser.parseXmlToString(bedPlist, 0, 8, i)}"
                // getIdentifier returns 0 when no drawable has that name, so such a desire keeps
                // the id 0.
                val thumbDrawableId = context.resources.getIdentifier(thumb, "drawable",
                        context.packageName)
                desires.add(DesireItem(name, thumbDrawableId))
            }

            // JSONObject throws JSONException if the message is not a JSON object, and
            // getJSONArray throws if the object has no "desires" array.
            val json = JSONObject(item.message)
            val desiresJsonArray = json.getJSONArray("desires")
            var matches = 0

            for (i in 0 until desiresJsonArray.length()) {
                // get returns Any, so the keyName comparison matches only when the element is a
                // String with the same text.
                val name = desiresJsonArray.get(i)
                val item = desires.firstOrNull { it.keyName == name }
                if (item != null) {
                    // Only names found in the plist fill a slot, but matches counts every array
                    // entry, so a name with no plist entry still advances both the slot position
                    // and the count shown.
                    binding.setVariable(getPositionVariable(matches), item.drawable)
                }
                matches++
            }

            binding.setVariable(90,
                    context.getString(R.string.desire_matches, matches))
            // With no photos, firstOrNull gives null and the URL contains the text "null" instead
            // of a file name.
            binding.setVariable(69,
                    "https://media.example/${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(67, user.profilePhoto)
        }

        // Binding variable ids of the first, second and third desire slots
        private fun getPositionVariable(position: Int): Int =
                when (position) {
                    0 -> 20
                    // Positions 2 and above all map to the third slot's id, so each later match
                    // overwrites that slot.
                    1 -> 21
                    else -> 22
                }
    }

    /**
     * Turns the interest indices in the message into plist labels shown as a centred, wrapping row
     * of chips.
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
            // A message without an interests list shows no chips.
            val interests = gson.fromJson(item.message, MatchCommonality::class.java).interests ?: emptyList()
            val items = ArrayList<SelectableBasicInfoItem>()

            for (interest in interests) {
                val name = "${PListParser.parseXmlToString(interestsPlist, 0, 2, interest)}"
                items.add(SelectableBasicInfoItem(interest, name))
            }

            // A new layout manager on every bind, because RecyclerView throws if a LayoutManager
            // already attached to another RecyclerView is reused.
            binding.setVariable(55, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(4, ChipGroupAdapter(items))
            binding.setVariable(69,
                    "https://media.example/${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(67, user.profilePhoto)
        }
    }

    class MatchCommonalityLookingForHolder(private val binding: ViewDataBinding,
                                           private val gson: Gson,
                                           private val user: ChatUser,
                                           private val me: Me): RecyclerView.ViewHolder(binding.root) {

        private val lookingForPlist: NodeList

        init {
            // This holder has no context parameter, so resources and package name come from
            // GiphyPingbacks.context.
            lookingForPlist = XMLLoader.loadXML(GiphyPingbacks.context.resources, R.raw.lookingfor)
        }

        fun bind(item: Event.Message) {
            val lookingFor = gson.fromJson(item.message, MatchCommonality::class.java).lookingfor ?: emptyList()
            // Qualified because Kotlin's own Pair is imported by default, and this list holds the
            // platform Pair of drawable id and label.
            val items = ArrayList<android.util.Pair<Int, String>>()

            for (option in lookingFor) {
                val name = "${PListParser.parseXmlToString(lookingForPlist, 0, 2, option)}"
                val icon = "${PListParser.parseXmlToString(lookingForPlist, 0, 1, option)}"
                val iconDrawableId = GiphyPingbacks.context.resources.getIdentifier(icon, "drawable",
                        GiphyPingbacks.context.packageName)
                items.add(android.util.Pair(iconDrawableId, name))
            }

            binding.setVariable(66, items)
            binding.setVariable(69,
                    "https://media.example/${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(67, user.profilePhoto)
        }
    }

    /**
     * Same layout as the interests holder, with labels taken from the opento plist.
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

            binding.setVariable(55, FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            })
            binding.setVariable(4, ChipGroupAdapter(items))
            binding.setVariable(69,
                    "https://media.example/${me.photos.firstOrNull()?.fileName}.jpg")
            binding.setVariable(67, user.profilePhoto)
        }
    }

}
