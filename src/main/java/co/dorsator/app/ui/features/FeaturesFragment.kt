/*
 * Hosts the membership comparison screen. It inflates the data-bound layout, attaches the view
 * model, sets up window insets and the list, then handles navigation events by going back or
 * opening a paywall. Events are observed with viewLifecycleOwner, so they are handled only while
 * the fragment's view exists. Tooltip taps in the list call showTooltip, which builds a balloon
 * anchored under the tapped icon. For premium-plus, the user's tier and a preference flag decide
 * between a fragment added to the container and a separate activity.
 */
package co.dorsator.app.ui.features

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentFeaturesBinding
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.util.extensions.lifecycleOwner
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.view.OnFragmentInteractionListener
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * callback is optional; when it is null, GoBack falls back to the activity's back press.
 */
class FeaturesFragment(private val callback: OnFragmentInteractionListener? = null) :
    BaseFragment<FeaturesEvent, FeaturesViewModel>() {
    private lateinit var binding: FragmentFeaturesBinding
    override val viewModel: FeaturesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeaturesBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUI()
        addObservers()
        return binding.root
    }

    override fun onDestroyView() {
        // The insets listener lives on the activity's decor view, which outlives this fragment's
        // view, so it is cleared here to stop it from writing to a destroyed binding.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is FeaturesEvent.GoBack -> {
                    if (callback != null)
                        callback.goBack()
                    else requireActivity().onBackPressed()
                }
                is FeaturesEvent.OpenPremiumScreen -> openPremiumScreen()
                is FeaturesEvent.OpenPremiumPlusScreen -> openPremiumPlusScreen(it.isPremium)
            }

        }
    }

    private fun initUI() {
         activity?.window?.decorView?.let { it1 ->
            ViewCompat.setOnApplyWindowInsetsListener(it1) { v, windowInsets ->
                val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Lifts the premium-plus button above the system bars by their bottom inset; for
                // example, a 48px navigation bar gives a 48px bottom margin.
                binding.btnPremiumPlus.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = inset.bottom
                }
                // Returning CONSUMED means the decor view's children do not get these insets, so
                // this margin is the only thing that adjusts for them.
                WindowInsetsCompat.CONSUMED
            }
        }
        // Each row's tooltip icon calls showTooltip on this fragment through this bound method
        // reference.
        binding.rvMemberships.adapter = FeaturesAdapter(viewModel.premiumItems, ::showTooltip)
    }

    fun showTooltip(view: View, title: String, description: String) {


        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.tooltip_balloon_layout)
            .setCornerRadius(16f)
            .setMarginBottom(12)
            .setPadding(12)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_black))
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setOverlayColorResource(R.color.semi_transparent_black)
            .setOverlayPadding(0f)
            .setIsVisibleOverlay(true)
            .setLifecycleOwner(requireActivity().lifecycleOwner)
            .build()

        // The balloon layout must contain title_tv and desc_tv; they are filled after build
        // because the builder only takes the layout resource.
        balloon.getContentView().findViewById<TextView>(R.id.title_tv).text = title
        balloon.getContentView().findViewById<TextView>(R.id.desc_tv).text = description
        balloon.showAlignBottom(view)

    }

    /**
     * Adds the paywall host on top of the container instead of replacing it, and puts it on the
     * back stack under the same tag, so Back pops it with the reverse slide animations.
     */
    private fun openPremiumScreen() =
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.container,
                PaywallsHostFragment(
                    fromScreen = FromScreen.FROM_FEATURES,
                    event = "Features Try Premium Android"
                ),
                "paywallsFrag"
            )

            .addToBackStack("paywallsFrag")
            .commit()

    private fun openPremiumPlusScreen(isPremium: Boolean) {
        // Premium users are offered premium-plus; everyone else gets the same paywall host that
        // openPremiumScreen opens.
        if (isPremium) {
            // A flag read from sharedPrefs chooses between the in-container fragment paywall and
            // the separate PremiumPlusActivity.
            if(getShowAdaptyPaywalls(viewModel.sharedPrefs)){
                openAdaptyPremiumPlusPaywall()
            }else{
                startActivity(
                    Intent(
                        activity, PremiumPlusActivity::class.java
                    ).apply {
                        // The screen and event names are passed as string extras to the launched
                        // activity.
                        putExtra("Screen_Name","Features Android")
                        putExtra("Event_Name","Features Try Premium Plus Android")
                    }
                )
            }
        } else
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.exit_to_right
                )
                .add(
                    R.id.container,
                    PaywallsHostFragment(
                        fromScreen = FromScreen.FROM_FEATURES,
                        event = "Features Try Premium Android"
                    ),
                    "paywallsFrag"
                )
                .addToBackStack("paywallsFrag")
                .commit()
    }

    /**
     * The safe calls make this do nothing when the fragment is detached, whereas the
     * requireActivity callers above would throw in that state.
     */
    private fun openAdaptyPremiumPlusPaywall() =
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            ?.add(
                R.id.container,
                AdaptyPremiumPlusFragment(),
                "adaptyPremiumPlusFrag"
            )
            ?.addToBackStack("adaptyPremiumPlusFrag")
            ?.commit()
}
