/*
 * Wraps a lambda as a LiveData Observer that passes each value on to it, with equality based on
 * the wrapped function.
 */
package co.dorsator.app.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equal to any Observer that is also a FunctionAdapter with an equal delegate.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
