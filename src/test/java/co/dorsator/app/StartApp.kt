package co.dorsator.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the stand-in server, launches the launcher activity, follows the activities the app
 * starts until it settles, prints the screen it reached and draws it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var screen: Activity = AppHost.launch()
        AppHost.deliverConnectivity()
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 45_000
        while (System.currentTimeMillis() - quietSince < 8_000 && System.currentTimeMillis() < end) {
            AppHost.pass(50)
            AppHost.next()?.let { screen = it; quietSince = System.currentTimeMillis() }
        }
        println("Screen: ${screen.javaClass.name}")
        AppHost.texts(screen).forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
