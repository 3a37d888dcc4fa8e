/*
 * Marks an account's photo as removed on the stub server, launches the main screen and waits for
 * the photos-deleted dialog. Once the notice has shown, the server must have no deleted photos
 * left to report for that account.
 */
package co.dorsator.app

import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer

/** A photo a moderator removed is announced on the main screen, once. */
class RemovedPhotosTest : AppTest() {

    @Test
    fun aRemovedPhotoIsAnnouncedOnceOnTheNextStart() {
        val token = DiscoverHost.account("Alex", signedIn = true)
        val (prefix, number) = AppHost.phone(token)
        StubServer.removePhoto(prefix, number)
        val main = AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the removed-photos notice") { DiscoverHost.find<PhotosDeletedFragment>(main)?.dialog?.isShowing == true }
        assertEquals(0, AppHost.call("get_deleted_photos", token = token).getAsJsonArray("deleted_photos").size())
    }
}
