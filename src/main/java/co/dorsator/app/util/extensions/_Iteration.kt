/*
 * Small collection helpers: cut or pad a list to a fixed size, render a map as text with an
 * optional limit, tile an IntArray, and put into a map only non-null values.
 */
package co.dorsator.app.util.extensions

/**
 * Example: [a, b, c] with n = 2 gives [a, b]; [a] with n = 3 gives [a, fill(1), fill(2)], where
 * the filler receives the slot index. A negative n makes take throw.
 */
fun <T> List<T>.compactOrPadEnd(n: Int, fillWith: (Int) -> T): List<T> {
    return if (size >= n) {
        take(n)
    } else {
        val newList = ArrayList<T>(n)

        newList.addAll(this)
        for (index in newList.size until n) { newList.add(fillWith(index)) }

        newList
    }
}

fun <K, V> Map<K, V>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((K, V) -> CharSequence)? = null
): String {
    val buffer = StringBuilder()

    buffer.append(prefix)

    var count = 0

    for ((k, v) in this) {
        // count is incremented before the check, so a separator comes before every entry but the
        // first, including before the truncated marker.
        if (count++ > 0) {
            buffer.append(separator)
        }

        when {
            // With limit 2 and three entries the result is "a=1, b=2, ..."; without transform each
            // entry is written as key=value.
            limit < 0 || count <= limit -> buffer.append(transform?.invoke(k, v) ?: "${k}=${v}")
            count > limit -> {
                buffer.append(truncated)

                break
            }
        }
    }

    buffer.append(postfix)

    return buffer.toString()
}

fun IntArray.repeat(count: Int): IntArray {
    if (count <= 0) {
        return intArrayOf()
    }

    val result = IntArray(size * count)

    // This resolves to the standard repeat(times, action), not this extension; each pass copies
    // the whole array to offset size * it, so [1, 2] repeated 3 times gives [1, 2, 1, 2, 1, 2].
    repeat(count) {
        copyInto(result, size * it)
    }

    return result
}

/** Puts [value] under [key] unless it is null, which leaves the map unchanged. */
fun <K, V> MutableMap<K, V>.setIfNotNull(key: K, value: V?) {
    if (value != null) put(key, value)
}
