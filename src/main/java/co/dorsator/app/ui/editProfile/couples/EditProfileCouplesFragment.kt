/*
 * Hosts the couples section of profile editing: it binds the view model, turns its events into
 * transactions that stack the partner or relationship-status screen over the shared container, and
 * runs a two-step onboarding tooltip. checkToShowOnboarding picks the first unseen tooltip from
 * shared preferences, and dismissing the couples tooltip chains into the relationship-status one.
 * hideBalloon cuts that chain short.
 */
package co.dorsator.app.ui.editProfile.couples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileCouplesBinding
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerFragment
import co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusFragment
import co.dorsator.app.util.extensions.getLifecycleOwner
import co.dorsator.app.util.extensions.getHasSeenCouplesOnboarding
import co.dorsator.app.util.extensions.getHasSeenRelationshipStatusOnboarding
import co.dorsator.app.util.extensions.setHasSeenCouplesOnboarding
import co.dorsator.app.util.extensions.setHasSeenRelationshipStatusOnboarding

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileCouplesFragment:
    BaseFragment<EditProfileCouplesEvent, EditProfileCouplesViewModel>(){
    override val viewModel by viewModel<EditProfileCouplesViewModel>()
    private val binding by lazy { FragmentEditProfileCouplesBinding.inflate(layoutInflater) }

    /**
     * Holds the latest tooltip; the chained one replaces the couples one, so hideBalloon reaches
     * only the newest.
     */
    private var balloon: Balloon? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // Lets the binding observe the view model's LiveData while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfileCouplesFragment.viewModel
        }
        addObservers()
        return binding.root
    }


    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditProfileCouplesEvent.OpenMyPartner -> {
                    openMyPartner()
                }
                is EditProfileCouplesEvent.OpenRelationShipStatus -> {
                    openRelationshipStatus()
                }
            }
        }
    }

   /**
    * add keeps this screen underneath, and the back stack entry lets Back pop the partner screen;
    * if the activity is gone, nothing happens.
    */
   private fun openMyPartner() = activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.exit_to_right,
        R.anim.slide_in_from_right,
        R.anim.exit_to_right
    )?.add(R.id.container, MyPartnerFragment())?.addToBackStack("myPartnerFrag")?.commit()

    /**
     * Same transaction as openMyPartner, for the relationship-status screen.
     */
    private fun openRelationshipStatus() =
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.exit_to_right,
            R.anim.slide_in_from_right,
            R.anim.exit_to_right
        )?.add(R.id.container, SelectRelationshipStatusFragment())?.addToBackStack("relationshipStatusFrag")?.commit()

    /**
     * When neither tooltip has been seen, only the couples one shows here and the other follows on
     * its dismissal; when only the couples one has been seen, the relationship one shows directly.
     */
    fun checkToShowOnboarding() {
        when {

            !viewModel.sharedPrefs.getHasSeenCouplesOnboarding() -> {
                showOnboardingBalloon()
            }

            !viewModel.sharedPrefs.getHasSeenRelationshipStatusOnboarding() -> {
               showOnboardingBalloon(true)
            }
        }
    }

    private fun showOnboardingBalloon(isRelationshipStatus: Boolean = false) {

        // Outside touches don't close it, so it closes only after the delay below or through
        // hideBalloon.
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.pink_tool_tip_balloon)
            .setCornerRadius(24F)
            .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
            .setArrowPosition(0.1f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setBackgroundColorResource(R.color.transparent)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(requireActivity().getLifecycleOwner())
            .setDismissWhenTouchOutside(false)
            .setOnBalloonDismissListener {
                // The couples tooltip is followed by the relationship status tooltip
                if(!isRelationshipStatus) showOnboardingBalloon(true)
            }
            .build()

        balloon?.getContentView()?.findViewById<TextView>(R.id.tv_tooltip)?.text =
            if(isRelationshipStatus)   getString(R.string.relationship_status_onboarding)
            else getString(R.string.couples_onboarding)

        balloon?.showAlignBottom( (if(isRelationshipStatus) binding.btnRelationshipStatus.root  else binding.btnMyPartner.root))

        // Closes after 5000 ms, which fires the dismiss listener and, for the couples tooltip,
        // opens the next one.
        balloon?.dismissWithDelay(5000)

        // The seen flag is written when the tooltip shows, so closing it early doesn't bring it
        // back.
        if(isRelationshipStatus) viewModel.sharedPrefs.setHasSeenRelationshipStatusOnboarding()
        else viewModel.sharedPrefs.setHasSeenCouplesOnboarding()
    }

    fun hideBalloon(): Boolean{
        // Read before dismissing so the result says whether a tooltip was on screen at the call.
        val balloonShowing = balloon?.isShowing ?: false
        // Clearing the listener first stops this dismissal from chaining into the
        // relationship-status tooltip.
        balloon?.setOnBalloonDismissListener(null)
        balloon?.dismiss()
        return balloonShowing
    }

}
