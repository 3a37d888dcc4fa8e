/*
 * Supplies the pages of a ViewPager2 profile-building flow: 18 page slots of profile questions,
 * bio, bedroom preferences and a song choice, with a live verification page at slot 10. Once
 * liveness has passed, that slot is dropped and every later page shifts down by one, so adapter
 * positions and page slots differ. getItemIndex turns a slot into a position for callers, while
 * createFragment and getItemId turn a position back into a slot. setLivenessPassed switches mode
 * and refreshes the pager; several page fragments are held as fields so the same instance is
 * returned on each request.
 */
package co.dorsator.app.ui.editProfile.profileBuilding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.dorsator.app.logcat
import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToFragment
import co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignFragment
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionFragment
import co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingFragment
import co.dorsator.app.view.register.RegisterPermissionFragment

class ProfileBuildingAdapter(
    val fragment: ProfileBuildingFragment
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Page slots in the full flow, matching createFragmentForPage; slots 1 to 8, 15 and 16
         * have no constant.
         */
        private const val POS_BEGINNING = 0
        private const val POS_ADD_BIO = 9
        private const val LIVE_VERIFICATION_ONBOARDING = 10
        private const val BEDROOM_ONBOARDING = 11
        private const val POS_REALLY_INTO = 12
        private const val POS_OPEN_TO = 13
        private const val POS_NOT_INTO = 14
        private const val POS_CHOOSE_A_SONG = 17
        /**
         * Page count while verification is shown; getItemCount returns one fewer once liveness has
         * passed.
         */
        private const val TOTAL_PAGE_COUNT = 18
    }

    /**
     * Slot 0 lies before the verification slot and never shifts, so it needs no mapping.
     */
    var posBeginning = POS_BEGINNING
        private set

    /**
     * When true, the verification slot is hidden; changed only through setLivenessPassed.
     */
    private var livenessPassed = false

    // Maps a page constant to its adapter position; the verification page is skipped once liveness has passed.
    private fun getItemIndex(oldIndex: Int) : Int {
        if (livenessPassed) {
            // The hidden verification page has no position, so callers get -1.
            if (oldIndex == LIVE_VERIFICATION_ONBOARDING) return -1
            // Example: with liveness passed, POS_REALLY_INTO 12 becomes position 11 and
            // POS_CHOOSE_A_SONG 17 becomes 16.
            if (oldIndex > LIVE_VERIFICATION_ONBOARDING) return oldIndex -1
        }
        return oldIndex
    }

    val posAddBio
        get() = getItemIndex(POS_ADD_BIO)
    /**
     * Held as a field so slot 9 returns this same instance each time createFragment asks for it;
     * the other fragment fields below work the same way.
     */
    val addBioFragment = EditBioFragment.newInstance(true)

    val liveVerificationOnboarding
        get() = getItemIndex(LIVE_VERIFICATION_ONBOARDING)

    val bedroomOnboarding
        get() = getItemIndex(BEDROOM_ONBOARDING)
    val bedroomOnboardingFragment = EditBedroomOnboardingFragment.newInstance(true)

    val posReallyInto
        get() = getItemIndex(POS_REALLY_INTO)
    /**
     * The three desire pages share one fragment class and differ only in the key passed in.
     */
    val selectDesiresIntoFragment = EditBedroomSelectDesiresFragment.newInstance("reallyInto",  true)
    val posOpenTo
        get() = getItemIndex(POS_OPEN_TO)
    val selectDesiresOpenToFragment = EditBedroomSelectDesiresFragment.newInstance("openTo",  true)
    val posNotInto
        get() = getItemIndex(POS_NOT_INTO)
    val selectDesiresNotIntoFragment = EditBedroomSelectDesiresFragment.newInstance("notInto",  true)

    val posChooseASong
        get() = getItemIndex(POS_CHOOSE_A_SONG)

    /**
     * Created on the first request for slot 10 and reused afterwards.
     */
    val liveVerificationSignupFrag : LiveVerificationSignupFrag by lazy {
        LiveVerificationSignupFrag.newInstance(
            RegisterPermissionFragment.Companion.PermissionScreenType.IntroScreen.VerificationIntroScreen)
    }

    fun setLivenessPassed(passed: Boolean) {
        logcat("setLivenessPassed current:$livenessPassed, new:$passed", "ProfileBuildingAdapter")
        // Returns early when nothing changes so the pager is not rebuilt needlessly.
        if (livenessPassed == passed) return
        livenessPassed = passed
        notifyDataSetChanged() // may change any (or all) position data
    }
    /**
     * Positions at or past 10 map to the next slot while verification is hidden; for example,
     * position 10 gives slot 11, the bedroom onboarding page.
     */
    override fun createFragment(position: Int): Fragment = createFragmentForPage(if (livenessPassed &&
        position >= LIVE_VERIFICATION_ONBOARDING) position + 1 else position)
    /**
     * The id is the page slot rather than the position, so each page keeps the same id across the
     * switch; with liveness passed, position 16 gets id 17.
     */
    override fun getItemId(position: Int): Long = (if (livenessPassed &&
        position >= LIVE_VERIFICATION_ONBOARDING) position + 1 else position).toLong()
    /**
     * Reports id 10 as absent once liveness has passed, so FragmentStateAdapter can drop the
     * verification fragment after notifyDataSetChanged; every other id counts as present.
     */
    override fun containsItem(itemId: Long): Boolean =
        if (livenessPassed && itemId.toInt() == LIVE_VERIFICATION_ONBOARDING) false else true

    /**
     * Last count returned, kept only so changes are logged once; -1 until the first getItemCount
     * call.
     */
    private var count = -1
    private fun setCount(value: Int) {
        if (count != value) {
            logcat("getItemCount: $value, was:$count, livenessPassed:$livenessPassed", "ProfileBuildingAdapter")
            count = value
        }
    }
    override fun getItemCount(): Int {
        // 18 pages, or 17 once the verification page is hidden.
        val count = if (livenessPassed) TOTAL_PAGE_COUNT - 1 else TOTAL_PAGE_COUNT
        setCount(count)
        return count
    }

    /**
     * Takes a page slot, not an adapter position; createFragment translates before calling.
     */
    private fun createFragmentForPage(position: Int): Fragment {
        return when(position) {
            0 -> ProfileBuildingOnboardingFragment()
            1 -> SelectLanguagesFragment.newInstance(true)
            2 -> SelectSexualityFragment.newInstance(true)
            3 -> SelectHeightFragment.newInstance(true)
            4 -> SelectOpenToFragment.newInstance(true)
            5 -> SelectPoliticalLeaningsFragment.newInstance(true)
            6 -> SelectLifestylePreferencesFragment.newInstance(true)
            7 -> SelectStarSignFragment.newInstance(true)
            8 -> SelectVibeFragment.newInstance(true)
            9 -> addBioFragment
            10 -> liveVerificationSignupFrag
            11 -> bedroomOnboardingFragment
            12 -> selectDesiresIntoFragment
            13 -> selectDesiresOpenToFragment
            14 -> selectDesiresNotIntoFragment
            15 -> EditBedroomArchetypeFragment.newInstance(true)
            16 -> EditBedroomHostingFragment.newInstance(true)

            17 -> EditProfileMyMusicSelectionFragment.newInstance(
                EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType.CHOOSE_A_SONG,
                true
            )

            else -> TODO("invalid page index: $position")
        }
    }

}
