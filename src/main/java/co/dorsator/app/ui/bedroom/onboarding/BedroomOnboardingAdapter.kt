/*
 * Supplies the five pages of the bedroom onboarding pager: an intro page at 0, three
 * desire-selection pages at 1 to 3 and an archetype page at 4. The desire pages are built up front
 * and handed out by createFragment. The public getters let the host reach the instance the pager
 * actually holds, which can differ from the prebuilt one after a restore.
 */
package co.dorsator.app.ui.bedroom.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment

class BedroomOnboardingAdapter(private val fragment: Fragment): FragmentStateAdapter(fragment) {

    /**
     * These three pages are built once, and the fields resolve to the page the pager restored
     * when there is one, so the host fragment can call updateBedroom on the instances the pager shows.
     */
    private val intoPage = EditBedroomSelectDesiresFragment.newInstance("reallyInto", true)
    private val openToPage = EditBedroomSelectDesiresFragment.newInstance("openTo", true)
    private val notIntoPage = EditBedroomSelectDesiresFragment.newInstance("notInto", true)
    val intoFragment get() = shownPage(POS_REALLY_INTO, intoPage)
    val openToFragment get() = shownPage(POS_OPEN_TO, openToPage)
    val notIntoFragment get() = shownPage(POS_NOT_INTO, notIntoPage)

    /**
     * Looks up the page by the tag FragmentStateAdapter gives it, "f" plus its item id; with the
     * default id, position 2 gives "f2". If no fragment of type T is found, it returns the
     * prebuilt instance.
     */
    private inline fun <reified T : Fragment> shownPage(position: Int, built: T): T =
        fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}") as? T ?: built

    /**
     * The host treats index 4 as the last page, so this count and that check must change together.
     */
    override fun getItemCount() = 5

    /**
     * Positions 1 to 3 return the same prebuilt instance on every call, and any position other
     * than 0 to 3 gets a new archetype page.
     */
    override fun createFragment(position: Int): BaseFragment<*, *> {

        return when(position) {
            POS_REALLY_INTO -> intoPage
            POS_OPEN_TO -> openToPage
            POS_NOT_INTO -> notIntoPage
            0 -> EditBedroomOnboardingFragment()

            else -> {
                EditBedroomArchetypeFragment()
            }
        }
    }

    companion object {
        const val POS_REALLY_INTO = 1
        const val POS_OPEN_TO = 2
        const val POS_NOT_INTO = 3
    }
}
