package co.dorsator.app

import android.util.Base64

import kotlin.text.Charsets

import timber.log.Timber

const val baseURL  = "https://prod-cloud.service.example:443/v1"
const val picURL = "https://cdn.service.example/"
const val webSocketURL = "https://prod-realtime.service.example/socketcluster/"

fun logcat(message: String, tag: String = "hudconsole") = Timber.d("$tag - $message")

/**
 * Base64.DEFAULT decoding throws IllegalArgumentException on malformed input; invalid UTF-8 bytes
 * become replacement characters.
 */
fun decodeString(input: String): String{
    return Base64.decode(input, Base64.DEFAULT).toString(charset = Charsets.UTF_8)
}

fun logerr(message: String, tag: String = "hudconsole") = Timber.e("$tag - $message")
