package co.dorsator.app.util.extensions

/**
 * A generic class representing an event that can be broadcasted.
 *
 * @param T The type of the payload associated with the event.
 * @property payload The data associated with the event.
 * @property broadcasted Indicates whether the event has been broadcasted. Default is false.
 */
class Event<T>(val payload: T, var broadcasted: Boolean = false)
