/*
 * Maps integer codes to typed constants, grouped into enums nested in the sealed ErrorCode
 * interface. Each enum implements ErrorCode and supplies its value through the shared code
 * property. ErrorCode.fromCode reaches every entry of every group by reflecting over the
 * interface's sealed subclasses, so an enum added inside the interface is searched with no
 * registration step. LikesError also has a narrower lookup that searches only its own entries and
 * returns the concrete type. Nothing here holds mutable state: the enum entries are fixed, and
 * both lookups only read them.
 */
package co.dorsator.app.model.apiinteractor

/**
 * Because the interface is sealed, its implementations form a closed set known to reflection,
 * which is what lets fromCode enumerate them. A subclass that is not an enum would add no entries
 * to that search.
 */
sealed interface ErrorCode {

    /**
     * Within each enum, every entry has the same code / 100. For example, 101501 through 101507
     * all give 1015 for AcceptPairingRequestError. The one exception is
     * DeleteAccountPermanentlyError's 100707. Codes are not unique across enums, so a code alone
     * does not always identify one constant.
     */
    val code: Int

    companion object {

        // this will return null if the code does not exist among the entries of the nested enums
        fun fromCode(code: Int): ErrorCode? {
            // enumConstants is read from the Java class and is null for a non-enum subclass;
            // orEmpty turns that into an empty list, so such a class is skipped rather than
            // causing a failure. KClass.sealedSubclasses needs the full Kotlin reflection library
            // at runtime. When two enums share a code, whichever entry the scan meets first is
            // returned. A code inside a block with no entry gives null, for example 100605.
            return ErrorCode::class.sealedSubclasses.flatMap { it.java.enumConstants?.asList().orEmpty() }.firstOrNull { it.code == code }
        }
    }

    /**
     * Codes 101501 to 101507, contiguous and in declaration order. This group has no lookup of its
     * own, so it is reached only through ErrorCode.fromCode.
     */
    enum class AcceptPairingRequestError(override val code: Int) : ErrorCode {

        ACCEPT_PAIRING_REQUEST_INVALID_PAIRING_REQUEST_ID(code = 101501),
        ACCEPT_PAIRING_REQUEST_CAN_NOT_ACCEPT_REQUEST_YOU_MADE(code = 101502),
        ACCEPT_PAIRING_REQUEST_CAN_NOT_ACCEPT_NON_PENDING_REQUEST(code = 101503),
        ACCEPT_PAIRING_REQUEST_ANOTHER_USER_ACCEPTED_REQUEST_ALREADY(code = 101504),
        ACCEPT_PAIRING_REQUEST_NO_PAIRING_REQUEST_ID(code = 101505),
        ACCEPT_PAIRING_REQUEST_ACCEPTED_ANOTHER_USER_REQUEST_ALREADY(code = 101506),
        ACCEPT_PAIRING_REQUEST_MAXMIUM_ACCEPTED_REQUEST_AMOUNT(code = 101507)
    }

    /**
     * Block 1002, codes 100201 to 100204.
     */
    enum class AppleSignupError(override val code: Int) : ErrorCode {
        ERROR_APPLE_SIGNUP_AUTH_CODE_INVALID(code = 100201),
        ERROR_APPLE_SIGNUP_USER_EXISTS(code = 100202),
        ERROR_APPLE_SIGNUP_OTP_INVALID(code = 100203),
        ERROR_APPLE_SIGNUP_REGISTRATION_ERROR(code = 100204)
    }

    /**
     * Block 1008 starts at 100802, so fromCode(100801) finds no entry here and returns null.
     */
    enum class Bedroom2Error(override val code: Int) : ErrorCode {
        ERROR_BEDROOM2_INVALID_BEDROOM2_ITEM_KEY(code = 100802),
        ERROR_BEDROOM2_INVALID_BEDROOM2_INTENT_KEY(code = 100803),
        ERROR_BEDROOM2_INVALID_BEDROOM2_ELEMENT_VALUE(code = 100804),
        ERROR_BEDROOM2_MAXMIUM_THREE_REALLY_INTO_ITEMS(code = 100805),
        ERROR_BEDROOM2_MAXMIUM_THREE_OPEN_INTO_ITEMS(code = 100806),
        ERROR_BEDROOM2_BAD_REQUEST(code = 100807)
    }

    /**
     * Block 1030, codes 103001 to 103007, the highest block in the interface.
     */
    enum class BrazeError(override val code: Int) : ErrorCode {
        BRAZE_GENERAL_ERROR(code = 103001),
        BRAZE_API_REQUEST_ERROR(code = 103002),
        BRAZE_TRACK_USERS_ERROR(code = 103003),
        BRAZE_DELETE_ERROR(code = 103004),
        BRAZE_UPDATE_EMAIL_SUBSCRIPTION_ERROR(code = 103005),
        BRAZE_INVALID_DATA_ERROR(code = 103006),
        BRAZE_MISSING_DATA_ERROR(code = 103007)
    }

    /**
     * A single entry in block 1023.
     */
    enum class CognitoLoginError(override val code: Int) : ErrorCode {
        COGNITO_LOGIN_FAILED(code = 102301)
    }

    /**
     * Block 1014, two entries.
     */
    enum class CreatePairingRequestError(override val code: Int) : ErrorCode {
        CREATE_PAIRING_REQUEST_EXCEED_MAX_ACCEPTED_AMOUNT(code = 101401),
        CREATE_PAIRING_REQUEST_EXCEED_MAX_REQUESTING_PENDING_AMOUNT(code = 101402)
    }

    /**
     * Shares block 1025 with CreateUploadPreSignedUrlsError. Its only entry, 102501, has the same
     * value as that enum's first entry, so ErrorCode.fromCode(102501) can return only one of the
     * two. A caller needing a specific one must compare against that enum's entries itself.
     */
    enum class CreateProfileSharingError(override val code: Int) : ErrorCode {
        CREATE_PROFILE_SHARING_SHARED_USER_ID_CAN_NOT_BE_EMPTY(code = 102501)
    }

    /**
     * Codes 102501 to 102504. The first value overlaps CreateProfileSharingError as described
     * there, while 102502 to 102504 resolve uniquely.
     */
    enum class CreateUploadPreSignedUrlsError(override val code: Int) : ErrorCode {
        CREATE_UPLOAD_PRE_SIGNED_URLS_REQUEST_PRE_SIGN_NUMBER_REQUIRED(code = 102501),
        CREATE_UPLOAD_PRE_SIGNED_URLS_REQUEST_PRE_SIGN_NUMBER_TOO_LARGE(code = 102502),
        CREATE_UPLOAD_PRE_SIGNED_URLS_REQUEST_PRE_SIGN_NUMBER_TOO_SMALL(code = 102503),
        CREATE_UPLOAD_PRE_SIGNED_URLS_FILE_EXTENTION_NAME_NOT_SUPPORTED(code = 102504)
    }

    /**
     * Block 1016, codes 101601 to 101604.
     */
    enum class DeclinePairingRequestError(override val code: Int) : ErrorCode {
        DECLINE_PAIRING_REQUEST_NO_PAIRING_REQUEST_ID(code = 101601),
        DECLINE_PAIRING_REQUEST_INVALID_PAIRING_REQUEST_ID(code = 101602),
        DECLINE_PAIRING_REQUEST_CAN_NOT_DECLINE_REQUEST_YOU_MADE(code = 101603),
        DECLINE_PAIRING_REQUEST_CAN_NOT_DECLINE_NON_PENDING_REQUEST(code = 101604)
    }

    /**
     * Codes 101001 to 101003, plus one entry outside the block.
     */
    enum class DeleteAccountPermanentlyError(override val code: Int) : ErrorCode {
        ERROR_REQUEST_WHILE_DELETION_IN_PROCESS(code = 101001),
        ERROR_USER_NOT_FOUND_WHEN_DELETE_ACCOUNT_PERMANENTLY(code = 101002),
        ERROR_INVALID_DELETE_ACCOUNT_REASONS(code = 101003),
        /**
         * Same name and value as TokenLoginError.ERROR_TOKEN_LOGIN_BEING_DELETED, but a distinct
         * constant of a different enum. An equality check against one never matches the other, and
         * ErrorCode.fromCode(100707) yields only one of them.
         */
        ERROR_TOKEN_LOGIN_BEING_DELETED(code = 100707)
    }

    /**
     * Block 1017, two entries.
     */
    enum class DeletePairingError(override val code: Int) : ErrorCode {
        DELETE_PAIRING_NO_PARTNER_ID(code = 101701),
        DELETE_PAIRING_NO_ACCEPTED_PAIRING_REQUEST_EXISTS(code = 101702)
    }

    /**
     * Block 1018, codes 101801 to 101803.
     */
    enum class GetPairingRequestError(override val code: Int) : ErrorCode {
        GET_PAIRING_REQUEST_NO_PAIRING_REQUEST_ID(code = 101801),
        GET_PAIRING_REQUEST_INVALID_PAIRING_REQUEST_ID(code = 101802),
        GET_PAIRING_REQUEST_MAXMIUM_ACCEPTED_REQUEST_AMOUNT(code = 101803)
    }

    /**
     * Block 1026, codes 102601 to 102605.
     */
    enum class GetSharedUserIdError(override val code: Int) : ErrorCode {
        GET_SHARED_USER_ID_INVALID_PROFILE_SHARING_ID(code = 102601),
        GET_SHARED_USER_ID_PROFILE_SHARING_NOT_FOUND(code = 102602),
        GET_SHARED_USER_ID_PROFILE_SHARING_EXPIRED(code = 102603),
        GET_SHARED_USER_ID_USER_DELETED(code = 102604),
        GET_SHARED_USER_ID_USER_NOT_AVAILABLE(code = 102605)
    }

    /**
     * A single entry in block 1021. It is separate from SawPopupError in block 1020, although both
     * entries are named for an invalid popup id.
     */
    enum class HasSeenPopupError(override val code: Int) : ErrorCode {
        HAS_SEEN_POPUP_INVALID_POPUP_ID(code = 102101)
    }

    /**
     * A single entry in block 1004.
     */
    enum class InstagramSaveImageError(override val code: Int) : ErrorCode {
        ERROR_INSTRGRAM_SAVE_IMAGE_UPLOAD_FAILED(code = 100401)
    }

    /**
     * Block 1028, codes 102801 to 102813 with no gaps.
     */
    enum class IosUpdateIapError(override val code: Int) : ErrorCode {
        IOS_IAP_UNKNOW_ERROR(code = 102801),
        IOS_IAP_EMPTY_JWS_SIGNED_TRANSACTION(code = 102802),
        IOS_IAP_EMPTY_USER_ID(code = 102803),
        IOS_IAP_INVALID_BUNDLE_ID(code = 102804),
        IOS_IAP_EMPTY_SUBSCRIPTION_STATUS(code = 102805),
        IOS_IAP_SUBSCRIPTION_GROUP_ID_NOT_FOUND(code = 102806),
        IOS_IAP_APPLE_API_ERROR(code = 102807),
        IOS_IAP_EMPTY_TRANSACTION(code = 102808),
        IOS_IAP_CONSUPMTION_PRODUCT_HAS_BEEN_CONSUMED(code = 102809),
        IOS_IAP_ORIGINAL_TRANSACTION_ID_NOT_FOUND(code = 102810),
        IOS_IAP_UNKNOW_TRANSACTION_TYPE(code = 102811),
        IOS_IAP_EMPTY_PAYLOAD(code = 102812),
        IOS_IAP_INVALID_APPLE_APP_ID(code = 102813)
    }

    /**
     * Block 1027, two entries.
     */
    enum class IsCaptchaRequiredError(override val code: Int) : ErrorCode {
        IS_CAPTCHA_REQUIRED_NO_PHONE_NUMBER(code = 102701),
        IS_CAPTCHA_REQUIRED_NO_COUNTRY_PREFIX(code = 102702)
    }

    /**
     * Block 1009, codes 100901 to 100918 with no gaps. This is the only enum with its own typed
     * lookup.
     */
    enum class LikesError(override val code: Int) : ErrorCode {
        ERROR_LIKE_PROFILE_INTERACTION_COMMENT_FEATURE_NOT_AVAILABLE_TO_FREE_USERS(code = 100901),
        ERROR_LIKE_INVALID_PROFILE_CONTENT_REQUEST_DATA(code = 100902),
        ERROR_LIKE_TARGETED_USER_NOT_EXISTS(code = 100903),
        ERROR_LIKE_NO_REMAINING_LIKES(code = 100904),
        ERROR_LIKE_PROFILE_INTERACTION_COMMENT_NEEDS_SPECIFIED_PROFILE_CONTENT(code = 100905),
        ERROR_LIKE_NO_SPARKS_REMAIN(code = 100906),
        ERROR_LIKE_THE_USER_IS_BLOCKED_BY_YOU(code = 100907),
        ERROR_LIKE_TARGETED_USER_HAS_INCOGNITO_TURNED_ON(code = 100908),
        ERROR_LIKE_REQUEST_USER_HAS_ZERO_PHOTOS(code = 100909),
        ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED(code = 100910),
        ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS(code = 100911),
        ERROR_LIKE_ID_VERIFICATION_REQUIRED(code = 100912),
        ERROR_LIKE_INVALID_USERID(code = 100913),
        ERROR_LIKE_TARGETED_USER_IS_SUSPENDED(code = 100914),
        ERROR_LIKE_UNEXPECTED_ERROR(code = 100915),
        ERROR_LIKE_TOP_PROFILE_DAILY_LIMIT_REACHED(code = 100916),
        ERROR_LIKE_NEW_PROFILE_DAILY_LIMIT_REACHED(code = 100917),
        /**
         * The semicolon ends the entry list; Kotlin requires it because the enum body continues
         * with a companion object.
         */
        ERROR_LIKE_ACTIVE_PROFILE_DAILY_LIMIT_REACHED(code = 100918);

        companion object {
            /**
             * Searches only this enum's entries, with no reflection, and returns LikesError? so
             * callers can branch on the concrete type without a cast. For example, 100904 gives
             * ERROR_LIKE_NO_REMAINING_LIKES, while 100707 gives null even though
             * ErrorCode.fromCode finds a match for it. Inside LikesError, an unqualified fromCode
             * call binds to this function rather than ErrorCode's.
             */
            fun fromCode(code: Int): LikesError? {
                return entries.firstOrNull { it.code == code }
            }
        }
    }

    /**
     * Block 1022, codes 102201 to 102228 with no gaps, the largest group in the interface.
     * ErrorCode.fromCode returns any of these entries, including those whose names describe a
     * session state.
     */
    enum class LivenessVerificationError(override val code: Int) : ErrorCode {
        VERIFICATION_UNKNOW_ERROR(code = 102201),
        VERIFICATION_USER_SUSPENDED(code = 102202),
        VERIFICATION_SESSION_CREATED(code = 102203),
        VERIFICATION_HAS_BEEN_VERIFIED(code = 102204),
        VERIFICATION_SESSION_IN_PROGRESS(code = 102205),
        VERIFICATION_SESSION_SUCCESS(code = 102206),
        VERIFICATION_SESSION_FAILED(code = 102207),
        VERIFICATION_SESSION_EXPIRED(code = 102208),
        VERIFICATION_LOW_CONFIDENCE(code = 102209),
        VERIFICATION_WRONG_BUCKET_NAME(code = 102210),
        VERIFICATION_NO_FACE_DETECTED(code = 102211),
        VERIFICATION_MULTIPLE_FACES_DETECTED(code = 102212),
        VERIFICATION_AGE_UNDER_18(code = 102213),
        VERIFICATION_WEARING_SUNGLASSES(code = 102214),
        VERIFICATION_FACE_OCCLUDED(code = 102215),
        VERIFICATION_FACE_TOO_SMALL(code = 102216),
        VERIFICATION_EYES_CLOSED(code = 102217),
        VERIFICATION_POST_PITCH_TOO_HIGH(code = 102218),
        VERIFICATION_POST_PITCH_TOO_LOW(code = 102219),
        VERIFICATION_POST_YAW_TOO_LEFT(code = 102220),
        VERIFICATION_POST_YAW_TOO_RIGHT(code = 102221),
        VERIFICATION_POST_ROLL_TOO_LEFT(code = 102222),
        VERIFICATION_POST_ROLL_TOO_RIGHT(code = 102223),
        VERIFICATION_BRIGHTNESS_TOO_LOW(code = 102224),
        VERIFICATION_BRIGHTNESS_TOO_HIGH(code = 102225),
        VERIFICATION_SHARPNESS_TOO_LOW(code = 102226),
        VERIFICATION_SHARPNESS_TOO_HIGH(code = 102227),
        VERIFICATION_ATTEMPT_LIMIT_EXCEEDED(code = 102228)
    }

    /**
     * Block 1005, codes 100501 to 100505.
     */
    enum class MobileSignupError(override val code: Int) : ErrorCode {
        ERROR_MOBILE_SIGNUP_INVALID_CODE(code = 100501),
        ERROR_MOBILE_SIGNUP_BAD_CC(code = 100502),
        ERROR_MOBILE_SIGNUP_VOIP(code = 100503),
        ERROR_MOBILE_SIGNUP_USER_EXISTS(code = 100504),
        ERROR_MOBILE_SIGNUP_INVALID_PLATFORM(code = 100505)
    }

    /**
     * Block 1000, codes 100001 to 100014, the lowest block in the interface.
     */
    enum class RequestOtpError(override val code: Int) : ErrorCode {
        ERROR_REQUEST_OTP_NO_PHONE(code = 100001),
        ERROR_REQUEST_OTP_NO_CC(code = 100002),
        ERROR_REQUEST_OTP_CHECK_NUMBER(code = 100003),
        ERROR_REQUEST_OTP_BAD_CC(code = 100004),
        ERROR_REQUEST_OTP_NO_VOIP(code = 100005),
        ERROR_REQUEST_OTP_SPAMMY_GB(code = 100006),
        ERROR_REQUEST_OTP_BLACKLISTED(code = 100007),
        ERROR_REQUEST_OTP_TOO_MANY(code = 100008),
        ERROR_REQUEST_OTP_SMS_DOWN(code = 100009),
        ERROR_REQUEST_OTP_GENERIC_ERROR(code = 100010),
        ERROR_REQUEST_OTP_SCORE_BLOCK(code = 100011),
        ERROR_REQUEST_OTP_COUNTRY_BLOCKED(code = 100012),
        ERROR_REQUEST_OTP_BLOCKED_PHONE_NUMBER(code = 100013),
        ERROR_REQUEST_OTP_CAPTCHA_VERIFICATION_FAILED(code = 100014)
    }

    /**
     * A single entry in block 1019.
     */
    enum class SawPairingRemovedNotificationError(override val code: Int) : ErrorCode {
        SAW_PAIRING_REMOVED_NOTIFICATION_NO_INITIATOR_ID(code = 101901)
    }

    /**
     * A single entry in block 1020.
     */
    enum class SawPopupError(override val code: Int) : ErrorCode {
        SAW_POPUP_INVALID_POPUP_ID(code = 102001)
    }

    /**
     * Block 1006 skips 100605, so 100601 to 100604 are followed directly by 100606, and
     * fromCode(100605) returns null.
     */
    enum class SendEmailVerificationError(override val code: Int) : ErrorCode {
        ERROR_SEND_EMAIL_VERIFY_INVALID_EMAIL(code = 100601),
        ERROR_SEND_EMAIL_VERIFY_INVALID_CODE(code = 100602),
        ERROR_SEND_EMAIL_VERIFY_CODE_EXPIRED(code = 100603),
        ERROR_SEND_EMAIL_VERIFY_USER_NOT_EXIST(code = 100604),
        ERROR_SEND_EMAIL_VERIFY_EMAIL_TAKEN(code = 100606)
    }

    /**
     * Block 1029, codes 102901 to 102910.
     */
    enum class SpotifyError(override val code: Int) : ErrorCode {
        SPOTIFY_UNKNOW_ERROR(code = 102901),
        SPOTIFY_NO_CODE_OR_TOKEN_PROVIDED(code = 102902),
        SPOTIFY_TIMEOUT(code = 102903),
        SPOTIFY_FRESH_TOKEN_EXPIRED(code = 102904),
        SPOTIFY_USER_NOT_FOUND(code = 102905),
        SPOTIFY_API_REQUEST_FAILED(code = 102906),
        SPOTIFY_API_EXCEED_RATE_LIMIT(code = 102907),
        SPOTIFY_EXCEED_MAX_NUMBER_OF_CURRENT_LISTENING(code = 102908),
        SPOTIFY_EXCEED_MAX_NUMBER_OF_ARTISTS(code = 102909),
        SPOTIFY_EXCEED_MAX_NUMBER_OF_PLAYLISTS(code = 102910)
    }

    /**
     * Block 1003, codes 100301 to 100307.
     */
    enum class SwapOtpError(override val code: Int) : ErrorCode {
        ERROR_SWAP_OTP_NO_PHONE(code = 100301),
        ERROR_SWAP_OTP_NO_CC(code = 100302),
        ERROR_SWAP_OTP_OTP_REQUIRED(code = 100303),
        ERROR_SWAP_OTP_USER_NOT_EXIST(code = 100304),
        ERROR_SWAP_OTP_TOO_MANY_ATTEMPTS(code = 100305),
        ERROR_SWAP_OTP_INVALID_OTP(code = 100306),
        ERROR_SWAP_OTP_CHECK_PHONE_NUMBER(code = 100307)
    }

    /**
     * Block 1001 jumps from 100103 to 100114, so any code from 100104 to 100113 resolves to null.
     */
    enum class TokenFacebookSignupError(override val code: Int) : ErrorCode {
        ERROR_TOKEN_FB_SIGNUP_TOKEN_REQUIRED(code = 100101),
        ERROR_TOKEN_FB_SIGNUP_TOKEN_INVALID(code = 100102),
        ERROR_TOKEN_FB_SIGNUP_TOKEN_USER_EXISTS(code = 100103),
        ERROR_TOKEN_FB_SIGNUP_OTP_INVALID(code = 100114),
        ERROR_TOKEN_FB_SIGNUP_REGISTRATION_ERROR(code = 100115)
    }

    /**
     * Block 1007, codes 100701 to 100707. The last value also appears in
     * DeleteAccountPermanentlyError.
     */
    enum class TokenLoginError(override val code: Int) : ErrorCode {
        ERROR_TOKEN_LOGIN_MISSING_PARAMETER(code = 100701),
        ERROR_TOKEN_LOGIN_WRONG_USERNAME_OR_PASSWORD(code = 100702),
        ERROR_TOKEN_LOGIN_USER_DOES_NOT_EXIST(code = 100703),
        ERROR_TOKEN_LOGIN_WRONG_PASSWORD(code = 100704),
        ERROR_TOKEN_LOGIN_SUSPENDED_USER(code = 100705),
        ERROR_TOKEN_LOGIN_NON_EMAIL_SIGNUP_USER(code = 100706),
        ERROR_TOKEN_LOGIN_BEING_DELETED(code = 100707)
    }

    /**
     * Block 1013, codes 101301 to 101324 with 101314 absent, so fromCode(101314) returns null.
     */
    enum class UpdatePhotosError(override val code: Int) : ErrorCode {
        UPDATE_PHOTOS_ARRAY_CAN_NOT_BE_EMPTY(code = 101301),
        UPDATE_PHOTOS_INVALID_ORIGINAL_IMAGE_FILENAME(code = 101302),
        UPDATE_PHOTOS_REQUIRED_ORIGINAL_IMAGE_MEDIA_TYPE(code = 101303),
        UPDATE_PHOTOS_ORIGINAL_IMAGE_DOWNLOADING_FAILED(code = 101304),
        UPDATE_PHOTOS_ORIGINAL_IMAGE_UPLOADING_FAILED(code = 101305),
        UPDATE_PHOTOS_PROCESS_ORIGINAL_IMAGE_FAILED(code = 101306),
        UPDATE_PHOTOS_INVALID_CROPPED_IMAGE_FILENAME(code = 101307),
        UPDATE_PHOTOS_REQUIRED_CROPPED_IMAGE_MEDIA_TYPE(code = 101308),
        UPDATE_PHOTOS_CROPPED_IMAGE_DOWNLOADING_FAILED(code = 101309),
        UPDATE_PHOTOS_CROPPED_IMAGE_UPLOADING_FAILED(code = 101310),
        UPDATE_PHOTOS_PROCESS_CROPPED_IMAGE_FAILED(code = 101311),
        UPDATE_PHOTOS_ONE_CROP_TYPE_ONE_PHOTO(code = 101312),
        UPDATE_PHOTOS_FILENAME_DOES_NOT_EXIST(code = 101313),
        UPDATE_PHOTOS_EXCEED_MAXIMUM_NUMBER_OF_PHOTOS(code = 101315),
        UPDATE_PHOTOS_FILE_TOO_LARGE(code = 101316),
        UPDATE_PHOTOS_S3_FILE_DOES_NOT_EXIST(code = 101317),
        UPDATE_PHOTOS_IMAGE_UPLOADING_FAILEDED(code = 101318),
        UPDATE_PHOTOS_IMAGE_DOWNLOADING_FAILED(code = 101319),
        UPDATE_PHOTOS_IMAGE_EXTENSION_NOT_SUPPORTED(code = 101320),
        UPDATE_PHOTOS_UNKNOW_ERROR(code = 101321),
        UPDATE_PHOTOS_DOES_NOT_OWN_ORIGINAL_IMAGE_FILE(code = 101322),
        UPDATE_PHOTOS_DOES_NOT_OWN_OLD_PHOTO(code = 101323),
        UPDATE_PHOTOS_INVALID_PARAMETER(code = 101324)
    }

    /**
     * Block 1011, three entries.
     */
    enum class UserMediaUploadedError(override val code: Int) : ErrorCode {
        ERROR_USER_MEDIA_UPLOADED_UPLOAD_FAILED(code = 101101),
        ERROR_USER_MEDIA_UPLOADED_ORIGINAL_IMAGE_REQUIRED_FOR_CROPPING(code = 101102),
        ERROR_USER_MEDIA_UPLOADED_DOWNLOAD_FILE_FAILED(code = 101103)
    }

    /**
     * Block 1012, three entries, parallel to UserMediaUploadedError's block 1011 but with
     * different values.
     */
    enum class UserMediaUploadedMultipleError(override val code: Int) : ErrorCode {
        ERROR_USER_MEDIA_UPLOADED_MULTIPLE_ORIGINAL_IMAGE_REQUIRED_FOR_CROPPING(code = 101201),
        ERROR_USER_MEDIA_UPLOADED_MULTIPLE__UPLOAD_FAILED(code = 101202),
        ERROR_USER_MEDIA_UPLOADED_MULTIPLE__DOWNLOAD_FILE_FAILED(code = 101203)
    }

    /**
     * A single entry in block 1024.
     */
    enum class WorldWideLocationResetError(override val code: Int) : ErrorCode {
        WORLD_WIDE_LOCATION_RESET_NO_DEFAULT_LOCATION(code = 102401)
    }
}
