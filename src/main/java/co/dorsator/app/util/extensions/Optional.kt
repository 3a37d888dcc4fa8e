/*
 * Holds a value that may be absent: of rejects null via Objects.requireNonNull, empty leaves value
 * null, and ifPresent runs the action only when value is non-null.
 */
package co.dorsator.app.util.extensions

import java.util.Objects

class Optional<T> private constructor() {
    companion object {
        fun <T> empty(): Optional<T> = Optional()
        fun <T> of(value: T): Optional<T> = Optional(value)
    }

    private constructor(value: T) : this() {
        this.value = Objects.requireNonNull(value)
    }


    var value: T? = null

    fun ifPresent(action: (T) -> Unit) {
        value?.also { action(it) }
    }

    fun interface Action<T> {
        fun apply(value: T)
    }
}
