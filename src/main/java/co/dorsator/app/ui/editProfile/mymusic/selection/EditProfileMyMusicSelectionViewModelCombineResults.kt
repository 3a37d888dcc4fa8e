/*
 * Merges one fetched page of Spotify results into the list already held for a music selection
 * screen, then has the view model rebuild its sections from the merged list. Offsets are checked
 * first, and failures are only logged. The page is then cast to the wrapper that matches the
 * selection type. Each of the three type branches maps the page items the same way and either
 * starts a new list or appends to the current one, trimming any overlap. The merged data goes to
 * recalculateData and is kept as is when that returns null.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import co.dorsator.app.data.models.SpotifyPaginationWrapper
import co.dorsator.app.logerr

/**
 * A null current means this is the first page. Otherwise current is expected to start at offset 0
 * and to hold at least result.offset items, so the page either continues it or overlaps it.
 */
internal suspend fun EditProfileMyMusicSelectionViewModel.combineResultsFor(
    current: EditProfileMyMusicSelectionEvent.Data?,
    result: SpotifyPaginationWrapper<*>,
    type: EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType,
): EditProfileMyMusicSelectionEvent.Data {
    /*sanity checks on the pagination offsets; violations are only logged*/
    try {
        if (current != null) {
            require(current.offset == 0) { "combineResults: current offset is not 0: ${current.offset}" }
            // Example: with 40 items held, a page at offset 40 appends and a page at offset 20
            // overlaps. A page at offset 50 would leave a gap and fails this check.
            require(current.size >= result.offset) { "combineResults: current size is less than result offset: ${current.size} < ${result.offset}" }
        } else {
            require(result.offset == 0) { "combineResults: result offset is not 0: ${result.offset}" }
        }
    } catch (e: Exception) {
        // A failed check is reported here, and the merge below still runs on the same inputs.
        e.printStackTrace()
        logerr(
            "combineResults: error: $e",
            "EditProfileMyMusicSelectionViewModel"
        )
    }

    // Runs before the casts below; each `as` cast throws ClassCastException if the page is not the
    // wrapper its branch expects.
    dataTypeCheck(type, result)

    val data = when (type) {
        EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType.CHOOSE_A_SONG -> {
            result as SpotifyPaginationWrapper.SpotifyTrendingTracksWrapper
            val item =
                result.items.map {
                    // All three branches pass false here for every mapped item.
                    EditProfileMyMusicSelectionEvent.Data.SpotifyItem.fromApiItem(
                        it,
                        false
                    )
                }
            if (current == null) {
                // First page: the new data takes total and offset straight from the response.
                EditProfileMyMusicSelectionEvent.Data(
                    item,
                    total = result.total,
                    offset = result.offset
                )
            } else {
                val list = mutableListOf<EditProfileMyMusicSelectionEvent.Data.SpotifyItem>()
                // Overlap case: with 40 items held and a page at offset 20, items 0 to 19 are kept
                // and the page follows them, replacing items 20 to 39.
                if (result.offset < current.size) {
                    logerr(
                        "combineResults: result offset is less than current size: ${result.offset} < ${current.size}",
                        "EditProfileMyMusicSelectionViewModel"
                    )
                    list.addAll(current.list.subList(0, result.offset))
                } else {
                    // Reached when the page starts at or past current.size; the whole current list
                    // is kept and the page is appended after it.
                    list.addAll(current.list)
                }

                list.addAll(item)

                // Total follows the newest page, while offset stays at the start of the current
                // list.
                EditProfileMyMusicSelectionEvent.Data(
                    list,
                    total = result.total,
                    offset = current.offset
                )
            }
        }

        // Same merge as CHOOSE_A_SONG, here for a top-artists page.
        EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType.TOP_ARTISTS -> {
            result as SpotifyPaginationWrapper.SpotifyTopArtistsWrapper
            val item =
                result.items.map {
                    EditProfileMyMusicSelectionEvent.Data.SpotifyItem.fromApiItem(
                        it,
                        false
                    )
                }
            if (current == null) {
                EditProfileMyMusicSelectionEvent.Data(
                    item,
                    total = result.total,
                    offset = result.offset
                )
            } else {
                val list = mutableListOf<EditProfileMyMusicSelectionEvent.Data.SpotifyItem>()
                if (result.offset < current.size) {
                    logerr(
                        "combineResults: result offset is less than current size: ${result.offset} < ${current.size}",
                        "EditProfileMyMusicSelectionViewModel"
                    )
                    list.addAll(current.list.subList(0, result.offset))
                } else {
                    list.addAll(current.list)
                }

                list.addAll(item)

                EditProfileMyMusicSelectionEvent.Data(
                    list,
                    total = result.total,
                    offset = current.offset
                )
            }
        }

        // Same merge again, here for a playlists page.
        EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType.PLAYLISTS -> {
            result as SpotifyPaginationWrapper.SpotifyPlaylistWrapper
            val item =
                result.items.map {
                    EditProfileMyMusicSelectionEvent.Data.SpotifyItem.fromApiItem(
                        it,
                        false
                    )
                }

            if (current == null) {
                EditProfileMyMusicSelectionEvent.Data(
                    item,
                    total = result.total,
                    offset = result.offset
                )
            } else {
                val list = mutableListOf<EditProfileMyMusicSelectionEvent.Data.SpotifyItem>()
                if (result.offset < current.size) {
                    logerr(
                        "combineResults: result offset is less than current size: ${result.offset} < ${current.size}",
                        "EditProfileMyMusicSelectionViewModel"
                    )
                    list.addAll(current.list.subList(0, result.offset))
                } else {
                    list.addAll(current.list)
                }

                list.addAll(item)

                EditProfileMyMusicSelectionEvent.Data(
                    list,
                    total = result.total,
                    offset = current.offset
                )
            }
        }
    }
    // Falls back to the merged data when recalculateData returns null.
    return recalculateData(type, data) ?: data
}
