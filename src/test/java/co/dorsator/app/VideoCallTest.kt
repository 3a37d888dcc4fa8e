/*
 * Each test pairs the signed-in user with a matched peer. In the first, the user starts a call
 * from the chat and the peer declines it; in the second, the peer calls in and the user refuses
 * the permissions. The peer acts through commands and is observed through numbered pushes it
 * receives. Each push is filtered by user id or call id, so unrelated pushes are skipped.
 */
package co.dorsator.app

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import co.dorsator.app.view.VideoChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A video call is started from the chat and declined by the other person. */
class VideoCallTest : AppTest() {

    @Test
    fun aCallIsStartedAndDeclined() {
        // Granted up front; the second test instead answers the permission request with denials.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val m = ChatHost.match()
        DiscoverHost.givePhoto(m.myToken) // a caller needs a profile photo
        val chat = ChatHost.chatFromInbox(m, "Call me?")
        chat.findViewById<View>(R.id.btnVideoChat).performClick()
        AppHost.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_start_video_call).performClick()
        val call = AppHost.follow<VideoChatActivity>()
        assertEquals("1", call.intent.getStringExtra("call_state"))
        // This push, picked out by the user's id, carries the call's uniqid, which the decline
        // command below must quote.
        val ringing = m.peer.awaitPush(502) { it.get("userid").asLong == m.myId }
        m.peer.command("video.declinecall", "userid" to m.myId, "uniqid" to ringing.get("uniqid").asString)
        ChatHost.wait("the call screen to close") { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    /** Denying the camera and microphone to an incoming call declines it, and the caller is told. */
    @Test
    fun anIncomingCallDeclinedByDenyingPermissionsTellsTheCaller() {
        val m = ChatHost.match()
        DiscoverHost.givePhoto(m.peer.token)
        val main = ChatHost.openInbox(m)
        m.peer.send(m.myId, "Calling you")
        ChatHost.wait("the message over the socket") { ChatHost.shows(main, "Calling you") }
        m.peer.command("video.startzoomvideochat", "userid" to m.myId)
        // Taken before the call screen opens, so the later decline push can be matched to this
        // call.
        val uniqid = m.peer.awaitPush(507).get("uniqid").asString
        val call = AppHost.follow<VideoChatActivity>()
        val asked = shadowOf(call).lastRequestedPermission
        // Robolectric records the permission request without answering it; delivering a result
        // with every permission denied drives the activity's refusal path.
        call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val declined = m.peer.awaitPush(504) { it.get("uniqid").asString == uniqid }
        assertEquals(m.myId, declined.get("userid").asLong)
    }
}
