/*
 * Contract for registering and removing ShimmerViewTimerListener instances.
 */
package co.dorsator.app.common

interface ShimmerHost {
    fun registerShimmerViewTimerListener(listener: ShimmerViewTimerListener)
    fun deregisterShimmerViewTimerListener(listener: ShimmerViewTimerListener)
}
