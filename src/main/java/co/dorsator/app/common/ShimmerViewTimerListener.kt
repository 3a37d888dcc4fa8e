/*
 * Single-method callback that receives the shimmer timer's progress value.
 */
package co.dorsator.app.common

fun interface ShimmerViewTimerListener {
  fun onTimerTicked(percentage: Float)
}
