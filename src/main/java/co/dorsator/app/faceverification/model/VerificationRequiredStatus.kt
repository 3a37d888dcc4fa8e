/*
 * Says which checks a user still needs: none, liveness, age verification, or both.
 */
package co.dorsator.app.faceverification.model

enum class VerificationRequiredStatus {
    NONE, LIVENESS, AGE_VERIFICATION, BOTH
}
