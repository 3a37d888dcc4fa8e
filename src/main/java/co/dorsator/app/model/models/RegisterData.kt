/*
 * Collects sign-up answers and flattens them into a string map of form fields. The companion
 * builds a minimal instance around a Facebook token, filling required fields with fixed defaults.
 * toHashMap writes each present value under its wire key, skips null parts and always adds fixed
 * purpose and platform fields.
 */
package co.dorsator.app.model.models

import co.dorsator.app.util.extensions.setIfNotNull

data class RegisterData(
    val firstName: String,
    val location: Location?,
    val gender: FullGender?,
    val pronouns: Int,
    val objectPronouns: Int,
    val seek: String,
    val lookingFor: Set<Int>?,
    val age: RegisterDate?,
    val isGenderVisible: Boolean,
    val email: String?,
    val mobileLoginCode: String?,
    val fbToken: String?,
    val googleToken: String?,
    val appVersion: String
) {
    companion object {
        /**
         * Pronouns and object pronouns default to 1, seek to an empty string and lookingFor to an
         * empty set; no Google token is set.
         */
        fun linkWithFacebook(
            firstName: String? = null,
            email: String? = null,
            mobileLoginCode: String?,
            facebookToken: String?,
            version: String
        ) = RegisterData(
            firstName ?: "",
            null,
            null,
            1,
            1,
            "",
            setOf<Int>(),
            null,
            false,
            email,
            mobileLoginCode,
            facebookToken,
            null,
            version
        )
    }

    fun toHashMap() = hashMapOf<String, String>().apply {
        mobileLoginCode?.let {
            put("mobile_login_code", it)
        }
        fbToken?.let {
            put("fbtoken", it)
        }
        googleToken?.let {
            put("auth_token", it)
        }
        gender?.let {
            put("gender", it.gender.toString())
            if (it.secondaryGenders.isNotEmpty()) {
                // The default ", " separator applies, so secondary genders [3, 5] become "3, 5";
                // an empty list adds no sgenders key.
                put("sgenders", it.secondaryGenders.joinToString { it.toString() })
            }
        }
        put("fname", firstName)
        age?.let {
            put("day", it.day)
            put("month", it.month)
            put("year", it.year)
        }
        // The purpose and platform values are constants, added whatever the instance holds.
        put("purpose", "1")
        put("sgenders_visible", if (isGenderVisible) "1" else "0")
        put("seek2", seek)
        put("pronouns", pronouns.toString())
        put("object_pronouns", objectPronouns.toString())

        email?.apply {
            // A blank email such as "  " is left out rather than sent.
            if (this.isNotBlank()) put("email", email)
        }
        setIfNotNull("lookingfor", lookingFor?.joinToString { it.toString() })

        // Location keys are added only when a location exists, and each admin level only when it
        // is non-null.
        location?.also {
            put("aloc", if (it.allowed) "1" else "0")
            put("lat", it.lat.toString())
            put("lon", it.`long`.toString())
            put("gm_cnt", it.country)
            it.adminL1?.also {
                put("gm_aal1", it)
            }
            it.adminL2?.also {
                put("gm_aal2", it)
            }
            put("gm_loc", it.locale)
        }
        put("platform", "2")
        put("app_ver", appVersion)
    }
}
