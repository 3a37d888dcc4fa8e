/*
 * Supplies the activity-scoped VideoChatViewModel through Koin. It is a function object, so it can
 * be passed wherever a () -> VideoChatViewModel producer is expected, and it forwards its stored
 * qualifier and parameter factory.
 */
package co.dorsator.app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import co.dorsator.app.viewmodel.VideoChatViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VideoChatViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VideoChatViewModel {
    override fun invoke(): VideoChatViewModel {
        // The owner must be a ComponentActivity; any other LifecycleOwner fails this cast with a
        // ClassCastException.
        return (owner as ComponentActivity).getViewModel<VideoChatViewModel>(qualifier, parameters = parameters)
    }
}
