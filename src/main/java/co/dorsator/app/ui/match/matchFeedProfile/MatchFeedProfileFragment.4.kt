package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.paywall.premium.PremiumActivity
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.profileBottomSheet.ProfileBasicInfoAdapter
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.getWinBackOfferProductId
import co.dorsator.app.util.extensions.hasProfileBeenViewed
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.extensions.viewProfile
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.view.MainActivity
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    private lateinit var fillerViewStub: ViewStub
    private lateinit var fillerLayout: View

    private lateinit var heightIndices: List<Int>
    private lateinit var heightsList: List<ListItem>

    private lateinit var apiInteractor: ProfileApiInteractor

    private fun showPromoCard() {
        if (::fillerLayout.isInitialized) {
            // A ViewStub can be inflated only once, so an earlier card is swapped back for a fresh
            // stub before this one is inflated.
            fillerViewStub = deflate(fillerViewStub, fillerLayout)
        }
        fillerViewStub.setLayoutResource(R.layout.match_card_promo)
        fillerLayout = fillerViewStub.inflate()
        // A null id means there is no stored win-back product; the button then opens the generic
        // special offer instead of a paywall.
        val winBackOfferProductId = getWinBackOfferProductId(viewModel.sharedPrefs)
        // The three Premium ids get the Premium artwork, title and colour; every other id,
        // including null, gets the Premium Plus look.
        val promoCardImage = when (winBackOfferProductId) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_3MONTH,
            BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.drawable.desire_butt_stuff
            else -> R.drawable.desire_praise
        }

        val winBackOfferTitle: CharSequence = when (winBackOfferProductId) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_3MONTH,
            BillingProducts.PRODUCT_PREMIUM_12MONTH -> getString(R.string.premium_win_back_promo_match_card_title)
            else -> getString(R.string.premium_plus_win_back_promo_match_card_title)

        }
        // Any id not listed here, null included, falls through to the 6-month Premium Plus
        // message.
        val winBackOfferMessage: CharSequence = getString(
            when (winBackOfferProductId) {
                BillingProducts.PRODUCT_PREMIUM_1WEEK -> R.string.premium_1_week_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_3MONTH -> R.string.premium_3_month_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.string.premium_12_month_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> R.string.premium_plus_1_week_win_back_promo_match_card
                BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> R.string.premium_plus_1_month_win_back_promo_match_card
                else -> R.string.premium_plus_6_month_win_back_promo_match_card
            }
        )
        val winBackOfferTextColor = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                R.color.primary_purple,
                null
            )
        )
        val winBackOfferBackgroundColor = ColorStateList.valueOf(
            ResourcesCompat.getColor(resources, when (winBackOfferProductId) {
                BillingProducts.PRODUCT_PREMIUM_1WEEK,
                BillingProducts.PRODUCT_PREMIUM_3MONTH,
                BillingProducts.PRODUCT_PREMIUM_12MONTH -> R.color.desire_orange
                else -> R.color.yellow_light
            }, null)
        )

        fillerLayout.findViewById<TextView>(R.id.tv_time_remaining).visibility = View.GONE

        Glide.with(requireActivity()).load(promoCardImage).into(fillerLayout.findViewById<ImageView>(R.id.iv_special_offer))

        fillerLayout.findViewById<TextView>(R.id.tv_title).text = winBackOfferTitle
        fillerLayout.findViewById<TextView>(R.id.tv_title).textSize = 24f
        fillerLayout.findViewById<TextView>(R.id.tv_subtitle).text = winBackOfferMessage
        fillerLayout.findViewById<LinearLayout>(R.id.ll_content).backgroundTintList = winBackOfferBackgroundColor

        fillerLayout.findViewById<AppCompatButton>(R.id.btn_explore_now).backgroundTintList = winBackOfferTextColor
        fillerLayout.findViewById<AppCompatButton>(R.id.btn_explore_now).setOnClickListener {
            when (winBackOfferProductId) {
                null -> (activity as? MainActivity)?.showSpecialOffer()
                else -> startActivity(
                    Intent(
                        activity,
                        when (winBackOfferProductId) {
                            BillingProducts.PRODUCT_PREMIUM_1WEEK,
                            BillingProducts.PRODUCT_PREMIUM_3MONTH,
                            BillingProducts.PRODUCT_PREMIUM_12MONTH -> PremiumActivity::class.java
                            else -> PremiumPlusActivity::class.java
                        }
                    )
                )
            }

            // The feed moves on to the next profile whether or not a paywall was opened.
            loadNextProfile(true)
        }
        fillerLayout.findViewById<TextView>(R.id.btn_skip).setOnClickListener {
            loadNextProfile(true)
        }
        toggleUIState(UIState.PROMO_CARD)
    }

    private fun sendProfileView(user: User) {
        // The id is recorded locally before the API call, so repeat views of the same user id send
        // no further requests.
        if (!hasProfileBeenViewed(viewModel.sharedPrefs, user.userId)) {
            viewProfile(viewModel.sharedPrefs, user.userId)
            apiInteractor.viewProfile(user.userId)
        }
    }

    private fun toggleIsSparked(isSparked: Boolean) {
        binding.llFeelsASpark.visibility = if (isSparked) View.VISIBLE else View.GONE
        binding.ivProfilePic1.strokeColor = if (isSparked) {
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    R.color.secondary_yellow,
                    null
                )
            )
        } else {
            null
        }
        // The stroke width and the padding both use the same dimension and both reset to zero when
        // not sparked, so the two stay in step.
        binding.ivProfilePic1.strokeWidth = if (isSparked) resources.getDimension(
            com.intuit.sdp.R.dimen._6sdp
        ) else 0f
        var value = 0
        if (isSparked) {
            value = resources.getDimension(com.intuit.sdp.R.dimen._6sdp).roundToInt()
        }
        binding.ivProfilePic1.setPadding(
            value, value, value, value
        )
    }

    // Replaces an inflated view with a fresh stub at the same position so it can be inflated again.
    private fun deflate(viewStub: ViewStub, view: View): ViewStub {
        val parent = view.parent
        if (parent == null || parent !is ViewGroup) {
            throw IllegalStateException("Inflated View has not a parent")
        }
        val viewGroup = parent
        // Reusing the child index keeps the stub in the same place among its siblings.
        val index = viewGroup.indexOfChild(view)
        viewGroup.removeView(view)
        val newViewStub = ViewStub(viewStub.context)
        // Copying inflatedId and layoutParams gives the next inflate the same id and sizing as the
        // removed view.
        newViewStub.inflatedId = viewStub.inflatedId
        newViewStub.layoutParams = viewStub.layoutParams
        viewGroup.addView(newViewStub, index)
        return newViewStub
    }

    private fun initBasicInfo(user: User, rv: RecyclerView) {
        // Any exception, including an uninitialised height lookup or an out-of-range array index,
        // is only logged; the adapter is then not replaced and the list keeps its previous
        // contents.
        try {
            val items = arrayListOf<ProfileBasicInfoAdapter.BasicInfoItem>()
            items.add(ProfileBasicInfoAdapter.BasicInfoItem(user.age.toString(), R.drawable.ic_cake))
            user.sexuality?.let { items.add(ProfileBasicInfoAdapter.BasicInfoItem(it, R.drawable.ic_sexuality)) }
            if (user.city.length > 0) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(user.city, R.drawable.ic_location))
            }
            user.subjectPronouns?.let { items.add(ProfileBasicInfoAdapter.BasicInfoItem("$it/${user.objectPronouns}", R.drawable.ic_pronouns)) }
            // heightIndices holds stored height values at the same positions as their labels in
            // heightsList. A height that is not in the list adds no row.
            if (heightIndices.contains(user.height)) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(heightsList[heightIndices.indexOf(user.height)].itemName, R.drawable.ic_height))
            }
            // A value of 0 adds no row; any other value is used directly as an index into
            // hosting_options.
            if (user.hosting != 0) {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(resources.getStringArray(R.array.hosting_options)[user.hosting], R.drawable.ic_house))
            }

            // Only the presence of at least one pairing matters here; the pairing itself is not
            // shown.
            user.pairings?.firstOrNull()?.let {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(getString(R.string.in_a_couple), R.drawable.ic_in_a_couple))
            }
            user.zodiac?.let {
                items.add(ProfileBasicInfoAdapter.BasicInfoItem(it.toString(), R.drawable.ic_star_sign))
            }

            val lifestylePreferences = user.lifestylePrefs
            for (lifestyle in lifestylePreferences) {
                val nodeList = XMLLoader.loadXML(resources, R.raw.lifestyle_prefs)
                // Each lifestyle value is used as an entry index; columns 3 and 4 give the label
                // and the drawable name.
                val key = PListParser.parseXmlToString(nodeList, 0, 3, lifestyle.toInt())
                val iconName = PListParser.parseXmlToString(nodeList, 0, 4, lifestyle.toInt())
                // A row is added only when both the label and the looked-up resource id are
                // non-null.
                safeLetTwo(
                    key,
                    iconName?.let { value ->
                        resources.getIdentifier(
                            value,
                            "drawable",
                            requireActivity().packageName
                        )
                    }
                ) { string, int ->
                    items.add(ProfileBasicInfoAdapter.BasicInfoItem(string, int))
                }
            }

            // A value of 0 adds no row; any other value selects an entry from political_leanings.
            if (user.politicalLeanings != 0) {
                val nodeList = XMLLoader.loadXML(resources, R.raw.political_leanings)
                PListParser.parseXmlToString(nodeList, 0, 1, user.politicalLeanings)?.let {
                    items.add(ProfileBasicInfoAdapter.BasicInfoItem(it, R.drawable.ic_political_leanings))
                }
            }
            rv.adapter = ProfileBasicInfoAdapter(items)
        } catch (e: Exception) {
            "exc=${e.message}".logcat("initBasicInfo")
        }
    }

    enum class UIState {
        LOADING,
        PRESENTING,
        EMPTY,
        PAUSED,
        LOCATION_OFF,
        PROMO_CARD
    }
}
