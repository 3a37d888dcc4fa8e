package co.dorsator.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.dorsator.app.view.ImagePickerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 32: a photo picked from the library is uploaded and sent in the chat. */
class ChatMediaTest : AppTest() {

    @Test
    fun aPickedPhotoReachesTheOtherPerson() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Send a pic?")
        chat.launchGalleryIntent()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        val photo = File(chat.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(photo)))
        val sent = m.peer.awaitPush(1) { it.get("mediatype").asInt == 1 && it.get("msgtype").asInt == 0 }
        assertTrue(sent.get("message").asString.contains("/chatting/"))
    }
}
