package co.dorsator.app

import android.Manifest
import android.view.View
import co.dorsator.app.view.VideoChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 34: a video call is started from the chat and declined by the other person. */
class VideoCallTest : AppTest() {

    @Test
    fun aCallIsStartedAndDeclined() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val m = ChatHost.match()
        DiscoverHost.givePhoto(m.myToken) // a caller needs a profile photo
        val chat = ChatHost.chatFromInbox(m, "Call me?")
        chat.findViewById<View>(R.id.btnVideoChat).performClick()
        AppHost.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_start_video_call).performClick()
        val call = AppHost.follow<VideoChatActivity>()
        assertEquals("1", call.intent.getStringExtra("call_state"))
        val ringing = m.peer.awaitPush(502) { it.get("userid").asLong == m.myId }
        m.peer.command("video.declinecall", "userid" to m.myId, "uniqid" to ringing.get("uniqid").asString)
        ChatHost.wait("the call screen to close") { call.isFinishing }
        assertTrue(call.isFinishing)
    }
}
