/*
 * Signs up a fresh account, opens the edit-profile hub and walks to one prompt's text answer page.
 * It checks the add button's enabled state against the typed text and that an added answer reaches
 * the server profile. type sets both the field and the view model, then idles so LiveData settles
 * before the asserts. The audio test stores an audio answer on the server first, registers fake
 * media for it and collects every player created. It then destroys a hub it drives itself and
 * checks the player it started was released.
 */
package co.dorsator.app

import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import co.dorsator.app.databinding.EditProfileAddPromptBinding
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptFragment
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A text answer to a prompt, added from the edit-profile hub, reaches my profile. */
class PromptsTest : AppTest() {

    /**
     * Set by openAnswer or by the audio test, and read when polling the server's profile for the
     * stored prompt.
     */
    private lateinit var token: String

    private fun openAnswer(): AddTextPromptFragment {
        token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        // The prompts section's add row, the prompt's row in the catalogue, then a written answer.
        SettingsHost.binding<EditProfileAddPromptBinding>(hub).root.performClick()
        SettingsHost.tap(hub, "My ideal Sunday")
        SettingsHost.tap(hub, R.string.write_an_answer)
        return SettingsHost.await<AddTextPromptFragment>(hub)
    }

    private fun AddTextPromptFragment.type(text: String) {
        // The view model is told directly as well as the field, so its enabled state follows the
        // typed text whether or not a watcher forwards it.
        requireView().firstOf<EditText>()!!.setText(text)
        viewModel.onTextChanged(text)
        AppHost.idle()
    }

    @Test
    fun anEmptyAnswerCannotBeAdded() {
        val answer = openAnswer()
        answer.type("Tacos")
        // "Tacos" enables the button; the empty text typed next must disable it again.
        assertEquals(true, answer.viewModel.addToProfileBtnEnabled.value)
        answer.type("")
        assertEquals(false, answer.viewModel.addToProfileBtnEnabled.value)
    }

    @Test
    fun anAnswerOverTheLimitCannotBeAdded() {
        val answer = openAnswer()
        // 150 characters is the longest answer accepted: 150 enables the button, and one more,
        // 151, disables it.
        answer.type("a".repeat(150))
        assertEquals(true, answer.viewModel.addToProfileBtnEnabled.value)
        answer.type("a".repeat(151))
        assertEquals(false, answer.viewModel.addToProfileBtnEnabled.value)
    }

    @Test
    fun anAnswerIsStoredOnMyProfile() {
        val answer = openAnswer()
        answer.type("Long walk, then tacos")
        answer.viewModel.onAddToProfilePressed()
        AppHost.waitFor("the prompt on the server") {
            val prompts = AppHost.profile(token).getAsJsonArray("prompts")
            // The poll passes only when exactly one prompt is stored and its answer matches, so a
            // duplicate add would not satisfy it.
            prompts != null && prompts.size() == 1 && prompts[0].asJsonObject.get("answer").asString == "Long walk, then tacos"
        }
    }

    /** An audio answer played in the hub stops, and its player is freed, when the hub closes. */
    @Test
    fun anAudioAnswerPlayingStopsWhenTheHubCloses() {
        token = ProfileHost.signUp()
        // An audio answer, answer_type 2, is stored on the server before any hub opens, so the hub
        // loads with it.
        DiscoverHost.send(token, "POST", "$baseURL/update_prompts", "application/json",
            """{"prompts":[{"id":"1","selected":1,"answer_type":2,"answer":"sunday.m4a"}]}""".toByteArray())
        DiscoverHost.remember(token)
        // Registers 30 seconds of media for the answer's URL under picURL; without it, the shadow
        // player cannot prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${picURL}sunday.m4a"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = mutableListOf<MediaPlayer>()
        // Every player created from here on is collected, so the one that starts can be found.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // The hub opened through the dashboard supplies the intent; a second hub is built from it
        // under a controller, so the test can drive its lifecycle down to destroy.
        val hub = Robolectric.buildActivity(EditProfileActivity::class.java, ProfileHost.hub().intent).setup()
        SettingsHost.view<View>(hub.get(), R.id.btn_pause_play).performClick()
        AppHost.waitFor("the answer playing") { players.any { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } }
        // single fails the test if more than one player started.
        val playing = players.single { shadowOf(it).state == ShadowMediaPlayer.State.STARTED }
        // END is the state a released player reaches, so the assert needs the hub's teardown to
        // release the player, not only to stop it.
        hub.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).state)
    }
}
