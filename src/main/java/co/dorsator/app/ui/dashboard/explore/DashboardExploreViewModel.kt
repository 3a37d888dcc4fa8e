/*
 * Drives the explore dashboard by turning the cached user profile and shared-preference changes
 * into LiveData for membership tier, spark and boost credits, boost state and free-boost
 * visibility, and by turning button clicks into DashboardExploreEvent posts. Data arrives three
 * ways: init() reads the cached user, getMyProfile() fetches and saves a fresh profile, and
 * spListener reacts to preference keys written elsewhere. Private MutableLiveData sources feed the
 * public mapped and mediator values, so every update goes through the private fields. The listener
 * is registered at construction and removed in onCleared().
 */
package co.dorsator.app.ui.dashboard.explore

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.extensions.calculateBoostTimeRemaining
import co.dorsator.app.util.extensions.getBoostCredits
import co.dorsator.app.util.extensions.getProfileNeedsRefresh
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.isBoosted
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.saveMe
import co.dorsator.app.util.extensions.setBoostExpire
import co.dorsator.app.util.extensions.setProfileNeedsRefresh
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class DashboardExploreViewModel(
  private val apiContract: ApiContract,
  private val resourceProvider: ResourceProvider,
) : BaseViewModel<DashboardExploreEvent>() {

  companion object {
    const val MEMBERSHIP_BASIC = "basic"
    const val MEMBERSHIP_PREMIUM = "premium"
    const val MEMBERSHIP_PREMIUM_PLUS = "premium_plus"
    const val PREMIUM_BANNER_URL = "https://cdn.sample-app.example/images/promo_premium.png"
    const val PREMIUM_PLUS_BANNER_URL = "https://cdn.sample-app.example/images/promo_premium_plus.png"
  }

  /**
   * Observers read _membershipType, while membershipType keeps the last computed tier so
   * updateMembershipType() can detect a change synchronously; the value posted with postValue is
   * applied later on the main thread.
   */
  private val _membershipType = MutableLiveData<String?>()
  private var membershipType = MEMBERSHIP_BASIC

  private val _profileCompletionPercentage = MutableLiveData<Int?>()

  /**
   * Each flag compares against a different constant, so a posted tier string sets at most one of
   * the three to true.
   */
  val isBasicType = _membershipType.mapWithDefault(true) {
    it == MEMBERSHIP_BASIC
  }

  val isPremiumType = _membershipType.mapWithDefault(false) {
    it == MEMBERSHIP_PREMIUM
  }

  val isPremiumPlusType = _membershipType.mapWithDefault(false) {
    it == MEMBERSHIP_PREMIUM_PLUS
  }

  private val _sparkCredits: MutableLiveData<Int> = MutableLiveData<Int>()
  val sparkCreditsText = _sparkCredits.mapWithDefault("0") { it.toString() }

  private val _boostCredits: MutableLiveData<Int> = MutableLiveData<Int>()
  val boostCreditsText = _boostCredits.mapWithDefault("0") { it.toString() }

  private val _isBoosting: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val isBoosting: LiveData<Boolean> = _isBoosting

  /**
   * While a boost is active, the credit count is hidden and the title switches from the boost
   * string to the boosting string.
   */
  val boostCreditsVisibility = _isBoosting.mapWithDefault(View.VISIBLE){
      if(it) View.GONE else View.VISIBLE
  }

  val boostTitleText = _isBoosting.mapWithDefault(R.string.boost){
      if (it) R.string.boosting else R.string.boost
  }

  private val _boostExpDate: MutableLiveData<Date?> = MutableLiveData<Date?>()

    /**
     * The value is taken from user at construction and refreshed by spListener when the "spme" key
     * changes. The text shows the count over a fixed 15, so 7 becomes "7/15".
     */
    private val _remainingInstantChats = MutableLiveData(user.remainingInstantChats)
    val remainingInstantChatsText = _remainingInstantChats.map { value ->
        "${value}/15"
    }

    /**
     * The subtitle is chosen by priority: an active boost first, then any credits left, and
     * otherwise the exposure pitch. The remaining time is passed as the format argument only when
     * an expiry date exists. For example, 3 credits with no boost and no date picks the
     * start-boost string with a null argument.
     */
    private fun getBoostSubtitleText(boostCredits : Int, isBoosting : Boolean, boostExpDate: Date? = null): String
    {
        return resourceProvider.getString(
                when{
                    isBoosting -> R.string.boosting_time_left
                    boostCredits > 0 -> R.string.dashboard_fragment_text_start_boost
                    else -> R.string.boost_10x_exposure
                },
                boostExpDate?.run{
                    resourceProvider.context.calculateBoostTimeRemaining(this)
                }
        )
    }

  /**
   * Each source recomputes from its own new value plus the current values of the other two. Before
   * they are set, those default to 0 credits and not boosting, so whichever source posts first
   * still yields a subtitle.
   */
  val boostSubtitleText = MediatorLiveData<CharSequence>().apply {
      addSource(_boostCredits){ boostCredits ->
          value = getBoostSubtitleText(boostCredits, _isBoosting.value?:false, _boostExpDate.value)
      }
      addSource(_isBoosting){ isBoosting ->
          value = getBoostSubtitleText(_boostCredits.value?:0, isBoosting, _boostExpDate.value)
      }
      addSource(_boostExpDate){ boostExpDate ->
          value = getBoostSubtitleText(_boostCredits.value?:0, _isBoosting.value?:false, boostExpDate)
      }
    }

  private val _freeBoostClaimed = MutableLiveData<Boolean>()

  /**
   * Two sources write this value, and the last one to fire decides it. A claim change alone gives
   * GONE once claimed and VISIBLE otherwise. A completion update shows the offer only at exactly
   * 100 percent with the claim known to be false; a null claim does not match false.
   */
  val freeBoostVisibility = MediatorLiveData<Int>().apply {
    addSource(_freeBoostClaimed) {
      value = if (it) View.GONE else View.VISIBLE
    }
    addSource(_profileCompletionPercentage) {
      value = if (it == 100 && _freeBoostClaimed.value == false) View.VISIBLE else View.GONE
    }
  }

  fun onUpgradePremiumPlusClick() = postEvent(DashboardExploreEvent.OpenPremiumPlusScreen)
  fun onSeeAllFeaturesClick() = postEvent(DashboardExploreEvent.OpenFeaturesComparisonScreen)

  fun onSparkClick() = postEvent(DashboardExploreEvent.OpenSparkPaywall)
  /**
   * The dialog opens when credits are nonzero or not yet set (null is not 0), or when a boost is
   * running. Only a known zero with no active boost leads to the paywall. For example, 0 credits
   * while boosting still opens the dialog with (0, true).
   */
  fun onBoostClick() {
      if(_boostCredits.value != 0 || _isBoosting.value == true) {
          postEvent(DashboardExploreEvent.OpenBoostDialog(_boostCredits.value?:0, _isBoosting.value?:false))
      } else {
          postEvent(DashboardExploreEvent.OpenBoostPaywall)
      }
  }

  fun onSeeWhoLikedYouClick() = postEvent(DashboardExploreEvent.OpenSeeWhoLikedYou)
  fun onPremiumFiltersClick() = postEvent(DashboardExploreEvent.OpenPremiumFilters)
  fun onActiveProfilesClick() = postEvent(DashboardExploreEvent.OpenActiveProfiles)
  fun onNewProfilesClick() = postEvent(DashboardExploreEvent.OpenNewProfiles)

  fun onSeeWhoViewedYouClick() = postEvent(DashboardExploreEvent.OpenSeeWhoViewedYou)
  fun onPremiumPlusFiltersClick() = postEvent(DashboardExploreEvent.OpenPremiumPlusFilters)
  fun onGoWorldwideClick() = postEvent(DashboardExploreEvent.OpenGoWorldwide)
  fun onRewindsClick() = postEvent(DashboardExploreEvent.OpenRewinds)

  /**
   * Premium is checked before premium plus, so if both report true the tier is premium. The
   * profile reloads only when the tier differs from the last computed one. On the first call from
   * init(), the previous value is the basic default, so a premium user triggers a fetch.
   */
  private fun updateMembershipType() {
    val prevMemberShipType = membershipType
    membershipType = when {
      isPremiumType(sharedPrefs) -> MEMBERSHIP_PREMIUM
      isPremiumPlusType(sharedPrefs) -> MEMBERSHIP_PREMIUM_PLUS
      else -> MEMBERSHIP_BASIC
    }
    _membershipType.postValue(membershipType)
    if(prevMemberShipType != membershipType) {
      // Membership type changed. Reload user profile
      getMyProfile()
    }
  }

  /**
   * The launch is tied to viewModelScope and ends when the ViewModel is cleared. Only the first
   * entry of response.me is used, and an empty list leaves all state unchanged. Any exception is
   * logged and swallowed.
   */
  fun getMyProfile(){
    viewModelScope.launch {
      try {
        val response = apiContract.getMyProfile(authHeaders)
        if (response.me.isNotEmpty()) {
          val me = response.me.first()
          sharedPrefs.saveMe(me)
          processBoostData(me)
          _sparkCredits.postValue(me.sparkCredits)
        }
      } catch (e: Exception) {
        Timber.e(e, "DashboardViewModel getMyProfile failed")
      }
    }
  }

  /**
   * Boost state is derived from the expiry string. An empty string is replaced by a time one day
   * ago in yyyy-MM-dd HH:mm form, using the default locale and time zone, so the parsed date lies
   * in the past and isBoosting becomes false.
   */
  private fun processBoostData(me : Me){
      _boostCredits.postValue(me.boostCredits.toInt())

      var boostExpDate = me.boostExpDate
      if(boostExpDate.isEmpty()){
          // No expiry date: treat the boost as expired a day ago
          boostExpDate = SimpleDateFormat("yyyy-MM-dd HH:mm").run{
              Calendar.getInstance().let{
                  it.add(Calendar.DATE, -1)
                  this.format(it.time)
              }
          }
      }
      // If parsing returns null, the user counts as not boosting, the expiry LiveData is null, and
      // the stored expiry falls back to the current time.
      val expDate = parseDateTime(boostExpDate)
      val isBoosted = expDate?.after(Date())?:false
      _isBoosting.postValue(isBoosted)
      _boostExpDate.postValue(expDate)
      sharedPrefs.setBoostExpire((expDate ?: Date()).time)
  }

  /**
   * A toast is posted for either outcome. On success, the reward is marked claimed, which hides
   * the offer through freeBoostVisibility. Credits then take the server count or, if that is
   * absent, the cached user's count.
   */
  fun claimFreeBoost(): Any = viewModelScope.launch {
      try {
        val response = apiContract.claimFreeBoost(authHeaders)
        postEvent(
          DashboardExploreEvent.ShowToast(
            resourceProvider.getString(
              when (response.success) {
                1 -> R.string.free_boost_claimed_successfully
                else -> R.string.noErrorMsg
              }
            )
          )
        )

        if(response.success == 1) {
          _freeBoostClaimed.postValue(true)
          _boostCredits.postValue(response.boostCredits?:user.boostCredits.toInt())
          // This copy shadows user inside the block; it is serialized back under "spme", which
          // notifies spListener for that key.
          val user = user.copy(
              rewards = user.rewards.copy(profileCompletionBoost = 1)
          )
          sharedPrefs.edit().putString("spme", gson.toJson(user)).apply()
            //update local user
        }
      } catch (e: Exception) {
        logcat("EXP: claimFreeBoost -> ${e.message}")
      }
    }

    /**
     * Each handled key refreshes one source, and other keys are ignored. The profile-refresh flag
     * is cleared before fetching, so a later notification for that key with the flag false does
     * not fetch again.
     */
    private var spListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        when(key) {
            "spme" -> {
                updateUser()
                _remainingInstantChats.postValue(user.remainingInstantChats)
            }
            "spKeyBoostCount" -> _boostCredits.postValue(sp.getBoostCredits())
            "spKeySparkCount" -> _sparkCredits.postValue(sp.getSparkCount())
            "spKeyProfileNeedsRefresh" -> {
                if(sp.getProfileNeedsRefresh()) {
                    sp.setProfileNeedsRefresh(false)
                    getMyProfile()
                }
            }
            "spuserpremium_type" -> updateMembershipType()
            "spuserboost_expire" -> _isBoosting.postValue(sp.isBoosted())
        }
    }

    /**
     * Every source is seeded from the cached user. updateUser() runs first so the following reads
     * see the latest saved profile. Values are posted, so observers receive them after the main
     * thread processes the posts.
     */
    fun init(){
        updateUser()
        updateMembershipType()
        processBoostData(user)
        _sparkCredits.postValue(user.sparkCredits)

        _freeBoostClaimed.postValue(user.rewards.profileCompletionBoost == 1)
        _profileCompletionPercentage.postValue(calculateProfileCompletionPercentage())
    }

    /**
     * The listener is held in a field because SharedPreferences keeps listeners only weakly. It
     * stays registered for the ViewModel's lifetime and is unregistered in onCleared().
     */
    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    override fun onCleared() {
        super.onCleared()
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }
}
