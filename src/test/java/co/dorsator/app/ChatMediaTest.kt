package co.dorsator.app

import android.view.View
import co.dorsator.app.view.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 32: once the other person allows photos, the chat's attachment sheet opens the photo library.
 * The upload after the pick builds the S3 uploader, which needs the native key: the test stops at the picker.
 */
class ChatMediaTest : AppTest() {

    @Test
    fun theLibraryOpensOnceTheOtherPersonAllowsPhotos() {
        val m = ChatHost.match()
        DiscoverHost.givePhoto(m.myToken) // media needs a profile photo
        val chat = ChatHost.chatFromInbox(m, "Send a pic?")
        m.peer.command("chat.switchPhotoPermission", "userid" to m.myId, "allow" to "1")
        ChatHost.wait("photos allowed") { chat.canSendMedia }
        chat.findViewById<View>(R.id.message_attachment_btn_new).performClick()
        AppHost.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_library).performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
    }
}
