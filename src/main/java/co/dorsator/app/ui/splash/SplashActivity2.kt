/*
 * Splash screen that inflates its layout, lets content extend under a transparent status bar, and
 * starts the alpha animation on the logo. Koin's viewModel delegate resolves the view model
 * lazily, so it is created only on first access.
 */
package co.dorsator.app.ui.splash

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import co.dorsator.app.R
import co.dorsator.app.databinding.ActivitySplashBinding
import co.dorsator.app.view.BaseActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity2 : BaseActivity() {

    private val viewModel: SplashScreenViewModel by viewModel()
    private lateinit var binding: ActivitySplashBinding
    private var appUpdateManager: AppUpdateManager? = null
    private var updateListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView uses its root, and reading it earlier
        // would throw because it is lateinit.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // draw behind a transparent status bar
        window.apply {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect, and
            // translucent status is cleared so that the transparent color is used as given.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            decorView.background = null
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        // The logo animation starts in onCreate, as soon as the view exists.
        binding
            .splashLogo
            .startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha))
    }
}
