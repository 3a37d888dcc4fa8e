/*
 * Parcelable bed entry with mutable fields; only paramName, preference and extraPreference may be
 * null.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BedItem(
        var name: String,
        var paramName: String?,
        var preference: Int?,
        var extraPreference: Int?,
        var image: String
): Parcelable
