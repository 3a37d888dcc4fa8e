/*
 * Logs the view model's current ageVerificationMaxRetry value at debug level.
 */
package co.dorsator.app.faceverification

import timber.log.Timber

private class MaxRetryPreloader(private val viewModel: VerificationViewModel) {
  fun preload() = Timber.d("preloaded ageVerificationMaxRetry: ${viewModel.ageVerificationMaxRetry}")
}
