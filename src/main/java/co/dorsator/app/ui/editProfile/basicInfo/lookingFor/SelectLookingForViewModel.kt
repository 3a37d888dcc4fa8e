/*
 * Backs a screen where the user picks "looking for" options from a list decoded out of a bundled
 * JSON resource. The decode starts once at construction, and each refresh awaits it and rebuilds
 * the adapter's items, marking rows whose index is in the shared selection set. The set is seeded
 * from the user's saved lookingFor values and then changed by adapter callbacks or
 * onLookingForSelected. It leaves only through the SubmitLookingFor event when done is pressed,
 * and every change posts to selectionChanged so the done button state recomputes.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lookingFor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.ui.editProfile.basicInfo.BasicInfoListAdapter
import co.dorsator.app.ui.editProfile.basicInfo.SelectableBasicInfoItem
import co.dorsator.app.ui.shared.quiz.page.model.QuizModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import org.koin.core.inject
import timber.log.Timber

class SelectLookingForViewModel : BaseViewModel<SelectLookingForEvent>() {

    companion object {
        private const val MAX_SELECTION = 3

        /**
         * Maps an image name from the JSON to a drawable; any other name logs an error and returns
         * -1, which is placed into the item as is.
         */
        private fun getImageRes(imageName: String): Int {
            return when (imageName) {
                "coffee_container" -> R.drawable.coffee_container
                "hour_glass_sand" -> R.drawable.hour_glass_sand
                "heart_arrow" -> R.drawable.heart_arrow
                "chat_bubble_question_mark" -> R.drawable.chat_bubble_question_mark
                "pillow_heart" -> R.drawable.pillow_heart
                "chat_bubble_heart" -> R.drawable.chat_bubble_heart
                "acm_padlock" -> R.drawable.acm_padlock
                else -> {
                    Timber.e("Unknown image name: $imageName, using default image")
                    -1
                }
            }
        }
    }

    private val resource: ResourceProvider by inject()

    val adapter: LiveData<BasicInfoListAdapter>
        get() = _adapter
    private val _adapter = MutableLiveData(BasicInfoListAdapter(::onSelectedChanged))

    /**
     * async begins decoding as soon as the view model is built, and every later await receives the
     * same decoded list instead of reading the resource again.
     */
    private val results: Deferred<List<QuizModel.Result>> = viewModelScope.async {
        resource.getResources().openRawResource(R.raw.lookingfor_questions).use {
            @OptIn(ExperimentalSerializationApi::class)
            Json.decodeFromStream<QuizModel.QuizData>(it).results
        }
    }

    private val selectionChanged = MutableLiveData<Unit>()
    private val selection = HashSet<Int>()

    /**
     * The value is read from the set, not from the posted Unit, so it becomes true once at least
     * one id is held and false again when the set empties.
     */
    val isDoneBtnEnabled = selectionChanged.mapWithDefault(false) {
        selection.isNotEmpty()
    }

    init {
        refreshUserLookingFor()
    }

    fun refreshUserLookingFor() {
        viewModelScope.launch {
            Timber.d("refreshUserLookingFor: current selection=${selection.joinToString()}")
            refreshUser()
            // Clearing first means the saved list replaces any picks made locally since the last
            // refresh.
            selection.clear()
            selection.addAll(getUser().lookingFor)
            selectionChanged.postValue(Unit)
            refreshAdapter()
        }
    }

    private suspend fun refreshAdapter() {
        val list = results.await()
        val selection = selection
        Timber.d("refreshAdapter: selection=${selection.joinToString()}")
        _adapter.value?.submitList(list.map {
            SelectableBasicInfoItem(
                it.index,
                it.name,
                getImageRes(it.image),
                selection.contains(it.index)
            )
        })
    }

    /**
     * A select is refused if the id is already held or three ids are held already, e.g. with {1,
     * 2, 3} selecting 4 returns early; a deselect removes the id even if it was absent.
     */
    private fun onSelectedChanged(id: Int, selected: Boolean) {
        Timber.d("onSelectedChanged: id=$id, selected=$selected, current: ${selection.joinToString()}")

        if (selected) {
            if (selection.contains(id)) {
                Timber.w("Item with id $id is already selected, ignoring")
                return
            } else if (selection.size >= MAX_SELECTION) {
                Timber.w("Selection size exceeded max limit of $MAX_SELECTION, skipping addition")
                return
            }
            selection.add(id)
        } else {
            selection.remove(id)
        }

        selectionChanged.postValue(Unit)

        // We skip updating the looking for field here because we save it once we press the done button
        // This code is in here only for proper UI rendering of the adapter
        viewModelScope.launch {
            // Rebuilding the items from the set keeps each row's checked state matching the
            // selection.
            refreshAdapter()
        }
    }

    fun onOpenAcmToggle() {
        postEvent(SelectLookingForEvent.OpenAcmToggle)
    }

    fun onOpenAcmQuiz() {
        postEvent(SelectLookingForEvent.OpenAcmQuiz)
    }

    fun onBackPressed() {
        postEvent(SelectLookingForEvent.GoBack)
    }

    fun onDonePressed() {
        // Passes a list copy of the current set; nothing is saved by this view model itself.
        postEvent(SelectLookingForEvent.SubmitLookingFor(selection.toList()))
    }

    /**
     * Toggles membership directly; unlike onSelectedChanged, it applies no MAX_SELECTION check and
     * does not rebuild the adapter items.
     */
    fun onLookingForSelected(lookingFor: Int) {
        if (selection.contains(lookingFor)) {
            selection.remove(lookingFor)
        } else {
            selection.add(lookingFor)
        }
        selectionChanged.postValue(Unit)
    }
}
