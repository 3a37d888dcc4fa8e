/*
 * Rebuilds the display sections for the music selection screen from the current list and the
 * selected-items map, then posts the result. It stops early without posting when the scope is
 * inactive or type is null. When there is no current data, it requests a load instead. Before
 * building sections it trims the selection map down to the configured maximum. It then splits
 * items one way for the single-song type and another way for the other types.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import co.dorsator.app.logcat
import co.dorsator.app.logerr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Returns null in every early-exit case; a non-null result has also been posted to data.
 */
internal fun EditProfileMyMusicSelectionViewModel.recalculateDataFor(
    scope: CoroutineScope,
    type: EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType?,
    current: EditProfileMyMusicSelectionEvent.Data?,
    loadSize: Int
): EditProfileMyMusicSelectionEvent.Data? {
    if (!scope.isActive) return null

    if (type == null) {
        logerr("recalculateData: type is null", "EditProfileMyMusicSelectionViewModel")
        return null
    }

    // Nothing to rebuild yet, so this asks loadMore for loadSize items and returns null.
    if (current == null) {
        loadMore(loadSize)
        return null
    }

    val list = current.list

    val title = getSectionTitle(type, false)
    val selectionItems = mutableListOf<EditProfileMyMusicSelectionEvent.Data.SpotifyItem>()
    val config = uiConfig.value

    // A value of -1 marks a missing config or limit and skips trimming. A limit of 0 also leaves
    // the map untouched, because the loop requires maxSelection > 0.
    val maxSelection = config?.maxSelections ?: -1
    if (maxSelection < 0) {
        logcat(
            "recalculateData, shrink selection - max selection is not set, skipping...",
            "EditProfileMyMusicSelectionViewModel"
        )
    } else {
        logcat(
            "recalculateData, shrink selection - max selection: $maxSelection type:${type}, currently selected:${selectedHashMap.size}",
            "EditProfileMyMusicSelectionViewModel"
        )
        // Drops entries from the front of the map's iteration order until the limit holds. For
        // example, a limit of 3 with 5 selected removes the first two.
        while (maxSelection > 0 && selectedHashMap.size > maxSelection) {
            val first = selectedHashMap.entries.first()
            logcat(
                "recalculateData, shrink selection - max selection reached, removing first item:${first.value.id}(${first.value.title})",
                "EditProfileMyMusicSelectionViewModel"
            )
            selectedHashMap.remove(first.key)
        }
        val size = selectedHashMap.size
        val joinToString =
            selectedHashMap.values.joinToString { "${it.title ?: it.id}" }
        logcat(
            "recalculateData, shrink selection - finished, currently selected:$size, $joinToString",
            "EditProfileMyMusicSelectionViewModel"
        )
    }

    val selectionSection =
        // if type is chooseasong, take currently selected from map, not from input data
        if (type == EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType.CHOOSE_A_SONG) {
            // Song mode: the first section lists only unselected items with their selector hidden,
            // and the selected items come from the map as a second section.
            val selectedItems = selectedHashMap.values.toList()
            list.forEach {
                if (!isItemSelected(it.id)) {
                    selectionItems.add(
                        it.copy(
                            selected = false,
                            showSelector = false
                        )
                    )
                }
            }

            EditProfileMyMusicSelectionEvent.Data.SpotifyItemList(
                title,
                selectionItems
            ) to EditProfileMyMusicSelectionEvent.Data.SpotifyItemList(
                getSectionTitle(type, true),
                selectedItems
            )
        } else {
            // Other types: one section holds every item, with the selector shown and the selected
            // flag taken from isItemSelected; there is no second section.
            list.forEach {
                selectionItems.add(
                    it.copy(
                        selected = isItemSelected(it.id),
                        showSelector = true
                    )
                )
            }

            EditProfileMyMusicSelectionEvent.Data.SpotifyItemList(
                title,
                selectionItems
            ) to null
        }

    // Keeps the raw list alongside the built sections and carries total and offset over from
    // current.
    return EditProfileMyMusicSelectionEvent.Data(
        list,
        selectionSection.first,
        selectionSection.second,
        current.total,
        current.offset
    ).also {
        logcat("recalculateData: $it", "EditProfileMyMusicSelectionViewModel")
        // The same object that is returned is also posted to data.
        data.postValue(it)
    }
}
