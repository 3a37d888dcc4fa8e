/*
 * Maps the app's HTTP endpoints as a Retrofit interface. Each suspend method sends one request and
 * resumes with the response body decoded into its return type, and a non-2xx status is thrown as
 * an HttpException. Most methods take a headers map that Retrofit copies onto the request as
 * given, so the caller must build any per-call headers itself. The purchase-validation methods
 * instead carry fixed @Headers and take no map. Paths are resolved against the client's base URL,
 * except for the @Url upload and the leading-slash path. Several endpoints share a path and differ
 * only in which query parameters they send.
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
import co.dorsator.app.data.models.threestrike.ThreeStrikesStatusResponse
import co.dorsator.app.model.models.MatchViewedMeList

import java.io.File
import java.util.HashMap

import okhttp3.HttpUrl

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiContract {

    /**
     * Headers default to an empty map, so a caller may pass none, and the request then carries no
     * per-call headers.
     */
    @GET("user-warning-strike/get-active")
    suspend fun getThreeStrikesStatus(
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): ThreeStrikesStatusResponse


    /**
     * The acknowledgement is a POST whose only input is the unread_id query value. It returns the
     * same status type as the read call above, so the caller can refresh its state straight from
     * this response.
     */
    @POST("user-warning-strike/ack")
    suspend fun ackWarningStrikes(
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @Query("unread_id") unreadId: String
    ): ThreeStrikesStatusResponse

    /**
     * Paging is sent as query parameters even though the verb is POST. Neither value has a
     * default, so each call must state both.
     */
    @POST("get-dislikes")
    suspend fun getDislikes(
        @HeaderMap headers: Map<String, String>,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int
    ): GetDislikesResponse

    @POST("update-tos-version")
    suspend fun acceptTos(
        @HeaderMap headers: Map<String, String>,
        @Query("tos_version") version: Int
    ): TosResponse

    @POST("account")
    suspend fun account(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>): SuccessStringResponse

    @POST("add-to-blocked-contacts")
    suspend fun addBlockedContacts(@HeaderMap headers: Map<String, String>, @Body blockContactsRequest: BlockContactsRequest): SuccessErrorResponse

    /**
     * This overload and the next one share the same path. This one also sends to_keep. The next
     * one leaves that parameter out of the URL altogether instead of sending it empty.
     */
    @POST("update-fb-login-method")
    suspend fun addFbLoginMethod(
        @HeaderMap headers: Map<String, String>,
        @Query("fb_token") fbToken: String,
        @Query("to_keep") toKeep: String
    ): AddLoginMethodResponse

    @POST("update-fb-login-method")
    suspend fun addFbLoginMethod(
        @HeaderMap headers: Map<String, String>,
        @Query("fb_token") fbToken: String
    ): AddLoginMethodResponse

    /**
     * Takes the same token as the update call but posts to a separate -check path and decodes a
     * separate response type.
     */
    @POST("update-fb-login-method-check")
    suspend fun addFbLoginMethodCheck (
        @HeaderMap headers: Map<String, String>,
        @Query("fb_token") fbToken: String
    ): AddLoginMethodCheckResponse

    /**
     * This overload and the one after it hit the same path. Only this one sends to_keep.
     */
    @POST("update-google-login-method")
    suspend fun addGoogleLoginMethod(
        @HeaderMap headers: Map<String, String>,
        @Query("google_token") googleToken: String,
        @Query("to_keep") toKeep: String
    ): AddLoginMethodResponse

    @POST("update-google-login-method")
    suspend fun addGoogleLoginMethod(
        @HeaderMap headers: Map<String, String>,
        @Query("google_token") googleToken: String
    ): AddLoginMethodResponse

    @POST("update-google-login-method-check")
    suspend fun addGoogleLoginMethodCheck(
        @HeaderMap headers: Map<String, String>,
        @Query("google_token") googleToken: String
    ): AddLoginMethodCheckResponse

    @GET("users")
    suspend fun getBriefProfile(
        @HeaderMap headers: Map<String, String>,
        @Query("userId") userId: String
    ): BriefUserList

    @POST("braze/register")
    suspend fun brazeRegister(
        @HeaderMap headers: Map<String, String>,
        @Body data: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): SuccessResponse

    @POST("match/like")
    suspend fun likeUser(
        @HeaderMap headers: Map<String, String>,
        @Body likeData: LikeRequest
    ): LikeResponse

    @GET("remaining-free-message-reveals")
    suspend fun getRemainingMessageReveals(@HeaderMap headers: Map<String, String>): MessageRevealStatusResponse

    /**
     * Sends the support request as the body, with the isImprovement flag added as a query
     * parameter.
     */
    @POST("contact")
    suspend fun contactSupport(
        @HeaderMap headers: Map<String, String>,
        @Body contactSupportRequest: ContactSupportRequest,
        @Query("isImprovement") isImprovement: Int
    ): SuccessMessageErrorErrorCodeResponse

    /**
     * Takes no headers parameter, so nothing identifying the caller is added at the call site.
     */
    @POST("boost/use")
    suspend fun useBoost(): SuccessResponse

    @POST("user/request-reset-intro-price")
    suspend fun getSpecialOffer(
        @HeaderMap headers: Map<String, String>,
        @Query("is_dark_mode") isDarkMode: Int
    ): SpecialOfferResponse

    /**
     * The defaults mean a call that passes only headers requests
     * get-valid-products?version=2&android=1.
     */
    @POST("get-valid-products")
    suspend fun getProductData(
        @HeaderMap headers: Map<String, String>,
        @Query("version") version: Int = 2,
        @Query("android") android: Int = 1
    ): PremiumTrialData

    @POST("user/get-safety-tips")
    suspend fun getSafetyTips(
        @HeaderMap headers: Map<String, String>,
        @Query("dark_theme") isDarkMode: Int
    ): SafetyTipsResponse

    @GET("get-profile")
    suspend fun getMyProfile(@HeaderMap headers: Map<String, String>): MyProfileResponse

    @POST("user/delete")
    suspend fun deleteAccount(
        @HeaderMap headers: Map<String, String>,
        @Body deleteAccountRequest: DeleteAccountRequest
    ): SuccessStringResponse

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "delete-from-blacklist", hasBody = true)
    suspend fun deleteBlockedContacts(
        @HeaderMap headers: Map<String, String>,
        @Body deleteContactsRequest: DeleteContactsRequest
    ): SuccessErrorResponse

    /**
     * Sends the delete value as an integer query parameter. The same endpoint is used whatever its
     * value.
     */
    @POST("pause-account")
    suspend fun pauseAccount(@HeaderMap headers: Map<String, String>, @Query("delete") delete: Int): SuccessStringResponse

    /**
     * The request call posts to user/ride-share-location, while the update below uses PUT on
     * ride-share-location without the user/ prefix. Changing either path does not change the
     * other.
     */
    @POST("user/ride-share-location")
    suspend fun requestBedroom(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBedroomRequest
    ): SuccessErrorResponse

    @PUT("ride-share-location")
    suspend fun updateBedroom(
        @HeaderMap headers: Map<String, String>,
        @Body bedroomReq: UpdateBedroomRequest
    ): UpdateBedroomResponse

    @POST("download-my-data-via-email")
    suspend fun downloadMyDataViaEmail(@HeaderMap headers: Map<String, String>): SuccessErrorResponse

    /**
     * All three paging values are Strings and are placed into the URL as given, so the caller
     * controls their formatting.
     */
    @POST("get-liked-me")
    suspend fun getLikedMe(
        @HeaderMap headers: Map<String, String>,
        @Query("time_stamp") timeStamp: String,
        @Query("page_num") pageNum: String,
        @Query("page_size") pageSize: String
    ): MinimalUserResponse

    /**
     * With the defaults, a call that passes only headers sends
     * page_num=0&page_size=30&refresh=false. The order parameter is left out while it is null,
     * because Retrofit skips null query values. The Boolean is written as true or false.
     */
    @GET("get-viewed-me-by-time")
    suspend fun getViewedMe(
        @HeaderMap headers: Map<String, String>,
        @Query("page_num") pageNum: Int = 0,
        @Query("page_size") pageSize: Int = 30,
        @Query("order") sort: String? = null,
        @Query("refresh") clearNotification: Boolean = false
    ): MatchViewedMeList

    @POST("unblock")
    suspend fun unblockProfile(
        @HeaderMap headers: Map<String, String>,
        @Query("unblock_id") userId: String
    ): SuccessResponse

    @POST("generate-intro")
    suspend fun generateIntro(@HeaderMap headers: Map<String, String>): GeneratedIntroResponse

    /**
     * The argument is named filename but is sent under the userId query key.
     */
    @GET("photo-update/get-presigned-get")
    suspend fun getPromptFinalAudioFileName(
        @HeaderMap headers: Map<String, String>,
        @Query("userId") filename: String
    ): PromptAudioFileNameResponse

    @GET("get-blocked-profiles")
    suspend fun getBlockedProfiles(@HeaderMap headers: Map<String, String>): BriefUserResponse

    /**
     * The request body is serialized by the configured converter and posted under the user/
     * prefix.
     */
    @POST("user/photo-update/get-presigned-url")
    suspend fun createUploadPresignedURLs(
        @HeaderMap headers: Map<String, String>,
        @Body requestParams: PresignedURLRequest
    ): PresignedURLResponse

    /**
     * Shares its path with getInstagramImages. The POST here saves images, and the GET reads them
     * page by page through ref_page.
     */
    @POST("instagram/inspirational-photos")
    suspend fun saveInstagramImages(
        @HeaderMap headers: Map<String, String>,
        @Body toSave: InstagramSaveImagesRequest
    ): InstagramSaveImagesResponse

    @POST("user/connect-insta")
    suspend fun connectInstagram(
        @HeaderMap headers: Map<String, String>,
        @Body tokenRequest: InstagramTokenRequest
    ): InstagramConnectResponse

    @GET("instagram/inspirational-photos")
    suspend fun getInstagramImages(
        @HeaderMap headers: Map<String, String>,
        @Query("ref_page") page: String
    ): InstagramImagesResponse

    /**
     * Sends the sharing id as a query parameter and returns a SharedUserId.
     */
    @GET("get-sharing-link")
    suspend fun getSharedUserId(
        @HeaderMap headers: Map<String, String>,
        @Query("profileSharingId") profileSharingId: String
    ): SharedUserId

    @PUT
    @Streaming
    suspend fun uploadFileToPresignedUrlSuspend(@Url url: HttpUrl, @Body file: File)

    /**
     * Sends the authorization code as the authCode query parameter.
     */
    @POST("user/spotify/spotify-code")
    suspend fun connectSpotify2(
        @HeaderMap headers: Map<String, String>,
        @Query("authCode") token: String
    ): SpotifyAuthCodeResponse

    /**
     * With the defaults the request asks for offset=0&limit=50. A larger page or a later start
     * must be passed explicitly.
     */
    @GET("user/spotify/my-playlists")
    suspend fun spotifyGetMyPlaylists(
        @HeaderMap headers: Map<String, String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyPlaylistWrapper

    /**
     * The search text goes into the query parameter and is URL-encoded by Retrofit. Paging
     * defaults are the same as for the playlist call.
     */
    @GET("user/spotify/search-track-lists")
    suspend fun spotifySearchTrackLists(
        @HeaderMap headers: Map<String, String>,
        @Query("query") query: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper

    @POST("user/spotify/disconnect")
    suspend fun disconnectSpotify2(@HeaderMap headers: Map<String, String>): SuccessErrorResponse

    /**
     * Same offset and limit defaults as the other list calls in this group: 0 and 50.
     */
    @GET("user/spotify/trending-tracks")
    suspend fun spotifyTrendingTracks(
        @HeaderMap headers: Map<String, String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper

    /**
     * Same paging defaults, decoded into the top-artists wrapper.
     */
    @GET("user/spotify/my-top-artists")
    suspend fun spotifyGetMyTopArtists(
        @HeaderMap headers: Map<String, String>,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ) : SpotifyPaginationWrapper.SpotifyTopArtistsWrapper

    /**
     * Each key maps to a list of strings, and the whole map is serialized as the body.
     */
    @POST("user/spotify/update-selections")
    suspend fun spotifyUpdateSelections(
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, List<String>>
    ): SuccessResponse

    @POST("disconnect-insta")
    suspend fun disconnectInstagram(@HeaderMap headers: Map<String, String>): SuccessMessageResponse

    @GET("get-blocked-contacts")
    suspend fun getBlockedContacts(@HeaderMap headers: Map<String, String>): BlockedContactsResponse

    @GET("match/new-profiles")
    suspend fun getTopOrNewProfiles(
        @HeaderMap headers: Map<String, String>,
        @QueryMap parameters: HashMap<String, @JvmSuppressWildcards Any>,
        @Query("top") topProfiles: Int?,
        @Query("new") newProfiles: Int?,
        @Query("prev_user_ids") prevUserIds: String?
    ): SuccessTopNewProfilesResponse

    @GET("get-prompts")
    suspend fun getDatingPrompts(@HeaderMap headers: Map<String, String>): DatingPromptResponse

    @POST("update-prompts")
    suspend fun updateDatingPrompts(@HeaderMap headers: Map<String, String>, @Body prompts: DatingPromptRequest): DatingPromptResponse

    @POST("reset-looking-for")
    suspend fun resetGoWorldwideLocation(@HeaderMap headers: Map<String, String>): WorldwideLocationResetResponse

    /**
     * The incognito setting is sent as an integer query parameter on a POST.
     */
    @POST("incognito")
    suspend fun setIncognito(@HeaderMap headers: Map<String, String>, @Query("incognito") incognito: Int): IncognitoResponse

    @POST("create-pairing-request")
    suspend fun createPairingRequest(@HeaderMap headers: Map<String, String>): PairingRequestId

    /**
     * The response is decoded straight into a List, so the body must be an array rather than an
     * object wrapping one.
     */
    @GET("get-pending-pairing-requests")
    suspend fun getMyPendingPairingRequests(@HeaderMap headers: Map<String, String>): List<PairingRequestDetails>

    /**
     * Looks up one pairing request through the pairing_request_id query parameter.
     */
    @GET("get-pairing-request")
    suspend fun getPairingRequest(
        @HeaderMap headers: Map<String, String>,
        @Query("pairing_request_id") pairingRequestId: String
    ): PairingRequestDetails

    /**
     * Takes the same PairingRequestId type that createPairingRequest returns. Accept and decline
     * send the same body shape and differ only by path.
     */
    @POST("accept-pairing-request")
    suspend fun acceptPairingRequest(
        @HeaderMap headers: Map<String, String>,
        @Body pairingRequestId: PairingRequestId
    ): SuccessResponse

    @POST("decline-pairing-request")
    suspend fun declinePairingRequest(
        @HeaderMap headers: Map<String, String>,
        @Body pairingRequestId: PairingRequestId
    ): SuccessResponse

    /**
     * Sends the other user's id as a UserId body. The notification acknowledgement below sends the
     * same shape.
     */
    @POST("stop-pairing")
    suspend fun stopPairing(
        @HeaderMap headers: Map<String, String>,
        @Body userId: UserId
    ): SuccessResponse

    @POST("saw-pairing-removed-notification")
    suspend fun sawPairingRemovedNotification(
        @HeaderMap headers: Map<String, String>,
        @Body userId: UserId
    ): SuccessResponse

    /**
     * These fixed headers are added to every call of this method, and there is no per-call header
     * map. The purchase details go in as query parameters, and isRestore is written as true or
     * false under the refresh key.
     */
    @Headers(
        "X-RapidAPI-Key:YOUR_RAPIDAPI_KEY",
        "X-RapidAPI-Host:appstore-subscriptions.p.rapidapi.com"
    )
    @GET("validate-subscription/android")
    suspend fun validatePremiumPurchase(
        @Query("packageName") packageName: String,
        @Query("subscription_id") productId: String,
        @Query("purchase_token") purchaseToken: String,
        @Query("refresh") isRestore: Boolean
    ): PremiumValidation

    @Headers(
        "X-RapidAPI-Key:YOUR_RAPIDAPI_KEY",
        "X-RapidAPI-Host:appstore-subscriptions.p.rapidapi.com"
    )
    /**
     * Unlike the subscription check, this sends the item as product_id rather than subscription_id
     * and has no refresh flag.
     */
    @GET("android/add-boost")
    suspend fun validateBoostPurchase(
        @Query("packageName") packageName: String,
        @Query("product_id") productId: String,
        @Query("purchase_token") purchaseToken: String
    ): BoostValidation

    @Headers(
        "X-RapidAPI-Key:YOUR_RAPIDAPI_KEY",
        "X-RapidAPI-Host:appstore-subscriptions.p.rapidapi.com"
    )
    /**
     * Has the same fixed headers and query shape as the boost check but a different path and
     * result type.
     */
    @GET("android/add-spark")
    suspend fun validateSparkPurchase(
        @Query("packageName") packageName: String,
        @Query("product_id") productId: String,
        @Query("purchase_token") purchaseToken: String
    ): SparkValidation

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments in the base URL. All other relative paths here are appended to the base URL
     * instead.
     */
    @POST("/user/couples/revoke-like")
    suspend fun revokeDislike(
        @HeaderMap headers: Map<String, String>,
        @Query("userId") userId: Long
    ): RewindDislikeResponse

    /**
     * The login method to remove is passed as the method query string.
     */
    @POST("fb-login-method-remove")
    suspend fun removeLoginMethod(
        @HeaderMap headers: Map<String, String>,
        @Query("method") method: String
    ): SuccessResponse

    /**
     * Needs nothing beyond the caller's headers, and the response is decoded into its own type.
     */
    @POST("user/free-premium/claim-boost")
    suspend fun claimFreeBoost(
        @HeaderMap headers: Map<String, String>
    ): ClaimFreeBoostResponse

    /**
     * A GET with only headers, decoded into the auth object.
     */
    @GET("braze/auth")
    suspend fun getBrazeSdkAuth(
        @HeaderMap headers: Map<String, String>
    ): BrazeSdkAuth

    suspend fun getProfileSharingLink(
        @HeaderMap headers: Map<String, String>,
        @Body userId: SharedUserId
    ): ProfileSharingId
}
