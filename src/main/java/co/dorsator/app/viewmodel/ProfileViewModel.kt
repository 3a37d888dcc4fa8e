/*
 * Backs a user-profile screen by forwarding actions such as load, like, dislike, unmatch, block
 * and report to callback-based interactors, then posting each outcome to a LiveData the view
 * observes. Sharing-link, bedroom-request and message-reveal calls instead run as suspend
 * ApiContract calls in viewModelScope, publishing to SharedFlows or LiveData. Most failures land
 * in errorLiveData, usually as a fixed generic message. Only like reports a numeric code through
 * errorCode. The SharedFlows use the default replay of zero, so a value emitted while nothing is
 * collecting is dropped.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.RequestBedroomRequest
import co.dorsator.app.data.models.SharedUserId
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.apiinteractor.ReportApiInteractor
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.User
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.extensions.MutableEventLiveData
import co.dorsator.app.util.extensions.setMessageRevealsRemaining

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val resourceProvider: ResourceProvider,
    private val apiContract: ApiContract
) : BaseViewModel<BaseEvent>() {
	private val apiInteractor: ProfileApiInteractor = ProfileApiInteractor()
	private val reportApiInteractor: ReportApiInteractor = ReportApiInteractor()
	val userLiveData: MutableLiveData<User> = MutableLiveData<User>()
	val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
	/**
	 * Shared by every action below, so an observer cannot tell which request failed.
	 */
	val errorLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

	private val _errorCode: MutableLiveData<Int?> = MutableLiveData<Int?>()
	val errorCode: LiveData<Int?> = _errorCode

	/**
	 * Holds the liked user id and whether the like was a spark.
	 */
	val likeLiveData: MutableLiveData<Pair<String, Boolean>> =
		MutableLiveData<Pair<String, Boolean>>()
	/**
	 * Posted by both dislike and unmatch, so the view handles the two outcomes the same way.
	 */
	val dislikeLiveData: MutableLiveData<String> = MutableLiveData<String>()
	val blockLiveData: MutableEventLiveData<String> = MutableEventLiveData<String>()
	val reportLiveData: MutableEventLiveData<Pair<String, String?>> =
		MutableEventLiveData<Pair<String, String?>>()
	val showForcedLivenessVerification: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

	private val _profileSharingLink = MutableSharedFlow<String>()
	val profileSharingLink: SharedFlow<String> = _profileSharingLink
	private val _sharedProfileUserId = MutableSharedFlow<Long?>()
	val sharedProfileUserId: SharedFlow<Long?> = _sharedProfileUserId
	private val _profileSharingLinkError = MutableSharedFlow<String?>()
	val profileSharingLinkError: SharedFlow<String?> = _profileSharingLinkError

	private val _bedroomRequestResult = MutableLiveData<BedroomRequestResult>()
	val bedroomRequestResult: LiveData<BedroomRequestResult> = _bedroomRequestResult

	/**
	 * Runs on every construction, so opening a profile refreshes the stored reveal count without
	 * any call from the view.
	 */
	init {
		getRemainingMessageReveals()
	}

	/**
	 * The first error callback already carries a message; the second carries a throwable, whose
	 * localizedMessage is posted and may be null.
	 */
	fun getUser(userId: Long) {
		apiInteractor.getUser(
			userId.toString(),
			{ userLiveData.postValue(it) },
			{ errorLiveData.postValue(it) },
			{ errorLiveData.postValue(it.localizedMessage) })
	}

	fun viewProfile(userId: String) {
		apiInteractor.viewProfile(userId)
	}

	fun dislike(userId: Long) {
		apiInteractor.dislike(
			userId,
			{ dislikeLiveData.postValue(userId.toString()) },
			{ errorLiveData.postValue("Something went wrong") })
	}

	fun unmatch(userId: Long) {
		// A successful unmatch is reported through dislikeLiveData; the success value is only
		// logged and matches data is ignored.
		apiInteractor.unmatchUser(object : ProfileApiInteractor.BoolResultCallback {
			override fun onSuccess(success: Int) {
				logcat("unmatch success:$success", "ProfileViewModel")
				dislikeLiveData.postValue(userId.toString())
			}

			override fun onError(error: Int) {
				errorLiveData.postValue("Something went wrong")
			}

			override fun onGetMatchesSuccess(it: MatchLikesList) {
			}
		}, userId.toString())
	}

	fun like(userID: String, isSpark: Boolean) {
		// On success, the userID and isSpark passed in are posted, not values from the response;
		// an error code goes to errorCode rather than errorLiveData.
		apiInteractor.likeUser(
			userID,
			false,
			false,
			false,
			isSpark,
			{ _, _ ->
				likeLiveData.postValue(
					Pair(
						userID,
						isSpark
					)
				)
			},
			{ errorLiveData.postValue("Something went wrong") },
			{ errCode: Int -> _errorCode.postValue(errCode) })
	}

	/**
	 * Null subject, info or email are sent as empty strings, and null attachments become an empty
	 * list, so the interactor never receives nulls.
	 */
	fun reportUserNew(
		type: Int,
		userId: String,
		subject: String?,
		info: String?,
		email: String?,
		attachments: List<String>?
	) {
		val attachmentList: MutableList<Attachment> = ArrayList<Attachment>()
		if (attachments != null) {
			for (fileName: String in attachments) {
				// Each file is tagged with decideMediaType; a name it does not recognise is sent
				// with a null media type.
				attachmentList.add(Attachment(fileName, decideMediaType(fileName)))
			}
		}

		reportApiInteractor.reportUserNew(
			type, userId, subject ?: "", info ?: "", email ?: "",
			attachmentList,
			{ reportLiveData.postEvent(Pair<String, String?>(userId, it)) },
			{ errorLiveData.postValue("Something went wrong") })
	}

	fun blockUser(userId: String) {
		apiInteractor.blockUserFromChat(
			userId,
			{ blockLiveData.postEvent(userId) },
			{ errorLiveData.postValue("Something went wrong") })
	}

	// Media type by file extension: 1 for images, 3 for videos
	private fun decideMediaType(it: String): Int? {
		// Matches the extension anywhere in the name, ignoring case: "clip.MP4" gives 3,
		// "a.jpg.txt" gives 1, "doc.pdf" gives null.
		if (it.contains(".jpg", ignoreCase = true) || it.contains(".jpeg", ignoreCase = true) ||
			it.contains(".png", ignoreCase = true)) {
			return 1
		} else if (it.contains(".mp4", ignoreCase = true)) {
			return 3
		}

		return null
	}

	fun getProfileSharingLink(userId: Long): Job {
		// Both a thrown exception and a missing id surface as the same generic error.
		return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			logcat("getProfileSharingLink exc=" + exception.message)
			errorLiveData.postValue("Something went wrong")
		}) {
			val result = apiContract.getProfileSharingLink(getAuthHeaders(), SharedUserId(userId))
			val profileSharingId = result.profileSharingId
			if (profileSharingId == null) {
				errorLiveData.postValue("Something went wrong")
			} else {
				_profileSharingLink.emit(profileSharingId)
			}
		}
	}

	fun getSharedUserId(profileSharingId: String): Job {
		// Exceptions here are only logged, so the view gets no signal when the request itself
		// fails.
		return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			logcat("getSharedUserId exc=" + exception.message)
		}) {
			val result = apiContract.getSharedUserId(getAuthHeaders(), profileSharingId)
			val sharedUserId = result.sharedUserId
			val error = result.error
			// Three outcomes: an id goes to sharedProfileUserId, a server error text goes to
			// profileSharingLinkError, and neither gives the generic error.
			if (sharedUserId != null) {
				_sharedProfileUserId.emit(sharedUserId)
			} else if (error == null) {
				errorLiveData.postValue("Something went wrong")
			} else {
				_profileSharingLinkError.emit(error)
			}
		}
	}

	fun requestBedroom(targetUserId: String): Job {
		return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			logcat("requestBedroom exc=" + exception.message)
		}) {
			// toLong throws on a non-numeric id; the handler only logs that, and no
			// BedroomRequestResult is posted.
			val result = apiContract.requestBedroom(
				getAuthHeaders(), RequestBedroomRequest(
					targetUserId.toLong()
				)
			)
			// Echoes targetUserId so the observer can match the result to the profile it
			// requested.
			_bedroomRequestResult.postValue(
				BedroomRequestResult(
					targetUserId,
					result.success,
					result.error
				)
			)
		}
	}

	fun getRemainingMessageReveals(): Job {
		return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
			logcat("getRemainingMessageReveals exc=" + exception.message)
		}) {
			val sharedPreferences = getSharedPrefs()
			val result = apiContract.getRemainingMessageReveals(getAuthHeaders())
			// Writes only after the call succeeds, so a failed request leaves the stored count
			// unchanged.
			sharedPreferences.setMessageRevealsRemaining(result.remainingReveals)
		}
	}

	/**
	 * Both Gson and Moshi annotations map the fields to the same keys, so either serializer
	 * produces "filename" and "media_type".
	 */
	data class Attachment(
		@field:SerializedName("filename") @Json(name = "filename") val filename: String,
		@field:SerializedName("media_type") @Json(name = "media_type") val mediaType: Int?
	)

	data class BedroomRequestResult(
		val userId: String,
		val success: Int? = null,
		val error: String? = null
	)
}
