package co.dorsator.app.util.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.bindDate
import co.dorsator.app.util.extensions.dateChatComponents
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MessageActivity
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView
import java.util.Date
import org.json.JSONObject

class MessagesAdapter(
        private val user: ChatUser,
        private val gson: Gson
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReceivedBedroomInteractionHolder(private val binding: ViewDataBinding,
                                           private val context: MessageActivity,
                                           private val user: ChatUser,
                                           private val gson: Gson) :
            ReceivedMessageHolder(binding.root, context) {
        private val ivProfilePic: CircularImageView = binding.root.findViewById(R.id.message_profile_pic_iv)
        /**
         * Parsed once per holder and reused on every bind. The desire table is rebuilt from it on
         * each bind.
         */
        private val bedPlist = XMLLoader.loadXML(context.resources, R.raw.bedroom_new)

        fun bind(item: Event.Message) {
            val dateTime = dateChatComponents(Date(item.messageDate))
            dateHeaderDate.text = dateTime.first
            dateHeaderTime.text = dateTime.second

            // Hidden until the content is tapped, when bindDate fills it in.
            messageDate.visibility = View.GONE
            val profileInteraction = gson.fromJson(item.message, ProfileInteraction::class.java)

            val desires = arrayListOf<DesireItem>()
            (1..bedPlist.length).forEach { bedIndex ->
                val key = PListParser.parseXmlToString(bedPlist, 0, 1, bedIndex)
                val name = PListParser.parseXmlToString(bedPlist, 0, 2, bedIndex)
                val icon = PListParser.parseXmlToString(bedPlist, 0, 7, bedIndex)
                val color = PListParser.parseXmlToString(bedPlist, 0, 9, bedIndex)
                // getIdentifier returns 0 when no drawable matches the icon name. A null colour
                // falls back to 1, and a non-numeric colour makes toInt throw.
                desires.add(DesireItem(key.toString(), name.toString(), context.resources.getIdentifier(icon.toString(), "drawable", context.packageName),
                        color?.toInt() ?: 1))
            }

            val bedroom = profileInteraction.profile_content.bedroom2

            // Takes the first non-null desire in this fixed order. Only that one drives the
            // giving/receiving label below, even if the profile content holds several.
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

            // Null when the message's key has no row in the plist. Then name, drawable, colour and
            // label are all left unset.
            val bedroomDesire = desires.find { it.keyName == desireKeyJson }

            bedroomDesire?.let { binding.setVariable(BR.name, bedroomDesire.name) }
            bedroomDesire?.let { binding.setVariable(BR.drawable, bedroomDesire.drawable) }
            bedroomDesire?.let { binding.setVariable(BR.colorCode, bedroomDesire.colorCode) }
            bedroomDesire?.let {
                val into = desire?.into
                // Read from the desire picked by the fixed-order fallback above, not from
                // bedroomDesire. "into" wins over "open_to". A two-entry list means both giving
                // and receiving, one containing "1" means giving, and anything else, including an
                // empty list, means receiving.
                binding.setVariable(27,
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
            binding.setVariable(BR.greeting, context.getString(when {
                profileInteraction.comment != null -> R.string.user_replied_to_you
                // Elvis binds tighter than ==, so this reads (is_spark ?: 0) == 1. A missing flag
                // counts as no spark. A comment takes precedence over a spark.
                profileInteraction.is_spark ?: 0 == 1 -> R.string.user_felt_a_spark
                else -> R.string.user_liked_this
            }, WordUtil.capitalize(user.firstName)))

            // Uses the same missing-means-zero rule as the greeting above.
            binding.setVariable(BR.isSpark, profileInteraction.is_spark ?: 0 == 1)

            val reactions = item.reactions as ArrayList<String>
            setVisibilityOfReactions(reactions, reaction1, reaction2, reaction3, reaction4, reaction5)

            content?.setOnClickListener { bindDate(item, messageDate, ivProfilePic, placeholderView) }
            content?.setOnCreateContextMenuListener { _, _, _ ->
                context.showMessageActionDialog("received", item)
            }

            this.setReceivedProfilePic(user, context)
        }

        data class DesireItem(val keyName: String, val name: String, val drawable: Int, val colorCode: Int)
    }

}
