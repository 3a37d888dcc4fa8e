// Stand-in for com.adapty.models: the Adapty configuration, profile, paywall and purchase types the app uses.
package com.adapty.models

import com.android.billingclient.api.Purchase

class AdaptyConfig private constructor(val apiKey: String, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null
        fun withCustomerUserId(id: String) = apply { customerUserId = id }
        fun build() = AdaptyConfig(apiKey, customerUserId)
    }
}

class AdaptyProfile private constructor() {
    enum class Gender { MALE, FEMALE, OTHER }
    data class Date(val year: Int, val month: Int, val day: Int)
}

/**
 * Built parameters only hold these four values, and nothing reads them, since updateProfile in
 * this stub drops them.
 */
class AdaptyProfileParameters private constructor(
    val email: String?, val firstName: String?, val gender: AdaptyProfile.Gender?, val birthday: AdaptyProfile.Date?,
) {
    class Builder {
        private var email: String? = null
        private var firstName: String? = null
        private var gender: AdaptyProfile.Gender? = null
        private var birthday: AdaptyProfile.Date? = null
        fun withEmail(value: String?) = apply { email = value }
        fun withFirstName(value: String?) = apply { firstName = value }
        fun withGender(value: AdaptyProfile.Gender) = apply { gender = value }
        fun withBirthday(value: AdaptyProfile.Date) = apply { birthday = value }
        fun build() = AdaptyProfileParameters(email, firstName, gender, birthday)
    }
}

sealed class AdaptyPlacementFetchPolicy {
    object Default : AdaptyPlacementFetchPolicy()
}

class AdaptyPlacement internal constructor(val id: String)

class AdaptyPaywall internal constructor(val placement: AdaptyPlacement, val hasViewConfiguration: Boolean)

class AdaptyPaywallProduct internal constructor(val vendorProductId: String)

sealed class AdaptyPurchaseResult {
    class Success(val purchase: Purchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
}
