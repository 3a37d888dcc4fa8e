package co.dorsator.app.ui.profileBottomSheet

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.editProfile.basicInfo.ChipGroupAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.hasProfileBeenViewed
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.viewProfile
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.roundToInt

class ProfileBottomSheetFragment() :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {
    /**
     * When true, the viewer is looking at their own profile, and no looking-for item is marked as
     * shared.
     */
    private var isMe: Boolean = false

    /**
     * Parallel to heightIndices: the item at position i is the label for heightIndices[i]. Both
     * must be set before initBasicInfo runs.
     */
    private lateinit var heightsList: List<ListItem>
    private lateinit var heightIndices: List<Int>

    /**
     * Writes the local viewed flag before calling the API, so each user's view is sent once per
     * stored preferences however often the sheet is reopened.
     */
    private fun sendProfileView(sharedPrefs: SharedPreferences, user: User, apiInteractor: ProfileApiInteractor) {
        if (sharedPrefs.hasProfileBeenViewed(user.userId)) {
            logcat("SharedPreferences.viewProfile: true, already been viewed")
        } else {
            sharedPrefs.viewProfile(user.userId)
            apiInteractor.viewProfile(user.userId)
            logcat("SharedPreferences.viewProfile: false, not viewed call api")
        }
    }

    private fun toggleIsSparked(isSparked: Boolean) {
        binding.llFeelsASpark.visibility = if (isSparked) View.VISIBLE else View.GONE
        binding.ivProfilePic1.strokeColor =
            if (isSparked) ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    co.dorsator.app.R.color.secondary_yellow,
                    null
                )
            ) else null
        binding.ivProfilePic1.strokeWidth =
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp) else 0f
        // Padding equals the stroke width so the yellow ring sits around the picture instead of
        // over it; both drop to zero when not sparked.
        binding.ivProfilePic1.setPadding(
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0,
            if (isSparked) resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                .roundToInt() else 0
        )
    }

    private fun initBasicInfo(user: User, rv: RecyclerView) {
        // Any exception here leaves the list without a new adapter. It is only logged, so one bad
        // field hides every row.
        try{
            val basicInfoList = arrayListOf<co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem>()

            // Rows are added in display order. Age is always shown; the other rows appear only
            // when set.
            basicInfoList.add(
                co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                    "${user.age}",
                    co.dorsator.app.R.drawable.ic_cake
                )
            )

            user.sexuality?.let {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        it,
                        co.dorsator.app.R.drawable.ic_sexuality
                    )
                )
            }

            if (user.city.isNotEmpty()) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        user.city,
                        co.dorsator.app.R.drawable.ic_location
                    )
                )
            }

            if (user.subjectPronouns != null) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        "${user.subjectPronouns}/${user.objectPronouns}",
                        co.dorsator.app.R.drawable.ic_pronouns
                    )
                )
            }

            // user.height is an index id, not a measurement. It is shown only when it appears in
            // heightIndices, and its position there picks the label.
            if (heightIndices.contains(user.height)) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        heightsList[heightIndices.indexOf(user.height)].itemName,
                        co.dorsator.app.R.drawable.ic_height
                    )
                )
            }

            // Zero means no hosting option, so it is left out. Other values index hosting_options
            // directly; a value outside the array throws into the catch below.
            if (user.hosting != 0) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        resources.getStringArray(co.dorsator.app.R.array.hosting_options)[user.hosting],
                        co.dorsator.app.R.drawable.ic_house
                    )
                )
            }

            // Counts as coupled only when the list exists and its first entry is non-null.
            if (user.pairings?.firstOrNull() != null) {
                basicInfoList.add(
                    co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                        getString(co.dorsator.app.R.string.in_a_couple),
                        co.dorsator.app.R.drawable.ic_in_a_couple
                    )
                )
            }

            user.zodiac
                ?.let {
                    basicInfoList.add(
                        co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                            it.toString(),
                            co.dorsator.app.R.drawable.ic_star_sign
                        )
                    )
                }

            with(user.lifestylePrefs) {
                this.forEach {
                    val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.lifestyle_prefs)
                    // Column 3 holds the label and column 4 the drawable name. Both must be
                    // non-null or the pref is skipped. getIdentifier returns 0 for an unknown
                    // name.
                    PListParser.parseXmlToString(nodes, 0, 3, it.toInt()).safeLetTwo(
                        PListParser.parseXmlToString(nodes, 0, 4, it.toInt())?.let { icon ->
                            resources.getIdentifier(
                                icon,
                                "drawable",
                                requireActivity().packageName
                            )
                        }
                    ) { pref, icon ->
                        basicInfoList.add(
                            co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                                pref,
                                icon
                            )
                        )
                    }
                }
            }

            // Zero means none. Otherwise column 1 of the plist gives the label for that id.
            if (user.politicalLeanings != 0) {
                val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.political_leanings)
                PListParser.parseXmlToString(nodes, 0, 1, user.politicalLeanings)?.let {
                    basicInfoList.add(
                        co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter.BasicInfoItem(
                            it,
                            co.dorsator.app.R.drawable.ic_political_leanings
                        )
                    )
                }
            }

            rv.adapter = co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter(basicInfoList)
        }catch (e: Exception){
            logcat("exc=${e.message}","initBasicInfo")
        }
    }

    private fun initLookingFor(lookingFor: List<Int>, me: Me, rv: RecyclerView) {
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.lookingfor)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.lookingfor,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val lookingForList = ArrayList<co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter.LookingForItem>()

        // Iterating the plist ids rather than lookingFor keeps the plist's order and drops ids the
        // plist doesn't define.
        indexIds.filter { indexId -> lookingFor.contains(indexId) }.forEach {
            // Column 0 is the id, 2 the description and 1 the icon name. An item is added only
            // when all three resolve.
            PListParser.parseXmlToString(nodes, 0, 0, it)?.toInt().safeLetThree(
                PListParser.parseXmlToString(nodes, 0, 2, it),
                PListParser.parseXmlToString(nodes, 0, 1, it)?.let { icon ->
                    resources.getIdentifier(
                        icon,
                        "drawable",
                        requireActivity().packageName
                    )
                }
            ) { lookingForId, description, icon ->
                ProfileLookingForAdapter.LookingForItem(
                    description,
                    icon,
                    if (isMe) false else me.lookingFor.contains(lookingForId)
                ).let {
                    lookingForList.add(it)
                }
            }
        }

        rv.adapter =
            co.dorsator.app.ui.profileBottomSheet.ProfileLookingForAdapter(lookingForList)
    }

    private fun initVibe(vibe: List<Int>, me: Me, rv: RecyclerView) {
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.vibe)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.vibe,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val vibeList = ArrayList<SelectableBasicInfoItem>()

        // As with looking-for, the plist order decides chip order, and only ids present in vibe
        // are kept.
        indexIds.filter { indexId -> vibe.contains(indexId) }.forEach {
            SelectableBasicInfoItem(
                PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt(),
                PListParser.parseXmlToString(nodes, 0, 2, it)!!,
                isSelected = try {
                    me.vibe.contains(PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt())
                }catch (_:NullPointerException){
                    false
                }
            ).also(vibeList::add)
        }

        // A row-direction flexbox wraps chips onto new lines, packed to the start.
        rv.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        // enabled = false makes the chips display-only on this sheet.
        rv.adapter = ChipGroupAdapter(vibeList, enabled = false)
    }

    private fun initOpenTo(openTo: List<Int>, me: Me, rv: RecyclerView) {
        val nodes = XMLLoader.loadXML(resources, co.dorsator.app.R.raw.opento)
        val indexIds: List<Int> = PListParser.parseXml(
            resources,
            co.dorsator.app.R.raw.opento,
            PListParser.rootPosition,
            0,
            1
        )[PListParser.rootPosition].run {
            this as List<ListItem>
        }.map { listItem -> listItem.indexId }

        val openToList = ArrayList<SelectableBasicInfoItem>()

        indexIds.filter { indexId -> openTo.contains(indexId) }.forEach {
            SelectableBasicInfoItem(
                PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt(),
                PListParser.parseXmlToString(nodes, 0, 2, it)!!,
                isSelected = try {
                    me.openTo.contains(PListParser.parseXmlToString(nodes, 0, 0, it)!!.toInt())
                }catch (_:NullPointerException){
                    false
                }
            ).also(openToList::add)
        }

        rv.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        rv.adapter = ChipGroupAdapter(openToList, enabled = false)
    }

    companion object {
        /**
         * Takes the fragment explicitly because companion members have no instance of their own.
         */
        private fun onUserPhotoLoaded(
            iv: ShapeableImageView,
            fragment: ProfileBottomSheetFragment,
            isPlaceholder: Boolean,
            isSuccess: Boolean
        ) {
            // Only the main picture's load result is logged
            if (iv == fragment.binding.ivProfilePic1 && !isPlaceholder) {
                if (isSuccess) {
                    logcat("ProfileBottomSheet: Main profile picture loaded successfully from photos array", "ProfileActionButtons")
                } else {
                    logcat("ProfileBottomSheet: Main profile picture failed to load from photos array", "ProfileActionButtons")
                }
            }

            // The gradient overlays only a real photo; it stays hidden while the placeholder
            // shows.
            fragment.binding.ivPhotoGradient.visibility = when (isPlaceholder) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
    }
}
