package co.dorsator.app.ui.profileBottomSheet

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.databinding.FragmentProfileBottomNewBinding
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import com.google.android.material.imageview.ShapeableImageView
import com.skydoves.balloon.Balloon

class ProfileBottomSheetFragment :
    BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener,
    co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    lateinit var binding: FragmentProfileBottomNewBinding
    private lateinit var userId: String
    private var matchedDate: String? = null
    private lateinit var fromScreen: String
    private var preview: Boolean = false

    private val listeningMediaPlayer = CustomMediaPlayer()

    private var onboardingButton: View? = null
    private var onboardingBalloon: Balloon? = null
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * The listener and observer are held as fields so the same instances can be removed in
     * onDestroy.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> }
    private val eventObserver = Observer<BaseEvent> { }

    fun openEditBedroomScreen() =
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right
            )
            .add(
                R.id.profile_container,
                EditBedroomSelectCategoryFragment.newInstance(),
                "EditBedroomSelectCategoryFragment"
            )
            .addToBackStack("EditBedroomSelectCategoryFragment")
            .commit()

    private fun resetBedroom() {
        // bedroom_inflated_view must be present in the layout. Every section below is hidden and
        // the icon is set to a placeholder.
        val view = getBinding().root.findViewById<View>(R.id.bedroom_inflated_view)
        view.findViewById<ImageView>(R.id.iv_bedroom).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_do_not_disturb,
                null
            )
        )
        view.findViewById<LinearLayout>(R.id.ll_desire_matches).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_heading).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_bedroom_empty).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_bedroom_locked_incomplete).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_desires).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_1).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_2).visibility = View.GONE
        view.findViewById<ShapeableImageView>(R.id.iv_desire_3).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_archetype).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_peek_inside).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_complete_bedroom).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.btn_ask_complete_bedroom).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // binding is lateinit, so bindVM runs only once the binding has been assigned; it runs
        // again on every resume.
        if (::binding.isInitialized) {
            bindVM()
        }
    }

    override fun onPause() {
        super.onPause()
        // The balloon is dismissed and the scale reset so a paused screen keeps no enlarged button
        // or open balloon.
        onboardingBalloon?.dismiss()
        // reset the onboarding button scale
        onboardingButton?.scaleX = 1.0f
        onboardingButton?.scaleY = 1.0f
    }


    override fun onDestroy() {
        super.onDestroy()
        listeningMediaPlayer.release()
        viewModel.events.removeObserver(eventObserver)
        // sharedPrefs must be assigned before onDestroy, because reading an unset lateinit throws.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    private fun addBackstackObserver() {
        // The floating action buttons show only when no child fragment is on the back stack.
        childFragmentManager.addOnBackStackChangedListener {
            getBinding().floatingActionBtns.root.visibility =
                if (childFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    enum class Action {
        LIKE, SPARK, CHAT, NEXT
    }

    companion object {
        @JvmStatic
        fun newInstance(
            userId: String,
            matchedDate: String? = null,
            fromScreen: String,
            preview: Boolean = false
        ) = ProfileBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                // The match date is stored under "userMatchDate", and readers must use these keys;
                // a null date is stored as null.
                putString("userMatchDate", matchedDate)
                putString("fromScreen", fromScreen)
                putBoolean("preview", preview)
            }
        }
    }
    /**
     * Not calling super means nothing from the superclass chain is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // instance state is not saved
    }
}
