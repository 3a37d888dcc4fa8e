/*
 * Adapts a plain Kotlin function to an RxJava Consumer by forwarding each accepted value to it.
 */
package co.dorsator.app.view.register.photos

import io.reactivex.functions.Consumer

private class ConsumerAdapter(
    private val function: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
