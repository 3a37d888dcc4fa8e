package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.view.register.photos.PhotoDeletedListener

import com.google.gson.JsonObject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Success handler for delete photo API call, calls completion if successful
 * @param result the Continuation to resume
 * @param callback the PhotoDeletedListener callback to invoke on success
 * @param fileName the file name of the photo that was deleted
 */
internal class DeletePhotoSuccessHandler internal constructor(
  private val result: Continuation<Unit>,
  private val callback: PhotoDeletedListener,
  private val fileName: String

) : Function1<@ParameterName(name = "it") JsonObject, Unit> {

  /**
   * Resumes the waiting coroutine first, then starts a profile refresh whose result is not
   * observed, then notifies the listener with the deleted file name.
   */
  override fun invoke(it: JsonObject) {
    result.resume(Unit)
    MyProfileRepository().refreshProfile().subscribe()
    callback.onDeleteSuccess(fileName)
  }
}
