/*
 * Reads the age-verification session retry limit from the toggle options, falling back to 3.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.util.extensions.await

import timber.log.Timber

private class AgeVerificationMaxRetryLoader(
  private val viewModel: VerificationViewModel
) {

  @Suppress("TooGenericExceptionCaught")
  suspend fun load(): Int {
    Timber.d("loading age verification max retry")
    // The elvis operator applies to the whole try expression, so both a thrown exception and a
    // null limit in a successful response yield 3.
    return try {
      viewModel.hudApi.toggleOptions().await().android.ageVerificationSessionRetryLimit
    } catch (ex: Exception) {
      Timber.e(ex, "Failed to get age verification max retry")
      3
    } ?: 3
  }
}
