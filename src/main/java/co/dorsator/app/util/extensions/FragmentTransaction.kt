/*
 * Commits a fragment transaction only when the topmost fragment's tag differs from the given tag.
 */
package co.dorsator.app.util.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.safeCommit(fm: FragmentManager, tag: String) {
    if (fm.fragments.lastOrNull()?.tag != tag) this.commit()
}
