/*
 * Maps each numeric verification result code to a user-facing message, one enum constant per code.
 * The codes run consecutively from 102201 to 102227. None is the only constant outside that range,
 * with code 0. Several constants share the same message text, so a caller that needs to tell
 * outcomes apart has to use the code or the constant, not the message.
 */
package co.dorsator.app.faceverification.model

/**
 * Each constant carries the numeric code in code and the text to show the user in message.
 */
enum class LivenessVerificationError(val code: Int, val message: String) {
    None(0, ""),
    VERIFICATION_UNKNOWN_ERROR(102201, "There has been an error with your submission. Please try again."),
    VERIFICATION_USER_SUSPENDED(102202, "You are unable to be verified at this time."),
    /**
     * SESSION_CREATED shows the same text as USER_SUSPENDED, so the user sees no difference
     * between the two; only code separates them.
     */
    VERIFICATION_SESSION_CREATED(102203, "You are unable to be verified at this time."),
    VERIFICATION_HAS_BEEN_VERIFIED(102204, "You are already verified."),
    VERIFICATION_SESSION_IN_PROGRESS(102205, "Your verification is in progress."),
    /**
     * This success outcome sits in the same enum as the failures, so holding a
     * LivenessVerificationError does not by itself mean verification failed.
     */
    VERIFICATION_SESSION_SUCCESS(102206, "Verification Successful"),
    VERIFICATION_SESSION_FAILED(102207, "Session failed, please try again."),
    VERIFICATION_SESSION_EXPIRED(102208, "Session expired, please try again."),
    VERIFICATION_LOW_CONFIDENCE(102209, "Error occurred, please try again."),
    VERIFICATION_WRONG_BUCKET_NAME(102210, "?"),
    VERIFICATION_NO_FACE_DETECTED(102211, "Please try again, make sure your face is clearly visible."),
    VERIFICATION_MULTIPLE_FACES_DETECTED(102212, "Please take the verification photo with only yourself."),
    VERIFICATION_AGE_UNDER_18(102213, "n/a"),
    VERIFICATION_WEARING_SUNGLASSES(102214, "Please remove your sunglasses and try again."),
    VERIFICATION_FACE_OCCLUDED(102215, "Please try again, make sure your face is clearly visible."),
    VERIFICATION_FACE_TOO_SMALL(102216, "Please position your face closer to the camera and try again. "),
    VERIFICATION_EYES_CLOSED(102217, "Please try again, make sure your eyes are open."),
    /**
     * The six pose constants from PITCH_TOO_HIGH to ROLL_TOO_RIGHT all give the same centring
     * advice, whichever direction the face is off.
     */
    VERIFICATION_POST_PITCH_TOO_HIGH(102218, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_POST_PITCH_TOO_LOW(102219, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_POST_YAW_TOO_LEFT(102220, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_POST_YAW_TOO_RIGHT(102221, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_POST_ROLL_TOO_LEFT(102222, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_POST_ROLL_TOO_RIGHT(102223, "Please try again by positioning your face in the centre of the frame and looking straight ahead. "),
    VERIFICATION_BRIGHTNESS_TOO_LOW(102224, "Your environment is too dark to take your verification photo, please try again. "),
    VERIFICATION_BRIGHTNESS_TOO_HIGH(102225, "Your environment is too bright to take your verification photo, please try again. "),
    /**
     * Both sharpness constants give identical advice, whether sharpness was too low or too high.
     */
    VERIFICATION_SHARPNESS_TOO_LOW(102226, "We couldn't get a clear photo, please ensure your camera is not obstructed or dirty."),
    VERIFICATION_SHARPNESS_TOO_HIGH(102227, "We couldn't get a clear photo, please ensure your camera is not obstructed or dirty.")
}
