/*
 * Orders elements by the Int first component of a Triple, casting each argument to Triple before
 * comparing.
 */
package co.dorsator.app.view.register.photos

import kotlin.Triple
import kotlin.comparisons.compareValues

private class DeletePhotoAtIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val ta = a as Triple<Int, *, *>
        val tb = b as Triple<Int, *, *>
        return compareValues(ta.first, tb.first)
    }
}
