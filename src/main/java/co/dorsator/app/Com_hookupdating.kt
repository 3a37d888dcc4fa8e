/*
 * Holds endpoint constants built from the configured server address, Timber logging helpers that
 * prefix each message with a tag, and a Base64-to-UTF-8 decoder.
 */
package co.dorsator.app

import android.util.Base64

import kotlin.text.Charsets

import timber.log.Timber

const val baseURL  = BuildConfig.SERVER_URL + "/v1"
const val picURL = BuildConfig.SERVER_URL + "/media/"
const val webSocketURL = BuildConfig.SERVER_URL + "/socketcluster/"

fun logcat(message: String?, tag: String = "hudconsole") = Timber.d("$tag - $message")

/** The same log line, called on the message: "text".logcat(tag). */
@JvmName("logcatOn")
fun String.logcat(tag: String = "hudconsole") = logcat(this, tag)

/**
 * Uses Base64.DEFAULT flags; input that is not valid Base64 throws IllegalArgumentException.
 */
fun decodeString(input: String): String{
    return Base64.decode(input, Base64.DEFAULT).toString(charset = Charsets.UTF_8)
}

fun logerr(message: String, tag: String = "hudconsole") = Timber.e("$tag - $message")
