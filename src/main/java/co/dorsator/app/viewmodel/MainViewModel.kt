/*
 * Acts as the main screen's view model, bridging API calls, repositories and billing to the UI
 * through LiveData and Rx streams. Actions such as claiming a diamond or spark, email verification
 * and update-message checks go to ApiInteractor, which reports back through the callback
 * interfaces this class implements. Those callbacks post into private MutableLiveData fields that
 * are exposed read-only. Inbox and bedroom events are passed through as Observables, and
 * construction clears all stored refresh flags.
 */
package co.dorsator.app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.model.MultiUploadWorker
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.UpdateAppMessageResult
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.model.models.UserProfilePhotoResponse
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.repository.InboxRepository
import co.dorsator.app.model.repository.MainRepository
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.util.extensions.setActivitySearchNeedsRefresh
import co.dorsator.app.util.extensions.setAllActivityNeedsRefresh
import co.dorsator.app.util.extensions.setDashboardLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.setDashboardViewedMeNeedsRefresh
import co.dorsator.app.util.extensions.setLikedMeNeedsRefresh
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefresh
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefreshIfEmpty
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefreshOnPopBackStack
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.setMyLikesNeedsRefresh
import co.dorsator.app.util.extensions.setPremiumPlusPaywallNeedsRefresh
import co.dorsator.app.util.extensions.setProfileNeedsRefresh
import co.dorsator.app.util.extensions.setViewedMeNeedsRefresh
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Passes itself as the callback target, so each ApiInteractor reply lands in one of the overrides
 * below.
 */
class MainViewModel : BaseViewModel(),
    ApiInteractor.ClaimApologyOfferCallback, ApiInteractor.ClaimFreeSparkCallback,
    ApiInteractor.VerifyEmailCallback, ApiInteractor.AppUpdateMessageCallback, KoinComponent {

    private var repository = MyProfileRepository()
    private val mainRepository = MainRepository()
    private val inboxRepository = InboxRepository()
    private val apiInteractor = ApiInteractor()
    val sharedPref by inject<SharedPreferences>()
    private val billingUsecase by inject<BillingUsecase>()

    private val _getFreeDiamondLiveData = MutableLiveData<Boolean>()
    val getFreeDiamondLiveData: LiveData<Boolean> = _getFreeDiamondLiveData

    private val _getFreeSparkLiveData = MutableLiveData<Boolean>()
    val getFreeSparkLiveData: LiveData<Boolean> = _getFreeSparkLiveData

    private val _emailSentLiveData = MutableLiveData<Boolean>()
    val emailSentLiveData: LiveData<Boolean> = _emailSentLiveData

    private val _verifyEmailLiveData = MutableLiveData<Boolean>()
    val verifyEmailLiveData: LiveData<Boolean> = _verifyEmailLiveData

    private val _showAppUpdateMessage = MutableLiveData<UpdateAppMessageResult>()
    /**
     * Equal consecutive results are dropped, so repeating the same message, or the same dismissal,
     * does not re-notify observers.
     */
    val showAppUpdateMessage = _showAppUpdateMessage.distinctUntilChanged()

    val requests: Observable<Event.Request> =
        inboxRepository.getRequestsForNotification()
    val messages: Observable<Event.Message> =
        inboxRepository.getMessagesForNotification()
    val matches: Observable<Event.NewMatch> =
        inboxRepository.getMatchesForNotification()
    val likes: Observable<Event.UserLikedYou> =
        inboxRepository.getLikesForNotification()
    val bedroomRequests: Observable<Event.BedroomRequest> =
        mainRepository.getBedroomRequests()
    val bedroomFilled: Observable<Event.BedroomFilled> =
        mainRepository.getBedroomFilled()

    // Each viewer is emitted once, paced to at most one event every two seconds
    val userViewedYou: Observable<Event.UserViewedYou> =
        inboxRepository.getViewsNotification()
            .distinct { it.userId }
            .concatMap { event ->
                Observable.just(event).concatWith(
                    Observable.timer(2, TimeUnit.SECONDS)
                        .flatMap { Observable.empty<Event.UserViewedYou>() }
                )
            }

    /**
     * Runs after the fields above are set up, so the flags are cleared once for each view model
     * instance.
     */
    init {
        resetRefreshKeys()
    }

    /**
     * Restoring purchase history runs in viewModelScope, so it is cancelled when the view model is
     * cleared. Failures are logged, not rethrown, so the UI gets no error signal.
     */
    fun init() {
        viewModelScope.launch {
            try {
                billingUsecase.restoreHistoryPurchase()
            } catch (e: Exception) {
                Timber.e(e, "Error restoring purchase history")
            }
        }
    }

    fun uploadMultiplePhotos(
        json: Data,
        workManager: WorkManager
    ) {
        // The Data is handed to the worker unchanged. WorkManager runs and keeps the work
        // independently of this view model.
        val uploadWorkRequest = OneTimeWorkRequest.Builder(MultiUploadWorker::class.java)
            .setInputData(json)
            .build()

        workManager.enqueue(uploadWorkRequest)
    }

    fun uploadCroppedProfilePhotos(
        photos: List<UserProfilePhoto>,
        onFailure: ((error: Throwable?) -> Unit)? = null,
        onSuccess: ((response: UserProfilePhotoResponse) -> Unit)? = null
    ) {
        // The network call runs on the IO dispatcher, and the result is switched to Main so both
        // callbacks may touch views.
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiInteractor.updatePhotos(photos)

            withContext(Dispatchers.Main) {
                // A success carrying a null body takes the failure path, where exceptionOrNull()
                // is null, so onFailure may receive null.
                if (result.isSuccess && result.getOrNull() != null) {
                    onSuccess?.invoke(result.getOrNull()!!)
                } else {
                    onFailure?.invoke(result.exceptionOrNull())
                }
            }
        }
    }

    fun checkIfSafeSignInRequired(callback: ApiInteractor.MyProfileCallBack<Any>) {
        apiInteractor.checkIfSafeSignInRequired(callback)
    }

    fun updateAndroidToken(values: HashMap<String, Any>) {
        apiInteractor.updateAndroidToken(values)
    }

    fun updateBalance() {
        repository.updateBalance()
    }

    fun refreshProfile() {
        // The subscription is stored in compositeDisposable, which ties its lifetime to that
        // container. Results or errors are not observed here.
        repository.refreshProfile().subscribe().addTo(compositeDisposable)
    }

    fun checkUpdateAppMessage() {
        // postValue is used because the lambda may run off the main thread.
        apiInteractor.checkUpdateAppMessage {
            _showAppUpdateMessage.postValue(it)
        }
    }

    fun androidApologyGetDiamond() {
        apiInteractor.androidApologyOffer(this)
    }

    fun profileCompleteGetSpark() {
        apiInteractor.profileCompletionSpark(this)
    }

    fun sendVerificationEmail(email: String) {
        apiInteractor.sendEmailVerification(email, this)
    }

    fun verifyEmail(code: String) {
        apiInteractor.verifyEmail(code, this)
    }

    /**
     * The no-argument callbacks come from the apology offer request and report a diamond claim as
     * true or false.
     */
    override fun onSuccess() {
        _getFreeDiamondLiveData.postValue(true)
    }

    override fun onFailure() {
        _getFreeDiamondLiveData.postValue(false)
    }

    /**
     * The spark result passes isClaimed straight through. Any failure, whatever its message, posts
     * false.
     */
    override fun onSuccess(isClaimed: Boolean) {
        _getFreeSparkLiveData.postValue(isClaimed)
    }

    override fun onFailure(message: String) {
        _getFreeSparkLiveData.postValue(false)
    }

    override fun onEmailResult(emailSent: Boolean) {
        _emailSentLiveData.postValue(emailSent)
    }

    override fun onVerifyResult(verified: Boolean) {
        _verifyEmailLiveData.postValue(verified)
    }

    /**
     * Sets the value synchronously, so this must run on the main thread. The server-side dismissal
     * is started before the UI is told.
     */
    override fun onDismissAppUpdateMessage() {
        apiInteractor.dismissUpdateAppMessage()
        _showAppUpdateMessage.value = UpdateAppMessageResult.Dismissal
    }

    /**
     * OpenPlayStore is set first and Dismissal right after. Active observers therefore see the URL
     * before the message is marked dismissed.
     */
    override fun onAppMessageUpdateClicked(url: String) {
        _showAppUpdateMessage.value = UpdateAppMessageResult.OpenPlayStore(url)
        onDismissAppUpdateMessage()
    }

    /**
     * Sets every refresh flag to false, so screens start without pending refresh requests.
     */
    private fun resetRefreshKeys() {
        sharedPref.setViewedMeNeedsRefresh(false)
        sharedPrefs.setMatchesNeedsRefresh(false)
        sharedPref.setLikedMeNeedsRefresh(false)
        sharedPref.setMyLikesNeedsRefresh(false)
        sharedPref.setProfileNeedsRefresh(false)
        sharedPref.setActivitySearchNeedsRefresh(false)
        sharedPref.setAllActivityNeedsRefresh(false)
        sharedPref.setMatchFeedNeedsRefresh(false)
        sharedPref.setMatchFeedNeedsRefreshIfEmpty(false)
        sharedPref.setMatchFeedNeedsRefreshOnPopBackStack(false)
        sharedPref.setDashboardLikedMeNeedsRefresh(false)
        sharedPref.setDashboardViewedMeNeedsRefresh(false)
        sharedPref.setPremiumPlusPaywallNeedsRefresh(false)
    }
}
