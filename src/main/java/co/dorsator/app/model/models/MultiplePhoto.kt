/*
 * Pairs a filename with profile and media type flags; only media_type is mutable.
 */
package co.dorsator.app.model.models

data class MultiplePhoto(val filename: String, val is_profile: Int, var media_type: Int)
