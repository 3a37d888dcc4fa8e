/*
 * Events for the profile music-selection screen: an error with its message and exception, a page
 * of Spotify items with paging counts, and next and back presses. Data carries a flat item list
 * plus optional sectioned and selected lists, and fromApiItem turns each API item into the flat
 * display fields.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.SpotifyItem as HUDSpotifyItem

sealed class EditProfileMyMusicSelectionEvent : BaseEvent {

    /**
     * UIConfig does not extend the sealed class, so it is a plain settings holder rather than an
     * event.
     */
    data class UIConfig(
        val showSelector: Boolean,
        val showSearch: Boolean,
        val maxSelections: Int,
        val headingText: String?,
        val tooltipText: String?
    )

    data class Error(val message: String, val exception: Exception): EditProfileMyMusicSelectionEvent()

    data class Data(
        val list: List<SpotifyItem>,
        val parsedLists: SpotifyItemList? = null,
        val selectedList: SpotifyItemList? = null,
        val total: Int,
        val offset: Int = 0
    ): EditProfileMyMusicSelectionEvent() {
        val size: Int
            get() = list.size

        /**
         * True only on an exact match, so 20 loaded of a total of 50 gives false.
         */
        val complete: Boolean
            get() = this.size == total

        /**
         * Prints only counts, never item contents, e.g. "ItemLists(size/total=20/50,
         * complete=false)".
         */
        override fun toString(): String {
            return "ItemLists(size/total=$size/$total, complete=$complete)"
        }

        data class SpotifyItemList(
            val sectionTitle: String,
            val spotifyItems: List<SpotifyItem>
        )

        data class SpotifyItem(
            val id: String,
            val imageUrl: String?,
            val title: String?,
            val subtitle: String?,
            val selected: Boolean = false,
            val showSelector: Boolean = false,
            val previewUrl: String? = null
        ) {
            companion object {
                fun fromApiItem(
                    item: HUDSpotifyItem,
                    selected: Boolean = false,
                    showSelector: Boolean = false
                ): SpotifyItem {
                    // The first image is used; images that are null or empty give a null URL.
                    val imageUrl = item.images?.firstOrNull()?.url
                    // Only tracks carry a preview URL; artists and playlists get null.
                    val preview = (item as? HUDSpotifyItem.Track)?.previewUrl

                    // Only tracks get a subtitle: their artist names
                    val subTitle = when (item) {
                        is HUDSpotifyItem.Track -> item.artists?.joinToString(", ") { it.name }
                        is HUDSpotifyItem.Artist -> null
                        is HUDSpotifyItem.PlayList -> null
                    }
                    // The API name becomes the title, and the caller's selected and showSelector
                    // flags are passed through unchanged.
                    return SpotifyItem(item.id, imageUrl, item.name, subTitle, selected, showSelector, preview)
                }
            }
        }
    }

    data class OnNextPressed(val save: Boolean): EditProfileMyMusicSelectionEvent()

    object OnBackPressed : EditProfileMyMusicSelectionEvent()
}
