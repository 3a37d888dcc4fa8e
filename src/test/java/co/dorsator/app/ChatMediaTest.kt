package co.dorsator.app

import android.view.View
import co.dorsator.app.view.ImagePickerActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Once the other person allows photos, the chat's attachment sheet opens the photo library.
 * The upload after the pick builds the S3 uploader, which needs the native key: the test stops at the picker.
 * A photo the other person sends shows in the chat.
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

    @Test
    fun aPhotoTheOtherPersonSendsShowsInTheChat() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Look at this")
        // The other person's app uploads the photo to a presigned slot, then sends its address.
        val request = "{\"request_presign_number\":1,\"file_extention_name\":\"jpg\"}".toByteArray()
        val slot = JsonParser.parseString(DiscoverHost.send(m.peer.token, "POST", "$baseURL/create_upload_presigned_urls", "application/json", request))
            .asJsonObject.getAsJsonArray("urls")[0].asString
        DiscoverHost.send(m.peer.token, "PUT", slot, "image/jpeg", ByteArray(64) { it.toByte() })
        m.peer.command("chat.send", "userid" to m.myId, "mediatype" to "1", "message" to slot.substringBefore('?'), "traceid" to "photo-1")
        ChatHost.wait("the photo in the chat") { chat.findViewById<View>(R.id.photo_message_iv)?.isShown == true }
    }
}
