/*
 * Names each failure or limit the match feed can report to its screen, covering loading matches,
 * liking, sparking and disliking.
 */
package co.dorsator.app.view.matches

enum class ErrorState {
    USER_HAS_NO_LIKES,
    USER_ALREADY_BEEN_LIKED,
    ERROR_USER_LIKED,
    ERROR_USER_SPARKED,
    ERROR_USER_DISLIKED,
    NO_MATCHES_FOUND,
    NOT_ALLOWED_TO_LIKE_TOP,
    NOT_ALLOWED_TO_LIKE_NEW,
    ERROR_ACC_REACTIVATION,
    ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED,
    ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS,
}
