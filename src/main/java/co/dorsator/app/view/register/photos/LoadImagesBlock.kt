/*
 * Starts one async LoadSingleImage job per loading photo in the given scope and returns their
 * Deferred results without awaiting them. The photo at position i is paired with the LiveData and
 * current view at that same position.
 */
package co.dorsator.app.view.register.photos

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class LoadImagesBlock(
    private val inputPhotos: List<Loading>,
    private val liveDataList: ArrayList<MutableLiveData<SingleImageView>>,
    private val liveDataValueList: ArrayList<SingleImageView>,
    private val model: RegisterPhotosViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Deferred<RegisterPhotosViewModel.SingleImageView>> =
        inputPhotos.mapIndexed { index, loading ->
            val liveData = liveDataList[index]
            // liveDataList and liveDataValueList must each hold at least inputPhotos.size entries,
            // or these lookups throw IndexOutOfBoundsException.
            val view = liveDataValueList[index]
            scope.async {
                LoadSingleImage(model, view, index, loading, liveData).invoke(this)
            }
        }
}
