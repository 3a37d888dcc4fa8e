/*
 * Declares the backend HTTP endpoints as suspend functions for Retrofit, which builds the
 * implementation at runtime from the annotations. Each function pairs an HTTP method and a
 * relative path with how its arguments are sent: as query parameters, request headers, or a body
 * serialized by the configured converter. Callers await the typed response directly. With a typed
 * return, a non-2xx reply is thrown as an exception rather than returned. Most calls take a
 * caller-supplied header map, while account, useBoost, the purchase validations and the presigned
 * upload add no per-call headers.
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
import co.dorsator.app.model.models.MatchViewedMeList

import java.util.HashMap

import okhttp3.HttpUrl
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @POST("braze_register")
    suspend fun brazeRegister(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body data: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): SuccessResponse

    /**
     * Every map entry becomes one query parameter whose value is the entry's toString(). The call
     * sends no header map, so only headers added by the shared HTTP client reach the server.
     */
    @GET("account")
    suspend fun account(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>) : SuccessStringResponse

    /**
     * This overload and the next share the add_login_method path. This one adds to_keep, which the
     * shorter overload leaves off the URL entirely.
     */
    @GET("add_login_method")
    suspend fun addGoogleLoginMethod (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("google_token") fbToken: String,
        @Query("to_keep") toKeep: String
    ): AddLoginMethodResponse

    /**
     * Same request as the overload above but without to_keep, so the server receives only
     * google_token.
     */
    @GET("add_login_method")
    suspend fun addGoogleLoginMethod (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("google_token") fbToken: String,
    ): AddLoginMethodResponse

    /**
     * A separate check path takes the same google_token as the add call.
     */
    @GET("add_login_method_check")
    suspend fun addGoogleLoginMethodCheck (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("google_token") fbToken: String
    ): AddLoginMethodCheckResponse

    /**
     * Both Facebook overloads hit the same path as the Google ones and differ only by sending
     * fb_token instead of google_token. This one also passes to_keep.
     */
    @GET("add_login_method")
    suspend fun addFbLoginMethod (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("fb_token") fbToken: String,
        @Query("to_keep") toKeep: String
    ): AddLoginMethodResponse

    /**
     * Omits to_keep, so the query string holds only fb_token.
     */
    @GET("add_login_method")
    suspend fun addFbLoginMethod(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("fb_token") fbToken: String
    ):
        AddLoginMethodResponse

    @GET("add_login_method_check")
    suspend fun addFbLoginMethodCheck (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("fb_token") fbToken: String
    ): AddLoginMethodCheckResponse

    /**
     * The userids value is sent as the single string the caller passes. Any joining of several ids
     * happens before this call.
     */
    @GET("brief_profiles")
    suspend fun getBriefProfile (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("userids") userId: String)
    :  BriefUserList

    /**
     * Page values are Strings here and are sent exactly as given. For example, pageNum "2" and
     * pageSize "20" become pagenum=2&perpage=20.
     */
    @GET("get_likeme")
    suspend fun getLikedMe (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("latest") timeStamp: String,
        @Query("pagenum") pageNum: String,
        @Query("perpage") pageSize: String
    ): MinimalUserResponse

    /**
     * Unlike getLikedMe, paging here is typed as Int and converted to text by Retrofit.
     */
    @GET("disliked")
    suspend fun getDislikes (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("pagenum") pageNum: Int,
        @Query("perpage") pageSize: Int
    ): GetDislikesResponse

    /**
     * The query map and the explicit parameters are combined into one query string. A null
     * topProfiles, newProfiles or prevUserIds is dropped rather than sent empty. If the map also
     * holds one of these keys, that key appears twice. ver defaults to "2" when the caller omits
     * it.
     */
    @GET("home_matches")
    suspend fun getTopOrNewProfiles(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @QueryMap parameters: HashMap<String, Any>,
        @Query("top_profiles")
        topProfiles: Int?,
        @Query("new_profiles")
        newProfiles: Int?,
        @Query("previous_userids")
        prevUserIds: String?,
        @Query("ver")
        version: String = "2",
    ): SuccessTopNewProfilesResponse

    /**
     * Takes only the header map. The trailing comma after it is permitted by Kotlin and changes
     * nothing.
     */
    @GET("myprofile")
    suspend fun getMyProfile(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): MyProfileResponse

    /**
     * A null sort leaves sort_by out of the URL. clear_notifications is always sent as the integer
     * the caller passes.
     */
    @GET("get_viewedme")
    suspend fun getViewedMe(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("pagenum") pageNum: Int,
        @Query("perpage") pageSize: Int,
        @Query("sort_by") sort: String?,
        @Query("clear_notifications") clearNotification: Int
    )
    : MatchViewedMeList

    /**
     * Fetches with headers only. Paging, if any, is not expressed by this method's parameters.
     */
    @GET("blocklist")
    suspend fun getBlockedProfiles(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    )
    : BriefUserResponse
    /**
     * The Long id is written into the query as its decimal text.
     */
    @GET("revoke_dislike")
    suspend fun revokeDislike (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("userid") userId: Long
    ): RewindDislikeResponse

    /**
     * Here the id is typed as String, unlike revokeDislike which takes a Long.
     */
    @GET("unblock")
    suspend fun unblockProfile (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("userid") userId: String): SuccessResponse

    /**
     * The LikeRequest object is serialized as the whole POST body.
     */
    @POST("like")
    suspend fun likeUser (
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body likeData: LikeRequest
    ):
      LikeResponse

    /**
     * Has no parameters at all, so the request carries only what the shared client adds.
     */
    @GET("use_boost")
    suspend fun useBoost(): SuccessResponse

    /**
     * Both integers are sent as given; the android flag is not fixed by this declaration.
     */
    @GET("get_product_data")
    suspend fun getProductData(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("version") version: Int,
        @Query("android") android: Int
    ): PremiumTrialData

    /**
     * When the caller omits reward, the request sends reward=profile_completion_boost.
     */
    @GET("claim_rewards")
    suspend fun claimFreeBoost(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("reward") reward: String = "profile_completion_boost",
    ): ClaimFreeBoostResponse

    /**
     * Reads prompts from get_prompts2, while updateDatingPrompts writes to update_prompts. Both
     * return the same response type.
     */
    @GET("get_prompts2")
    suspend fun getDatingPrompts(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): DatingPromptResponse

    /**
     * Returns the same DatingPromptResponse type as the read, so callers can refresh from the
     * reply without a second fetch.
     */
    @POST("update_prompts")
    suspend fun updateDatingPrompts(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body prompts: DatingPromptRequest
    ): DatingPromptResponse

    /**
     * A POST with no body parameter, so only the headers identify what is being generated.
     */
    @POST("generate_intro")
    suspend fun generateIntro(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): GeneratedIntroResponse

    /**
     * The three purchase validations take the store's packageName, productId and purchaseToken as
     * query parameters and send no header map.
     */
    @GET("iap_spark_android")
    suspend fun validateSparkPurchase(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String
    ): SparkValidation

    @GET("iap_profile_boosting_android")
    suspend fun validateBoostPurchase(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String
    ): BoostValidation

    /**
     * Differs from the other validations by the is_restore integer, which the caller must always
     * supply.
     */
    @GET("iap_premium_android")
    suspend fun validatePremiumPurchase(
        @Query("packageName") packageName: String,
        @Query("productId") productId: String,
        @Query("purchaseToken") purchaseToken: String,
        @Query("is_restore") isRestore: Int
    ): PremiumValidation

    @GET("get_blocked_contacts")
    suspend fun getBlockedContacts(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): BlockedContactsResponse

    /**
     * The delete and add calls for blocked contacts both POST a typed request body and share the
     * SuccessErrorResponse reply type.
     */
    @POST("delete_blocked_contacts")
    suspend fun deleteBlockedContacts(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body deleteContactsRequest: DeleteContactsRequest
    ): SuccessErrorResponse

    @POST("add_blocked_contacts")
    suspend fun addBlockedContacts(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body blockContactsRequest: BlockContactsRequest
    ): SuccessErrorResponse

    /**
     * The method value is sent verbatim as the method query parameter.
     */
    @GET("remove_login_method")
    suspend fun removeLoginMethod(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("method") method: String,
    ): SuccessResponse

    /**
     * Resolves a profile_sharing_id into a SharedUserId. getProfileSharingLink goes the other way,
     * posting a SharedUserId to receive a ProfileSharingId.
     */
    @GET("get_shared_user_id")
    suspend fun getSharedUserId(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("profile_sharing_id") profileSharingId: String
    ): SharedUserId

    /**
     * The SharedUserId model is reused here as the request body, the same type getSharedUserId
     * returns.
     */
    @POST("create_profile_sharing")
    suspend fun getProfileSharingLink(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body userId: SharedUserId
    ): ProfileSharingId

    /**
     * The header map defaults to empty, so the call can be made with no arguments and then adds no
     * per-call headers.
     */
    @GET("warning_strike_state")
    suspend fun getThreeStrikesStatus(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String> = emptyMap()
    ): ThreeStrikesStatusResponse

    /**
     * The headers default to empty, but the body has no default and must always be given. The
     * reply is a fresh strike status of the same type as getThreeStrikesStatus.
     */
    @POST("ack_warning_strike")
    suspend fun ackWarningStrikes(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String> = emptyMap(),
        @Body body: AckWarningStrikesRequest
    ): ThreeStrikesStatusResponse


    // ========================
    // Instagram Endpoints
    // ========================

    @POST("instagram_connect")
    suspend fun connectInstagram(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body tokenRequest: InstagramTokenRequest
    ): InstagramConnectResponse


    /**
     * A POST with no body; the headers alone accompany the request.
     */
    @POST("instagram_disconnect")
    suspend fun disconnectInstagram(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): SuccessMessageResponse

    /**
     * page is a String sent as given, so whatever paging token the caller holds is passed through
     * unchanged.
     */
    @GET("instagram_get_images")
    suspend fun getInstagramImages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("page") page: String,
    ): InstagramImagesResponse

    /**
     * The image selection travels as the serialized request body.
     */
    @POST("instagram_save_images")
    suspend fun saveInstagramImages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body toSave: InstagramSaveImagesRequest
    ): InstagramSaveImagesResponse

    // ========================
    // Spotify Endpoints
    // ========================

    @POST("spotify_connect2")
    suspend fun connectSpotify2(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body body: Map<String, String>
    ): SpotifyAuthCodeResponse

    /**
     * Pairs with connectSpotify2 above. Its plain Map<String, String> body needs no wildcard
     * suppression because String is final, so Kotlin emits no wildcard for it.
     */
    @POST("spotify_disconnect2")
    suspend fun spotifyDisconnect2(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): SuccessErrorResponse

    /**
     * offset and limit default to 0 and 50. To fetch the second page of 50, pass offset=50 and the
     * limit stays 50.
     */
    @GET("spotify_get_trending_tracks")
    suspend fun spotifyTrendingTracks(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper

    /**
     * Uses the same paging defaults and the same wrapper type as the trending call, adding the
     * search text as query.
     */
    @GET("spotify_search_tracks")
    suspend fun spotifySearchTrackLists(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("query") query: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper

    /**
     * Uses the same paging defaults, but the reply is the playlist wrapper rather than the track
     * wrapper.
     */
    @GET("spotify_get_my_playlists")
    suspend fun spotifyGetMyPlaylists(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyPlaylistWrapper

    /**
     * Uses the same paging defaults with the top-artists wrapper.
     */
    @GET("spotify_get_my_top_artists")
    suspend fun spotifyGetMyTopArtists(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyTopArtistsWrapper

    @POST("spotify_update_selections")
    suspend fun spotifyUpdateSelections(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body body: Map<String, @JvmSuppressWildcards List<String>>
    ): SuccessResponse
    /**
     * dark_mode is an integer flag, chosen by the caller.
     */
    @GET("safety_centre")
    suspend fun getSafetyTips(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("dark_mode") isDarkMode: Int
    ): SafetyTipsResponse

    @POST("request_bedroom")
    suspend fun requestBedroom(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body body: RequestBedroomRequest
    ): SuccessErrorResponse

    /**
     * Uses PUT on bedroom2, while requestBedroom above uses POST on a different path.
     */
    @PUT("bedroom2")
    suspend fun updateBedroom(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body bedroomReq: UpdateBedroomRequest
    ): UpdateBedroomResponse

    /**
     * The incognito state is sent as an integer in the query, not as a boolean.
     */
    @GET("set_incognito")
    suspend fun setIncognito(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("incognito") incognito: Int
    ): IncognitoResponse

    @POST("download_my_data_via_email")
    suspend fun downloadMyDataViaEmail(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): SuccessErrorResponse

    /**
     * Hits the delaccount path and passes the delete integer through unchanged. Its meaning is not
     * set by this declaration.
     */
    @GET("delaccount")
    suspend fun pauseAccount(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("delete") delete: Int
    ): SuccessStringResponse

    /**
     * Uses a POST with a typed request body, unlike the query-only pauseAccount, though both
     * return SuccessStringResponse.
     */
    @POST("delete_account_permanently")
    suspend fun deleteAccount(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body deleteAccountRequest: DeleteAccountRequest
    ):SuccessStringResponse
    /**
     * response defaults to 1 when omitted, so callers usually pass only version.
     */
    @GET("accept_tos")
    suspend fun acceptTos(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("response") isAccepted: Int = 1,
        @Query("version") version: Int
    ): TosResponse

    /**
     * Sends both a JSON body and an is_improvement query parameter on the same POST.
     */
    @POST("contact_support")
    suspend fun contactSupport(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body contactSupportRequest: ContactSupportRequest,
        @Query("is_improvement") isImprovement: Int
    ): SuccessMessageErrorErrorCodeResponse

    /**
     * Shares the integer dark_mode flag convention with getSafetyTips.
     */
    @GET("special_offer_android")
    suspend fun getSpecialOffer(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("dark_mode") isDarkMode: Int
    ): SpecialOfferResponse

    /**
     * A POST with headers only and no body parameter.
     */
    @POST("world_wide_location_reset")
    suspend fun resetGoWorldwideLocation(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): WorldwideLocationResetResponse

    @GET("reveal_message_status")
    suspend fun getRemainingMessageReveals(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): MessageRevealStatusResponse

    // ========================
    // Couple Pairing Endpoints
    // ========================

    @POST("create_pairing_request")
    suspend fun createPairingRequest(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): PairingRequestId

    /**
     * The pairing_request_id is sent as a query string. The accept and decline calls instead wrap
     * the id in a PairingRequestId body.
     */
    @GET("get_pairing_request")
    suspend fun getPairingRequest(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("pairing_request_id") pairingRequestId: String
    ): PairingRequestDetails

    /**
     * The JSON reply must be an array, because the declared return type is a List rather than a
     * wrapper object.
     */
    @GET("get_pending_pairing_requests_created_by_me")
    suspend fun getMyPendingPairingRequests(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
    ): List<PairingRequestDetails>

    /**
     * Accept and decline both PATCH with the same PairingRequestId body and differ only by path.
     */
    @PATCH("accept_pairing_request")
    suspend fun acceptPairingRequest(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body pairingRequestId: PairingRequestId
    ): SuccessResponse

    @PATCH("decline_pairing_request")
    suspend fun declinePairingRequest(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body pairingRequestId: PairingRequestId
    ): SuccessResponse

    /**
     * Takes a UserId body. stopPairing below uses the same body type on its own path.
     */
    @PATCH("saw_pairing_removed_notification")
    suspend fun sawPairingRemovedNotification(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body userId: UserId
    ):SuccessResponse

    @HTTP(method = "DELETE", path = "stop_pairing", hasBody = true)
    suspend fun stopPairing(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body userId: UserId
    ): SuccessResponse

    @POST("create_upload_presigned_urls")
    suspend fun createUploadPresignedURLs(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Body requestParams: PresignedURLRequest
    ): PresignedURLResponse


    @PUT
    @Headers("Content-Type: multipart/form-data")
    suspend fun uploadFileToPresignedUrlSuspend(
        @Url url: HttpUrl,
        @Body body: RequestBody
    )

    /**
     * filename is passed through as a query parameter, and the reply type carries the resulting
     * name.
     */
    @GET("audio_file_for_prompt_answer_uploaded")
    suspend fun getPromptFinalAudioFileName(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>,
        @Query("filename") filename: String
    ): PromptAudioFileNameResponse



    /**
     * A POST with no body. Only the header map accompanies the request.
     */
    @POST("braze_sdk_auth")
    suspend fun getBrazeSdkAuth(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String>
    ): BrazeSdkAuth
}
