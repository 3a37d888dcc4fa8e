// Stand-in for com.giphy.sdk.ui.views.GiphyDialogFragment: without the GIF search service the user gives a GIF's address, handed back through gifSelectionListener.
package com.giphy.sdk.ui.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme

class GiphyDialogFragment : DialogFragment() {
    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null
    private var settings = GPHSettings()
    private var picked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = "GIF URL"; setSingleLine() }
        // Of the settings, only the theme is used here, and the rating filters nothing.
        val theme = if (settings.theme == GPHTheme.Dark) android.R.style.Theme_DeviceDefault_Dialog_Alert
        else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        return AlertDialog.Builder(requireContext(), theme)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> pick(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /** Hands the GIF at [url] to the listener, as if the user had picked it in the grid. */
    fun pick(url: String) {
        if (url.isEmpty()) return
        picked = true
        // The search term is always null and didSearchTerm is never called, whereas the real
        // picker reports what was searched.
        gifSelectionListener?.onGifSelected(Media(Images(Image(url))), null, settings.selectedContentType)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!picked) gifSelectionListener?.onDismissed(settings.selectedContentType)
    }

    companion object {
        fun newInstance(settings: GPHSettings) = GiphyDialogFragment().apply { this.settings = settings }
    }
}
