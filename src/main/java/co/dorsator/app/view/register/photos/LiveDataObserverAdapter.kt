/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. The function is
 * exposed as the delegate, so equality and hashing follow the wrapped function.
 */
package co.dorsator.app.view.register.photos

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are equal, so observers can be removed again
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
