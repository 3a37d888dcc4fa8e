/*
 * Copies each map entry into the intent as a string extra, skipping null or empty maps.
 */
package co.dorsator.app.util.activity

import android.content.Intent

fun Intent.putAll(extra: Map<String, String?>?): Intent = apply {
    extra.takeIf { !it.isNullOrEmpty() }?.forEach {
        putExtra(it.key, it.value)
    }
}
