package co.dorsator.app.util.extensions

import androidx.lifecycle.MutableLiveData

class MutableEventLiveData<T> : MutableLiveData<Event<T>>() {

    fun postEvent(value: T) {
        super.postValue(Event(value))
    }

    /**
     * Dynamically posts the value as if it were an [Event] or not
     */
    fun postEventValue(value: Any) {
        // Values already wrapped are posted as they are, not wrapped twice; both casts are
        // unchecked.
        if (value is Event<*>) {
            super.postValue(value as Event<T>)
        } else {
            postEvent(value as T)
        }
    }
}
