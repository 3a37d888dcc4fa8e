/*
 * Declares one callback, moveArchetypeToTop, for an implementer to handle.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes

interface ArchetypeQuizListener {
    fun moveArchetypeToTop()
}
