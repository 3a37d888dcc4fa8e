package co.dorsator.app.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import co.dorsator.app.databinding.ActivityTosBinding

/**
 * The privacy policy in a web view, on the same screen layout TOSActivity shows the terms with.
 */
class PrivacyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.wvTos.settings.javaScriptEnabled = true
        binding.wvTos.settings.domStorageEnabled = true
        binding.wvTos.loadUrl("https://www.app-site.example/privacy?from_app=1")
        binding.btnBackTos.setOnClickListener { finish() }
    }
}
