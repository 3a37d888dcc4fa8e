package co.dorsator.app.util.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a block of code and ensures that it takes at least the specified time to complete.
 *
 * If the specified time is less than or equal to zero, the block is executed immediately.
 * Otherwise, a delay runs alongside the block and is awaited before the result of the block is
 * returned.
 *
 * @param T The return type of the block.
 * @param delayed The minimum time in milliseconds that the block should take to execute.
 * Defaults to 0, meaning no delay.
 * @param block The block of code to execute.
 * @return The result of the executed block.
 */
suspend fun <T> CoroutineScope.runWithAtLeastDelay(
    delayed: Long = 0,
    block: suspend () -> T
): T
{
    if (delayed <= 0)
    {
        return block()
    }
    // The delay starts before the block, so both run together and the total is the longer of the
    // two. With a 500 ms delay, a 200 ms block returns at about 500 ms and an 800 ms block at
    // about 800 ms.
    val deferred = async { delay(delayed) }
    val result = block()
    deferred.await()
    return result
}
