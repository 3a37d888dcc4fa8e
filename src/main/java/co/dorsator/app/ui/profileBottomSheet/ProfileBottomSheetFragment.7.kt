package co.dorsator.app.ui.profileBottomSheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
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
import timber.log.Timber

/**
 * Bottom sheet that shows a user's profile. It listens for interactions from both the report/block
 * flow and the bedroom section.
 */
class ProfileBottomSheetFragment : BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(), OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private var isMe = false
    private var preview = false

    /**
     * Fills the profile's 14 info slots in a fixed section order. Each section takes the first
     * remaining stub and its matching block layout, so the n-th section shown lands in the n-th
     * slot. viewStubs and viewLayouts must always shrink together, or a stub ends up inside the
     * wrong block.
     */
    private fun setupUserMainInfo(user: User, me: Me) {
        Timber.d("setupUserMainInfo user:${user.userId}, me:${me.userId}, isMe:$isMe, user:${user.showAcmBadge} me.acm:${me.acm} me.acmBadge:${me.acmBadge}")

        binding.ivVDayBadge.visibility = if (user.showVDayBadge == 1) View.VISIBLE else View.GONE

        with(user) {
            // The verified row appears for liveness-verified users and for status 2. Only liveness
            // verification gets the verified icon and text; status 2 alone shows the pending ones.
            // Nothing here hides the row again.
            if (isLivenessVerified == 1 || verificationStatus == 2) {
                binding.llVerifiedStatus.visibility = View.VISIBLE
                binding.ivVerifiedStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, if (isLivenessVerified == 1) R.drawable.ic_photos_verified else R.drawable.ic_photos_unverified, null))
                binding.tvVerifiedStatus.text = getString(if (isLivenessVerified == 1) R.string.verified else R.string.verified_pending)
            }
        }


        // On one's own profile the badge follows both of me's flags (acmBadge and acm). For anyone
        // else it follows the user's showAcmBadge.
        val showAppleBadge = if (user.userId == me.userId.toString()) (me.acmBadge == 1 && me.acm == 1) else (user.showAcmBadge == 1)

        binding.acmBadge.visibility = if (showAppleBadge) View.VISIBLE else View.GONE

        // A ViewStub is removed from the hierarchy once inflated, so findViewById returns null for
        // it on a later run. The null checks below skip inflation but still consume the slot.
        val viewStubs = mutableListOf(binding.root.findViewById<ViewStub>(R.id.vs_info_1),//0
                binding.root.findViewById<ViewStub>(R.id.vs_info_2),
                binding.root.findViewById<ViewStub>(R.id.vs_info_3),
                binding.root.findViewById<ViewStub>(R.id.vs_info_4),
                binding.root.findViewById<ViewStub>(R.id.vs_info_5),
                binding.root.findViewById<ViewStub>(R.id.vs_info_6),
                binding.root.findViewById<ViewStub>(R.id.vs_info_7),
                binding.root.findViewById<ViewStub>(R.id.vs_info_8),
                binding.root.findViewById<ViewStub>(R.id.vs_info_9),
                binding.root.findViewById<ViewStub>(R.id.vs_info_10),
                binding.root.findViewById<ViewStub>(R.id.vs_info_11),
                binding.root.findViewById<ViewStub>(R.id.vs_info_12),
                binding.root.findViewById<ViewStub>(R.id.vs_info_13),
                binding.root.findViewById<ViewStub>(R.id.vs_info_14))//13

        val viewLayouts = mutableListOf(binding.infoBlockLayout1,//0
                binding.infoBlockLayout2,
                binding.infoBlockLayout3,
                binding.infoBlockLayout4,
                binding.infoBlockLayout5,
                binding.infoBlockLayout6,
                binding.infoBlockLayout7,
                binding.infoBlockLayout8,
                binding.infoBlockLayout9,
                binding.infoBlockLayout10,
                binding.infoBlockLayout11,
                binding.infoBlockLayout12,
                binding.infoBlockLayout13,
                binding.infoBlockLayout14)

        // Copied so that each shown prompt can be taken off the front without touching
        // user.datingPrompts.
        val prompts = user.datingPrompts.toMutableList()

        // Shown only when lookingFor holds at least one digit.
        if (user.lookingFor != null && user.lookingFor!!.contains("[0-9]".toRegex())) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_looking_for
                val lookingForLayout = viewStubs[0].inflate()
                val intList: MutableList<Int> = ArrayList()
                // Each character is read as its own value, so "1,3" gives [1, 3] and "12" gives
                // [1, 2].
                for (char in user.lookingFor!!) {
                    try {
                        intList.add(char.toString().toInt())
                    } catch (e: NumberFormatException) {
                        // non-digit characters are skipped
                    }
                }
                initLookingFor(intList, me, lookingForLayout.findViewById<View>(R.id.rv_looking_for) as RecyclerView)
                // Interaction is offered only on someone else's profile that has not yet been
                // liked or disliked. Otherwise the button is hidden.
                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = lookingForLayout.findViewById<LinearLayout>(R.id.ll_content)
                    lookingForLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(lookingFor = intList)
                        // The tap snapshots the content as it is drawn now. It needs ll_content to
                        // be laid out, because createBitmap rejects a zero width or height.
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    lookingForLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        if (user.sGendersVisible == "1") {
            // Ids 10, 38 and 39 are never listed. At most the first two remaining ids are shown.
            val secondaryGenders = user.secondaryGenders.filter { it != "10" && it != "38" && it != "39" }
            if (viewStubs[0] != null && secondaryGenders.isNotEmpty()) {
                viewStubs[0].layoutResource = R.layout.profile_secondary_genders
                val genderLayout = viewStubs[0].inflate()
                // An id with no match in the list leaves the text empty. An id that is not numeric
                // makes toInt throw.
                val moreGenders = PListParser.parseXml(resources, R.raw.moregender, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
                genderLayout.findViewById<TextView>(R.id.tv_gender_1).text =
                        moreGenders.find { it.indexId == secondaryGenders[0].toInt() }?.itemName

                if (secondaryGenders.size > 1) {
                    genderLayout.findViewById<TextView>(R.id.tv_gender_2).visibility = View.VISIBLE
                    genderLayout.findViewById<TextView>(R.id.tv_gender_2).text =
                            moreGenders.find { it.indexId == secondaryGenders[1].toInt() }?.itemName
                }

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Basic info is left out for this one user id, and that user's slot is not consumed.
        if (user.userId != "1385021") {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_basic_info
                val profileInfo = viewStubs[0].inflate()
                val basicInfoRecyclerView = profileInfo.findViewById<View>(R.id.rv_basic_info) as RecyclerView
                initBasicInfo(user, basicInfoRecyclerView)
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //intro
        if ((user.isIntroApproved == 1 || preview) && !user.intro.isNullOrEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_intro
                val introInfo = viewStubs[0].inflate()
                introInfo.findViewById<TextView>(R.id.tv_intro).text = user.intro

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = introInfo.findViewById<LinearLayout>(R.id.ll_content)
                    introInfo.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(intro = user.intro)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    introInfo.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Only the first pairing is shown. It goes both in the header row and in its own slot.
        user.pairings?.firstOrNull()?.let { partner ->
            context?.let {
                Glide.with(this).load(partner.profilePhoto).apply(RequestOptions().defaultPlaceholder(it)).into(binding.civPartner)
            }
            binding.tvPartnerName.text = WordUtil.capitalize(partner.fName)
            binding.tvPartnerName.setOnClickListener { showOtherUserProfile(partner.userId.toString(), "UserProfile Android") }

            binding.llCoupled.visibility = View.VISIBLE

            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_my_partner
                val inflatedView = viewStubs[0].inflate()
                inflatedView.findViewById<TextView>(R.id.tv_my_partner).text = getString(R.string.profile_my_partner_title, WordUtil.capitalize(user.firstName))
                inflatedView.findViewById<TextView>(R.id.tv_partner_name).text = WordUtil.capitalize(partner.fName)
                context?.let {
                    Glide.with(this).load(partner.profilePhoto).apply(RequestOptions().defaultPlaceholder(it)).into(inflatedView.findViewById<ImageView>(R.id.iv_my_partner))
                }
                inflatedView.findViewById<AppCompatButton>(R.id.btn_view_profile).setOnClickListener {
                    showOtherUserProfile(partner.userId.toString(), "UserProfile Android")
                    logViewMyPartner()
                }

                if (user.relationshipStatuses.isNotEmpty()) initPartnerRelationshipStatuses(user.relationshipStatuses, inflatedView.findViewById(R.id.tv_partner_relationship_status))
                else inflatedView.findViewById<TextView>(R.id.tv_partner_relationship_status).visibility = View.GONE

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        } ?: run {
            // Runs only when there is no pairing. The block above always ends with the non-null
            // result of removeAt, so this branch is never reached after it.
            val relationshipStatuses = user.relationshipStatuses
            relationshipStatuses.let {
                // Unlike most sections, this one consumes its slot only when it actually inflates.
                // A missing stub or an empty list leaves the slot for the next section.
                if (viewStubs[0] != null && user.relationshipStatuses.isNotEmpty()) {
                    viewStubs[0].layoutResource = R.layout.profile_relationship_status
                    val inflatedView = viewStubs[0].inflate()
                    val relationshipStatusList = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>

                    // Up to three statuses are shown. Ids without a match in the list leave that
                    // line empty.
                    inflatedView.findViewById<TextView>(R.id.tv_status_1).text =
                            relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses.firstOrNull() }?.itemName

                    if (relationshipStatuses.size > 1) {
                        inflatedView.findViewById<TextView>(R.id.tv_status_2).visibility = View.VISIBLE
                        inflatedView.findViewById<TextView>(R.id.tv_status_2).text =
                                relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses[1] }?.itemName
                    }

                    if (relationshipStatuses.size > 2) {
                        inflatedView.findViewById<TextView>(R.id.tv_status_3).visibility = View.VISIBLE
                        inflatedView.findViewById<TextView>(R.id.tv_status_3).text =
                                relationshipStatusList.firstOrNull { it.indexId == relationshipStatuses[2] }?.itemName
                    }
                    viewLayouts[0].visibility = View.VISIBLE
                    viewStubs.removeAt(0)
                    viewLayouts.removeAt(0)
                }
            }
        }

        //bedroom
        if (viewStubs[0] != null) {
            // Bedroom is always placed when a stub remains, and it also keeps its slot only when
            // inflated. The inflated root takes bedroom_inflated_view as its id, so it can still
            // be found after the stub is gone.
            viewStubs[0].layoutResource = R.layout.profile_bedroom
            viewStubs[0].inflatedId = R.id.bedroom_inflated_view
            viewStubs[0].inflate()

            bindBedroom(user, me)

            // This block alone loses its background and padding.
            viewLayouts[0].background = null
            viewLayouts[0].setPadding(0, 0, 0, 0)
            viewLayouts[0].visibility = View.VISIBLE
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //vibe
        if (user.vibe.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_chip_group
                val vibeLayout = viewStubs[0].inflate()
                vibeLayout.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_vibe_is)
                vibeLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                initVibe(user.vibe, me, vibeLayout.findViewById<View>(R.id.rv) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // The view is looked up by its inflated id first. A repeat setup then rebinds the existing
        // Spotify view instead of consuming another slot.
        if (user.spotify?.isFilled() == true) {
            var spotifyView = binding.root.findViewById<View>(R.id.spotify_inflated_view)
            logcat("existing spotifyView=$spotifyView, viewStubs[0]:${viewStubs[0]}", "spotifyView")
            if (spotifyView == null && viewStubs[0] != null) {
                spotifyView = viewStubs[0].let { viewStub ->
                    with(viewStub) {
                        layoutResource = R.layout.profile_spotify
                        inflatedId = R.id.spotify_inflated_view
                        // The layout is made visible and both lists are trimmed before inflate().
                        // viewStub was captured earlier, so the right stub still inflates.
                        viewLayouts[0].visibility = View.VISIBLE
                        viewStubs.removeAt(0)
                        viewLayouts.removeAt(0)
                        inflate()
                    }
                }
            }
            // spotifyView stays null when no stub remained, and binding is then skipped.
            spotifyView?.let { bindSpotify(it, user) }
        }

        // open to
        if (!user.openTo.isNullOrEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_chip_group
                val openToLayout = viewStubs[0].inflate()
                openToLayout.findViewById<TextView>(R.id.tv_title).text = getString(R.string.im_open_to)
                initOpenTo(user.openTo, me, openToLayout.findViewById<View>(R.id.rv) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = openToLayout.findViewById<LinearLayout>(R.id.ll_content)
                    openToLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(openTo = user.openTo)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    openToLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Up to three prompts are placed: the first after open-to, the second and third after
        // interests. Each one shown is removed from prompts, so the next block takes the following
        // one.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                // Each prompt slot gets its own inflated id (prompt_1, 2, 3). This keeps the three
                // inflated prompt views apart, and the id is passed on to initPrompt.
                viewStubs[0].inflatedId = R.id.prompt_1_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(datingPrompt = prompt)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //interests
        if (user.interests.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_interests
                val interestsLayout = viewStubs[0].inflate()
                val interestsRv = interestsLayout.findViewById<View>(R.id.rv_interests) as RecyclerView
                initInterests(user.interests, me, interestsRv)
                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Second prompt, taken from the front of what is left after the first.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                viewStubs[0].inflatedId = R.id.prompt_2_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(datingPrompt = prompt)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        // Third and last prompt. Any further prompts in the list are not shown.
        if (prompts.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_prompt
                viewStubs[0].inflatedId = R.id.prompt_3_inflated_view
                val promptLayout = viewStubs[0].inflate()
                val prompt = prompts.first()
                initPrompt(prompt, promptLayout, viewStubs[0].inflatedId)
                viewLayouts[0].visibility = View.VISIBLE

                if (!isMe && (user.isLiked != 1 && user.isDisliked != 1)) {
                    val llContent = promptLayout.findViewById<LinearLayout>(R.id.ll_content)
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).setOnClickListener {
                        val profileContent = ProfileContent(datingPrompt = prompt)
                        val bitmap = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        llContent.draw(canvas)
                        ProfileInteractionFragment(user, profileContent, bitmap).show(childFragmentManager, "profileInteraction")
                    }
                } else {
                    promptLayout.findViewById<ImageView>(R.id.btn_interact).visibility = View.GONE
                }
            }
            prompts.removeAt(0)
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }

        //languages
        if (user.languages.isNotEmpty()) {
            if (viewStubs[0] != null) {
                viewStubs[0].layoutResource = R.layout.profile_languages
                val languagesLayout = viewStubs[0].inflate()
                initLanguages(user.languages, me, languagesLayout.findViewById<View>(R.id.rv_languages) as RecyclerView)

                viewLayouts[0].visibility = View.VISIBLE
            }
            viewStubs.removeAt(0)
            viewLayouts.removeAt(0)
        }
    }

}
