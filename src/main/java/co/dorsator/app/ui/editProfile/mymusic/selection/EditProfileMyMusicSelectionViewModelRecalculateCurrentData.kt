/*
 * Private suspending shortcut that only calls the parameterless recalculateData().
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

private suspend fun EditProfileMyMusicSelectionViewModel.recalculateCurrentData() {
    recalculateData()
}
