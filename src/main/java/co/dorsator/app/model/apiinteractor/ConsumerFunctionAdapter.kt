package co.dorsator.app.model.apiinteractor

import io.reactivex.functions.Consumer

/**
 * Adapter class to convert Kotlin lambda to RxJava Consumer
 */
internal class ConsumerFunctionAdapter internal constructor(private val function: Function1<Any, Unit>)
  : Consumer<Any> {
  /**
   * Every emitted value is passed unchanged to the wrapped function.
   */
  override fun accept(t: Any) { function.invoke(t) }
}
