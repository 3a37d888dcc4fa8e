/*
 * Moshi adapter that converts AgeVerificationStatus to and from a JSON integer code. Reading a
 * null or unrecognised code gives AGE_VERIFICATION_STATUS_NONE, so parsing never yields null.
 */
package co.dorsator.app.ui.ageverification.moshi

import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import timber.log.Timber

class AgeVerificationStatusAdapter {

    @ToJson
    fun toJson(status: AgeVerificationStatus) = status.value

    @FromJson
    fun fromJson(code: Int?): AgeVerificationStatus {
        Timber.d("AgeVerificationStatusAdapter.fromJson() called with value: $code")
        if (code == null) return AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE
        val status = AgeVerificationStatus.fromCode(code)
        // fromCode returns null for a code it does not know, and that null falls back to NONE.
        return status ?: AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE
    }
}
