/*
 * Carries a partner's id, first name and photo string, plus relationship status codes that may be
 * null, and is Parcelable through @Parcelize.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Partner(
        val userId: Long,
        val fName: String,
        val profilePhoto: String,
        val relationshipStatuses: List<Int>?
) : Parcelable
