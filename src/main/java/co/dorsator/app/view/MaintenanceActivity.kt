/*
 * Shows a maintenance screen driven by a StateFlow of MaintenanceStatus from the injected
 * FirestoreUseCase. onCreate inflates the binding before collecting, since processMaintenance
 * writes into it, and collection runs only while the activity is at least STARTED. A Maintenance
 * status fills the title, text and two Glide images; any other status finishes the screen. Back
 * leaves the whole task while inMaintenance is true.
 */
package co.dorsator.app.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.dorsator.app.databinding.ViewAppMaintenanceBinding
import co.dorsator.app.model.firestoreusecase.FirestoreUseCase
import co.dorsator.app.model.firestoreusecase.MaintenanceStatus
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MaintenanceActivity : AppCompatActivity() {
    private val firestoreUseCase: FirestoreUseCase by inject()

    /**
     * Resolved lazily, so the injected use case is touched only on first access; its current value
     * also drives back handling.
     */
    private val maintenance: StateFlow<MaintenanceStatus> by lazy { firestoreUseCase.maintenance }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewAppMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops unfinished handling of an older status as soon as a newer
                // one arrives.
                maintenance.collectLatest {
                    processMaintenance(it)
                }
            }
        }
    }

    private fun processMaintenance(status: MaintenanceStatus) {
        if (status is MaintenanceStatus.Maintenance) {
            binding.tvTitle.text = status.title
            // Escaped "\n" sequences in the text become paragraph breaks
            binding.tvText.text = status.text?.replace("\\n", "\n\n")
            status.headIcon?.let {
                Glide.with(this)
                    .load(it)
                    .into(binding.headImage)
            }
            status.topIcon?.let {
                Glide.with(this)
                    .load(it)
                    .into(binding.topImage)
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (maintenance.value.inMaintenance) {
            // finishAffinity closes this activity and those below it in its task, so back cannot
            // return to screens behind maintenance.
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    private lateinit var binding: ViewAppMaintenanceBinding
}
