/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each onChanged value to it. Equality
 * and hash code come from the wrapped function, so two wrappers around the same function instance
 * count as the same observer.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("unused")
internal class EditProfileMyMusicSelectionViewModelSamObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
