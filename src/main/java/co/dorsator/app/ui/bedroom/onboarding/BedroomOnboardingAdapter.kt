package co.dorsator.app.ui.bedroom.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.dorsator.app.base.BaseFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresFragment

class BedroomOnboardingAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    /**
     * These three pages are built once and kept as fields so the host fragment can call
     * updateBedroom on the same instances the pager shows.
     */
    val intoFragment = EditBedroomSelectDesiresFragment.newInstance("reallyInto", true)
    val openToFragment = EditBedroomSelectDesiresFragment.newInstance("openTo", true)
    val notIntoFragment = EditBedroomSelectDesiresFragment.newInstance("notInto", true)

    /**
     * Page 0 is the intro, 1 to 3 the desire lists, and 4 the archetype page; goToNext treats
     * index 4 as the last.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): BaseFragment<*, *> {

        return when(position) {
            POS_REALLY_INTO -> intoFragment
            POS_OPEN_TO -> openToFragment
            POS_NOT_INTO -> notIntoFragment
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
