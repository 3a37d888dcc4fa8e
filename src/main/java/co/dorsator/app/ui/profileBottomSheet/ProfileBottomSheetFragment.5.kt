package co.dorsator.app.ui.profileBottomSheet

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.model.models.Bedroom
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.random.Random
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomFragmentInteractionListener

class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    BedroomFragmentInteractionListener {
    // props
    private var isMe = false

    /**
     * This must be assigned before bindBedroom runs, or reading it throws.
     */
    private lateinit var sharedPrefs: SharedPreferences

    private fun bindBedroom(user: User, me: Me) {
        // Clear whatever a previous bind left showing first, because every branch below only turns
        // its own views on and never hides the others.
        resetBedroom()

        val infoView = binding.root.findViewById<View>(R.id.bedroom_inflated_view)

        // DESIRE MATCHES
        var desireMatchesText = ""
        // Desire counts show only to premium users or on the user's own profile. Matched desires
        // come first, and the total of desires the user is into or open to is the fallback. With
        // neither, the text stays empty.
        if (sharedPrefs.isPremium() || isMe) {
            desireMatchesText =
                if (user.matchedDesiresCount > 0) getString(
                    if (user.matchedDesiresCount == 1) R.string.one_desire_match
                    else R.string.desire_matches_count,
                    user.matchedDesiresCount
                )
                else if ((user.bedroom2?.intoOpenToSize ?: 0) > 0) getString(
                    R.string.desires_count,
                    user.bedroom2?.intoOpenToSize
                )
                else ""
        }
        binding.tvDesireMatches.text = desireMatchesText
        // An empty text hides the whole row, so no blank label is ever shown.
        binding.llDesireMatches.isGone = desireMatchesText.isEmpty()

        // UNLESS WE ARE MATCHED, SHOW THE LOCKED VIEW IF OUR BEDROOM IS INCOMPLETE OR THEIRS IS LOCKED
        val isMatched = user.isMatch == 1
        // Matched users skip both locks. Our own incomplete bedroom is checked before their lock,
        // so it wins when both apply. Each locked branch returns early, leaving the image, colour
        // and icons unset.
        if (!isMatched && me.bedroom2?.isComplete != true) {
            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_heading).apply {
                text = getString(R.string.bedroom_incomplete_title)
                isVisible = true
            }

            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                text = getString(R.string.bedroom_incomplete_body, WordUtil.capitalize(user.firstName))
                isVisible = true
            }

            // LOCKED VIEW OPEN EDIT BEDROOM SCREEN BUTTON
            infoView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).apply {
                setOnClickListener { openEditBedroomScreen() }
                isVisible = true
            }

            return
        } else if (!isMatched && user.bedroomLocked == 1) {
            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_heading).apply {
                text = getString(R.string.bedroom_locked_title, WordUtil.capitalize(user.firstName))
                isVisible = true
            }

            // LOCKED VIEW
            infoView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                text = getString(R.string.bedroom_locked_body, WordUtil.capitalize(user.firstName))
                isVisible = true
            }
            return
        }

        // BACKGROUND IMAGE OF BEDROOM

        infoView.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (user.archetype != 0) {
                    // Column 3 of the archetype row is a drawable name, resolved by name at
                    // runtime. Renaming that drawable breaks this without a compile error.
                    resources.getIdentifier(
                        PListParser.parseXmlToString(
                            XMLLoader.loadXML(resources, R.raw.archetype),
                            0,
                            3,
                            user.archetype
                        ),
                        "drawable",
                        requireActivity().packageName
                    )
                } else when (Random.nextInt(0, 3)) {
                    // nextInt(0, 3) yields 0 to 2, one value for each fallback image.
                    0 -> R.drawable.ic_eye_mask
                    1 -> R.drawable.ic_pillow_rainbow
                    else -> R.drawable.ic_do_not_disturb
                },
                null
            )
        )

        // Column 5 of the archetype row is read as a colour index. It must parse as an integer, or
        // toInt throws. Without an archetype, nextInt(1, 5) yields 1 to 4, and 4 falls through to
        // the default colour.
        val randomColor = if (user.archetype != 0) PListParser.parseXmlToString(
            XMLLoader.loadXML(resources, R.raw.archetype),
            0,
            5,
            user.archetype
        )?.toInt()
        else
            Random.nextInt(1, 5)


        // BACKGROUND COLOR OF BEDROOM
        infoView.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    when (randomColor) {
                        1 -> R.color.pink_light
                        2 -> R.color.desire_orange
                        3 -> R.color.secondary_light
                        else -> R.color.yellow_white
                    },
                    null
                )
            )

        val archetypeName = if (user.archetype != 0)
            PListParser.parseXmlToString(
                XMLLoader.loadXML(resources, R.raw.archetype),
                0,
                1,
                user.archetype
            ) else null

        // A null bedroom, or a null isEmpty, counts as empty.
        var shouldAskForPeek = user.bedroom2 == null || user.bedroom2?.isEmpty != false
        val showArchetype = user.archetype != 0
        // The empty state needs both no bedroom content and no archetype. An archetype alone still
        // gets the peek button and the archetype view.
        val isEmptyState = (shouldAskForPeek && !showArchetype)

        // PEEK INSIDE BUTTON UNLESS IN EMPTY STATE
        if (!isEmptyState) {
            infoView.findViewById<Button>(R.id.btn_peek_inside).apply {
                isVisible = true
                setOnClickListener {
                    // The child fragment manager ties the landing sheet's lifetime to this sheet.
                    BedroomLandingFragment(user).show(childFragmentManager, "bedroomFragment")
                }
            }
        }

        if (shouldAskForPeek) {
            infoView.findViewById<Button>(R.id.btn_ask_complete_bedroom).apply {
                isVisible = true
                // Once a request has been sent, the button is disabled and gets no listener, so it
                // cannot be sent twice.
                if (user.bedroomRequestSent == 1) {
                    text = getString(R.string.bedroom_request_btn_requested)
                    isEnabled = false
                } else {
                    text =
                        getString(R.string.bedroom_request_btn, WordUtil.capitalize(user.firstName))
                    setOnClickListener {
                        profileViewModel.requestBedroom(user.userId)
                    }
                }
            }
        }

        // ARCHETYPE VIEW
        if (shouldAskForPeek && showArchetype) {
            // With no bedroom content but a known archetype, the archetype name is shown here in
            // place of the icons.
            infoView.findViewById<LinearLayout>(R.id.ll_archetype).isVisible = true

            infoView.findViewById<TextView>(R.id.tv_archetype_heading).text =
                getString(R.string.users_archetype, WordUtil.capitalize(user.firstName))

            infoView.findViewById<TextView>(R.id.tv_archetype).text =
                PListParser.parseXmlToString(
                    XMLLoader.loadXML(resources, R.raw.archetype),
                    0,
                    1,
                    user.archetype
                )
        } else if (isEmptyState) {
            // BEDROOM EMPTY STATE
            infoView.findViewById<TextView>(R.id.tv_bedroom_empty).text =
                getString(R.string.user_bedroom_empty, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_bedroom_empty).isVisible = true
        } else {
            // BEDROOM TEXT HEADING
            infoView.findViewById<TextView>(R.id.tv_heading).text =
                archetypeName ?: getString(R.string.users_bedroom, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_heading).isVisible = true


            // SHOW BEDROOM ICONS IF WE'RE NOT IN EMPTY STATE
            user.bedroom2?.let { bedroom -> initBedroomIcons(bedroom, infoView) }

        }

        // Unlike the top row, this copy needs premium. An own profile without premium shows only
        // the top row.
        if (viewModel.sharedPrefs.isPremium() && desireMatchesText.isNotEmpty()) {
            infoView.findViewById<TextView>(R.id.tv_desire_matches).text = desireMatchesText
            infoView.findViewById<LinearLayout>(R.id.ll_desire_matches).isVisible = true
        }
    }

    private fun initBedroomIcons(bedroom: Bedroom, infoView: View) {
        val doc = XMLLoader.loadXML(resources, R.raw.bedroom_new)
        // The ids come in plist order, so icons follow plist order, not the random pick order.
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.bedroom_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        // Take up to three random desires. Entries with no image in column 8 are dropped, so fewer
        // than three icons can show.
        val desires = bedroom.getRandom(3).map { it.keyName }
        val listOfImages = indexes.map {
            val keyName = PListParser.parseXmlToString(doc, 0, 1, it)
            val desireUrl = PListParser.parseXmlToString(doc, 0, 8, it)
            Pair(keyName, desireUrl)
        }.filter { desires.contains(it.first) && it.second != null }.map { it.second!! }

        for (i in listOfImages.indices) {
            val imageView = infoView.findViewById<ImageView>(
                when (i) {
                    0 -> R.id.iv_desire_1
                    1 -> R.id.iv_desire_2
                    else -> R.id.iv_desire_3
                }
            )
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    imageView.resources,
                    imageView.resources.getIdentifier(
                        listOfImages[i],
                        "drawable",
                        requireActivity().packageName
                    ),
                    null
                )
            )
            imageView.isVisible = true
        }
        // The container is shown even when no icon matched.
        infoView.findViewById<LinearLayout>(R.id.ll_desires).isVisible = true
    }

    private fun initInterests(interests: List<Int>, me: Me, rv: RecyclerView) {
        val interestsXml = XMLLoader.loadXML(resources, R.raw.interests_new)
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.interests_new,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        // Chips keep plist order, not the order of the passed list. Column 0 is parsed as the id
        // and column 2 is the label. Both must be present, or the non-null assertions throw.
        val interestItems = indexes.asSequence()
            .filter { interests.contains(it) }
            .map { index ->
                val interest = SelectableBasicInfoItem(
                    PListParser.parseXmlToString(interestsXml, 0, 0, index)!!.toInt(),
                    PListParser.parseXmlToString(interestsXml, 0, 2, index)!!,
                    isSelected = me.interestList.contains(
                        PListParser.parseXmlToString(interestsXml, 0, 0, index)!!.toInt()
                    )
                )
                interest
            }.toList()

        // Flexbox lays the chips out left to right, starting from the left and wrapping onto new
        // rows.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager

        rv.adapter =
            ChipGroupAdapter(
                chipsList = interestItems,
                showAdd = false,
            )
    }

    private fun initLanguages(languages: List<Int>, me: Me, rv: RecyclerView) {
        val languageXml = XMLLoader.loadXML(resources, R.raw.languages)
        val indexes = (PListParser.parseXml(
            resources,
            R.raw.languages,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition] as List<ListItem>).map { it.indexId }
        // Column 0 is the id and column 1 is the label, which gets a fixed emoji prefix. Selection
        // marks languages the viewer also has.
        val languageItems = indexes.asSequence()
            .filter { languages.contains(it) }
            .map { index ->
                val language = SelectableBasicInfoItem(
                    PListParser.parseXmlToString(languageXml, 0, 0, index)!!.toInt(),
                    "\uD83D\uDCAC " + PListParser.parseXmlToString(languageXml, 0, 1, index)!!,
                    isSelected = me.languageList.contains(
                        PListParser.parseXmlToString(languageXml, 0, 0, index)!!.toInt()
                    )
                )
                language
            }.toList()

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = layoutManager

        rv.adapter =
            ChipGroupAdapter(
                chipsList = languageItems,
                showAdd = false,
            )
    }

}
