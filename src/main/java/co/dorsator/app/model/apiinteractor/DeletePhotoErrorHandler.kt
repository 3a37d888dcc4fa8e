package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logerr
import co.dorsator.app.model.repository.MyProfileRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Error handler for delete photo API call, calls error completion if unsuccessful
 * @param fileName the file name of the photo that was attempted to be deleted
 * @param result the Continuation to resume with the failure
 */
internal class DeletePhotoErrorHandler internal constructor(
  private val fileName: String,
  private val result: Continuation<Unit>
) : Function1<@ParameterName(name = "e") Throwable, Unit> {

  /**
   * The profile is refreshed on failure too, as on success, before the coroutine is resumed by
   * throwing e.
   */
  override fun invoke(e: Throwable) {
    logerr("deletePhoto, e:" + e + ", photo fileName:" + fileName, "ApiInteractor")
    MyProfileRepository().refreshProfile().subscribe()
    result.resumeWithException(e)
  }
}
