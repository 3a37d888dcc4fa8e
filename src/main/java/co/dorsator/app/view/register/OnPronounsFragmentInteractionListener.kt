/*
 * Accepts two pronoun Int values and exposes them back as a LiveData pair.
 */
package co.dorsator.app.view.register

import androidx.lifecycle.LiveData

interface OnPronounsFragmentInteractionListener {
    fun onPronounsFilled(
        pronouns: Int,
        objectPronouns: Int,
    )

    val pronouns: LiveData<Pair<Int, Int>>
}
