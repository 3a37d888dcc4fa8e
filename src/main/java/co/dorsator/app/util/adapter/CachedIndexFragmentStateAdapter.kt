/*
 * Supplies the pages of a ViewPager2 profile-building flow. A fixed list of builder lambdas makes
 * each page's fragment, and getItemCount reports the size of that list. getFragIndex turns a
 * section type plus an offset into a page position. Sections follow the declaration order of
 * ProfileBuildingPageType, so a section's first position is the sum of the counts of the sections
 * before it. A few fragments are made once and kept as fields rather than rebuilt by their
 * lambdas.
 */
package co.dorsator.app.util.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.dorsator.app.faceverification.ui.LiveVerificationSignupFrag
import co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeFragment
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightFragment
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesFragment
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignFragment
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment
import co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioFragment
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsFragment
import co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingFragment
import co.dorsator.app.view.register.RegisterPermissionFragment

abstract class CachedIndexFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragCache: HashMap<Int, Fragment> = HashMap()
    private var fragPageIndexes: List<Int> = listOf()
    /**
     * Read only by getFragIndex; while it is true, the LivenessVerification section is left out of
     * the position count.
     */
    private var livenessPassed: Boolean = false

    /**
     * Built eagerly when the adapter is constructed; the three selectDesires fields below are made
     * the same way and differ only in their first argument.
     */
    val addBioFragment = ProfileBuildingAddBioFragment()

    val selectDesiresIntoFragment = EditBedroomSelectDesiresFragment.newInstance("reallyInto", true)
    val selectDesiresOpenToFragment = EditBedroomSelectDesiresFragment.newInstance("openTo", true)
    val selectDesiresNotIntoFragment = EditBedroomSelectDesiresFragment.newInstance("notInto", true)

    /**
     * Unlike the eager fields, this is not created until it is first read, for example when the
     * page at position 12 is first built; every later read gives that same object.
     */
    val liveVerificationSignupFrag: LiveVerificationSignupFrag by lazy {
        LiveVerificationSignupFrag.newInstance(
            RegisterPermissionFragment.Companion.PermissionScreenType.IntroScreen.VerificationIntroScreen
        )
    }

    companion object {
        /**
         * Declaration order is page order, because getFragIndex adds up the counts of the entries
         * declared before the one asked for. ProfileBuilder's 12 and LivenessVerification's 1 line
         * up with entries 0-11 and 12 of frags.
         */
        enum class ProfileBuildingPageType(val count: Int) {
            ProfileBuilder(12),
            LivenessVerification(1),
            BedroomBuilder(6)
        }
    }

    /**
     * Returns the position of a section's first page plus offset. For example, BedroomBuilder with
     * offset 1 gives 12 + 1 + 1 = 14, which is the selectDesiresIntoFragment entry.
     */
    fun getFragIndex(
        type: ProfileBuildingPageType,
        offset: Int = 0,
    ) = when {
        // Once liveness has passed, the verification section has no position, so the caller gets
        // -1.
        livenessPassed && type == ProfileBuildingPageType.LivenessVerification -> -1
        else -> {
            var count = 0
            ProfileBuildingPageType.values().forEach {
                // This is a non-local return: forEach is inline, so it leaves getFragIndex with
                // the summed counts of the earlier sections.
                if (it == type) return count + offset
                // When livenessPassed is true, the verification count is skipped, so
                // BedroomBuilder starts at 12 instead of 13.
                if(!livenessPassed || it != ProfileBuildingPageType.LivenessVerification){
                    count += it.count
                }
            }
            -1
        }
    }


    /**
     * The page count comes from the lambda list, not from the enum counts; with the entries shown
     * it is 17.
     */
    override fun getItemCount(): Int {
        return frags.size
    }

    /**
     * Each entry is called to build the page at its position. Most build a new fragment on every
     * call. addBioFragment, liveVerificationSignupFrag and the selectDesires fragments are held by
     * the adapter, so those entries always return the same instance.
     */
    private val frags: List<(() -> Fragment)> = listOf(
        { ProfileBuildingOnboardingFragment() },
        // * ProfileBuilding - Onboarding - 0

        { SelectHeightFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - Height - 1

        { SelectStarSignFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - StarSign - 2

        { SelectLanguagesFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - Languages - 3

        { SelectDrinkDrugsSmokeFragment.newInstance("drink", isProfileBuilding = true) },
        // * ProfileBuilding - DrinkDrugsSmoke / Drink - 4

        { SelectDrinkDrugsSmokeFragment.newInstance("drugs", isProfileBuilding = true) },
        // * ProfileBuilding - DrinkDrugsSmoke / Drugs - 5

        { SelectDrinkDrugsSmokeFragment.newInstance("smoke", isProfileBuilding = true) },
        // * ProfileBuilding - DrinkDrugsSmoke / Smoke - 6

        { SelectSexualityFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - Sexual Orientation - 7

        { addBioFragment },
        // * ProfileBuilding - AddBio - 8

        { SelectVibeFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - Vibe - 9

        { SelectOpenToFragment.newInstance(isProfileBuilding = true) },
        // * ProfileBuilding - OpenTo - 10

        { ProfileBuildingAddPromptsFragment() },
        // * ProfileBuilding - AddPrompts - 11

        { liveVerificationSignupFrag },
        // * Profile Verification - Live Verification - 12


        { EditBedroomOnboardingFragment.newInstance(isProfileBuilding = true) },
        // * EditBedroom - Onboarding - 13

        { selectDesiresIntoFragment },
        // * EditBedroom - ReallyInto - 14

        { selectDesiresOpenToFragment },
        // * EditBedroom - OpenTo - 15

        { selectDesiresNotIntoFragment },
        // * EditBedroom - NotInto - 16
    )
}
