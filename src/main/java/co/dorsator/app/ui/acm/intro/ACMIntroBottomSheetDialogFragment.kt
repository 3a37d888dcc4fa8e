/*
 * Hosts the intro fragment in a bottom sheet that cannot be hidden. It tints the sheet for light
 * or night mode and stacks a drag handle and a title above the fragment. onDialogCreated sets up
 * the sheet behavior and keeps it in a field. A one-shot pre-draw callback from onCreateRootView
 * later reads that field to fit the peek height to the measured title.
 */
package co.dorsator.app.ui.acm.intro

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentContainerView

import co.dorsator.app.base.SingleFragmentBottomSheetDialog
import co.dorsator.app.util.extensions.dpToPx

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class ACMIntroBottomSheetDialogFragment : SingleFragmentBottomSheetDialog<ACMIntroFrag>() {
  /**
   * Assigned at the end of onDialogCreated and read inside the pre-draw callback, so that callback
   * depends on onDialogCreated having run first.
   */
  private lateinit var behavior: BottomSheetBehavior<FrameLayout>

  /**
   * Passing false keeps the fragment's back arrow hidden inside the sheet.
   */
  override fun createFragment(): ACMIntroFrag = ACMIntroFrag.newInstance(false)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDialogCreated(dialog: BottomSheetDialog) {
    super.onDialogCreated(dialog)
    Timber.d("onDialogCreated: $dialog, tag: $tag")

    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet?.let {
      // Masks uiMode down to its night bits so the check ignores the other mode flags.
      val nightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
      val isNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES

      bottomSheet.backgroundTintList = ColorStateList.valueOf(
        ResourcesCompat.getColor(
          resources,
          if (isNightMode) co.dorsator.app.R.color.background_light else co.dorsator.app.R.color.ic_white,
          null
        )
      )
    }
    // Starts collapsed and stays draggable. With hiding disabled, swiping down cannot dismiss the
    // sheet.
    val bSBehavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
    bSBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    bSBehavior.isDraggable = true
    bSBehavior.isHideable = false

    // Without a context, the peek height and the behavior field are left unset.
    val ctx = context ?: return

    // Initial peek, which the pre-draw callback replaces once the layout has been measured.
    bSBehavior.setPeekHeight(300.dpToPx(ctx))
    behavior = bSBehavior
  }

  /**
   * Builds a vertical column: a small rounded handle bar, the title text, then the fragment
   * container, which takes the remaining space.
   */
  override fun onCreateRootView(fragmentContainerView: FragmentContainerView): View {
    val ctx = fragmentContainerView.context
    val topBar = View(ctx).apply {
      val lp = LinearLayout.LayoutParams(
        ctx.dpToPx(80),
        ctx.dpToPx(6)
      ).apply {
        topMargin = ctx.dpToPx(6)
        bottomMargin = ctx.dpToPx(8)
        gravity = Gravity.CENTER_HORIZONTAL
      }
      layoutParams = lp
      setBackgroundResource(co.dorsator.app.R.drawable.rounded_button_purple_light)
    }
    val learnMore = TextView(ctx).apply {
      setText(co.dorsator.app.R.string.learn_more)
      typeface = ResourcesCompat.getFont(ctx, co.dorsator.app.R.font.inter_medium)
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
      gravity = Gravity.CENTER
      // Repeats the night-mode test against the container's context to choose the title color.
      val nightMode = (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
      val isNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES
      setTextColor(
        ResourcesCompat.getColor(
          ctx.resources,
          if (isNightMode) co.dorsator.app.R.color.font_black_alt else co.dorsator.app.R.color.font_black,
          null
        )
      )
      val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        topMargin = ctx.dpToPx(8)
        bottomMargin = ctx.dpToPx(12)
      }
      layoutParams = lp
    }
    // Child order matters, because the peek calculation relies on the handle and the title sitting
    // above the fragment.
    val layout = LinearLayout(fragmentContainerView.context).apply {
      orientation = LinearLayout.VERTICAL

      addView(topBar)
      addView(learnMore)
      addView(fragmentContainerView)
    }

    // Peek just far enough to show the handle and the title
    OneShotPreDrawListener.add(layout) {
      Timber.d("top.top: ${layout.top}, learnMore.bottom: ${learnMore.bottom}")
      // learnMore.bottom is measured from the layout's top edge. For example, if layout.top is 0,
      // learnMore.bottom is 120 px and ctx.dpToPx(16) gives 32, the peek height becomes 152 px.
      val peekHeight = layout.top + learnMore.bottom
      behavior.peekHeight = peekHeight + ctx.dpToPx(16)
    }
    return layout
  }
}
