/*
 * Lets a page react when it becomes visible; the default does nothing.
 */
package co.dorsator.app.ui.activity

interface OnPageVisibilityChange {
    fun onPageVisible() {

    }
}
