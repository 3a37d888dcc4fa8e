package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.HomeMatchOptions
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import com.google.android.material.imageview.ShapeableImageView

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener{

    enum class UIState {
        LOADING,
        PRESENTING,
        EMPTY,
        PAUSED,
        LOCATION_OFF,
        PROMO_CARD,
    }

    enum class Action {
        LIKE,
        SPARK,
        CHAT,
        NEXT,
    }

    private lateinit var users: List<User>

    companion object {

        fun newInstance(
            activeProfiles: Int,
            newProfiles: Int
        ) = MatchFeedProfileFragment().apply {
            // These keys are read back by isActiveProfiles and isNewProfiles.
            val args = Bundle()
            args.putInt("active_profiles", activeProfiles)
            args.putInt("new_profiles", newProfiles)
            arguments = args
        }
    }


    /**
     * Uses add rather than replace, so this fragment stays underneath. The back stack name matches
     * the tag. Returns the commit id, or null when the fragment has no activity.
     */
    fun openEditBedroomScreen(): Int? {
        return activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.slide_in_from_right ,
            R.anim.exit_to_right,R.anim.slide_in_from_right ,R.anim.exit_to_right)
            ?.add(R.id.container, EditBedroomSelectCategoryFragment
                .newInstance(),"EditBedroomSelectCategoryFragment")
            ?.addToBackStack("EditBedroomSelectCategoryFragment")
            ?.commit()
    }

    private fun resetBedroom(bedroomView: View) {
        // Hides every bedroom section and shows the placeholder image. A failure stops at the
        // first failing line, leaves the remaining views as they were, and is only logged.
        try {
            bedroomView.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_do_not_disturb, null))
            bedroomView.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_heading).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.GONE
            bedroomView.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).visibility = View.GONE
            bedroomView.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_1).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_2).visibility = View.GONE
            bedroomView.findViewById<ShapeableImageView>(R.id.iv_desire_3).visibility = View.GONE
            bedroomView.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_peek_inside).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).visibility = View.GONE
            bedroomView.findViewById<AppCompatButton>(R.id.btn_ask_complete_bedroom).visibility = View.GONE
        }
        catch (e: Exception) {
            logcat("EXP: resetBedroom -> ${e.message}")
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun openReportDialog(userId: String) {
        val fragment: ReportFragment = ReportFragment.newInstance(userId)
        // Shown on the child manager, so the dialog is tied to this fragment's lifecycle.
        fragment.show(childFragmentManager, "reportDialogFragment")
    }

    override fun openReportOtherDialog(userId: String) {
        val fragment: ReportOtherBottomSheet = ReportOtherBottomSheet.newInstance(userId)
        fragment.show(childFragmentManager, "reportOtherFragment")
    }

    override fun openBlockDialog(
        userId: String,
        reportType: Int?,
        email: String?,
        subject: String?,
        message: String?,
        attachments: MutableList<String?>?,
        showBlockOnly: Boolean
    ) {
        val fragment: BlockFragment = BlockFragment.newInstance(
            userId,
            source = "profile",
            reportType = reportType,
            suspectedEmail = email,
            reportSubject = subject,
            reportMessage = message,
            attachments = attachments,
            showBlockOnly = showBlockOnly
        )
        fragment.show(childFragmentManager, "blockfrag")

        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        // The profile sheet is dismissed only when hosted by MainActivity.
        fragment.blockUserLiveResponseData.observe(this) {
            with(context) {
                if (this is MainActivity) {
                    this.dismissChatUserProfileBottomSheet("block")
                }
            }
        }
    }


    override fun userBlocked(userId: String, fromReport: Boolean) {
        // Acts only when the blocked user is the profile currently shown, the first in users;
        // anything else is logged and ignored. users is lateinit, so it must be assigned before
        // this runs.
        if (users.firstOrNull()?.userId != userId) {
            logerr("error user id mismatch, expected:$userId actual:${users.firstOrNull()?.userId}", "MatchFeedProfileFragment")
        } else {
            val toastText = getString(if (fromReport) {
                R.string.user_blocked_and_reported
            } else {
                R.string.user_blocked
            })
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()

            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(requireContext())
            // Adds the id to the list kept under this key in the default preferences, so the block
            // is recorded before the next profile loads.
            sharedPreferences.storeStringToList("spuserblockedusersalt", userId)

            loadNextProfile(true)
        }
    }

    /**
     * True only when both counts sum to zero. For example, 2 active and 0 new give 2, so this is
     * not the for-you feed.
     */
    internal fun isForYou() = (isActiveProfiles() + isNewProfiles()) == 0
    /**
     * Both counts fall back to 0 when arguments or the key is missing. The keys must match those
     * written in newInstance.
     */
    internal fun isActiveProfiles(): Int {
        return arguments?.getInt("active_profiles", 0) ?: 0
    }

    internal fun isNewProfiles(): Int {
        return arguments?.getInt("new_profiles", 0) ?: 0
    }

    private fun setupHomeMatchOptions(homeMatchOptions: HomeMatchOptions) {

    }

    override fun userUnmatched() {

    }
}
