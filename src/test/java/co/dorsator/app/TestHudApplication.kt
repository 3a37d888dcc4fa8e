package co.dorsator.app

/**
 * The application Robolectric creates for the tests (it picks Test<Application> by name). On a device
 * Firebase's content provider starts the default Firebase app before Application.onCreate; Robolectric
 * starts no providers, so this does that first.
 */
class TestHudApplication : HudApplication() {
    override fun onCreate() {
        AppHost.initFirebase(this)
        super.onCreate()
    }
}
