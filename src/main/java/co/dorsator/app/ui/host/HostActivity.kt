/*
 * Hosts the app's screen content by inflating the host layout through view binding and setting it
 * as the activity's content view.
 */
package co.dorsator.app.ui.host

import android.os.Bundle
import co.dorsator.app.base.BaseActivity
import co.dorsator.app.databinding.ActivityHostBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HostActivity : BaseActivity<HostEvent, HostViewModel>() {

    private lateinit var binding: ActivityHostBinding

    /**
     * Koin resolves the view model only on first access, not at construction.
     */
    override val viewModel by lazy { getViewModel<HostViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

}
