package co.dorsator.app.ui.ageverification.model

/**
 * Data model responsible for age verification photos. You can send and receive
 * results for two different parts: front and back side of the document.
 * See [AgeVerificationPhoto].
 */
data class AgeVerificationPhotoResults<T>(
  val front: T?,
  val back: T?,
)
