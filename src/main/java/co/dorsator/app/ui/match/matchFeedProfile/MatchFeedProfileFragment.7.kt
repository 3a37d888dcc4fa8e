package co.dorsator.app.ui.match.matchFeedProfile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.fontFace.WordUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Shows another user's profile in the match feed, built from stacked ViewStub sections.
 */
class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {
    private lateinit var viewStubs: MutableList<ViewStub>
    private var infoViews: HashMap<Int, View> = HashMap()
    private lateinit var infoLayouts: List<LinearLayout>
    private lateinit var me: Me
    private lateinit var bedroomView: View


    /**
     * Builds the info sections of the profile for user, in a fixed order, into the stubs in
     * viewStubs. Sections with no data take no slot, so later sections move up.
     */
    private fun setupUserMainInfo(user: User) {
        // A copy that the three prompt slots consume from the front, leaving user.datingPrompts
        // unchanged.
        val prompts = user.datingPrompts.toMutableList()

        // Inflated sections from an earlier call are put back into their stubs first, so this
        // method can run again for another user. The stub in each slot is replaced by the one
        // deflate returns.
        infoViews.forEach { (i, v) ->
            viewStubs[i] = viewStubs[i].deflate(v)
        }
        // A new map, so slots from the previous user are not tracked again.
        infoViews = HashMap()

        // Any value other than 1 hides the badge.
        if (user.showVDayBadge==1){
            binding.ivVDayBadge.visibility = View.VISIBLE
        } else {
            binding.ivVDayBadge.visibility = View.GONE
        }

        // 1 shows the verified state and 2 the pending state. Any other value, or null, leaves the
        // row as it was.
        user.isLivenessVerified?.run {
            if(this == 1 || this == 2){
                binding.llVerifiedStatus.visibility = View.VISIBLE
                binding.ivVerifiedStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, if(this == 1) R.drawable.ic_photos_verified else R.drawable.ic_photos_unverified, null))
                binding.tvVerifiedStatus.text = getString(if(this == 1) R.string.verified else R.string.verified_pending)
            }
        }

        if(user.showAcmBadge==1){
            binding.acmBadge.visibility = View.VISIBLE
        } else {
            binding.acmBadge.visibility = View.GONE
        }

        // Each section that is shown takes the next free stub and reveals the layout at the same
        // index, so the order of the blocks below is the order on screen. viewStubs and
        // infoLayouts must hold at least as many entries as sections that can be shown at once, or
        // indexing throws.
        var nextStubIndex = 0
        user.lookingFor?.run{
            // Shown only if the string contains a digit. Each character is parsed on its own and
            // non-digits are skipped, so "1,3" gives [1, 3] and "12" gives [1, 2].
            if(this.contains("[0-9]".toRegex())) {
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_looking_for
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                val lookingForList = mutableListOf<Int>()
                forEach {
                    try{
                        lookingForList.add(it.toString().toInt())
                    }catch (ex: NumberFormatException){
                        //do nothing
                    }
                }
                initLookingFor(lookingForList, me, infoView.findViewById(R.id.rv_looking_for))
                val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
                infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                    val content = ProfileContent(lookingFor = lookingForList)
                    // The screenshot is taken at click time from llContent's current size.
                    // createBitmap rejects a zero width or height, so this needs the content to be
                    // laid out.
                    ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                        Canvas(this).apply {
                            llContent.draw(this)
                        }
                    }
                    ).show(childFragmentManager, "profileInteraction")
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }

        }
        if(user.sGendersVisible == "1"){
            // Ids 10, 38 and 39 are never shown. Only the first two remaining ids are displayed.
            user.secondaryGenders.filterNot { (it == "10")  || (it == "38") || (it == "39")}.run{
                if(toList().isNotEmpty()) {
                    viewStubs[nextStubIndex].layoutResource = R.layout.profile_secondary_genders
                    val infoView = viewStubs[nextStubIndex].inflate()!!
                    infoViews[nextStubIndex] = infoView
                    val moreGender = PListParser.parseXml(resources, R.raw.moregender, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                    // Names come from the raw plist, matched by indexId. An id with no match
                    // leaves the text null, and a non-numeric id makes toInt throw.
                    infoView.findViewById<TextView>(R.id.tv_gender_1).text = moreGender.firstOrNull{moreGenderItem -> moreGenderItem.indexId == this[0].toInt()}?.itemName
                    if (toList().size > 1){
                        infoView.findViewById<TextView>(R.id.tv_gender_2).visibility = View.VISIBLE
                        infoView.findViewById<TextView>(R.id.tv_gender_2).text = moreGender.firstOrNull{moreGenderItem -> moreGenderItem.indexId == this[1].toInt()}?.itemName
                    }
                    infoLayouts[nextStubIndex].visibility = View.VISIBLE
                    nextStubIndex++
                }
            }

        }
        // For this one user id the basic info section is skipped.
        if(user.userId != "1385021") {
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_basic_info
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initBasicInfo(
                user,
                infoView.findViewById(R.id.rv_basic_info)
            )
            infoLayouts[nextStubIndex].visibility = View.VISIBLE
            nextStubIndex++
        }
        user.isIntroApproved?.let {
            if(it == 1 && !user.intro.isNullOrEmpty()){
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_intro
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                infoView.findViewById<TextView>(R.id.tv_intro).text = user.intro
                val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
                infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                    val content = ProfileContent(bio = user.intro)
                    ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        llContent.draw(canvas)
                    }
                    ).show(childFragmentManager, "profileInteraction")
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }
        }
        // With a pairing, the partner section takes this slot and the plain relationship status
        // section is not shown. The block always ends by returning the Int from nextStubIndex++,
        // so the fallback below runs only when there is no first pairing.
        user.pairings?.firstOrNull()?.run {
            //coupled, no need to show relationship status [not-coupled, looking to be]
            context?.let {ctx ->
                Glide.with(this@MatchFeedProfileFragment).load(profilePhoto).apply(RequestOptions().defaultPlaceholder(ctx)).into(binding.civPartner)
            }
            binding.tvPartnerName.text = WordUtil.capitalize(fName)
            binding.tvPartnerName.setOnClickListener {
                showOtherUserProfile(userId = userId.toString()!!,fromScreen = "Matches Android")
            }
            binding.llCoupled.visibility = View.VISIBLE
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_my_partner
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView

            infoView.findViewById<TextView>(R.id.tv_my_partner).text = getString(R.string.profile_my_partner_title, WordUtil.capitalize(user.firstName))
            infoView.findViewById<TextView>(R.id.tv_partner_name).text = WordUtil.capitalize(fName)
            context?.let {ctx ->
                Glide.with(this@MatchFeedProfileFragment).load(profilePhoto).apply(RequestOptions().defaultPlaceholder(ctx)).into(infoView.findViewById<ImageView>(R.id.iv_my_partner))
            }
            infoView.findViewById<AppCompatButton>(R.id.btn_view_profile).setOnClickListener {
                showOtherUserProfile(userId = userId.toString()!!,fromScreen = "Matches Android")
                logViewMyPartner()
            }
            if(user.relationshipStatuses.isNotEmpty()) {
                initPartnerRelationshipStatuses(
                    user.relationshipStatuses,
                    infoView.findViewById(R.id.tv_partner_relationship_status)
                )
            }else{
                infoView.findViewById<TextView>(R.id.tv_partner_relationship_status).visibility = View.GONE
            }

            infoLayouts[nextStubIndex].visibility = View.VISIBLE
            nextStubIndex++

        }?: run{
            // Up to three statuses are shown. Any beyond the third are ignored, and ids missing
            // from the plist show as null text.
            if(user.relationshipStatuses.isNotEmpty()) {
                viewStubs[nextStubIndex].layoutResource = R.layout.profile_relationship_status
                val infoView = viewStubs[nextStubIndex].inflate()!!
                infoViews[nextStubIndex] = infoView
                val relationshipStatus = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                infoView.findViewById<TextView>(R.id.tv_status_1).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses.firstOrNull()}?.itemName
                if (user.relationshipStatuses.size > 1){
                    infoView.findViewById<TextView>(R.id.tv_status_2).visibility = View.VISIBLE
                    infoView.findViewById<TextView>(R.id.tv_status_2).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses[1]}?.itemName
                }
                if (user.relationshipStatuses.size > 2){
                    infoView.findViewById<TextView>(R.id.tv_status_3).visibility = View.VISIBLE
                    infoView.findViewById<TextView>(R.id.tv_status_3).text = relationshipStatus.firstOrNull{relationshipStatusItem -> relationshipStatusItem.indexId == user.relationshipStatuses[2]}?.itemName
                }
                infoLayouts[nextStubIndex].visibility = View.VISIBLE
                nextStubIndex++
            }
        }

        // The bedroom section is always inflated, whatever the user has filled in. The fixed
        // inflatedId lets the view be found by id later.
        viewStubs[nextStubIndex].layoutResource = R.layout.profile_bedroom // setup bedroom
        viewStubs[nextStubIndex].inflatedId = R.id.bedroom_inflated_view
        val infoView = viewStubs[nextStubIndex].inflate()!!
        infoViews[nextStubIndex] = infoView

        // Assigned before bindBedroom runs.
        bedroomView = infoView
        bindBedroom(user, me)

        // This slot drops the card background and padding that the other sections keep.
        infoLayouts[nextStubIndex].background = null
        infoLayouts[nextStubIndex].setPadding(0,0,0,0)
        // Post-increment: this slot is made visible, then the index moves on.
        infoLayouts[nextStubIndex++].visibility = View.VISIBLE

        if(user.vibe.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_chip_group
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            infoView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_vibe_is)
            infoView.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
            initVibe(user.vibe, me, infoView.findViewById(R.id.rv))
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
        if(user.spotify?.isFilled == true){
            logcat("spotify index:$nextStubIndex parent:" + viewStubs[nextStubIndex].parent + " user.spotify: " + user.spotify, "MatchFeedProfileFragment")
            // Once a ViewStub has been inflated it has no parent. In that case the view already
            // inflated under spotify_inflated_view is reused instead of inflating again.
            val spotifyView = if(viewStubs[nextStubIndex].parent != null) {
                viewStubs[nextStubIndex].layoutResource =
                    R.layout.profile_spotify
                viewStubs[nextStubIndex].inflatedId = R.id.spotify_inflated_view
                viewStubs[nextStubIndex].inflate()!!
            } else {
                binding.root.findViewById<View>(R.id.spotify_inflated_view)!!
            }

            bindSpotify(spotifyView, user)
            infoViews[nextStubIndex] = spotifyView
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }else{
            // Without Spotify data, a Spotify view left from an earlier inflation is hidden.
            binding.root.findViewById<View>(R.id.spotify_inflated_view)?.run {
                visibility = View.GONE
            }
        }
        if(!user.openTo.isNullOrEmpty()) {
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_chip_group
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            infoView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.im_open_to)
            initOpenTo(
                user.openTo,
                me,
                infoView.findViewById(R.id.rv)
            )
            // The index advances here. The click listener below uses infoView, not the index.
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE

            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                val content = ProfileContent(openTo = user.openTo)
                ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    llContent.draw(canvas)
                }
                ).show(childFragmentManager, "profileInteraction")
            }
        }
        // Prompts are spread through the profile: the first after "open to", the second after
        // interests, the third before languages. Prompts beyond three are not shown.
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            // Each prompt slot gets its own inflatedId so the three inflated prompts can be told
            // apart. initPrompt is given that id.
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_1_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                val content = ProfileContent(datingPrompt = datingPrompt, datingPromptId = datingPrompt.id)
                ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    llContent.draw(canvas)
                },isPromptPrimaryPhoto = datingPrompt.primaryImage
                ).show(childFragmentManager, "profileInteraction")
            }
            // Removing the shown prompt lets the next prompt block take the following one.
            prompts.removeAt(0)
        }
        if(user.interests.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_interests
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initInterests(
                user.interests,
                me,
                infoView.findViewById(R.id.rv_interests)
            )
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_2_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                val content = ProfileContent(datingPrompt = datingPrompt, datingPromptId = datingPrompt.id)
                ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    llContent.draw(canvas)
                },isPromptPrimaryPhoto = datingPrompt.primaryImage
                ).show(childFragmentManager, "profileInteraction")
            }
            prompts.removeAt(0)
        }
        if(prompts.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_prompt
            viewStubs[nextStubIndex].inflatedId = R.id.prompt_3_inflated_view
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            val datingPrompt = prompts.first()
            initPrompt(datingPrompt,infoView,viewStubs[nextStubIndex].inflatedId)
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
            val llContent = infoView.findViewById<LinearLayout>(R.id.ll_content)
            infoView.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                val content = ProfileContent(datingPrompt = datingPrompt, datingPromptId = datingPrompt.id)
                ProfileInteractionFragment(user = user, profileContent = content, screenshot = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    llContent.draw(canvas)
                },isPromptPrimaryPhoto = datingPrompt.primaryImage
                ).show(childFragmentManager, "profileInteraction")
            }
            prompts.removeAt(0)
        }

        if(user.languages.isNotEmpty()){
            viewStubs[nextStubIndex].layoutResource = R.layout.profile_languages
            val infoView = viewStubs[nextStubIndex].inflate()!!
            infoViews[nextStubIndex] = infoView
            initLanguages(
                user.languages,
                me,
                infoView.findViewById(R.id.rv_languages)
            )
            infoLayouts[nextStubIndex++].visibility = View.VISIBLE
        }
    }

}
