package co.dorsator.app.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image of a Spotify track, artist or playlist; the screens load its url.
 */
@Parcelize
data class SpotifyImage(val url: String?) : Parcelable
