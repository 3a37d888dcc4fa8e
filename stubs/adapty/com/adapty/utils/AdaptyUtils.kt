// Stand-in for com.adapty.utils: results, callbacks, log level and time intervals of the Adapty SDK.
package com.adapty.utils

import com.adapty.errors.AdaptyError

enum class AdaptyLogLevel { ERROR }

sealed class AdaptyResult<out T> {
    class Success<out T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

class TimeInterval internal constructor(val durationMillis: Long)

val Int.seconds get() = TimeInterval(this * 1000L)
val Int.millis get() = TimeInterval(toLong())
