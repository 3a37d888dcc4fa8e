package co.dorsator.app.util.extensions

import androidx.lifecycle.Observer

/**
 * An observer class that handles events of a specified payload type.
 *
 * @param T The type of the payload associated with the event.
 * @property broadcastCallback A callback function that is invoked to broadcast the event payload.
 */
class EventObserver<T>(private val broadcastCallback: (T) -> Unit) : Observer<Event<T>>
{
    /**
     * Called when the observed event changes.
     *
     * If the event has not been broadcasted, the broadcast callback is invoked with the event's
     * payload, and the event is marked as broadcasted.
     *
     * @param e The event that has changed.
     */
    override fun onChanged(e: Event<T>)
    {
        // The flag lives on the Event, so only the first observer to see it handles it. A
        // redelivery, such as on resubscription, is skipped.
        if (!e.broadcasted)
        {
            broadcastCallback(e.payload)
            // Set only after the callback returns. If the callback throws, the event stays
            // unbroadcast and fires again on the next delivery.
            e.broadcasted = true
        }
    }
}
