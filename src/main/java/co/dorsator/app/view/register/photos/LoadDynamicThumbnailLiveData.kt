/*
 * Runs loadDynamicThumbnails with the given items, model and LiveDataScope inside coroutineScope,
 * so the call returns only once every child coroutine it starts has finished.
 */
package co.dorsator.app.view.register.photos

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.coroutineScope

internal class LoadDynamicThumbnailLiveData(
    private val items: List<RegisterPhotosViewModel.SingleImageView>?,
    private val model: RegisterPhotosViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<List<RegisterPhotosViewModel.ThumbnailView>>) {
        coroutineScope {
            loadDynamicThumbnails(scope, items, model)
        }
    }
}
