/*
 * Back-press callback contract whose default onBackPressed returns false.
 */
package co.dorsator.app.common

interface OnBackPressedListener {
    fun onBackPressed(): Boolean = false
}
