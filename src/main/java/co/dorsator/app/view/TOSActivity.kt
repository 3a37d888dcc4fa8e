/*
 * Shows the terms page in a WebView laid out edge to edge, with a back button that closes the
 * activity. Before the page loads, the window is set to draw behind transparent system bars. The
 * page is loaded with JavaScript and DOM storage on, and starts zoomed out to its overview width.
 */
package co.dorsator.app.view

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import co.dorsator.app.databinding.ActivityTosBinding

class TOSActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()

    }

    private fun setupUI() {
        // Content draws under the status and navigation bars, which are made transparent; from
        // Android 10 the system is also told not to add a contrast scrim behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        binding.apply {
            wvTos.apply {
                settings.javaScriptEnabled = true
                val webSettings = wvTos.settings
                // An initial scale of 1 together with overview mode and a wide viewport makes the
                // page open zoomed out to fit its width, while pinch zoom stays available.
                wvTos.setInitialScale(1)
                webSettings.loadWithOverviewMode = true
                webSettings.useWideViewPort = true
                webSettings.domStorageEnabled = true
                webSettings.setSupportZoom(true)
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                loadUrl( "https://www.app-site.example/terms?from_app=1")

            }

            binding.btnBackTos.setOnClickListener {
                finish()
            }
        }
    }

}
