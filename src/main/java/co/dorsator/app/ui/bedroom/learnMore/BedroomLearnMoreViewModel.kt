/*
 * Holds the learn-more screen's content as LiveData filled by init and turns the three button
 * presses into events for the fragment to act on. init uses postValue, so observers receive the
 * values only after the main thread runs the posted updates, not during the call itself.
 */
package co.dorsator.app.ui.bedroom.learnMore

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel

class BedroomLearnMoreViewModel : BaseViewModel<BedroomLearnMoreEvent>() {
    private val _title = MutableLiveData<String>()
    val title = _title as LiveData<String>

    private val _description = MutableLiveData<String>()
    val description = _description as LiveData<String>

    private val _imageRes = MutableLiveData<Int>()
    val imageRes = _imageRes as LiveData<Int>

    private val _colorCode = MutableLiveData<Int>()
    val colorCode = _colorCode as LiveData<Int>

    private val _desireVisibility = MutableLiveData<Int>()
    val desireVisibility = _desireVisibility as LiveData<Int>

    private val _archetypeVisibility = MutableLiveData<Int>()
    val archetypeVisibility = _archetypeVisibility as LiveData<Int>

    private val _discoverMoreVisibility = MutableLiveData<Int>()
    val discoverMoreVisibility = _discoverMoreVisibility as LiveData<Int>

    private val _archetypeTag1 = MutableLiveData<String?>()
    val archetypeTag1 = _archetypeTag1 as LiveData<String?>

    private val _archetypeTag2 = MutableLiveData<String?>()
    val archetypeTag2 = _archetypeTag2 as LiveData<String?>

    /**
     * Each press handler only posts an event; the fragment's observer decides what the press does.
     */
    fun onBackPressed() {
        postEvent(BedroomLearnMoreEvent.GoBack)
    }

    fun onLearnMorePressed() {
        postEvent(BedroomLearnMoreEvent.OpenBlog)
    }

    fun onDiscoverMorePressed() {
        postEvent(BedroomLearnMoreEvent.OpenFilters)
    }

    fun init(
        title: String,
        description: String,
        imageRes: Int,
        colorCode: Int,
        tag1: String?,
        tag2: String?,
        showFiltersButton: Boolean
    ) {
        _title.postValue(title)
        _description.postValue(description)
        _imageRes.postValue(imageRes)
        _colorCode.postValue(colorCode)

        // tag1 alone decides both panels, in opposite ways: with tag1 = null, desire is VISIBLE
        // and archetype is GONE; with any tag1, desire is GONE and archetype is VISIBLE. tag2
        // never affects visibility.
        tag1?.let { _desireVisibility.postValue(View.GONE) } ?: run { _desireVisibility.postValue(View.VISIBLE) }
        // The filters button appears only when the caller asked for it; when the argument is
        // missing, getBoolean's false hides it.
        _discoverMoreVisibility.postValue(if (showFiltersButton) View.VISIBLE else View.GONE)
        tag1?.let { _archetypeVisibility.postValue(View.VISIBLE) } ?: run { _archetypeVisibility.postValue(View.GONE) }

        _archetypeTag1.postValue(tag1)
        _archetypeTag2.postValue(tag2)
    }
}
