/*
 * Bundle helpers: merge combines two nullable bundles, and toBundle copies a map's entries into a
 * bundle using the typed put method that matches each value's runtime type.
 */
package co.dorsator.app.util.extensions

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Returns null only when both inputs are null. If just one is null, the other is returned as-is,
 * not copied.
 */
fun Bundle?.merge(other: Bundle?): Bundle? {
    if (this == null) return other
    if (other == null) return this
    // Copies this and then adds other, so on a duplicate key other's value wins. Neither input is
    // modified.
    return Bundle(this).also { it.putAll(other) }
}

fun Map<String, Any?>.toBundle(bundle: Bundle = Bundle()): Bundle {
    // Branch order matters. String is checked before CharSequence, and Serializable comes last
    // because boxed primitives, strings and arrays are also Serializable. For example, mapOf("a"
    // to 1) stores an Int, not a Serializable.
    this.forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null String under its key.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported type for key: $key")
        }
    }
    // An unsupported value throws partway through the loop, and keys already written stay in the
    // bundle that was passed in.
    return bundle
}
