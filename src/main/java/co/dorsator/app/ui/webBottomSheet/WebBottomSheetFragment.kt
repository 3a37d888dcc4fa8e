/*
 * Shows a web page in a full-height bottom sheet, with a title shown through the bound view model.
 * newInstance stores the URL and title in the arguments, and onCreate copies the URL into a field
 * and hands the title to the view model. onCreateDialog runs after that: it binds the layout,
 * observes events and calls init, which loads the stored URL. While a page loads, a progress bar
 * replaces the scrolling content. The view model's back handler posts GoBack, and the observer
 * then dismisses the sheet.
 */
package co.dorsator.app.ui.webBottomSheet

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentWebBottomSheetBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebBottomSheetFragment: BaseBottomSheetDialog<WebBottomSheetEvent, WebBottomSheetViewModel>() {

    override val viewModel: WebBottomSheetViewModel by viewModel()

    /**
     * This stays null when no URL argument was given, and init then loads nothing.
     */
    private var url: String? = null

    private val binding by lazy {
        FragmentWebBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            url = bundle.getString(URL)
            // A missing title leaves the view model's title unset.
            bundle.getString(TITLE)?.let {
                viewModel.init(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog = BottomSheetDialog(requireContext(), theme)
        // Styling and expansion wait until the dialog is shown, when the Material sheet container
        // can be found by its id.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.run {
                // In dark mode the sheet background is tinted with background_light, and otherwise
                // with ic_white.
                this.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        this@WebBottomSheetFragment.resources,
                        if (isDarkMode()) co.dorsator.app.R.color.background_light
                        else co.dorsator.app.R.color.ic_white,
                        null
                    )
                )
                val behavior = BottomSheetBehavior.from(this)
                setupFullHeight(this)

                // The sheet opens fully expanded instead of at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.setContentView(binding.root)
        dialog.behavior.isDraggable

        addObservers()

        // This runs after the content view is set, so the WebView in the binding is already
        // inflated and ready to configure.
        init()

        return dialog
    }

    private fun init() {
        url?.let {
            // JavaScript and DOM storage are turned on for pages that need them. The initial
            // scale, overview mode and wide viewport settings fit the page width to the sheet.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.setInitialScale(1)
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.setSupportZoom(true)
            binding.webView.isVerticalScrollBarEnabled = true
            binding.webView.isHorizontalScrollBarEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load every link itself instead of handing
                    // it to another app.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each new page hides the content and shows the spinner, and onPageFinished
                    // reverses this.
                    binding.nsvWebView.visibility = View.GONE
                    binding.pbLoading.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.pbLoading.visibility = View.GONE
                    binding.nsvWebView.visibility = View.VISIBLE
                }
            }
            binding.webView.loadUrl(it)
        }
    }

    private fun addObservers() {
        viewModel.events.observe(this) {
            when (it) {
                WebBottomSheetEvent.GoBack -> dismiss()
            }
        }
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        /**
         * Both values go into the arguments, which are kept when the system recreates the
         * fragment.
         */
        fun newInstance(url: String, title: String): WebBottomSheetFragment {
            val fragment = WebBottomSheetFragment()
            val args = Bundle()
            args.putString(URL, url)
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

}
