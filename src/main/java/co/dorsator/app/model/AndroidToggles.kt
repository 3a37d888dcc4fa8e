/*
 * Gson-mapped Android feature toggles, where each property is bound to a snake_case JSON key by
 * @SerializedName. Most switches are typed Int rather than Boolean, and nullable fields let those
 * keys be absent.
 */
package co.dorsator.app.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults here apply when the class is built from Kotlin code. Because releases is an array,
 * equals and hashCode compare it by reference, not content.
 */
data class AndroidToggles(
    @SerializedName("location_required")
    val location_required: Int,
    @SerializedName("show_safe_signin")
    val show_safe_signin: Int,
    @SerializedName("allow_bedroom")
    val allow_bedroom: Int,
    @SerializedName("trial_screen_version")
    val trial_screen_version: Int,
    @SerializedName("releases")
    val releases: Array<Release>,
    @SerializedName("fb_signin_disabled")
    val fbDisabled: Int,
    @SerializedName("max_previous_ids")
    val maxPrevIds: Int?,
    @SerializedName("latest_tos_version")
    val latestTosVersion: Int,
    @SerializedName("trial_screen_gender")
    val trialScreenGender: String,
    @SerializedName("show_paywalls_from_adapty")
    val showPaywallsFromAdapty: Int?,
    @SerializedName("show_premium_plus_paywall")
    val showPremiumPlusPaywall: Int?,
    @SerializedName("show_verification_myProfile")
    val showVerificationMyProfile: Int?,
    @SerializedName("max_age_verification_session_retry_limit")
    val ageVerificationSessionRetryLimit: Int?,
    @SerializedName("otp_resend_countdown")
    val otpResendDelay: Int,
    @SerializedName("fallback_signup_method_delay")
    val fallbackSignupMethodDelay: Int,
    @SerializedName("otp_signature_enforced")
    val otpSignatureEnforced: Boolean? = true,
    @SerializedName("v_day_badge_toggle_visible")
    val isVDayBadgeToggleVisible: Int = 0,
    @SerializedName("disable_free_trial_android")
    val hideFreeTrial: Int? = 1
)
