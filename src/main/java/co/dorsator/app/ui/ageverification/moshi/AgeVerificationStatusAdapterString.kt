/*
 * Does the same mapping as the integer adapter for a code sent as a JSON string. The value is
 * written as decimal text and read back with toIntOrNull.
 */
package co.dorsator.app.ui.ageverification.moshi

import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import timber.log.Timber

class AgeVerificationStatusAdapterString {

    @ToJson
    fun toJson(status: AgeVerificationStatus) = status.value.toString()

    @FromJson
    fun fromJson(code: String?): AgeVerificationStatus {
        // A non-numeric string such as "abc" becomes null here and so reads as NONE instead of
        // throwing.
        val integer = code?.toIntOrNull()
        Timber.d("AgeVerificationStatusAdapter.fromJson() called with value: $integer")
        if (integer == null) return AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE
        val status = AgeVerificationStatus.fromCode(integer)
        return status ?: AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE
    }

}
