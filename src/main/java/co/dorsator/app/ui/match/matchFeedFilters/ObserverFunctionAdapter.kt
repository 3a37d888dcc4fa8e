package co.dorsator.app.ui.match.matchFeedFilters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Internal class to support convenient Lambda syntax.
 * In place of Java boilerplate content for observe
 * that requires onChanged to be overriden
 */
internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Two adapters wrapping the same function compare equal, and hashCode agrees, so they behave
     * as one observer.
     */
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
