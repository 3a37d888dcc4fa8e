/*
 * Navigation callbacks that ArchetypeQuizFragment implements: next, back, retry and move-to-top.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz

interface OnFragmentInteractionListener {
    fun onNextClick()
    fun onBackClick()
    fun onTryAgainClick()
    fun moveArchetypeToTop(): Unit?
}
