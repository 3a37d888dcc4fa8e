/*
 * Declares the Retrofit contract for the app's backend. Each method maps one HTTP call to its
 * route and to its query strings, form fields or JSON body, and Retrofit builds the implementation
 * at runtime. Every route sits under /v1 except revealMessage. The return type picks the calling
 * style: suspend functions return the decoded body directly, while Single and Observable methods
 * wait to be subscribed and then deliver the result or an error through the stream. Results come
 * back either as typed models or as raw Gson JsonObject trees that the caller must pick apart.
 * Several routes are declared more than once, with different parameters or return types.
 */
package co.dorsator.app.util.network.retrofit

import co.dorsator.app.data.models.IceBreakersResponse
import co.dorsator.app.data.models.TosResponse
import co.dorsator.app.data.models.messageReveals.RevealMessageBody
import co.dorsator.app.data.models.messageReveals.RevealMessageResponse
import co.dorsator.app.di.SpecificTimeout
import co.dorsator.app.faceverification.model.LivenessConfidenceResult
import co.dorsator.app.faceverification.model.LivenessSession
import co.dorsator.app.faceverification.model.LivenessToken
import co.dorsator.app.model.ServerToggles
import co.dorsator.app.model.models.BriefProfiles
import co.dorsator.app.model.models.LoginResult
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.MeWrapper
import co.dorsator.app.model.models.MultiPhotoUpload
import co.dorsator.app.model.models.QuickBalance
import co.dorsator.app.model.models.RealtimeChanges
import co.dorsator.app.model.models.SafeSignInCheck
import co.dorsator.app.model.models.SpotifyArtist
import co.dorsator.app.model.models.UpdateAppMessageResult
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.model.models.UserProfilePhotoResponse
import co.dorsator.app.model.models.Users
import co.dorsator.app.model.models.chat.UserList
import co.dorsator.app.model.response.WrappedResult
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhoto

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HudApi {

    companion object {
        /**
         * Reachable as HudApi.API_PAGE_SIZE without an instance. The methods here take their page
         * size from their own arguments or defaults, such as 50 for getViewedMe.
         */
        const val API_PAGE_SIZE: Int = 10
    }

    /**
     * Suspend call: Retrofit awaits the response and returns the decoded LivenessSession, or
     * throws an HttpException for a non-2xx status. Callers therefore need a coroutine and their
     * own error handling.
     */
    @POST("/v1/create_session/")
    suspend fun createLivenessSession(): LivenessSession

    /**
     * Sends the session id as the session_id query parameter. Like every suspend method here, it
     * returns the decoded body or throws.
     */
    @GET("/v1/verify_liveness")
    suspend fun getLivenessResult(@Query("session_id") sessionId: String): LivenessConfidenceResult

    @POST("/v1/cognito_login/")
    suspend fun getLivenessToken(): LivenessToken

    /**
     * Returns Unit, so the response body is not decoded. Only a thrown exception tells the caller
     * that something went wrong.
     */
    @POST("/v1/age_verification_media_uploaded")
    suspend fun uploadAgeVerificationPhotos(@Body photos: AgeVerificationPhoto)

    /**
     * The SpecificTimeout annotation attaches a 40-second duration to this call. The photo list is
     * serialised as a JSON array body, and the wrapped response type is nullable, so callers must
     * handle an absent payload.
     */
    @POST("/v1/update_photos2")
    @SpecificTimeout(duration = 40, unit = TimeUnit.SECONDS)
    suspend fun updatePhotos(@Body photos: List<UserProfilePhoto>): WrappedResult<UserProfilePhotoResponse?>

    /**
     * Suspend twin of quickbalance(), which calls the same route but returns an Observable
     * instead.
     */
    @GET("/v1/quickbalance")
    suspend fun quickbalanceSuspend(): QuickBalance

    @GET("/v1/get_icebreakers")
    suspend fun getIceBreakers(@Query("language") language: String): IceBreakersResponse

    /**
     * All four paging and sorting values travel as strings, so numeric page numbers must be
     * converted by the caller. The Single emits one MatchLikesList or an error.
     */
    @GET("/v1/get_likeme")
    fun getLikeMe(@Query("latest") latest: String,
                  @Query("pagenum") pageNum: String,
                  @Query("perpage") perPage: String,
                  @Query("sort_by") sortBy: String): Single<MatchLikesList>

    @GET("/v1/setprofilephoto")
    fun setProfilePhoto(@Query("filename") fileName: String): Observable<JsonObject>

    @GET("/v1/deletephoto")
    fun deletePhoto(@Query("filename") fileName: String): Observable<JsonObject>

    @GET("/v1/organise_photos")
    fun reorderPhotoList(@Query("order") order: String): Observable<JsonObject>

    @GET("/v1/get_deleted_photos")
    fun getDeletedPhotos(): Observable<JsonObject>

    @GET("/v1/request_photo_verification")
    fun requestPhotoVerification(): Observable<JsonObject>

    @GET("/v1/promo_show_ui")
    fun showPromoUI(): Observable<JsonObject>

    @GET("/v1/promo_submit")
    fun submitPromoCode(@Query("code") code: String): Observable<JsonObject>

    @GET("/v1/use_boost")
    fun useBoost(): Observable<JsonObject>

    /**
     * Kotlin default arguments fill the omitted value: getViewedMe(2) sends pagenum=2&perpage=50.
     */
    @GET("/v1/get_viewedme")
    fun getViewedMe(
        @Query("pagenum") page: Int,
        @Query("perpage") pageSize: Int = 50,
    ): Single<MatchLikesList>

    /**
     * Every argument is nullable, and Retrofit leaves out any query parameter whose value is null.
     * For example, getMutualMatches(null, "1", null, null) sends only pagenum=1.
     */
    @GET("/v1/get_mutual_matches")
    fun getMutualMatches(
        @Query("latest") latest: String?,
        @Query("pagenum") pageNum: String?,
        @Query("perpage") perPage: String?,
        @Query("sort_by") sortBy: String?,
    ): Observable<MatchLikesList>

    @GET("/v1/get_my_liked")
    fun getMyLikes(
        @Query("latest") latest: String,
        @Query("pagenum") pageNum: String,
        @Query("perpage") perPage: String,
        @Query("sort_by") sortBy: String,
    ): Observable<MatchLikesList>

    /**
     * Deprecated GET form of the like call, with each flag passed as a string query value.
     * likeUser reaches the same route as a POST whose JSON body the caller builds.
     */
    @Deprecated("use likeUser")
    @GET("/v1/like")
    fun likeUserGet(@Query("userid") userid: String,
                 @Query("silent") isSilent: String,
                 @Query("is_top_profile") isTopProfile: String,
                 @Query("is_new_profile") isNewProfile: String,
                 @Query("is_spark") isSpark: String
    ): Observable<JsonObject>

    @POST("/v1/like")
    fun likeUser(@Body code: JsonObject): Observable<JsonObject>

    /**
     * Differs from getViewedMe in three ways: it uses another route, returns an Observable rather
     * than a Single, and decodes into UserList. It keeps the same 50-per-page default.
     */
    @GET("/v1/viewedme")
    fun viewedMe(
        @Query("pagenum") page: Int,
        @Query("perpage") pageSize: Int = 50,
    ): Observable<UserList>

    @POST("/v1/report-profile")
    fun reportUser(@Body reportJson: JsonObject): Observable<JsonObject>

    /**
     * Two overloads share the dislike route and the userid parameter. Kotlin picks one by argument
     * type, and both send the id as query text, so 123L and "123" produce the same request.
     */
    @GET("/v1/dislike")
    fun dislike(@Query("userid") userID: Long): Observable<JsonObject>

    @GET("/v1/dislike")
    fun dislike(@Query("userid") userid: String): Observable<JsonObject>

    /**
     * Takes only a Long id and returns a Single, unlike the Observable-based dislike overloads.
     */
    @GET("/v1/revoke_dislike")
    fun revokeDislike(@Query("userid") userID: Long): Single<JsonObject>

    @GET("/v1/disliked")
    fun disliked(@Query("pagenum") pageNum: Int,
                 @Query("perpage") perPage: Int): Observable<UserList>

    @GET("/v1/addfavorite")
    fun addFavorites(@Query("userid") userID: String): Observable<JsonObject>

    @GET("/v1/deletefavorite")
    fun deleteFavorite(@Query("userid") userID: String): Observable<JsonObject>

    @GET("/v1/favorites")
    fun getFavorites(): Observable<UserList>

    @GET("/v1/unmatch")
    fun unmatch(@Query("userid") userid: String): Observable<JsonObject>

    @GET("/v1/chatting_media_uploaded")
    fun uploadMessageMedia(@Query("filename") fileName: String, @Query("media_type") mediaType: Int): Observable<JsonObject>

    @GET("/v1/user_media_uploaded")
    fun uploadProfilePhoto(@Query("filename") fileName: String, @Query("media_type") mediaType: Int, @Query("is_profile") isProfile: Int): Observable<JsonObject>

    /**
     * Same route as uploadProfilePhoto, but this form sends old_photo_filename and the two crop
     * fields instead of is_profile. The crop fields take their declared defaults when the caller
     * omits them.
     */
    @GET("/v1/user_media_uploaded")
    fun replaceProfilePhoto(
        @Query("filename") fileName: String,
        @Query("media_type") mediaType: Int,
        @Query("old_photo_filename") oldFileName: String,
        @Query("photo_crop_type") photoCropType: Int = 0,
        @Query("photo_crop_original_file_name") photoCropOriginalFileName: String = "",
    ): Observable<JsonObject>

    /**
     * The caller assembles the JsonObject body, and the reply is decoded as
     * MultiPhotoUpload.Result.
     */
    @POST("/v1/user_media_uploaded_multiple")
    fun uploadMultiplePhotos(@Body images: JsonObject): Observable<MultiPhotoUpload.Result>

    @GET("/v1/verification_media_uploaded")
    fun verifyPhoto(@Query("filename") fileName: String, @Query("media_type") mediaType: Int, @Query("is_profile") isProfile: Int): Observable<JsonObject>

    @GET("/v1/viewedprofiles")
    fun viewedProfiles(): Observable<Users>

    @GET("/v1/contact-us")
    fun contactUs(@Query("email") email: String,
                  @Query("subject") subject: String,
                  @Query("msg") message: String): Observable<JsonObject>

    /**
     * Mixes a JSON body with a query flag: the JsonObject becomes the request body and
     * is_improvement is appended to the URL.
     */
    @POST("/v1/contact_support")
    fun contactUsNew(@Body contactJson: JsonObject, @Query("is_improvement") isImprovement: Int): Observable<JsonObject>

    /**
     * FormUrlEncoded turns the three Field values into an application/x-www-form-urlencoded body,
     * so the passwords travel in the body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/v1/password")
    fun changePassword(@Field("currentpwd") currentPassword: String,
                       @Field("newpwd") newPassword: String,
                       @Field("newpwdagain") newPasswordAgain: String): Observable<JsonObject>

    /**
     * The bedroom_reset=1 query is fixed in the path, so this call takes no arguments.
     * updateSpotifyList and updateAccount reach the same route with caller-built query maps.
     */
    @GET("/v1/account?bedroom_reset=1")
    fun resetMyBedroom(): Single<JsonObject>

    /**
     * Each map entry becomes one query parameter. A HashMap keeps no order, so the parameters may
     * appear in the URL in any order.
     */
    @GET("/v1/account")
    fun updateSpotifyList(@QueryMap parameters: HashMap<String, Int>): Single<JsonObject>

    /**
     * Values of any type are written into the query as text, so every value's string form is what
     * the server receives.
     */
    @GET("/v1/account")
    fun updateAccount(@QueryMap parameters: HashMap<String, Any>): Single<JsonObject>

    @POST("/v1/update_filters")
    fun updateFilters(@Body agesJson: JsonObject): Single<JsonObject>

    @GET("/v1/blocklist")
    fun blockedProfiles(): Observable<Users>

    @GET("/v1/block")
    fun block(@Query("userid") userID: String): Observable<JsonObject>

    @GET("/v1/unblock")
    fun unblock(@Query("userid") userID: String): Observable<JsonObject>

    @GET("/v1/languages")
    fun updateLanguages(@Query("languages") languages: String): Single<JsonObject>

    @GET("/v1/spotify_connect")
    @Deprecated("use spotifyConnect2")
    fun spotifyConnect(@Query("code") connect: String): Observable<JsonObject>

    @GET("/v1/spotify_disconnect")
    @Deprecated("use spotifyDisconnect2")
    fun spotifyDisconnect(): Observable<Void>

    @GET("/v1/spotify_initialise_artists")
    fun getSpotifyArtists(): Observable<List<SpotifyArtist>>

    @GET("/v1/insta_connect/")
    fun instaConnect(@Query("code") token: String): Observable<JsonObject>

    @GET("/v1/insta_get_token/")
    fun instaLongLivedToken(@Query("code") token: String, @Query("is_android") isAndroid: String): Observable<JsonObject>

    @GET("/v1/insta_disconnect/")
    fun instaDisconnect(): Observable<Void>

    @GET("/v1/interests")
    fun updateInterests(@Query("interests") interests: String): Single<JsonObject>

    @GET("/v1/update_location")
    fun updateLocation(@Query("lat") lat: String,
                       @Query("lon") lon: String,
                       @Query("gm_cnt") gm_cnt: String,
                       @Query("gm_aal1") gm_aal1: String,
                       @Query("gm_aal2") gm_aal2: String,
                       @Query("gm_loc") gm_loc: String): Observable<JsonObject>

    /**
     * Latitude and longitude are Doubles that Retrofit writes as text. The two nullable area
     * fields are dropped from the URL when null, and every key carries a _gps suffix, unlike the
     * keys in updateLocation.
     */
    @GET("/v1/update_gps_location")
    fun updateGpsLocation(@Query("lat_gps") lat: Double,
                          @Query("lon_gps") lon: Double,
                          @Query("gm_cnt_gps") gm_cnt: String,
                          @Query("gm_aal1_gps") gm_aal1: String?,
                          @Query("gm_aal2_gps") gm_aal2: String?,
                          @Query("gm_loc_gps") gm_loc: String): Observable<JsonObject>

    /**
     * The three purchase fields are nullable and left out of the URL when null, while is_restore
     * is a required Int. The other iap methods below share this shape but have no restore flag.
     */
    @GET("/v1/iap_premium_android")
    fun iapPremium(@Query("packageName") packageName: String?,
                   @Query("productId") productID: String?,
                   @Query("purchaseToken") purchaseToken: String?,
                   @Query("is_restore") isRestore: Int): Observable<JsonObject>

    @GET("/v1/iap_spark_android/")
    fun iapSpark(@Query("packageName") packageName: String?,
                 @Query("productId") productID: String?,
                 @Query("purchaseToken") purchaseToken: String?): Observable<JsonObject>

    @GET("/v1/iap_result_android")
    fun iapPriority(@Query("packageName") packageName: String?,
                    @Query("productId") productID: String?,
                    @Query("purchaseToken") purchaseToken: String?): Observable<JsonObject>

    @GET("/v1/iap_profile_boosting_android/")
    fun iapBoost(@Query("packageName") packageName: String?,
                 @Query("productId") productID: String?,
                 @Query("purchaseToken") purchaseToken: String?): Observable<JsonObject>

    @GET("/v1/mycredits")
    fun myCredits(): Observable<JsonObject>

    @GET("/v1/toggle_options")
    fun toggleOptions(): Observable<ServerToggles>

    /**
     * myProfile and myProfileNew call the same route. The first returns the raw JsonObject through
     * an Observable; the second decodes into MeWrapper through a Single.
     */
    @GET("/v1/myprofile")
    fun myProfile(): Observable<JsonObject>

    @GET("/v1/myprofile")
    fun myProfileNew(): Single<MeWrapper>

    @GET("/v1/quickbalance")
    fun quickbalance(): Observable<QuickBalance>

    @GET("/v1/location_history")
    fun getLocationHistory(): Observable<JsonObject>

    @POST("/v1/location_history")
    fun setLocationHistory(@Body locationHistory: JsonObject): Observable<JsonObject>

    @GET("/v1/notifications")
    fun notifications(): Observable<JsonObject>

    /**
     * As in updateAccount, every map entry becomes a query parameter of this GET request.
     */
    @GET("/v1/notificationsupdate")
    fun updateNotifications(@QueryMap notifications: HashMap<String, Any>): Observable<JsonObject>

    @GET("/v1/logout")
    fun logOut(): Observable<JsonObject>

    @GET("/v1/profile")
    fun profile(@Query("userid") userID: String): Observable<Users>

    @GET("/v1/brief_profiles")
    fun newBriefProfiles(@Query("userids") userIDs: String): Observable<BriefProfiles>

    @POST("/v1/brief_profiles")
    fun briefProfiles(@Body userIDs: JsonObject): Observable<BriefProfiles>

    /**
     * The map supplies caller-chosen query parameters, and previous_userids is added separately.
     * ver defaults to "4", so homeMatches(map, ids) also sends ver=4.
     */
    @GET("/v1/home_matches")
    fun homeMatches(@QueryMap parameters: HashMap<String, Any>,
                    @Query("previous_userids") prevUserIds: String,
                    @Query("ver") version: String = "4",
    ): Observable<Users>

    /**
     * Same route as homeMatches, but paged. The three nullable page numbers are left out when
     * null, and neither ver nor previous_userids is sent.
     */
    @GET("/v1/home_matches")
    fun homeMatchesSingle(@QueryMap parameters: HashMap<String, Any>,
                          @Query("top_profiles") topProfilesPageNumber: Int?,
                          @Query("new_profiles") newProfilesPageNumber: Int?,
                          @Query("pagenum") pageNum: Int?,
    ): Single<Users>

    /**
     * Credentials go as form fields in the POST body rather than in the URL. The result is decoded
     * straight into LoginResult, whereas the signup calls return raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/v1/token_login")
    fun login(@Field("username") userName: String, @Field("password") password: String): Observable<LoginResult>

    @GET("/v1/mobile_login")
    fun mobileLogin(@Query("mobile_login_code") mobileLoginCode: String): Observable<JsonObject>

    @GET("/v1/mobile_signup")
    fun mobileSignUp(@QueryMap parameters: HashMap<String, String>): Observable<JsonObject>

    @GET("/v1/google_login")
    fun googleLogin(@Query("auth_token") mobileLoginCode: String): Observable<LoginResult>

    @GET("/v1/google_signup")
    fun googleSignUp(@QueryMap parameters: HashMap<String, String>): Observable<JsonObject>

    @GET("/v1/token_facebook_login")
    fun fbLogin(@Query("fbtoken") token: String): Observable<LoginResult>

    @GET("/v1/token_facebook_signup")
    fun fbSignUp(@QueryMap parameters: HashMap<String, String>): Observable<JsonObject>

    /**
     * Every timestamp and the message id are optional, and a null one is not sent. A call with all
     * six values null therefore requests the route with no query string.
     */
    @GET("/v1/realtime_changes7")
    fun realtimeChanges(@Query("conn_timestamp") requestTimestamp: String?,
                        @Query("message_uniqid") messageUniqueId: String?,
                        @Query("delivered_timestamp") deliveredTimestamp: String?,
                        @Query("read_timestamp") readTimestamp: String?,
                        @Query("deleted_timestamp") deletedTimestamp: String?,
                        @Query("brief_timestamp") briefTimestamp: String?,
    ): Observable<RealtimeChanges>

    @GET("/v1/password_retrieve")
    fun resetPassword(@Query("email") email: String): Observable<JsonObject>

    /**
     * The HashMap is serialised by the converter as a JSON object body, not sent as query
     * parameters.
     */
    @POST("/v1/returning_user_login")
    fun returningUserLogin(@Body values: HashMap<String, String>): Observable<LoginResult>

    @GET("/v1/userexist")
    fun userExists(@Query("email") email: String): Observable<JsonObject>

    @GET("/v1/send_email_verification")
    fun sendEmailVerification(@Query("email") email: String): Observable<JsonObject>

    @POST("/v1/verify_email")
    fun verifyEmail(@Body code: JsonObject): Observable<JsonObject>

    /**
     * A POST that carries every value in the query string and has no body. The nullable message is
     * dropped when null.
     */
    @POST("/v1/rate_call")
    fun rateCall(@Query("rating") rating: Int,
                 @Query("other_userid") otherUserId: Int,
                 @Query("call_uniqid") callUniqid: String,
                 @Query("message") message: String?): Observable<JsonObject>

    @GET("/v1/announcement")
    fun getAppUpdateAnnouncement(): Observable<UpdateAppMessageResult.UpdateAppMessage>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than from the host root, as the /v1 routes are.
     */
    @POST("reveal_message")
    fun revealMessage(@Body body: RevealMessageBody): Observable<RevealMessageResponse>

    @GET("/v1/claim_rewards")
    fun claimReward(@Query("reward") reward: String): Observable<JsonObject>

    @GET("/v1/get_otp_signature_nonce")
    fun getOTPSignatureNonce(@Query("device_id") deviceId: String): Single<JsonObject>

    /**
     * requestOTPLegacy and requestOTP share the request_otp route, and the newer form adds nonce
     * and signature. In both, the captcha token defaults to null and is then omitted from the URL.
     */
    @GET("/v1/request_otp")
    fun requestOTPLegacy(@Query("country_prefix") countryPrefix: String, @Query("national_number") nationalNumber: String, @Query("is_android") isAndroid: String, @Query("captcha_token") captchaToken: String? = null): Single<JsonObject>

    @GET("/v1/request_otp")
    fun requestOTP(@Query("country_prefix") countryPrefix: String, @Query("national_number") nationalNumber: String, @Query("nonce") nonce: String, @Query("signature") signature: String, @Query("is_android") isAndroid: String, @Query("captcha_token") captchaToken: String? = null): Single<JsonObject>

    @GET("/v1/swap_otp_for_code")
    fun swapOTPForCode(@Query("otp") otp: String, @Query("country_prefix") countryPrefix: String, @Query("national_number") nationalNumber: String): Single<JsonObject>

    /**
     * Wrapping the type in Response makes the Observable emit the full response, with status and
     * headers, even for non-2xx codes instead of signalling an error. The body is decoded into an
     * untyped value.
     */
    @POST("/v1/androidtoken2")
    fun androidToken2(@Body parameters: HashMap<String, Any>): Observable<Response<Any>>

    /**
     * ResponseBody skips conversion and hands over the raw body, which the subscriber must read
     * and close.
     */
    @GET("/v1/FAQ")
    fun FAQ(@Query("lang") language: String): Observable<ResponseBody>

    @GET("/v1/safe_signin_check")
    fun safeSignInCheck(@Query("mobile_login_code") mobileLoginCode: String): Observable<SafeSignInCheck>

    /**
     * to_keep is a nullable Long that is left out when null, so callers can send the login code
     * alone.
     */
    @GET("/v1/safe_signin_connect")
    fun safeSignInConnect(@Query("mobile_login_code") mobileLoginCode: String, @Query("to_keep") accountToKeep: Long?): Observable<JsonObject>

    /**
     * The acceptance is sent as an Int flag, and the reply is decoded into TosResponse.
     */
    @GET("/v1/accept_tos")
    fun acceptTos(@Query("response") isAccepted: Int): Observable<TosResponse>
}
