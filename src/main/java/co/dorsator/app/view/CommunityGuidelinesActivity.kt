/*
 * Opens a full-screen page that shows the community guidelines help article in a WebView, drawn
 * edge to edge behind transparent system bars. Other screens open it through start, and its back
 * button simply finishes it.
 */
package co.dorsator.app.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import co.dorsator.app.databinding.ActivityCommunityGuidelinesBinding

class CommunityGuidelinesActivity  : AppCompatActivity(){
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CommunityGuidelinesActivity::class.java))
        }
    }
    private lateinit var binding : ActivityCommunityGuidelinesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityGuidelinesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private fun setupUI(){
        // Lets content draw under the status and navigation bars; the transparent colours below
        // make those bars see-through.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The contrast-enforcement flags exist only from API 29, so older devices just get the
        // transparent colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        binding.wvCommGuidlns.settings.javaScriptEnabled = true
        // A scale of 1 together with overview mode and a wide viewport makes the page load zoomed
        // out to fit the screen width, and zoom support lets the user enlarge it.
        binding.wvCommGuidlns.setInitialScale(1)
        binding.wvCommGuidlns.settings.loadWithOverviewMode = true
        binding.wvCommGuidlns.settings.useWideViewPort = true
        binding.wvCommGuidlns.settings.domStorageEnabled = true
        binding.wvCommGuidlns.settings.setSupportZoom(true)
        binding.wvCommGuidlns.isVerticalScrollBarEnabled = true
        binding.wvCommGuidlns.isHorizontalScrollBarEnabled = true
        // The from_app=1 query parameter is sent with every load of the article.
        binding.wvCommGuidlns.loadUrl("https://helpdesk.example/hc/en-us/articles/23608958730137-Community-Guidelines?from_app=1")
        binding.btnBackCommunity.setOnClickListener {
            finish()
        }
    }
}
