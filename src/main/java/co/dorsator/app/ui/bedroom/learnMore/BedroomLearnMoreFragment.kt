/*
 * Shows a learn-more screen built from values that newInstance packs into its arguments and
 * onCreate passes to the view model's init. The view model turns button presses into events, and
 * the observer added in onCreateView routes each one to going back, opening a web sheet for the
 * blog path, or showing the filters sheet. Where the screen is hosted decides how back works: a
 * parent fragment pops its own child stack, or the activity handles back.
 */
package co.dorsator.app.ui.bedroom.learnMore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentBedroomLearnMoreBinding
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersFragment
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersFragment
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetFragment
import co.dorsator.app.util.extensions.safeLetThree
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.editprofile.EditProfileActivity
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class BedroomLearnMoreFragment : BaseFragment<BedroomLearnMoreEvent, BedroomLearnMoreViewModel>() {
    override val viewModel: BedroomLearnMoreViewModel by viewModel()

    /**
     * Only newInstance sets this, and it is never restored, so goBack also checks the HAS_DIALOG
     * argument; a recreated fragment, whose field is null again, still takes the parent-pop path.
     */
    private var dialog: Dialog? = null

    private lateinit var binding: FragmentBedroomLearnMoreBinding

    private var title: String? = null
    private var blogPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            title = bundle.getString(TITLE)
            val description = bundle.getString(DESCRIPTION)
            // getInt gives 0 when the key is missing, so a bundle without these keys still yields
            // numbers; for colorCode, that 0 falls to the else branch below.
            val imageRes = bundle.getInt(IMAGE_RES)
            val colorCode = bundle.getInt(COLOR_CODE)
            blogPath = bundle.getString(BLOG_PATH)
            val tag1 = bundle.getString(ARCHETYPE_TAG_1)
            val tag2 = bundle.getString(ARCHETYPE_TAG_2)
            val showFiltersButton = bundle.getBoolean(SHOW_FILTERS_BUTTON)

            // The lambda always ends in a non-null Job, so the elvis below sends the activity back
            // only when safeLetThree itself yields null.
            safeLetThree(title, description, colorCode) { t, d, c ->
                viewModel.init(t, d, imageRes, c, tag1, tag2, showFiltersButton)

                // Waits until the fragment is at least created, then 200 ms more; the safe calls
                // on it mean nothing changes unless the host is EditProfileActivity.
                lifecycleScope.launchWhenCreated {
                    delay(200L)
                    (activity as? EditProfileActivity).also {
                        // Codes 1, 2 and 3 each pick their own color, and every other value,
                        // including a missing 0, gets the else color.
                        when (colorCode) {
                            1 -> it?.setStatusBarColor(R.color.pink_light)
                            2 -> it?.setStatusBarColor(R.color.desire_orange)
                            3 -> it?.setStatusBarColor(R.color.secondary_light)
                            else -> it?.setStatusBarColor(R.color.yellow_white)
                        }
                    }
                }
            } ?: requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBedroomLearnMoreBinding.inflate(layoutInflater)

        binding.apply {
            // With the view lifecycle owner set, the binding observes the view model's LiveData
            // and stops when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BedroomLearnMoreFragment.viewModel
        }

        // Observing with viewLifecycleOwner ties each observer to this view, so a recreated view
        // adds a fresh one instead of stacking on the old one.
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.apply {
            events.observe(viewLifecycleOwner) {
                when (it) {
                    is BedroomLearnMoreEvent.GoBack -> {
                        goBack()
                    }

                    is BedroomLearnMoreEvent.OpenBlog -> {
                        openBlog()
                    }

                    is BedroomLearnMoreEvent.OpenFilters -> {
                        openFilters()
                    }
                }
            }
        }
    }

    /**
     * Tries hosts from most specific to least and stops at the first that pops: a profile sheet
     * parent, then (only when a dialog was supplied) a premium filters parent or any parent, and
     * finally the activity.
     */
    private fun goBack() {
        // Go back inside the profile fragment container
        (parentFragment as? ProfileBottomSheetFragment)?.childFragmentManager?.let {
            it.popBackStack()
            return
        }

        // Go back inside the filter bedroom fragment container
        if (dialog != null || arguments?.getBoolean(HAS_DIALOG) == true) {
            (parentFragment as? SelectPremiumFiltersFragment)?.childFragmentManager?.let {
                it.popBackStack()
                return
            }

            parentFragment?.let {
                it.childFragmentManager.popBackStack()
                return
            }
        }

        // Go back if is the main container
        activity?.onBackPressed()
    }

    private fun openBlog() {
        blogPath?.let {
            // Does nothing when no blog path was passed; the path is appended to a fixed base
            // address, and a null title is shown as empty.
            val url = "https://dating.example/bedroom/$it"

            WebBottomSheetFragment
                .newInstance(url, title.orEmpty())
                .show(childFragmentManager, "webBottomSheetFragment")
        }
    }

    private fun openFilters() {
        // A MainActivity host shows the sheet on the activity's manager; any other host falls back
        // to this fragment's own child manager.
        val matchFeedFiltersFragment = MatchFeedFiltersFragment()

        (activity as? MainActivity)?.supportFragmentManager?.let {
            matchFeedFiltersFragment.show(it, "matchFeedFiltersFrag")
            return
        }

        matchFeedFiltersFragment.show(childFragmentManager, "matchFeedFiltersFrag")
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val IMAGE_RES = "imageRes"
        private const val COLOR_CODE = "colorCode"
        private const val BLOG_PATH = "blogPath"
        private const val ARCHETYPE_TAG_1 = "archetypeTag1"
        private const val ARCHETYPE_TAG_2 = "archetypeTag2"
        private const val SHOW_FILTERS_BUTTON = "showFiltersButton"
        private const val HAS_DIALOG = "hasDialog"

        /**
         * Every value except the dialog goes into the arguments bundle; for the dialog, only
         * whether one was given is stored there.
         */
        fun newInstance(
            title: String,
            description: String,
            imageRes: Int,
            colorCode: Int,
            blogPath: String? = null,
            tag1: String? = null,
            tag2: String? = null,
            showFiltersButton: Boolean = false,
            dialog: Dialog? = null
        ) =
            BedroomLearnMoreFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESCRIPTION, description)
                    putInt(IMAGE_RES, imageRes)
                    putInt(COLOR_CODE, colorCode)
                    putString(BLOG_PATH, blogPath)
                    putString(ARCHETYPE_TAG_1, tag1)
                    putString(ARCHETYPE_TAG_2, tag2)
                    putBoolean(SHOW_FILTERS_BUTTON, showFiltersButton)
                    putBoolean(HAS_DIALOG, dialog != null)
                }

                this.dialog = dialog
            }
    }
}
