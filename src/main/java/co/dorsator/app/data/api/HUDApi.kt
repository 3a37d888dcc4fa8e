/*
 * Adapts the app's ApiContract calls onto the Retrofit-backed ApiService held in the single
 * apiService field, so callers use the contract and never touch ApiService directly. Most methods
 * forward their arguments unchanged and return the service's decoded response. Some reshape inputs
 * first: Booleans become 1 or 0, a token is wrapped in a one-entry map, a File becomes a request
 * body, an id becomes a request object. A few log the request or response. getMyProfile also
 * pushes the first profile it receives into MeChangeRegistry before returning, so that shared
 * registry tracks the last profile fetched through this class.
 */
package co.dorsator.app.data.api

import co.dorsator.app.billing.model.BoostValidation
import co.dorsator.app.billing.model.PremiumValidation
import co.dorsator.app.billing.model.SparkValidation
import co.dorsator.app.data.models.AddLoginMethodCheckResponse
import co.dorsator.app.data.models.AddLoginMethodResponse
import co.dorsator.app.data.models.BlockContactsRequest
import co.dorsator.app.data.models.BlockedContactsResponse
import co.dorsator.app.data.models.BriefUserList
import co.dorsator.app.data.models.BriefUserResponse
import co.dorsator.app.data.models.ClaimFreeBoostResponse
import co.dorsator.app.data.models.ContactSupportRequest
import co.dorsator.app.data.models.DeleteAccountRequest
import co.dorsator.app.data.models.DeleteContactsRequest
import co.dorsator.app.data.models.GeneratedIntroResponse
import co.dorsator.app.data.models.GetDislikesResponse
import co.dorsator.app.data.models.IncognitoResponse
import co.dorsator.app.data.models.InstagramConnectResponse
import co.dorsator.app.data.models.InstagramImagesResponse
import co.dorsator.app.data.models.InstagramSaveImagesRequest
import co.dorsator.app.data.models.InstagramSaveImagesResponse
import co.dorsator.app.data.models.InstagramTokenRequest
import co.dorsator.app.data.models.MinimalUserResponse
import co.dorsator.app.data.models.MyProfileResponse
import co.dorsator.app.data.models.PremiumTrialData
import co.dorsator.app.data.models.ProfileSharingId
import co.dorsator.app.data.models.RequestBedroomRequest
import co.dorsator.app.data.models.RewindDislikeResponse
import co.dorsator.app.data.models.SafetyTipsResponse
import co.dorsator.app.data.models.SharedUserId
import co.dorsator.app.data.models.SpecialOfferResponse
import co.dorsator.app.data.models.SpotifyAuthCodeResponse
import co.dorsator.app.data.models.SpotifyPaginationWrapper
import co.dorsator.app.data.models.SuccessErrorResponse
import co.dorsator.app.data.models.SuccessMessageErrorErrorCodeResponse
import co.dorsator.app.data.models.SuccessMessageResponse
import co.dorsator.app.data.models.SuccessResponse
import co.dorsator.app.data.models.SuccessStringResponse
import co.dorsator.app.data.models.SuccessTopNewProfilesResponse
import co.dorsator.app.data.models.TosResponse
import co.dorsator.app.data.models.UpdateBedroomRequest
import co.dorsator.app.data.models.UpdateBedroomResponse
import co.dorsator.app.data.models.UserId
import co.dorsator.app.data.models.WorldwideLocationResetResponse
import co.dorsator.app.data.models.braze.BrazeSdkAuth
import co.dorsator.app.data.models.couples.PairingRequestDetails
import co.dorsator.app.data.models.couples.PairingRequestId
import co.dorsator.app.data.models.like.LikeRequest
import co.dorsator.app.data.models.like.LikeResponse
import co.dorsator.app.data.models.messageReveals.MessageRevealStatusResponse
import co.dorsator.app.data.models.myprofile.DatingPromptRequest
import co.dorsator.app.data.models.myprofile.DatingPromptResponse
import co.dorsator.app.data.models.myprofile.PromptAudioFileNameResponse
import co.dorsator.app.data.models.presignedUploadURL.PresignedURLRequest
import co.dorsator.app.data.models.presignedUploadURL.PresignedURLResponse
import co.dorsator.app.data.models.threestrike.AckWarningStrikesRequest
import co.dorsator.app.data.models.threestrike.ThreeStrikesStatusResponse
import co.dorsator.app.logcat
import co.dorsator.app.model.models.MatchViewedMeList
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.http.HeaderMap
import timber.log.Timber
import java.io.File

/**
 * This is a wrapper for our retrofit api.
 */
class HUDApi(private val apiService: ApiService) : ApiContract {
  /**
   * Expression-bodied pass-through: the caller's header map and LikeRequest go to the service as
   * they are, and any exception the service throws reaches the caller unchanged.
   */
  override suspend fun likeUser(
    headers: Map<String, String>,
    likeData: LikeRequest
  ): LikeResponse = apiService.likeUser(headers, likeData)

  /**
   * Fetches the current user's profile and publishes it to MeChangeRegistry on the way out, so
   * fetching the profile also updates the registry.
   */
  override suspend fun getMyProfile(headers: Map<String, String>): MyProfileResponse {
    // The request is sent with an empty header map; the headers argument only appears in the debug
    // log on the next line.
    val it = apiService.getMyProfile(emptyMap())
    Timber.d("getMyProfile with emptyMap: it:$it headers:$headers")
    // firstOrNull yields null when the me list is empty, so in that case null is what gets passed
    // to the registry.
    val myData = it.me.firstOrNull()
    // The registry is updated before the caller gets the response, so anything reading
    // MeChangeRegistry after this call returns sees this fetch's value.
    MeChangeRegistry.updateValue(myData)
    return it
  }

  override suspend fun getBlockedContacts(headers: Map<String, String>): BlockedContactsResponse {
    return apiService.getBlockedContacts(headers)
  }

  override suspend fun getBriefProfile(headers: Map<String, String>, userId: String): BriefUserList {
    return apiService.getBriefProfile(headers, userId)
  }

  override suspend fun addBlockedContacts(
    headers: Map<String, String>,
    blockContactsRequest: BlockContactsRequest
  ): SuccessErrorResponse {
    return apiService.addBlockedContacts(headers, blockContactsRequest)
  }

  override suspend fun deleteBlockedContacts(
    headers: Map<String, String>,
    deleteContactsRequest: DeleteContactsRequest
  ): SuccessErrorResponse {
    return apiService.deleteBlockedContacts(headers, deleteContactsRequest)
  }

  override suspend fun connectSpotify2(headers: Map<String, String>, token: String): SpotifyAuthCodeResponse {
    // The token is sent as a one-entry map under the key "code"; for example, token "abc" becomes
    // {"code": "abc"}.
    return apiService.connectSpotify2(headers, mapOf("code" to token))
  }

  override suspend fun disconnectSpotify2(headers: Map<String, String>): SuccessErrorResponse {
    return apiService.spotifyDisconnect2(headers)
  }

  /**
   * Pages through trending tracks by offset and limit; both values reach the service without any
   * checks.
   */
  override suspend fun spotifyTrendingTracks(
    headers: Map<String, String>,
    offset: Int,
    limit: Int
  ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper {
    val response = apiService.spotifyTrendingTracks(headers, offset, limit)
    // Logs the whole response under the "HUDApi" tag through the app's logcat helper before
    // returning it.
    logcat("spotifyTrendingTracks response:$response", "HUDApi")
    return response
  }

  override suspend fun spotifySearchTrackLists(
    headers: Map<String, String>,
    query: String,
    offset: Int,
    limit: Int
  ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper {
    // Uses the same offset and limit paging as the trending call and returns the same wrapper
    // type, so callers can page through search results the same way.
    return apiService.spotifySearchTrackLists(headers, query, offset, limit)
  }

  override suspend fun spotifyGetMyTopArtists(headers: Map<String, String>, offset: Int, limit: Int): SpotifyPaginationWrapper.SpotifyTopArtistsWrapper {
    return apiService.spotifyGetMyTopArtists(headers, offset, limit)
  }

  override suspend fun spotifyGetMyPlaylists(headers: Map<String, String>, offset: Int, limit: Int): SpotifyPaginationWrapper.SpotifyPlaylistWrapper {
    return apiService.spotifyGetMyPlaylists(headers, offset, limit)
  }

  /**
   * The selections body maps each key to a list of strings and is forwarded unchanged.
   */
  override suspend fun spotifyUpdateSelections(headers: Map<String, String>, body: Map<String, List<String>>): SuccessResponse {
    return apiService.spotifyUpdateSelections(headers, body)
  }

  override suspend fun connectInstagram(
    headers: Map<String, String>,
    tokenRequest: InstagramTokenRequest
  ): InstagramConnectResponse {
    return apiService.connectInstagram(headers, tokenRequest)
  }

  override suspend fun disconnectInstagram(headers: Map<String, String>): SuccessMessageResponse {
    return apiService.disconnectInstagram(headers)
  }

  override suspend fun getInstagramImages(headers: Map<String, String>, page: String): InstagramImagesResponse {
    return apiService.getInstagramImages(headers, page)
  }

  override suspend fun saveInstagramImages(
    headers: Map<String, String>,
    toSave: InstagramSaveImagesRequest
  ): InstagramSaveImagesResponse {
    return apiService.saveInstagramImages(headers, toSave)
  }

  override suspend fun pauseAccount(headers: Map<String, String>, delete: Int): SuccessStringResponse {
    // The delete flag is an Int passed straight through; this class gives no meaning to its
    // values.
    return apiService.pauseAccount(headers, delete)
  }

  override suspend fun deleteAccount(headers: Map<String, String>, deleteAccountRequest: DeleteAccountRequest): SuccessStringResponse {
    return apiService.deleteAccount(headers, deleteAccountRequest)
  }

  /**
   * The nullable paging arguments and the free-form parameters map are passed as they are, so null
   * values reach the service untouched.
   */
  override suspend fun getTopOrNewProfiles(
    headers: Map<String, String>,
    parameters: HashMap<String, Any>,
    topProfiles: Int?,
    newProfiles: Int?,
    prevUserIds: String?
  ): SuccessTopNewProfilesResponse {
    return apiService.getTopOrNewProfiles(headers, parameters, topProfiles, newProfiles, prevUserIds)
  }

  override suspend fun getDislikes(headers: Map<String, String>, pageNum: Int, pageSize: Int): GetDislikesResponse {
    return apiService.getDislikes(headers, pageNum, pageSize)
  }

  override suspend fun revokeDislike(headers: Map<String, String>, userId: Long): RewindDislikeResponse {
    return apiService.revokeDislike(headers, userId)
  }

  override suspend fun getBlockedProfiles(headers: Map<String, String>): BriefUserResponse {
    return apiService.getBlockedProfiles(headers)
  }

  override suspend fun unblockProfile(headers: Map<String, String>, userId: String): SuccessResponse {
    return apiService.unblockProfile(headers, userId)
  }

  override suspend fun getViewedMe(
    headers: Map<String, String>,
    pageNum: Int,
    pageSize: Int,
    sort: String?,
    clearNotification: Boolean
  ): MatchViewedMeList {
    // Converts the Boolean to the 1/0 form the service takes: clearNotification = true is sent as
    // 1, false as 0. A null sort is passed through as null.
    return apiService.getViewedMe(headers, pageNum, pageSize, sort, if (clearNotification) 1 else 0)
  }

  override suspend fun getLikedMe(
    headers: Map<String, String>,
    timeStamp: String,
    pageNum: String,
    pageSize: String
  ): MinimalUserResponse {
    // The timestamp and paging values are Strings here, unlike the Int paging used by getViewedMe
    // and getDislikes.
    return apiService.getLikedMe(headers, timeStamp, pageNum, pageSize)
  }

  override suspend fun setIncognito(headers: Map<String, String>, incognito: Int): IncognitoResponse {
    // The incognito value is an Int and is forwarded without conversion.
    return apiService.setIncognito(headers, incognito)
  }

  override suspend fun contactSupport(
    headers: Map<String, String>,
    contactSupportRequest: ContactSupportRequest,
    isImprovement: Int
  ): SuccessMessageErrorErrorCodeResponse {
    // isImprovement is an Int flag sent alongside the support request body.
    return apiService.contactSupport(headers, contactSupportRequest, isImprovement)
  }

  override suspend fun getSafetyTips(headers: Map<String, String>, isDarkMode: Int): SafetyTipsResponse {
    // isDarkMode is an Int, not a Boolean, so callers do the conversion themselves, unlike
    // getViewedMe, which converts internally.
    return apiService.getSafetyTips(headers, isDarkMode)
  }

  /**
   * The annotation on this parameter plays no part in this class; the map is forwarded, and
   * ApiService's own declaration decides how it is sent.
   */
  override suspend fun getDatingPrompts(@HeaderMap headers: Map<String, String>): DatingPromptResponse {
    return apiService.getDatingPrompts(headers)
  }

  override suspend fun updateDatingPrompts(
    @HeaderMap headers: Map<String, String>,
    prompts: DatingPromptRequest
  ): DatingPromptResponse {
    return apiService.updateDatingPrompts(headers, prompts)
  }

  override suspend fun getPromptFinalAudioFileName(
    headers: Map<String, String>,
    filename: String
  ): PromptAudioFileNameResponse {
    return apiService.getPromptFinalAudioFileName(headers, filename)
  }

  override suspend fun addFbLoginMethodCheck(headers: Map<String, String>, fbToken: String): AddLoginMethodCheckResponse {
    // The two check methods and the two add methods take the same token arguments and return
    // different response types.
    return apiService.addFbLoginMethodCheck(headers, fbToken)
  }

  override suspend fun addGoogleLoginMethodCheck(headers: Map<String, String>, googleToken: String): AddLoginMethodCheckResponse {
    return apiService.addGoogleLoginMethodCheck(headers, googleToken)
  }

  override suspend fun addFbLoginMethod(headers: Map<String, String>, fbToken: String): AddLoginMethodResponse {
    return apiService.addFbLoginMethod(headers, fbToken)
  }

  override suspend fun addGoogleLoginMethod(headers: Map<String, String>, googleToken: String): AddLoginMethodResponse {
    return apiService.addGoogleLoginMethod(headers, googleToken)
  }

  /**
   * This overload adds toKeep to the Facebook add call and sends it as a third argument; the
   * two-argument version sends only the token.
   */
  override suspend fun addFbLoginMethod(headers: Map<String, String>, fbToken: String, toKeep: String): AddLoginMethodResponse {
    return apiService.addFbLoginMethod(headers, fbToken, toKeep)
  }

  /**
   * This overload mirrors the Facebook one above: Google token plus toKeep, forwarded in the same
   * order.
   */
  override suspend fun addGoogleLoginMethod(
    headers: Map<String, String>,
    googleToken: String,
    toKeep: String
  ): AddLoginMethodResponse {
    return apiService.addGoogleLoginMethod(headers, googleToken, toKeep)
  }

  override suspend fun removeLoginMethod(headers: Map<String, String>, method: String): SuccessResponse {
    return apiService.removeLoginMethod(headers, method)
  }

  override suspend fun getSpecialOffer(headers: Map<String, String>, isDarkMode: Int): SpecialOfferResponse {
    return apiService.getSpecialOffer(headers, isDarkMode)
  }

  override suspend fun downloadMyDataViaEmail(headers: Map<String, String>): SuccessErrorResponse {
    return apiService.downloadMyDataViaEmail(headers)
  }

  override suspend fun claimFreeBoost(headers: Map<String, String>): ClaimFreeBoostResponse {
    return apiService.claimFreeBoost(headers)
  }

  override suspend fun updateBedroom(
    headers: Map<String, String>,
    bedroomReq: UpdateBedroomRequest
  ): UpdateBedroomResponse {
    return apiService.updateBedroom(headers, bedroomReq)
  }

  override suspend fun getProductData(headers: Map<String, String>, version: Int, android: Int): PremiumTrialData {
    // Both version and android are Ints and are forwarded unchanged.
    return apiService.getProductData(headers, version, android)
  }

  override suspend fun resetGoWorldwideLocation(headers: Map<String, String>): WorldwideLocationResetResponse {
    return apiService.resetGoWorldwideLocation(headers)
  }

  /**
   * Accept and decline take the PairingRequestId object returned by createPairingRequest, while
   * getPairingRequest takes a plain String id.
   */
  override suspend fun acceptPairingRequest(headers: Map<String, String>, pairingRequestId: PairingRequestId): SuccessResponse {
    return apiService.acceptPairingRequest(headers, pairingRequestId)
  }

  override suspend fun createPairingRequest(headers: Map<String, String>): PairingRequestId {
    return apiService.createPairingRequest(headers)
  }

  override suspend fun declinePairingRequest(headers: Map<String, String>, pairingRequestId: PairingRequestId): SuccessResponse {
    return apiService.declinePairingRequest(headers, pairingRequestId)
  }

  override suspend fun getPairingRequest(headers: Map<String, String>, pairingRequestId: String): PairingRequestDetails {
    return apiService.getPairingRequest(headers, pairingRequestId)
  }

  override suspend fun getMyPendingPairingRequests(headers: Map<String, String>): List<PairingRequestDetails> {
    return apiService.getMyPendingPairingRequests(headers)
  }

  /**
   * Both pairing-removal calls wrap the target in a UserId object rather than a raw id.
   */
  override suspend fun sawPairingRemovedNotification(headers: Map<String, String>, userId: UserId): SuccessResponse {
    return apiService.sawPairingRemovedNotification(headers, userId)
  }

  override suspend fun stopPairing(headers: Map<String, String>, userId: UserId): SuccessResponse {
    return apiService.stopPairing(headers, userId)
  }

  /**
   * Takes a SharedUserId and returns a ProfileSharingId; getSharedUserId below goes the other way,
   * from a String id to a SharedUserId.
   */
  override suspend fun getProfileSharingLink(headers: Map<String, String>, userId: SharedUserId): ProfileSharingId {
    return apiService.getProfileSharingLink(headers, userId)
  }

  override suspend fun getSharedUserId(headers: Map<String, String>, profileSharingId: String): SharedUserId {
    return apiService.getSharedUserId(headers, profileSharingId)
  }

  /**
   * The response is returned as-is; this class does not read or store the URLs it contains.
   */
  override suspend fun createUploadPresignedURLs(
    headers: Map<String, String>,
    requestParams: PresignedURLRequest
  ): PresignedURLResponse {
    return apiService.createUploadPresignedURLs(headers, requestParams)
  }

  /**
   * Uploads raw bytes to a given absolute URL with no header map, unlike the other calls in this
   * class; nothing is returned, so failures reach the caller only as thrown exceptions.
   */
  override suspend fun uploadFileToPresignedUrlSuspend(url: HttpUrl, file: File) {
    // OkHttp's asRequestBody streams the file when the request is written and uses the file's
    // length as the content length, so the file must still exist and be readable at that time.
    val fileBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    // The URL is passed as an HttpUrl object, so ApiService sends the request to that exact
    // address rather than building it from its base URL.
    apiService.uploadFileToPresignedUrlSuspend(url, fileBody)
  }

  override suspend fun acceptTos(headers: Map<String, String>, version: Int): TosResponse {
    // The second parameter keeps its default; only the version is passed
    return apiService.acceptTos(headers, version = version)
  }

  override suspend fun getBrazeSdkAuth(headers: Map<String, String>): BrazeSdkAuth {
    return apiService.getBrazeSdkAuth(headers)
  }

  override suspend fun brazeRegister(headers: Map<String, String>, data: Map<String, Any>): SuccessResponse {
    // The data map can hold values of any type and is passed to the service unchanged.
    return apiService.brazeRegister(headers, data)
  }

  /**
   * The billing calls take no header map; they pass only the purchase identifiers.
   */
  override suspend fun validatePremiumPurchase(
    packageName: String,
    productId: String,
    purchaseToken: String,
    isRestore: Boolean
  ): PremiumValidation {
    // isRestore is sent as an Int: true becomes 1, false becomes 0.
    val isRestoreVal = if (isRestore) 1 else 0
    return apiService.validatePremiumPurchase(packageName, productId, purchaseToken, isRestoreVal)
  }

  override suspend fun validateBoostPurchase(
    packageName: String,
    productId: String,
    purchaseToken: String
  ): BoostValidation {
    // Boost and spark validation take the same three identifiers as premium validation but have no
    // restore flag.
    return apiService.validateBoostPurchase(packageName, productId, purchaseToken)
  }
  override suspend fun validateSparkPurchase(
    packageName: String,
    productId: String,
    purchaseToken: String
  ): SparkValidation {
    return apiService.validateSparkPurchase(packageName, productId, purchaseToken)
  }

  override suspend fun useBoost(): SuccessResponse {
    // Takes no arguments at all, not even headers; the service call is made with nothing from the
    // caller.
    return apiService.useBoost()
  }

  override suspend fun account(parameters: Map<String, Any>): SuccessStringResponse {
    // The parameters are forwarded as given; only this call's result is logged.
    val account = apiService.account(parameters)
    // Logs both the request parameters and the response at debug level through Timber before
    // returning.
    Timber.d("account request:$parameters response: $account")
    return account
  }

  override suspend fun generateIntro(headers: Map<String, String>): GeneratedIntroResponse {
    return apiService.generateIntro(headers)
  }

  override suspend fun requestBedroom(
    headers: Map<String, String>,
    body: RequestBedroomRequest
  ): SuccessErrorResponse {
    // The body is forwarded as given, with the caller's headers.
    return apiService.requestBedroom(headers, body)
  }

  override suspend fun getRemainingMessageReveals(headers: Map<String, String>): MessageRevealStatusResponse {
    return apiService.getRemainingMessageReveals(headers)
  }

  /**
   * Expression body; the status is returned as the service decodes it.
   */
  override suspend fun getThreeStrikesStatus(headers: Map<String, String>): ThreeStrikesStatusResponse =
    apiService.getThreeStrikesStatus(headers)

  /**
   * Wraps unreadId in an AckWarningStrikesRequest body; the reply has the same type as
   * getThreeStrikesStatus, so callers can handle both responses the same way.
   */
  override suspend fun ackWarningStrikes(headers: Map<String, String>, unreadId: String): ThreeStrikesStatusResponse =
    apiService.ackWarningStrikes(
      headers, AckWarningStrikesRequest(unreadId)
    )
}
