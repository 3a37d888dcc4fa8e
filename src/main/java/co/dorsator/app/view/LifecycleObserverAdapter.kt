/*
 * Lets a function value be registered wherever an Observer is expected. Any other Observer that is
 * also a FunctionAdapter over the same function counts as equal, and hashCode uses that same
 * delegate so the two stay consistent.
 */
package co.dorsator.app.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function; equality follows the wrapped function.
internal class LifecycleObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Exposes the wrapped function that equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
