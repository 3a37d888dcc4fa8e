package co.dorsator.app.util.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.moreThanHourDifference
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.viewmodel.MessageViewModel
import java.util.Date

/**
 * Adapter over a fixed list of Event.Message. Each position indexes messages directly, so the list
 * must not change size between a count being reported and bind running. isPremium, isDiamond,
 * user, viewModel and sharedPreferences are passed through to holders unchanged.
 */
class MessagesAdapter(
    private val messageActivity: MessageActivity,
    val messages: List<Event.Message>,
    private var isPremium: Boolean,
    private var isDiamond: Boolean,
    private val user: ChatUser,
    private val sharedPreferences: SharedPreferences,
    private val viewModel: MessageViewModel,
    private var messagesAdapterCallback: MessagesAdapterCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for view type 20. The text is fixed and no field of the message is read.
     */
    private class UnsendMessageHolderSent(itemView: View) : MessageHolder(itemView) {

        var unsendText: TextView = itemView.findViewById(R.id.text_message_body_unsent_sent)

        /**
         * The message argument is not needed here, because the text does not depend on it.
         */
        override fun bind() {
            unsendText.text = "You unsent a message"
        }
    }

    /**
     * Binds the item at position. It first works out the grouping code from the next message and
     * the date-header flag from the previous one, then hands both, with the shared flags, to the
     * holder chosen by itemViewType. position must be a valid index into messages, or
     * messages[position] throws.
     */
    private fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        val message: Event.Message = messages[position]
        // Date(Long) reads messageDate as milliseconds since the epoch.
        val timestamp: Date = Date(message.messageDate)
        // getOrNull returns null past the last index, so the last item always gets grouping code
        // 3.
        val nextMessage: Event.Message? = messages.getOrNull(position + 1)
        var nextTimestamp: Date? = null

        if (nextMessage != null) {
            // make sure they're the same type
            if (nextMessage.type == message.type) {
                // A neighbour of a different type leaves nextTimestamp null, so a type change
                // always ends a group even if the two messages are seconds apart.
                nextTimestamp = Date(nextMessage.messageDate)
            }
        }

        // grouping depends on whether the next message of the same type follows within the hour
        var nMsgGrouping: Int
            = if (nextTimestamp != null && !moreThanHourDifference(nextTimestamp, timestamp)) {
                2
            } else {
                3
            }

        // At position 0 this is null, so the first item never gets a date header.
        val previousMessage: Event.Message? = messages.getOrNull(position - 1)
        var isDateHeaderNeeded = false

        // With no previous message, isDateHeaderNeeded stays false.
        if (previousMessage != null) {
            val previousTimestamp = Date(previousMessage.messageDate) // create timestamp object of previous message
            isDateHeaderNeeded = !moreThanHourDifference(previousTimestamp, timestamp)
        }

        // The codes must match the view types that created each holder. Cases using "as?" do
        // nothing when the holder has another class. Cases 23 to 30, 48 to 51 and 329 use a hard
        // cast and throw ClassCastException instead.
        when (holder.itemViewType) {

            // Received Message
            1 -> {
                val viewHolder = holder as? ReceivedMessageHolder
                viewHolder?.let {
                    if(messages[position].reactions != null) {
                        // Reactions count as present only when the list is non-empty and its first
                        // entry is not an empty string. A list whose first entry is "" follows the
                        // same path as an empty one.
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            // The holder gets a new ArrayList with the same entries, so whatever
                            // it does to the list does not reach the message's own list.
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bind(message, messageActivity, temp)
                            // The extra true argument is passed only when reactions are present.
                            // Otherwise the one-argument setGrouping is called.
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

            val viewHolder = holder as? SentMessageHolder

            viewHolder?.let {

                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            // position == messages.lastIndex is true only for the final item in
                            // the list. The holder gets this as a flag.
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
                val viewHolder = holder as? ReceivedPhotoHolder
                viewHolder?.let {

                    if(messages[position].reactions != null) {
                        if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                            val temp = arrayListOf<String>()
                            for (item in messages[position].reactions!!) {
                                temp.add(item)
                            }
                            viewHolder.bindReceived(message, messageActivity, temp, user, isDiamond, viewModel, sharedPreferences)
                            // When reactions are present, the media types use the fixed grouping
                            // code 5 instead of nMsgGrouping. The computed value only applies when
                            // there are no reactions.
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
                        // This case has no return, but nothing follows the when, so control ends
                        // here the same way.
                        viewHolder.setDateHeader(isDateHeaderNeeded)
                    }
                }
            }

            // Sent Video Chat
            5 -> {
                val viewHolder = holder as? VideoChatSent
                viewHolder?.let {
                    // The video-chat status and the start and end dates are passed on as separate
                    // values, along with the callback, which may be null.
                    viewHolder.bindVideoSent(message, messageActivity, isPremium, position == messages.lastIndex, message.status, message.dateStarted, message.dateEnded, messagesAdapterCallback)
                }
            }

            // Received Video Chat
            6 -> {
                val viewHolder = holder as? VideoChatReceived
                viewHolder?.let {
                    // The received video-chat holder gets the same status and dates but no premium
                    // flag and no last-item flag.
                    viewHolder.bindVideoReceived(message, message.status, message.dateStarted, message.dateEnded, messagesAdapterCallback, messageActivity)
                    // The profile picture is set after bind, and no date header or grouping is
                    // applied to video chats.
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
                            // The voice listener is attached after bind in every branch, so each
                            // rebind of a recycled holder sets it again.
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
                            // As with sent voice messages, the listener is set after the date
                            // header on every path.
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
                    // Types 14 to 19 share ScreenShotTakenViewHolder. The received variants pass
                    // null for the user and the sent variants pass user. The view type is passed
                    // through so the holder can tell the six apart.
                    viewHolder.bind(null, 14)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Sent screenshot taken
            15 -> {
                val viewHolder = holder as? ScreenShotTakenViewHolder
                viewHolder?.let {
                    // Sent screenshot events pass the chat user, so the holder has a name to show.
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
                // Unsent messages get no date header and no grouping.
                val viewHolder = holder as? UnsendMessageHolderSent
                viewHolder?.let {
                    viewHolder.bind()
                }
                return
            }

            // Received unsend message
            21 -> {
                val viewHolder = holder as? UnsendMessageHolderReceived
                viewHolder?.let {
                    // The received variant shows the other user's first name and profile picture.
                    viewHolder.bind(user.firstName)
                    viewHolder.setReceivedProfilePic(user, messageActivity)
                }
                return
            }

            // Receive self-destructed photo message
            23 -> {
                // Hard cast: a holder of any other class throws here.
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
                // The extra true is the only difference from type 23.
                viewHolder.bind(message, messageActivity, true)
                viewHolder.setProfilePic(user, messageActivity)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                viewHolder.setGrouping(nMsgGrouping)
                return
            }

            // Sent self-destructed photo message
            25 -> {
                val viewHolder = holder as TimedMediaSentHolder
                // The sent timed holders take isDiamond and set no grouping.
                viewHolder.bind(message, messageActivity, isDiamond)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                return
            }

            // Sent self-destructed vid message
            26 -> {
                val viewHolder = holder as TimedMediaSentHolder
                // The extra true is the only difference from type 25.
                viewHolder.bind(message, messageActivity, isDiamond, true)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                return
            }

            // Receive locked self-destructed photo
            27 -> {
                // hasPrevious uses the same reactions-present test as the other types. The copy
                // below takes every entry regardless, so the holder can get a non-empty list while
                // hasPrevious is false.
                var hasPrevious = false
                if(messages[position].reactions != null) {
                    if(messages[position].reactions!!.isNotEmpty() && messages[position].reactions!![0] != "") {
                        hasPrevious = true
                    }
                }

                // The copy is made whenever reactions is non-null, including a list whose first
                // entry is "".
                val temp = arrayListOf<String>()
                if(messages[position].reactions != null) {
                    for (item in messages[position].reactions!!) {
                        temp.add(item)
                    }
                }

                val viewHolder = holder as TimedMediaReceivedLockedHolder
                // The locked variant takes the copied reactions, unlike the unlocked timed
                // holders.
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
                // The extra true is the only difference from type 27.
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
                // The trailing true is the only difference from type 329, which binds the same
                // holder with the same data.
                viewHolder.bind(message, messageActivity, temp, isDiamond, true)
                viewHolder.setDateHeader(isDateHeaderNeeded)

                // This setGrouping takes only the reactions flag. nMsgGrouping is not used for
                // sent locked media.
                viewHolder.setGrouping(hasPrevious)
                return
            }

            // Hud Team message
            31 -> {
                // Type 31 binds only the message, with no date header, grouping or profile
                // picture.
                val viewHolder = holder as? HudTeamMessageHolder
                viewHolder?.let {
                    viewHolder.bind(message)
                }
                return
            }

            // Message Announcement
            32 -> {
                val viewHolder = holder as? MessageAnnouncementHolder
                viewHolder?.let {
                    // Announcements take the other user's first name along with the message.
                    viewHolder.bind(message, user.firstName)
                    viewHolder.setDateHeader(isDateHeaderNeeded)
                }
                return
            }

            // Request message
            33 -> {
                val viewHolder = holder as? RequestReceivedHolder
                viewHolder?.let {
                    // Request messages set the profile picture, date header and grouping after
                    // bind.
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
                    // Received interactions bind the message, then set the profile picture and the
                    // date header.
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
                    // Sent interactions take isPremium and the last-item flag, but not the
                    // activity.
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
                    // This flag uses isNullOrEmpty, so a list holding only "" counts as having
                    // reactions here, unlike the first-entry test above. Of the sent interaction
                    // types, only 41 calls setGrouping.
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

            // Types 48 to 51 bind only the message, with no date header or grouping, and use hard
            // casts.
            48 -> {
                val viewHolder = holder as MatchCommonalityDesiresHolder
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
                // Type 329 shares TimedMediaSentLockedHolder with type 30. The cast is made before
                // the reactions are read, so a mismatched holder throws before any work is done.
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

                // Binds without the trailing true that type 30 passes. Otherwise the arguments
                // match.
                viewHolder.bind(message, messageActivity, temp, isDiamond)
                viewHolder.setDateHeader(isDateHeaderNeeded)
                // As in type 30, grouping depends only on whether reactions are present.
                viewHolder.setGrouping(hasPrevious)
            }
        }
    }


}
