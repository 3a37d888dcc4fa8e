/*
 * Shows a screen for a paused account, from which the user can reactivate it or log out. The
 * reactivate button asks DeleteAccountViewModel to unpause, and the activity listens on the
 * ViewModel's unpaused and error LiveData. On success it writes "0" under the user-deleted
 * preference key, opens MainActivity and finishes itself. On failure it shows only a toast and
 * leaves the screen as it is.
 */
package co.dorsator.app.ui.deleteAccount

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.base.BaseActivity
import co.dorsator.app.view.LogoutFragment
import co.dorsator.app.view.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeactivatedActivity : BaseActivity<DeleteAccountEvent, DeleteAccountViewModel>() {

    /**
     * Koin supplies a ViewModel scoped to this activity, and the base class reaches it through the
     * viewModel override below.
     */
    private val deleteAccountViewModel by viewModel<DeleteAccountViewModel>()

    override val viewModel: DeleteAccountViewModel
        get() = deleteAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deactivated)
        findViewById<View>(R.id.activateBtn).setOnClickListener {
            viewModel.pauseAccount(DeleteAccountViewModel.UNPAUSE_ACCOUNT)
        }
        findViewById<View>(R.id.logoutBtn).setOnClickListener {
            LogoutFragment().show(supportFragmentManager, "logoutfrag")
        }
        addObservers()
        initUI()
    }

    private fun initUI() {
        // The layout draws edge to edge behind transparent bars. The contrast scrims can only be
        // switched off from API 29 (Q), so older devices keep them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }

    private fun addObservers() {
        // The emitted value is ignored, so any emission counts as a successful reactivation.
        viewModel.accountUnPausedLiveData.observe(this) {
            reactivated()
        }
        viewModel.errorLiveData.observe(this) {
            errorOccurred()
        }
    }

    private fun reactivated() {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.putString(
            getString(R.string.sp_user_deleted),
            "0"
        )
        editor.apply()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing back from MainActivity
        // does not return to it.
        finish()
    }

    private fun errorOccurred() {
        Toast.makeText(this, getString(R.string.server_busy), Toast.LENGTH_LONG).show()
    }
}
