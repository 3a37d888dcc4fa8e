/*
 * Shows a bottom sheet that warns the user about a strike, with a title, an optional HTML message
 * and an acknowledge button. The companion packs the text, the top-bar flag and the strike id into
 * arguments and can show the sheet at once. firstStrike and finalStrike also attach an optional
 * acknowledge lambda. onCreateView reads those arguments back, dismisses the sheet if the id is
 * missing, and binds the text, turning message links into taps that open a web bottom sheet. The
 * button runs the lambda if one is set; otherwise it asks the view model to acknowledge the strike
 * and dismisses on success.
 */
package co.dorsator.app.ui.strikes

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.SingleViewBottomSheetDialog
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class StrikeWarningBottomSheet : SingleViewBottomSheetDialog() {

    override var heightState = HeightState.WRAP_CONTENT

    private val viewModel: StrikeWarningBottomSheetViewModel by inject()

    /**
     * Set from the arguments in onCreateView; null before that.
     */
    private var strikeUnreadId: String? = null

    private lateinit var titleTV: TextView
    private lateinit var messageTV: TextView
    private lateinit var ackButton: TextView

    companion object {
        private const val ARG_WARNING_STRIKE_UNREAD_ID = "arg_warning_strike_unread_id"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_TITLE_RES = "arg_title_res"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_MESSAGE_RES = "arg_message_res"
        private const val ARG_SHOW_TOP_DRAW_BAR = "arg_show_top_draw_bar"
        private const val WEB_BOTTOM_SHEET_TAG = "StrikeWarningWebBottomSheet"
        private const val TAG = "StrikeWarningBottomSheet"

        /**
         * Raw text wins over a resource id in resolveText, so title "Heads up" shows even though
         * titleRes defaults to R.string.warning. When fragManager is given, the sheet is shown at
         * once under a tag built from the title and titleRes. For example, a null title with
         * titleRes 123 gives "TAG123", and the overridden show skips it if a fragment with that
         * tag already exists.
         */
        fun newInstance(strikeUnreadId: String, title: CharSequence? = null,
                        @StringRes titleRes: Int = R.string.warning, message: CharSequence? = null,
                        @StringRes messageRes: Int = 0, showTopDrawBar: Boolean = true,
                        fragManager: FragmentManager? = null): StrikeWarningBottomSheet {
            return StrikeWarningBottomSheet().apply {
                arguments = bundleOf(
                        ARG_TITLE to title,
                        ARG_TITLE_RES to titleRes,
                        ARG_MESSAGE to message,
                        ARG_MESSAGE_RES to messageRes,
                        ARG_SHOW_TOP_DRAW_BAR to showTopDrawBar,
                        ARG_WARNING_STRIKE_UNREAD_ID to strikeUnreadId
                )
                Timber.d("creating new instances:$this with title:$title with fragManager:$fragManager")
                fragManager?.run {
                    show(this, "TAG${title ?: ""}$titleRes")
                }
            }
        }

        /**
         * The listener is attached after newInstance may already have called show. This still
         * works because the button reads onAcknowledgeClick at tap time.
         */
        fun firstStrike(strikeUnreadId: String, fragManager: FragmentManager? = null, ack: (suspend DialogFragment.() -> Unit)? = null): StrikeWarningBottomSheet {
            return newInstance(strikeUnreadId,
                    titleRes = R.string.warning,
                    messageRes = R.string.first_strike_warning_message,
                    fragManager = fragManager
            ).setOnAcknowledgeClickListener(ack)
        }

        fun finalStrike(strikeUnreadId: String, fragManager: FragmentManager? = null, ack: (suspend DialogFragment.() -> Unit)? = null): StrikeWarningBottomSheet {
            return newInstance(strikeUnreadId,
                    titleRes = R.string.final_warning,
                    messageRes = R.string.final_strike_warning_message,
                    fragManager = fragManager
            ).setOnAcknowledgeClickListener(ack)
        }
    }

    /**
     * When non-null, this replaces the default view-model acknowledgement. It runs with the sheet
     * as receiver, so the lambda itself decides whether to dismiss.
     */
    internal var onAcknowledgeClick: (suspend DialogFragment.() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_strike_warning_bottom_sheet, container, false)
        val unreadId = arguments?.getString(ARG_WARNING_STRIKE_UNREAD_ID)
        // With no id there is nothing to acknowledge. Returning null means the lateinit views are
        // never assigned.
        if (unreadId.isNullOrEmpty()) {
            Timber.e("StrikeWarningBottomSheet missing strikeUnreadId, dismissing")
            dismissAllowingStateLoss()
            return null
        }
        strikeUnreadId = unreadId
        titleTV = rootView.findViewById(R.id.tvStrikeWarningTitle)
        messageTV = rootView.findViewById(R.id.tvStrikeWarningMessage)
        ackButton = rootView.findViewById(R.id.btnStrikeWarningAcknowledge)
        val topDragBar = rootView.findViewById<View>(R.id.viewStrikeWarningTopDragBar)
        // A missing flag defaults to true, so the drag bar shows unless it is explicitly turned
        // off.
        topDragBar.visibility = if (arguments?.getBoolean(ARG_SHOW_TOP_DRAW_BAR, true) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        titleTV.text = resolveText(
            textArgumentKey = ARG_TITLE,
            textResArgumentKey = ARG_TITLE_RES,
            fallbackRes = R.string.warning
        )
        // The fallback is null here, so with no message text and messageRes 0 the message resolves
        // to "" and stays empty.
        bindMessage(
            resolveText(
                textArgumentKey = ARG_MESSAGE,
                textResArgumentKey = ARG_MESSAGE_RES,
                fallbackRes = null
            )
        )
        ackButton.text = getString(R.string.i_understand)
        ackButton.setOnClickListener {
            // The coroutine is tied to the fragment's lifecycle, so a pending ack is cancelled if
            // the sheet is destroyed.
            lifecycleScope.launch {
                if (onAcknowledgeClick != null) {
                    Timber.d("invoking DialogFragment.onAcknowledgeClick lambda")
                    onAcknowledgeClick?.invoke(this@StrikeWarningBottomSheet)
                } else {
                    val result = viewModel.ack(unreadId)
                    if (result.isSuccess()) {
                        dismissAllowingStateLoss()
                    } else {
                        Timber.e("viewModel.ack failed, result.error_code:${result.errorCode}, result.error:${result.error}")
                        Toast.makeText(requireContext(), "unable to acknowledge the pending strike, ${result.errorCode}:${result.error}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return rootView
    }

    fun setOnAcknowledgeClickListener(ack: (suspend DialogFragment.() -> Unit)? = null): StrikeWarningBottomSheet {
        this.onAcknowledgeClick = ack
        return this
    }

    /**
     * Tries the raw text argument first, then the resource argument, then fallbackRes, and finally
     * "".
     */
    private fun resolveText(
        textArgumentKey: String,
        textResArgumentKey: String,
        @StringRes fallbackRes: Int?
    ): CharSequence {
        // getInt returns 0 for a missing key, and 0 is treated as "no resource", so it falls
        // through to the fallback.
        return (arguments?.getCharSequence(textArgumentKey))
            ?: (arguments?.getInt(textResArgumentKey)?.takeIf { it != 0 }?.let { getText(it) })
            ?: fallbackRes?.let { getText(it) }
            ?: ""
    }

    private fun bindMessage(message: CharSequence) {
        // An empty message skips HTML parsing and link rewiring.
        if (message.isEmpty()) {
            messageTV.text = message
            return
        }
        val htmlMessage = HtmlCompat.fromHtml(message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannable = SpannableStringBuilder(htmlMessage)
        // Each URLSpan is swapped for a ClickableSpan over the same range with the same flags.
        // Links then open in the in-app web sheet instead of the URLSpan default.
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        spans.forEach { urlSpan ->
            val spanStart = spannable.getSpanStart(urlSpan)
            val spanEnd = spannable.getSpanEnd(urlSpan)
            val spanFlags = spannable.getSpanFlags(urlSpan)
            val url = urlSpan.url
            // The visible link text becomes the title of the web sheet.
            val linkTitle = spannable.subSequence(spanStart, spanEnd).toString()
            spannable.removeSpan(urlSpan)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openEmbeddedWebView(url, linkTitle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link underlined but in the regular font colour rather than the
                    // default link colour.
                    ds.isUnderlineText = true
                    ds.color = requireContext().getColor(R.color.font_black)
                }
            }, spanStart, spanEnd, spanFlags)
        }
        messageTV.text = spannable
        // A ClickableSpan only receives taps through LinkMovementMethod. The transparent highlight
        // hides the tap highlight.
        messageTV.movementMethod = LinkMovementMethod.getInstance()
        messageTV.highlightColor = Color.TRANSPARENT
    }

    private fun openEmbeddedWebView(url: String, title: String) {
        // parentFragmentManager is only reachable while the fragment is added, so a late click
        // does nothing.
        if (!isAdded) return
        WebBottomSheetFragment.newInstance(url, title)
            .show(parentFragmentManager, WEB_BOTTOM_SHEET_TAG)
    }

    /**
     * Uses the fixed TAG, which differs from the title-based tag used by newInstance, so the
     * duplicate check only catches sheets shown the same way.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when a fragment with this tag is already in the manager, so repeated calls
        // do not stack sheets.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        } else {
            Timber.e("StrikeWarningBottomSheet with tag:$tag is already shown, not showing again")
        }
    }

}
