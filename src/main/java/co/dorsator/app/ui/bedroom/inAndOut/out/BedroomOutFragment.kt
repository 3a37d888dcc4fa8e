/*
 * Shows a profile's not-into list inside a parent fragment, taking the user and a flag from its
 * arguments. onCreate passes the user to the view model, which fills the bound title, list and
 * report-block visibility; onCreateView binds the layout and observes view-model events. Each
 * event and each action-button tap is handed up to the parent, cast to BottomSheetCallback or
 * BedroomLandingFragment. When the parent is not of that type, the cast yields null and nothing
 * happens.
 */
package co.dorsator.app.ui.bedroom.inAndOut.out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.os.bundleOf
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentBedroomOutBinding
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.BottomSheetCallback
import co.dorsator.app.ui.bedroom.inAndOut.Desire
import co.dorsator.app.ui.bedroom.landing.BedroomLandingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BedroomOutFragment(
    user: User? = null,
    showActionButtons: Boolean = false,
) : BaseFragment<BedroomOutEvent, BedroomOutViewModel>() {
    init {
        // Kept in the arguments, so the fragment the system recreates without them still has them.
        if (user != null) arguments = bundleOf("user" to user, "showActionButtons" to showActionButtons)
    }

    /**
     * Read from the arguments on every access; null when the fragment was built without a user.
     */
    private val user: User? get() = arguments?.getParcelable("user")
    /**
     * False when no arguments were set, so the action bar stays hidden by default.
     */
    private val showActionButtons: Boolean get() = arguments?.getBoolean("showActionButtons") == true

    override val viewModel: BedroomOutViewModel by viewModel()
    val binding: FragmentBedroomOutBinding by lazy { FragmentBedroomOutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a user the view model is never initialised, and the bound title and list never
        // receive values.
        user?.let { viewModel.init(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.lifecycleOwner = this@BedroomOutFragment.viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        initUI()

        return binding.root
    }

    private fun addObservers() {
        // Tied to the view lifecycle, so events are only handled while the view exists.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is BedroomOutEvent.ScrollToTop -> {
                    binding.nsvOut.smoothScrollTo(0, 0)
                }

                is BedroomOutEvent.OpenReportOrBlock -> {
                    (parentFragment as? BottomSheetCallback)?.showReportOrBlock()
                }

                is BedroomOutEvent.GetProfileSharingLink -> {
                    (parentFragment as? BottomSheetCallback)?.onShareProfileClick()
                }

                is BedroomOutEvent.OpenLearnMore -> {
                    openLearnMore(it.desire)
                }
            }
        }
    }

    private fun initUI() {
        if (showActionButtons) {
            binding.llActionBtns.root.visibility = View.VISIBLE
            // The clicked view is the ImageButton itself, which is passed on to the parent.
            binding.llActionBtns.btnNext.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.nextUser(it as ImageButton)
            }

            binding.llActionBtns.btnSpark.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.sparkUser(it as ImageButton)
            }

            binding.llActionBtns.btnChat.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.chatUser(it as ImageButton)
            }

            binding.llActionBtns.btnLike.setOnClickListener {
                (parentFragment as? BedroomLandingFragment)?.likeUser(it as ImageButton)
            }


            // Scroll changes reach the parent only when the action buttons are shown; the
            // listener's scroll arguments are not used.
            binding.nsvOut.setOnScrollChangeListener(
                View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    (parentFragment as? BottomSheetCallback)?.onScrollChange()
                },
            )
        }
    }

    fun setBackToTopVisibility() {
        // When canScrollVertically is false for both 1 and -1, the content fits the view, so
        // back-to-top is hidden; this method never makes it visible again.
        if (!binding.nsvOut.canScrollVertically(1) && !binding.nsvOut.canScrollVertically(-1)) {
            binding.tvBackToTop.visibility = View.GONE
        }
    }

    private fun openLearnMore(desire: Desire): Int? =
        (parentFragment as? BottomSheetCallback)?.openLearnMore(desire)
}
