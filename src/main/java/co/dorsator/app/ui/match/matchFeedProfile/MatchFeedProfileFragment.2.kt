package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil
import java.util.Date
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus

class MatchFeedProfileFragment :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private lateinit var viewStubs: List<ViewStub>
    private lateinit var infoLayouts: List<LinearLayout>
    private lateinit var fillerViewStub: ViewStub

    private var profileViewTriggered = false

    private fun initUI() {

        // Matches load on init only in "for you" mode or for premium-plus accounts.
        if (isForYou() || viewModel.sharedPrefs.isPremiumPlusType()) {
            getMatches()
        }

        binding.tvEditFilters.setOnClickListener { openFilters() }
        binding.btnEditFilters.setOnClickListener { openFilters() }
        binding.unpauseAccBtn.setOnClickListener {
            // The button is hidden and a spinner shown so the request cannot be sent again while
            // it runs.
            binding.unpauseAccBtn.visibility = View.GONE
            binding.enableAccountLoading.visibility = View.VISIBLE
            deleteAccountViewModel.pauseAccount(0)
        }
        binding.openSettingsBtn.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This opens this app's own details page in system settings.
            val uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        binding.btnReportBlock.setOnClickListener { showReportBlockSheet() }
        binding.btnShareProfile.setOnClickListener { getProfileSharingLink() }

        // INVISIBLE, unlike GONE, keeps the rewind button's space so the other buttons don't
        // shift.
        binding.dummyActionBtns.fabRewind.visibility = View.INVISIBLE
    }

    private fun initInfoViews() {
        // Both lists hold 14 entries in matching order. Keep stub i and layout i aligned when
        // adding or removing blocks.
        viewStubs = mutableListOf(
            binding.root.findViewById(R.id.vs_info_1),
            binding.root.findViewById(R.id.vs_info_2),
            binding.root.findViewById(R.id.vs_info_3),
            binding.root.findViewById(R.id.vs_info_4),
            binding.root.findViewById(R.id.vs_info_5),
            binding.root.findViewById(R.id.vs_info_6),
            binding.root.findViewById(R.id.vs_info_7),
            binding.root.findViewById(R.id.vs_info_8),
            binding.root.findViewById(R.id.vs_info_9),
            binding.root.findViewById(R.id.vs_info_10),
            binding.root.findViewById(R.id.vs_info_11),
            binding.root.findViewById(R.id.vs_info_12),
            binding.root.findViewById(R.id.vs_info_13),
            binding.root.findViewById(R.id.vs_info_14)
        )
        infoLayouts = mutableListOf(
            binding.infoBlockLayout1,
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
            binding.infoBlockLayout14
        )
        fillerViewStub = binding.root.findViewById(R.id.vs_filler_card)
    }

    // Shrinks the card, moves it off-screen while the next profile (or the promo card)
    // is bound, then restores its size and slides it back into place.
    private fun animateNextProfile(
        user: User? = null,
        showPromo: Boolean = false,
        withEndAction: () -> Unit = {}
    ) {
        val viewAnimation = binding.clMain.animate()
        // Each step starts in the previous one's end action. The card shrinks over 200 ms, jumps
        // off-screen instantly, is rebound, is restored to full size while still off-screen so the
        // resize is never seen, then slides back up over 200 ms. The caller's withEndAction runs
        // only after that final slide.
        viewAnimation.scaleX(0f).scaleY(0f).setDuration(200).withEndAction {
            viewAnimation.translationY(resources.displayMetrics.heightPixels.toFloat())
                .setDuration(0).withEndAction {
                    // A user takes precedence over showPromo. With neither, the card comes back
                    // showing whatever was bound before.
                    user?.also {
                        setupUserUI(user)
                    } ?: run {
                        if (showPromo) {
                            showPromoCard()
                        }
                    }
                    viewAnimation.scaleX(1.0f).scaleY(1.0f).setDuration(0).withEndAction {
                        viewAnimation.translationY(0f).setDuration(200).withEndAction {
                            withEndAction()
                        }
                    }
                }
        }
    }

    private fun setupUserUI(user: User) {
        // Reset for each newly bound profile so the flag never carries over from the previous one.
        profileViewTriggered = false
        binding.tvName.text = WordUtil.capitalize(user.firstName)
        setActiveStatus(user)
        binding.nsvProfile.scrollTo(0, 0)
        // Clears the previous profile's photos, info blocks and badges before init and the setup
        // calls fill them, so nothing stale survives on a profile with less data.
        resetUI()
        viewModel.init(user, resources.displayMetrics.widthPixels)
        initUserPhotos(user)
        toggleIsSparked(user.isSparked == 1)
        setupUserMainInfo(user)
        setupActionButtons()
        setupFloatingActionButtons()

        binding.tvBackToTop.setOnClickListener { binding.nsvProfile.smoothScrollTo(0, 0) }
    }

    private fun setActiveStatus(user: User) {
        if (viewModel.sharedPrefs.isPremiumPlusType()) {
            // A missing or unparseable lastLogin counts as a day old, which falls outside both
            // windows, so the badge is hidden.
            val loginAt = user.lastLogin.parseDateTime() ?: Dates.yesterday
            // For example, a login 10 minutes ago shows green, 3 hours ago shows the "not so
            // recently" colour, and 2 days ago hides the badge.
            if (loginAt + 20.minutes > Date()) {
                binding.ivActiveStatus.visibility = View.VISIBLE
                binding.ivActiveStatus.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.active_green
                    )
                )
            } else if (loginAt + 1.day > Date()) {
                binding.ivActiveStatus.visibility = View.VISIBLE
                binding.ivActiveStatus.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.not_so_recently_online
                    )
                )
            } else {
                binding.ivActiveStatus.visibility = View.GONE
            }
        } else {
            binding.ivActiveStatus.visibility = View.GONE
        }
    }

    private fun resetUI() {
        // Photos 2–5 are hidden through their parent containers, so the whole slot disappears, not
        // just the image.
        listOf(
            binding.ivProfilePic2.parent as View,
            binding.ivProfilePic3.parent as View,
            binding.ivProfilePic4.parent as View,
            binding.ivProfilePic5.parent as View,
            binding.infoBlockLayout1,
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
            binding.infoBlockLayout14,
            binding.llVerifiedStatus,
            binding.acmBadge,
            binding.llDesireMatches,
            binding.llFeelsASpark,
            binding.llFeelsASpark
        ).onEach { it.visibility = View.GONE }
        // Each info block's background is restored so any style applied for the previous profile
        // does not carry over.
        listOf(
            binding.infoBlockLayout1,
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
            binding.infoBlockLayout14
        ).onEach { it.setBackgroundResource(R.drawable.profile_card_bg) }
    }

}
