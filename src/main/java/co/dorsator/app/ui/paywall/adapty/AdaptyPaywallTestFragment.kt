/*
 * Lists every AdaptyPlacementId entry as a row in a RecyclerView built in code, then launches one
 * coroutine per placement to fetch its paywall through AdaptyUseCase. Each row starts as loading
 * and turns available or unavailable as its fetch succeeds or throws. Results are written back by
 * list index into mutable PlacementItem objects and redrawn one row at a time. Tapping an
 * available row opens GenericAdaptyPaywallFragment for that placement, while tapping a failed row
 * opens a dialog showing the error text.
 */
package co.dorsator.app.ui.paywall.adapty

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class AdaptyPaywallTestFragment : BaseFragment() {

    /**
     * Koin's inject() is lazy, so the use case is resolved on first access, inside the fetch
     * coroutines.
     */
    private val adaptyUseCase: AdaptyUseCase by inject()
    /**
     * Created with the fragment rather than the view, so a recreated view reuses it and
     * onViewCreated replaces its items.
     */
    private val adapter = PlacementAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply the bare name refers to the
            // RecyclerView's own adapter property.
            adapter = this@AdaptyPaywallTestFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One row per enum entry in declaration order. isAvailable starts as null, so each row
        // first shows "(Loading...)".
        val placementIds = AdaptyUseCase.Companion.AdaptyPlacementId.entries
        val items = placementIds.map { placementId ->
            PlacementItem(placementId.id)
        }.toMutableList()
        adapter.items = items

        // The index is captured so each result lands on its own row. The launches run
        // concurrently, so rows can update in any order.
        items.forEachIndexed { index, item ->
            // Try to fetch each placement's paywall and mark it available or failed
            lifecycleScope.launch {
                try {
                    // The returned paywall is discarded. Only whether the call returns or throws
                    // decides the row's status.
                    adaptyUseCase.getPaywall(placementId = item.placementId)
                    updateItemStatus(index, true)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to fetch paywall for ${item.placementId}")
                    // e.message may be null, in which case the error dialog shows no body.
                    updateItemStatus(index, false, e.message)
                }
            }
        }
    }

    private fun updateItemStatus(index: Int, isAvailable: Boolean, error: String? = null) {
        // Skips the update if the list was replaced by a shorter one before this fetch finished.
        if (index >= 0 && index < adapter.items.size) {
            val item = adapter.items[index]
            // Mutates the shared item in place, so click listeners bound earlier already see the
            // new status.
            item.isAvailable = isAvailable
            item.errorMessage = error
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * isAvailable has three states: null while loading, true after a fetch succeeds, and false
     * after it throws.
     */
    data class PlacementItem(val placementId: String, var isAvailable: Boolean? = null, var errorMessage: String? = null)

    inner class PlacementAdapter : RecyclerView.Adapter<PlacementAdapter.ViewHolder>() {

        /**
         * Every assignment redraws the whole list.
         */
        var items: List<PlacementItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Margins and padding are raw pixel values, not dp.
                        setMargins(16, 16, 16, 16)
                    }
                    textSize = 16f
                    setPadding(32, 32, 32, 32)
                    gravity = Gravity.CENTER_VERTICAL
                }
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = buildString {
                append(item.placementId)
                when (item.isAvailable) {
                    // Available rows show only the placement id.
                    true -> { }
                    false -> append(" (Unavailable)")
                    else -> append(" (Loading...)")
                }
            }
            
            holder.textView.setBackgroundColor(when (item.isAvailable) {
                true -> Color.parseColor("#E8F5E9") // Light Green
                false -> Color.parseColor("#FFEBEE") // Light Red
                else -> Color.WHITE
            })
            holder.textView.setTextColor(when (item.isAvailable) {
                true -> Color.parseColor("#2E7D32") // Dark Green
                false -> Color.parseColor("#C62828") // Dark Red
                else -> Color.GRAY
            })

            holder.itemView.setOnClickListener {
                // Taps on rows that are still loading do nothing.
                when (item.isAvailable) {
                    true -> {
                        GenericAdaptyPaywallFragment.newInstance(item.placementId)
                            .showSingle(childFragmentManager, "GenericAdaptyPaywallFragment")
                    }
                    false -> {
                        val message = item.errorMessage
                        val dialogLayout = LinearLayout(holder.itemView.context).apply {
                            orientation = LinearLayout.VERTICAL
                        }

                        // With no message, the dialog holds only its title and OK button.
                        if (!message.isNullOrEmpty()) {
                            val webView = WebView(holder.itemView.context).apply {
                                // The error text is rendered as HTML.
                                loadData(message, "text/html", "UTF-8")
                            }
                            dialogLayout.addView(webView)
                        }

                        // The OK button has no listener, so it only dismisses the dialog.
                        AlertDialog.Builder(holder.itemView.context)
                            .setTitle("Error: ${item.placementId}")
                            .setView(dialogLayout)
                            .setPositiveButton("OK", null)
                            .show()
                    }
                    else -> {
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
