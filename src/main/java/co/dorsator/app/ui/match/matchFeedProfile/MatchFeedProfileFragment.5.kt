package co.dorsator.app.ui.match.matchFeedProfile

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.Bedroom
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter
import co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter.LookingForItem
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as OnBedroomFragmentInteractionListener
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.random.Random
import org.w3c.dom.NodeList

// Match profile screen; builds the looking-for, vibe and open-to lists and the bedroom section.
class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, OnBedroomFragmentInteractionListener {

    private var bedroomView: View? = null

    private fun initLookingFor(lookingFor: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var lookingForStrings: MutableList<Int>
        var userLookingForInts = mutableListOf<Int>()
        var lookingForItems = mutableListOf<LookingForItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.lookingfor)
        // Ids come from the plist's own order, so the list follows the resource order and not the
        // order of the lookingFor argument. Ids the resource lacks are dropped, and a repeated id
        // in lookingFor still yields one item.
        lookingForStrings = (PListParser.parseXml(resources, R.raw.lookingfor, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userLookingForInts = lookingForStrings.filter { lookingFor.contains(it) }.toMutableList()
        for (userInt in userLookingForInts) {
            val id = PListParser.parseXmlToString(xmlResource, 0, 0, userInt.toInt())
            val key = id?.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 1, userInt.toInt())
            val description = PListParser.parseXmlToString(xmlResource, 0, 2, userInt.toInt())
            // Column 1 is used as a drawable name here, not as display text. getIdentifier returns
            // 0 when no drawable has that name.
            val imageResource = title?.let { resources.getIdentifier(it, "drawable", requireActivity().packageName) }
            safeLetThree(key, description, imageResource) { lookingForId,description,icon ->
                var selected = false
                // me.lookingFor can still be null at runtime despite its Kotlin type, so
                // contains() throws. Catching the NullPointerException leaves the item unselected.
                try {
                    if(me.lookingFor.contains(lookingForId)) selected = true
                }
                catch(e: NullPointerException) {}
                val lookingForItem = LookingForItem(description, icon, selected)
                lookingForItems.add(lookingForItem)
            }
        }
        rv.adapter = ProfileLookingForAdapter(lookingForItems)
    }

    private fun initVibe(vibe: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var vibeStrings: MutableList<Int>
        var userVibes = mutableListOf<Int>()
        var vibeItems = mutableListOf<SelectableBasicInfoItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.vibe)
        vibeStrings = (PListParser.parseXml(resources, R.raw.vibe, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userVibes = vibeStrings.filter { vibe.contains(it) }.toMutableList()
        for (userVibe in userVibes) {
            // Unlike initLookingFor, nothing filters out null values here, because the !! calls
            // throw if the id or title column is missing. Column 2 is the chip title for vibes.
            val vibeId = PListParser.parseXmlToString(xmlResource, 0, 0, userVibe.toInt())!!.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 2, userVibe.toInt())!!
            var selected = false
            try { if(me.vibe.contains(vibeId)) selected = true }
            catch(e: NullPointerException) {}
            val item = SelectableBasicInfoItem(vibeId, title, isSelected = selected)
            vibeItems.add(item)
        }
        // A row-direction flexbox aligned to the start lays the chips out left to right, wrapping
        // onto new lines.
        var mFlexboxLayoutManager = FlexboxLayoutManager(context)
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = mFlexboxLayoutManager
        rv.adapter = ChipGroupAdapter(vibeItems, clickable = false)
    }
    
    private fun initOpenTo(openTo: List<Int>, me: Me, rv: RecyclerView) {

        lateinit var xmlResource: NodeList
        lateinit var openToStrings: MutableList<Int>
        var userOpenToInts = mutableListOf<Int>()
        var openToItems = mutableListOf<SelectableBasicInfoItem>()
        xmlResource = XMLLoader.loadXML(resources, R.raw.opento)
        openToStrings = (PListParser.parseXml(resources, R.raw.opento, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.indexId }.toMutableList()
        userOpenToInts = openToStrings.filter { openTo.contains(it) }.toMutableList()
        for (userInt in userOpenToInts) {
            val id = PListParser.parseXmlToString(xmlResource, 0, 0, userInt.toInt())!!.toInt()
            val title = PListParser.parseXmlToString(xmlResource, 0, 2, userInt.toInt())!!
            var selected = false
            try { if(me.openTo.contains(id)) selected = true }
            catch(e: NullPointerException) {}
            val item = SelectableBasicInfoItem(id, title, isSelected = selected)
            openToItems.add(item)
        }
        var mFlexboxLayoutManager = FlexboxLayoutManager(context)
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = mFlexboxLayoutManager
        rv.adapter = ChipGroupAdapter(openToItems, clickable = false)
    }

    private fun bindBedroom(user: User, me: Me) {
        bedroomView?.let { bedroomView ->
            val userName = user.firstName
            val bedroom2 = user.bedroom2

            // This runs before every branch, because the branches below only make views visible
            // and some return early. Views shown by a previous bind would otherwise stay on
            // screen.
            resetBedroom(bedroomView)

            // Arrange desire match count
            var desireMatchCount = ""
            // The count only shows for premium users. Matched desires take priority. When there
            // are none, the size of the other user's into and open-to list is shown instead. For
            // example, 0 matches and an intoOpenToSize of 5 gives desires_count with 5.
            if (viewModel.sharedPrefs.isPremium()) {
                if (user.matchedDesiresCount > 0) {
                    desireMatchCount = getString(
                        if (user.matchedDesiresCount == 1) R.string.one_desire_match else R.string.desire_matches_count,
                        user.matchedDesiresCount
                    )
                } else if ((user.bedroom2?.intoOpenToSize ?: 0) > 0) {
                    desireMatchCount = getString(R.string.desires_count, user.bedroom2?.intoOpenToSize)
                }
            }

            binding.tvDesireMatches.text = desireMatchCount
            // This is set before the early returns below, so the top-level badge updates even when
            // the bedroom section is locked or incomplete.
            binding.llDesireMatches.visibility = if (desireMatchCount.isEmpty()) View.GONE else View.VISIBLE

            // current user is yet to complete their bedroom
            if (me.bedroom2 == null || me.bedroom2?.isComplete != true) {
                // The viewer's own incomplete bedroom is checked before the other user's lock.
                // Either case returns before the icon, colour and buttons are bound.
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    text = getString(R.string.bedroom_incomplete_title)
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                    text = getString(
                        R.string.bedroom_incomplete_body,
                        WordUtil.capitalize(user.firstName)
                    )
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).apply {
                    setOnClickListener { openEditBedroomScreen() }
                    visibility = View.VISIBLE
                }
                return
            }

            // Profile user has bedroom locked
            if (user.bedroomLocked == 1) {
                // A bedroomLocked of 1 means locked, and any other value falls through to the full
                // bedroom.
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    text = getString(R.string.bedroom_locked_title, WordUtil.capitalize(user.firstName))
                    visibility = View.VISIBLE
                }
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).apply {
                    text = getString(R.string.bedroom_locked_body, WordUtil.capitalize(user.firstName))
                    visibility = View.VISIBLE
                }
                return
            }

            // bind icon
            val bedroomImageView = bedroomView.findViewById<ImageView>(R.id.iv_bedroom)
            val avatarIcon: Int =
                if (user.archetype != 0) {
                    val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                    val iconName = PListParser.parseXmlToString(archetypeXml, 0, 3, user.archetype)
                    resources.getIdentifier(
                        iconName,
                        "drawable",
                        requireActivity().packageName
                    )
                } else {
                    // nextInt(0, 3) yields 0, 1 or 2, so the else branch never runs. The fallback
                    // icon can change on every bind.
                    when (Random.nextInt(0, 3)) {
                        0 -> R.drawable.ic_eye_mask
                        1 -> R.drawable.ic_pillow_rainbow
                        2 -> R.drawable.ic_do_not_disturb
                        else -> {
                            R.drawable.ic_do_not_disturb
                        }
                    }
                }

            bedroomImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, avatarIcon, null))

            // Column 5 of the archetype plist is read as an integer colour code from 1 to 3. Any
            // other value, or a null one, gives yellow_white. toInt() throws on a non-numeric
            // string.
            val archetypeColour = if (user.archetype != 0) {
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                val colourString =
                    PListParser.parseXmlToString(archetypeXml, 0, 5, user.archetype)
                colourString?.toInt()
            } else {
                // nextInt(1, 5) yields 1 to 4, and 4 maps to yellow_white through the else branch.
                Random.nextInt(1, 5)
            }
            bedroomView.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    when {
                        archetypeColour == 1 -> {
                            R.color.pink_light
                        }

                        archetypeColour == 2 -> {
                            R.color.desire_orange
                        }

                        archetypeColour == 3 -> {
                            R.color.secondary_light
                        }

                        else -> {
                            R.color.yellow_white
                        }
                    },
                    null
                )
            )

            val archetypeTitle: String? = if (user.archetype != 0) {
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                PListParser.parseXmlToString(
                    archetypeXml,
                    0,
                    1,
                    user.archetype
                )
            } else {
                null
            }

            // These three flags drive the layout. An empty bedroom with an archetype shows the
            // archetype. An empty bedroom with no archetype shows the empty text. A non-empty
            // bedroom shows its heading and icons.
            val isBedroomEmpty = bedroom2 == null || bedroom2.isEmpty
            val userNoArchetype = user.archetype == 0
            val noBedroomAndArchetype = isBedroomEmpty && userNoArchetype

            // show bedroom link unless the user has an empty bedroom and no archetype
            if (!noBedroomAndArchetype) {
                // The peek button is hidden only when there is nothing to show, meaning the
                // bedroom is empty and the archetype is 0.
                bedroomView.findViewById<Button>(R.id.btn_peek_inside).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        BedroomLandingFragment(user).show(childFragmentManager, "bedroomFragment")
                    }
                }
            }

            // bedroom empty - show ask user to complete
            if (isBedroomEmpty) {
                bedroomView.findViewById<Button>(R.id.btn_ask_complete_bedroom).apply {
                    visibility = View.VISIBLE
                    // A bedroomRequestSent of 1 means a request was already sent, so the button is
                    // shown disabled with the requested text instead of sending again.
                    if (user.bedroomRequestSent != 1) {
                        text = getString(R.string.bedroom_request_btn, WordUtil.capitalize(userName))
                        setOnClickListener {
                            profileViewModel.requestBedroom(user.userId)
                        }
                    } else {
                        text = getString(R.string.bedroom_request_btn_requested)
                        isEnabled = false
                    }
                }
            }

            // show archetype for profile
            if (isBedroomEmpty && !userNoArchetype) {
                bedroomView.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.VISIBLE
                bedroomView.findViewById<TextView>(R.id.tv_archetype_heading).text = getString(R.string.users_archetype, WordUtil.capitalize(userName))
                val archetypeXml = XMLLoader.loadXML(resources, R.raw.archetype)
                bedroomView.findViewById<TextView>(R.id.tv_archetype).text = PListParser.parseXmlToString(
                    archetypeXml,
                    0,
                    1,
                    user.archetype
                )
            // show no bedroom content for profile
            } else if (noBedroomAndArchetype) {
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).text = getString(R.string.user_bedroom_empty, WordUtil.capitalize(userName))
                bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.VISIBLE
            } else {
                // heading - archetype title or the user's bedroom
                bedroomView.findViewById<TextView>(R.id.tv_heading).apply {
                    // The archetype title replaces the generic heading whenever the archetype is
                    // non-zero.
                    text = archetypeTitle ?: getString(R.string.users_bedroom, WordUtil.capitalize(userName))
                    visibility = View.VISIBLE
                }
                // This branch is reached only when isBedroomEmpty is false, so bedroom2 is
                // non-null here and the icons are always bound.
                bedroom2?.let {
                    initBedroomIcons(
                        bedroom = it,
                        bedroomView
                    )
                }
            }


            // desiresMatchCount
            if (viewModel.sharedPrefs.isPremium() && desireMatchCount.isNotEmpty()) {
                // A non-empty desireMatchCount already implies premium. This block is reached only
                // when neither early return fired, so the in-card copy of the count appears only
                // for unlocked, viewable bedrooms.
                bedroomView.findViewById<TextView>(R.id.tv_desire_matches).text = desireMatchCount
                bedroomView.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.VISIBLE
            }
        }
    }

}
