package co.dorsator.app.ui.match.matchFeedProfile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.Bedroom
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.NodeList

/**
 * Profile screen for a match feed entry. It keeps one media player and job per audio prompt slot,
 * so up to three prompts can each hold their own clip.
 */
class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    /**
     * Each prompt slot keeps its own player, so switching between prompts does not reset another
     * prompt's clip or paused position.
     */
    private val mediaPlayer1 = CustomMediaPlayer()
    private var mediaPlayerJob1: Job? = null
    private val mediaPlayer2 = CustomMediaPlayer()
    private var mediaPlayerJob2: Job? = null
    private val mediaPlayer3 = CustomMediaPlayer()
    private var mediaPlayerJob3: Job? = null

    private fun initBedroomIcons(bedroom : Bedroom, infoView: View) {
        // Load all bedroom items
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.bedroom_new)
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.bedroom_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>

        val bedroomListID: MutableList<Int> = ArrayList()
        serviceList.forEach { bedroomListID.add(it.indexId) }

        val bedroomNameList = mutableListOf<String>()
        bedroom.getRandom(3).forEach { bedroomNameList.add(it.keyName) }

        val stringDesire = mutableListOf<String>()
        // Icons follow the plist order, not the random pick order. Only entries whose name column
        // matches one of the up to three picked names are kept.
        for (itemElement in bedroomListID) {
            val dskName = PListParser.parseXmlToString(serviceXMLStream, 0, 1, itemElement)
            val imageIdString = PListParser.parseXmlToString(serviceXMLStream, 0, 8, itemElement)
            if (imageIdString != null && bedroomNameList.contains(dskName)) {
                stringDesire.add(imageIdString)
            }
        }

        // Index 2 and above all use the third view. Fewer matches leave the remaining icon views
        // unchanged.
        for (index in 0 until stringDesire.size) {
            val imageView = when (index) {
                0 -> infoView.findViewById<ImageView>(R.id.iv_desire_1)
                1 -> infoView.findViewById<ImageView>(R.id.iv_desire_2)
                else -> infoView.findViewById<ImageView>(R.id.iv_desire_3)
            }

            // getIdentifier returns 0 for an unknown drawable name, and getDrawable then throws
            // Resources.NotFoundException.
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    imageView.resources,
                    imageView.resources.getIdentifier(
                        stringDesire[index],
                        "drawable",
                        requireActivity().packageName
                    ),
                    null
                )
            )
            imageView.visibility = View.VISIBLE
        }
        // The container is shown even when no icon matched.
        infoView.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.VISIBLE
    }

    private fun initInterests(interests : MutableList<Int>, me: Me, rv : RecyclerView) {
        // Load all interests
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.interests_new)

        // Load all interests and populate the order list
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.interests_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val idList: MutableList<Int> = ArrayList()
        serviceList.forEach { idList.add(it.indexId) }

        // Write the interests
        val itemsList = ArrayList<SelectableBasicInfoItem>()

        // The filter keeps the plist order, not the order of the given ids. Ids that are not in
        // the plist are dropped.
        for (itemElement in idList.filter { interests.contains(it) }) {
            // Column 0 holds the numeric id. A missing value fails on the non-null assertion, and
            // a non-numeric one fails in parseInt.
            val itemID =
                Integer.parseInt(PListParser.parseXmlToString(serviceXMLStream, 0, 0, itemElement)!!)
            val itemName = PListParser.parseXmlToString(serviceXMLStream, 0, 2, itemElement)!!
            itemsList.add(
                SelectableBasicInfoItem(
                    itemID,
                    itemName,
                    isSelected = me.interestList.contains(itemID)
                )
            )
        }

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection =  FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager
        rv.adapter = ChipGroupAdapter(itemsList, isSelectable = false)
    }

    private fun initLanguages(languages : MutableList<Int>, me: Me, rv : RecyclerView) {
        // Load all languages
        val serviceXMLStream: NodeList = XMLLoader.loadXML(resources, R.raw.languages)

        // Load all languages and populate the order list
        val serviceList = PListParser.parseXml(
            resources,
            R.raw.languages,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>
        val idList: MutableList<Int> = ArrayList()
        serviceList.forEach { idList.add(it.indexId) }

        // Write the languages
        val itemsList = ArrayList<SelectableBasicInfoItem>()

        for (itemElement in idList.filter { languages.contains(it) }) {
            val itemID =
                Integer.parseInt(PListParser.parseXmlToString(serviceXMLStream, 0, 0, itemElement)!!)
            // The languages plist keeps the name in column 1, while interests keep it in column 2.
            val itemName = PListParser.parseXmlToString(serviceXMLStream, 0, 1, itemElement)!!
            itemsList.add(
                SelectableBasicInfoItem(
                    itemID,
                    "💬 $itemName",
                    isSelected = me.languageList.contains(itemID)
                )
            )
        }

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection =  FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager
        rv.adapter = ChipGroupAdapter(itemsList, isSelectable = false)
    }

    private fun initPrompt(prompt: DatingPrompt, infoView: View, id : Int) {
        infoView.findViewById<TextView>(R.id.tv_prompt).text = prompt.question
        // Any view id other than the first two prompt views falls through to the third player.
        val mediaPlayerX = when (id){
            R.id.prompt_1_inflated_view -> { mediaPlayer1 }
            R.id.prompt_2_inflated_view -> { mediaPlayer2 }
            else -> { mediaPlayer3 }
        }
        // Local var captured by the listeners below, so the job started on play is the same one
        // that pause and completion cancel.
        var mediaPlayerXJob = when (id){
            R.id.prompt_1_inflated_view -> { mediaPlayerJob1 }
            R.id.prompt_2_inflated_view -> { mediaPlayerJob2 }
            else -> { mediaPlayerJob3 }
        }

        // An answerType of 0 means text and 1 means an image loaded by Glide. Any other number
        // means audio. A non-numeric type throws NumberFormatException.
        when (Integer.parseInt(prompt.answerType)) {
            0 -> {
                infoView.findViewById<TextView>(R.id.tv_text_prompt).apply {
                    text = prompt.answer
                    visibility = View.VISIBLE
                }
            }

            1 -> {
                infoView.findViewById<ShapeableImageView>(R.id.iv_gif_prompt).apply {
                    Glide.with(this)
                        .load(prompt.answer)
                        .apply(RequestOptions().defaultPlaceholder(context))
                        .into(this)
                    visibility = View.VISIBLE
                }
            }

            else -> {
                // load the waveform of the audio answer
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    // Runs on the IO dispatcher because sampling reads the clip. The empty
                    // exception handler swallows any failure, so a bad clip does not crash the
                    // screen.
                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
                        .setSampleFrom("https://cdn.example/" + prompt.answer)
                }
                infoView.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    infoView.findViewById<ImageView>(R.id.iv_pause_play).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            if (mediaPlayerX.isPlaying) {
                                R.drawable.ic_play_new
                            } else {
                                R.drawable.ic_pause_new
                            }, null
                        )
                    )
                    if (mediaPlayerX.isPlaying) {
                        mediaPlayerX.pause()
                        try {
                            mediaPlayerXJob!!.cancel()
                        } catch ( e : UninitializedPropertyAccessException){
                        }
                    } else {
                        // The player is reset and prepared only when the clip changes. Tapping the
                        // same clip again resumes from the paused position.
                        if (mediaPlayerX.dataSource != "https://cdn.example/" + prompt.answer) {
                            mediaPlayerX.reset()
                            mediaPlayerX.dataSource = "https://cdn.example/" + prompt.answer
                            mediaPlayerX.prepare()
                            // Listeners are attached only when a new source is prepared, alongside
                            // that source.
                            mediaPlayerX.setOnCompletionListener {
                                // once clip ends, set play/pause icon to play icon
                                val icon = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_play_new,
                                    null
                                )
                                infoView.findViewById<ImageView>(R.id.iv_pause_play).setImageDrawable(
                                    icon
                                )
                                // stop the progress routine
                                mediaPlayerX.pause()
                                try {
                                    mediaPlayerXJob!!.cancel()
                                } catch (e: UninitializedPropertyAccessException) {
                                }
                                // fill the waveform
                                infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).progress =
                                    100f
                            }
                            mediaPlayerX.setOnErrorListener { _, _, _ ->
                                // do nothing on error
                                true
                            }
                        }
                        // follow the playback on the waveform
                        mediaPlayerXJob = CoroutineScope(Dispatchers.IO).launch {
                            val seekBar = infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt)
                            var isRunning = true
                            while (isRunning) {
                                // Progress is a percentage of the clip. For example, 1500 ms into
                                // a 6000 ms clip gives 25f.
                                val progress = mediaPlayerX.currentPosition * 100f / mediaPlayerX.duration
                                // The seek bar is a view, so it is updated on the main thread.
                                withContext(Dispatchers.Main) { seekBar.progress = progress }
                                delay(10)
                                // Polls every 10 ms and stops once the player is no longer
                                // playing, whether paused or finished.
                                isRunning = mediaPlayerX.isPlaying
                            }
                        }
                        mediaPlayerX.start()
                    }
                }
                infoView.findViewById<LinearLayout>(R.id.ll_audio_prompt).visibility = View.VISIBLE
            }
        }
    }

    private fun initPartnerRelationshipStatuses(statuses : MutableList<Int>, textView: TextView){
        // Load all partnerRelationshipStatuses
        val relationshipStatus = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        // Any failure leaves the text view unchanged.
        try {
            val relationshipStatusNames: List<String> = relationshipStatus.map { it.itemName }.toList()
            val relationshipStatusIds: List<Int> = relationshipStatus.map { it.indexId }.toList()
            var partnerRelationshipStatusesText = ""
            statuses.forEach {
                // separate the statuses with commas
                partnerRelationshipStatusesText += if (partnerRelationshipStatusesText.isNotEmpty()) ", " else ""
                // indexOf returns -1 for an id that is not in the plist. The lookup then throws,
                // and the catch below drops the whole text. For example, ids [2, 5] give "name2,
                // name5", and an empty list formats an empty string.
                partnerRelationshipStatusesText += relationshipStatusNames[relationshipStatusIds.indexOf(it)]
            }
            textView.text = getString(R.string.profile_my_partner_relationship_statuses, partnerRelationshipStatusesText)
        } catch (e: Exception) {
            // failed to get the status
        }
    }
}
