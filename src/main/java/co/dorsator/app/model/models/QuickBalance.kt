/*
 * Gson reads a summary response into this class, covering premium type and expiry, outstanding
 * messages, home match count and options, balance, terms version and premium screen text.
 */
package co.dorsator.app.model.models

import co.dorsator.app.model.models.chat.PremiumScreenText

import com.google.gson.annotations.SerializedName

data class QuickBalance(
        @SerializedName("premium_expire")
        val expiryDate: String,

        @SerializedName("is_premium")
        val premiumType: Int,

        @SerializedName("msg_refresh")
        val numOutstandingMessages: Int,

        @SerializedName("number_of_home_profiles")
        val numHomeMatches: Int,

        @SerializedName("balance")
        val balance: Int,

        @SerializedName("tos_version")
        val tosVersion: Int,

        @SerializedName("deleted")
        val deleted: Int,

        @SerializedName("show_android_apology")
        val showAndroidApology: Int?,

        @SerializedName("premium_screen_text")
        val premiumScreenText: PremiumScreenText,

        @SerializedName("home_match_options")
        val homeProfileOptions: HomeMatchOptions
)
