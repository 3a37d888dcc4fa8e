/*
 * Lists incoming chat requests as a paged RecyclerView of ChatUser rows, each showing a photo,
 * capitalized name, preview line, verification, activity and sparked markers, with accept and deny
 * buttons. Users arrive through PagingDataAdapter and are diffed by Comparator. The preview text
 * comes separately from requestMessages, a list of userId/message pairs that updateRequestMessages
 * replaces. onBindViewHolder fills a ViewHolder whose views were looked up once at creation, and
 * calls getLastMessage to turn the matching message into text. Taps go to the three callbacks
 * given by the caller; the adapter itself keeps no request state beyond requestMessages.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.data.models.message.MatchCommonality
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.fontFace.WordUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson

import java.util.Date

import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

/**
 * isPremiumPlus is fixed for the adapter's life, so a change in plan needs a new adapter before
 * the activity dot appears or vanishes.
 */
class ChatRequestAdapter(private val context: Context,
                         private val resolveRequest: (uid : Long, accepted : Boolean) ->  Unit,
                         private val openProfile : (ChatUser) -> Unit,
                         private val openMessageActivity : (ChatUser) -> Unit,
                         var requestMessages : List<Pair<Long, Event.Message?>>,
                         private val isPremiumPlus: Boolean,
): PagingDataAdapter<ChatUser, ChatRequestAdapter.ViewHolder>(Comparator) {
    /**
     * One shared option set for every photo load: center-cropped, with the disk cache holding the
     * decoded, transformed image rather than the source, then extended per load by
     * defaultPlaceholder.
     */
    val requestOptions: RequestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    val now = Date()
    /**
     * One Gson instance is reused for every JSON message body parsed in getLastMessage.
     */
    private val gson: Gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the root's layout params are applied.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_request_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder slot the pager has not loaded yet, and such rows
        // go to the else branch.
        val item = getItem(position)

        if (item != null) {
            Glide.with(context).load(item.profilePhoto).apply(requestOptions.defaultPlaceholder(context)).into(holder.image)
            // Each listener captures this bind's item, so rebinding a recycled holder replaces it
            // with one for the new user.
            holder.image.setOnClickListener { openProfile.invoke(item) }
            holder.name.text = WordUtil.capitalize(item.firstName)
            holder.lastMessage.text = getLastMessage(item.userId, item.firstName)
            // Accept reports the decision first and then opens the conversation; deny, below, only
            // reports the decision and opens nothing.
            holder.acceptBtn.setOnClickListener {
                resolveRequest.invoke(item.userId, true)
                openMessageActivity.invoke(item)
            }

            holder.denyButton.setOnClickListener{
                resolveRequest.invoke(item.userId, false)
            }

            holder.ivVerifiedStatus.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.primary_purple, null))

            // Both branches set visibility because holders are recycled: a row first bound to a
            // verified user would otherwise keep the badge when rebound to an unverified one. Only
            // the value 1 counts as verified.
            if (item.isLivenessVerified == 1) {
                holder.ivVerifiedStatus.visibility = View.VISIBLE
                holder.tvVerifiedStatus.visibility = View.VISIBLE
            } else {
                holder.ivVerifiedStatus.visibility = View.GONE
                holder.tvVerifiedStatus.visibility = View.GONE
            }

            // The activity dot is shown only to premium-plus viewers. A lastLogin that fails to
            // parse falls back to Dates.yesterday.
            if (isPremiumPlus) {
                val lastOnline = item.lastLogin.parseDateTime() ?: Dates.yesterday
                // Both thresholds are checked against the time of binding. A login 10 minutes ago
                // puts twentyMins in the future and gives green. A login 5 hours ago fails that
                // test but passes oneDay and gives the not-so-recent color. A login 2 days ago
                // hides the dot. A row's color changes only when it is rebound.
                val twentyMins = lastOnline + 20.minutes
                val oneDay = lastOnline + 1.day
                when {
                    twentyMins.after(Date()) -> {
                        holder.ivActiveStatus.visibility = View.VISIBLE
                        holder.ivActiveStatus.setColorFilter(ContextCompat.getColor(context, R.color.active_green))
                    }
                    oneDay.after(Date()) -> {
                        holder.ivActiveStatus.visibility = View.VISIBLE
                        holder.ivActiveStatus.setColorFilter(ContextCompat.getColor(context, R.color.not_so_recently_online))
                    }
                    else -> {
                        holder.ivActiveStatus.visibility = View.GONE
                    }
                }
            } else {
                holder.ivActiveStatus.visibility = View.GONE
            }

            // Only sparked == 1 shows the marker; the explicit GONE clears it on recycled rows.
            holder.ivSparkedYou.visibility = if (item.sparked == 1) View.VISIBLE else View.GONE
        } else {
            holder.clear()
        }

    }

    /**
     * Scans every pair in requestMessages and keeps the text for the last one whose first equals
     * userId, because the loop does not stop at a match. With no match the result is the empty
     * string. mediaType 4 and 5 map to fixed strings, 25 and 26 parse the message body as JSON,
     * and any other value shows the raw message.
     */
    private fun getLastMessage(userId: Long, fName: String) : String {
        var lastMsg = ""
        for (conversationMsg in requestMessages){
            if (conversationMsg.first == userId) {
                lastMsg = when (conversationMsg.second?.mediaType) {
                    4 -> {
                        context.getString(R.string.sent_audio_msg)
                    }
                    5 -> {
                        context.getString(R.string.sent_you_a_gif)
                    }
                    // The body is read as a ProfileInteraction. Type 0 selects the liked-your
                    // wording and any other type the you-liked wording. In both, the first
                    // non-null field in the order prompt, intro, lookingfor, opento, bedroom2,
                    // instagram_images picks the string, and if all are null the spotify string is
                    // used. The chosen string is formatted with the capitalized first name.
                    // Malformed JSON makes fromJson throw, and nothing here catches it.
                    25 -> {
                        val profileInteraction = gson.fromJson(conversationMsg.second!!.message, ProfileInteraction::class.java)
                        val prompt = context.getString(
                                if (conversationMsg.second!!.type == 0) when {
                                    profileInteraction.profile_content.prompt != null -> {
                                        R.string.liked_your_prompt
                                    }
                                    profileInteraction.profile_content.intro != null -> {
                                        R.string.liked_your_bio
                                    }
                                    profileInteraction.profile_content.lookingfor != null -> {
                                        R.string.liked_your_looking_for
                                    }
                                    profileInteraction.profile_content.opento != null -> {
                                        R.string.liked_your_open_to
                                    }
                                    profileInteraction.profile_content.bedroom2 != null -> {
                                        R.string.liked_your_bedroom
                                    }
                                    profileInteraction.profile_content.instagram_images != null -> {
                                        R.string.liked_your_instagram
                                    }
                                    else -> {
                                        R.string.liked_your_spotify
                                    }
                                } else {
                                    when {
                                        profileInteraction.profile_content.prompt != null -> {
                                            R.string.you_liked_prompt
                                        }
                                        profileInteraction.profile_content.intro != null -> {
                                            R.string.you_liked_bio
                                        }
                                        profileInteraction.profile_content.lookingfor != null -> {
                                            R.string.you_liked_looking_for
                                        }
                                        profileInteraction.profile_content.opento != null -> {
                                            R.string.you_liked_open_to
                                        }
                                        profileInteraction.profile_content.bedroom2 != null -> {
                                            R.string.you_liked_bedroom
                                        }
                                        profileInteraction.profile_content.instagram_images != null -> {
                                            R.string.you_liked_instagram
                                        }
                                        else -> {
                                            R.string.you_liked_spotify
                                        }
                                    }
                                }
                                , WordUtil.capitalize(fName))
                        prompt
                    }
                    // The first non-null list among desires, lookingfor, opento and interests
                    // decides the text, and its size fills the format argument. The plural string
                    // is used only for sizes above 1, so an empty list gets the singular string
                    // with 0. For example, desires with three entries gives desire_matches with 3.
                    // If all four lists are null, the text is "No message".
                    26 -> {
                        val commonalityContent = gson.fromJson(conversationMsg.second!!.message, MatchCommonality::class.java)
                        when {
                            commonalityContent.desires != null -> {
                                // desires text
                                context.getString(
                                        if (commonalityContent.desires.size > 1) R.string.desire_matches else R.string.desire_match,
                                        commonalityContent.desires.size
                                )
                            }
                            commonalityContent.lookingfor != null -> {
                                // lookingfor text
                                context.getString(
                                        if (commonalityContent.lookingfor.size > 1) R.string.looking_for_matches else R.string.looking_for_match,
                                        commonalityContent.lookingfor.size
                                )
                            }
                            commonalityContent.opento != null -> {
                                context.getString(
                                        if (commonalityContent.opento.size > 1) R.string.open_to_matches else R.string.open_to_match,
                                        commonalityContent.opento.size
                                )
                            }
                            else -> {
                                val interests = commonalityContent.interests
                                if (interests != null) {
                                    context.getString(
                                            if (interests.size > 1) R.string.interests_matches else R.string.interests_match,
                                            interests.size
                                    )
                                } else {
                                    "No message"
                                }
                            }
                        }
                    }
                    else -> {
                        // A matching pair whose message is null has a null mediaType and lands
                        // here, giving "No message", as does a message whose text is null.
                        conversationMsg.second?.message ?: "No message"
                    }
                }
            }
        }
        return lastMsg
    }

    /**
     * Only swaps the list and notifies nothing, so rows already on screen keep their old preview
     * until they are bound again.
     */
    fun updateRequestMessages(newListOfConnectionMessages: List<Pair<Long, Event.Message?>>) {
        requestMessages = newListOfConnectionMessages
    }

    companion object {
        /**
         * Items are matched by userId. Contents are compared on the fields each row shows, so a
         * user whose name, photo or status changes between pages is rebound.
         */
        object Comparator : DiffUtil.ItemCallback<ChatUser>() {
            override fun areItemsTheSame(oldChatUser: ChatUser, newChatUser: ChatUser): Boolean {
                return oldChatUser.userId == newChatUser.userId
            }

            override fun areContentsTheSame(oldChatUser: ChatUser, newChatUser: ChatUser): Boolean {
                return oldChatUser.userId == newChatUser.userId &&
                        oldChatUser.firstName == newChatUser.firstName &&
                        oldChatUser.profilePhoto == newChatUser.profilePhoto &&
                        oldChatUser.isLivenessVerified == newChatUser.isLivenessVerified &&
                        oldChatUser.lastLogin == newChatUser.lastLogin &&
                        oldChatUser.sparked == newChatUser.sparked
            }
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so that binding only sets values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var layout: LinearLayout = view.findViewById(R.id.chat_request_layout)
        var image: ShapeableImageView = view.findViewById(R.id.chat_request_iv)
        var name: TextView = view.findViewById(R.id.chat_request_name)
        var acceptBtn: Button = view.findViewById(R.id.chat_request_accept_btn)
        var denyButton: Button = view.findViewById(R.id.chat_request_deny_btn)
        var lastMessage : TextView = view.findViewById(R.id.chat_request_last_message_tv)
        val ivVerifiedStatus: ImageView = view.findViewById(R.id.iv_verified_status)
        val tvVerifiedStatus: TextView = view.findViewById(R.id.tv_verified_status)
        val ivActiveStatus: ImageView = view.findViewById(R.id.conversation_active_status)
        val ivSparkedYou: ImageView = view.findViewById(R.id.iv_sparked_you)

        fun clear() {}
    }
}
