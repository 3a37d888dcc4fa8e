/*
 * Shows a help page in an in-app web view. onCreate inflates the layout, reads an optional link
 * from the launching intent's extras under FAQ_LINK and passes it to setupUI. setupUI makes the
 * window draw edge to edge, turns on scripting, DOM storage, zoom and fit-to-width settings, then
 * loads the link or a fixed default page. The back button only finishes the activity.
 */
package co.dorsator.app.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import co.dorsator.app.databinding.ActivityFaqBinding

class FAQActivity : BaseActivity() {

    companion object {
        /**
         * Key of the intent extra that carries the page address; when it is missing, the default
         * address is loaded.
         */
        const val FAQ_LINK = "faq_link"
    }

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var url = intent.extras?.getString(FAQ_LINK)
        setupUI(url)
    }

    private fun setupUI(link: String? = null) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // draw edge to edge behind transparent status and navigation bars
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The contrast flags exist only from API 29, so older devices keep their default bar
        // scrims.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        binding.wvFaq.settings.javaScriptEnabled = true
        binding.wvFaq.setInitialScale(1)
        binding.wvFaq.settings.loadWithOverviewMode = true
        binding.wvFaq.settings.useWideViewPort = true
        binding.wvFaq.settings.domStorageEnabled = true
        binding.wvFaq.settings.setSupportZoom(true)
        binding.wvFaq.isVerticalScrollBarEnabled = true
        binding.wvFaq.isHorizontalScrollBarEnabled = true
        // A null link, for example from a missing extra, falls back to the default page.
        binding.wvFaq.loadUrl(link ?: "https://support.example/hc/en-us/sections/900001043886-FAQ?from_app=1")
        binding.btnBackFaq.setOnClickListener {
            finish()
        }
    }
}
