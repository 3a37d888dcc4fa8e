package co.dorsator.app

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 50: a text answer to a prompt, added from the edit-profile hub, reaches my profile. */
class PromptsTest : AppTest() {

    private lateinit var token: String

    private fun openAnswer(): AddTextPromptFragment {
        token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        // As the answer-type page opens it for the prompt "My ideal Sunday".
        val answer = AddTextPromptFragment.newInstance("1", "My ideal Sunday", false)
        hub.supportFragmentManager.beginTransaction().add(R.id.container, answer, "addTextPrompt").commit()
        AppHost.waitFor("the answer screen") { answer.view != null }
        return answer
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
