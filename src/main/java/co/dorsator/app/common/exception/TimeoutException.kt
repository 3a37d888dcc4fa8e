package co.dorsator.app.common.exception

/**
 * Has no members and no supertype, so it is not a Throwable.
 */
class TimeoutException {
}
