package co.dorsator.app

import android.widget.EditText
import co.dorsator.app.databinding.EditProfileAddPromptBinding
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** A text answer to a prompt, added from the edit-profile hub, reaches my profile. */
class PromptsTest : AppTest() {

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
        requireView().firstOf<EditText>()!!.setText(text)
        viewModel.onTextChanged(text)
        AppHost.idle()
    }

    @Test
    fun anEmptyAnswerCannotBeAdded() {
        val answer = openAnswer()
        answer.type("Tacos")
        assertEquals(true, answer.viewModel.addToProfileBtnEnabled.value)
        answer.type("")
        assertEquals(false, answer.viewModel.addToProfileBtnEnabled.value)
    }

    @Test
    fun anAnswerOverTheLimitCannotBeAdded() {
        val answer = openAnswer()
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
            prompts != null && prompts.size() == 1 && prompts[0].asJsonObject.get("answer").asString == "Long walk, then tacos"
        }
    }
}
