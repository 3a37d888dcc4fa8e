/*
 * Gathers server endpoint names as string constants, one per server action, grouped loosely by
 * feature: Spotify, pairing, purchases, account, Instagram, Braze, blocking, warning strikes and
 * rewards. Each is a const val in an object, so its string is inlined into callers at compile time
 * and can be used inside annotations. Changing a value therefore means rebuilding every caller.
 */
package co.dorsator.app.data.api

object HUDEndpoints {
    /**
     * Only the Spotify connect and disconnect values end in 2; the other Spotify values have no
     * suffix.
     */
    const val connectSpotify2 = "spotify_connect2"
    const val disconnectSpotify2 = "spotify_disconnect2"
    const val spotifyGetMyTopArtists = "spotify_get_my_top_artists"
    const val spotifyGetMyPlaylists = "spotify_get_my_playlists"
    const val spotifyUpdateSelections = "spotify_update_selections"
    const val spotifySearchTrackList = "spotify_search_tracks"
    const val spotifyTrendingTracks = "spotify_get_trending_tracks"
    const val getSharedUserId = "get_shared_user_id"
    /**
     * Constant names and values do not always match: getProfileSharingLink is
     * create_profile_sharing and topAndNewProfiles is home_matches. Search by value when tracing a
     * server call.
     */
    const val getProfileSharingLink = "create_profile_sharing"
    const val getLikeMe = "get_likeme"
    const val getViewedMe = "get_viewedme"
    const val acceptPairingRequest = "accept_pairing_request"
    const val declinePairingRequest = "decline_pairing_request"
    const val createPairingRequest = "create_pairing_request"
    const val getPairingRequest = "get_pairing_request"
    const val getMyPendingPairingRequests = "get_pending_pairing_requests_created_by_me"
    const val stopPairing = "stop_pairing"
    const val addLoginMethod = "add_login_method"
    const val topAndNewProfiles = "home_matches"
    const val myProfile = "myprofile"
    const val audioFileForPromptAnswerUploaded = "audio_file_for_prompt_answer_uploaded"
    const val createUploadPresignedUrls = "create_upload_presigned_urls"
    const val generateIntro = "generate_intro"
    const val getSafetyTips = "safety_centre"
    const val contactSupport = "contact_support"
    /**
     * Reading prompts uses get_prompts2 but writing them uses update_prompts, so the two names are
     * not symmetric.
     */
    const val getDatingPrompts = "get_prompts2"
    const val updateDatingPrompts = "update_prompts"
    const val briefProfiles = "brief_profiles"
    const val revealMessage = "reveal_message"
    const val revealMessageStatus = "reveal_message_status"
    /**
     * The three purchase values and specialOffer end in _android, unlike getProductData.
     */
    const val purchasePremium = "iap_premium_android"
    const val purchaseBoost = "iap_profile_boosting_android"
    const val purchaseSpark = "iap_spark_android"
    const val getProductData = "get_product_data"
    const val specialOffer = "special_offer_android"
    const val account = "account"
    /**
     * pauseAccount sends delaccount, which is not deleteAccount's delete_account_permanently.
     * Swapping the two would trigger permanent deletion.
     */
    const val pauseAccount = "delaccount"
    const val deleteAccount = "delete_account_permanently"
    const val downloadMyDataViaEmail = "download_my_data_via_email"
    const val acceptTos = "accept_tos"
    const val useBoost = "use_boost"
    const val removeLoginMethod = "remove_login_method"
    const val addLoginMethodCheck = "add_login_method_check"
    const val blockedProfiles = "blocklist"
    const val disliked = "disliked"
    const val bedroom2 = "bedroom2"
    const val requestBedroom = "request_bedroom"
    const val like = "like"
    const val incognito = "set_incognito"
    const val worldWideLocationReset = "world_wide_location_reset"

    // Unblocking
    const val unblock = "unblock"

    // Instagram
    const val instagramConnect = "instagram_connect"
    const val instagramDisconnect = "instagram_disconnect"
    const val instagramGetImages = "instagram_get_images"
    const val instagramSaveImages = "instagram_save_images"

    // Braze SDK
    const val brazeAuth = "braze_sdk_auth"
    const val brazeRegister = "braze_register"

    // Revoke a dislike
    const val revokeDislike = "revoke_dislike"
    const val searchLikesAndMatches = "search_likes_and_matches"
    const val sawPairingRemovedNotification = "saw_pairing_removed_notification"
    const val getBlockedContacts = "get_blocked_contacts"
    const val addBlockContacts = "add_blocked_contacts"
    const val deleteBlockedContacts = "delete_blocked_contacts"

    // Warning strike
    const val warningStrikeState = "warning_strike_state"
    const val warningStrikeAck = "ack_warning_strike"

    // Claim rewards
    const val claimRewards = "claim_rewards"
}
