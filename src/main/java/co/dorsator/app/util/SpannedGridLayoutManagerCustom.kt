/*
 * Rect helpers that test for a shared edge coordinate or for overlap.
 */
package co.dorsator.app.util

import android.graphics.Rect

fun Rect.isAdjacentTo(rect: Rect): Boolean {
  return right == rect.left || top == rect.bottom ||
    left == rect.right || bottom == rect.top
}

fun Rect.intersects(rect: Rect) = intersects(rect.left, rect.top, rect.right, rect.bottom)
