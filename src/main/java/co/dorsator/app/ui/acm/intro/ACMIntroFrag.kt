/*
 * Shows the intro content through view binding, with an optional back arrow controlled by a launch
 * argument. It can also close the bottom sheet that hosts it.
 */
package co.dorsator.app.ui.acm.intro

import android.os.Bundle

import androidx.core.view.isGone

import co.dorsator.app.base.BaseViewBindingFragment
import co.dorsator.app.databinding.FragAcmIntroBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import timber.log.Timber

class ACMIntroFrag :
  BaseViewBindingFragment<FragAcmIntroBinding>() {

  override fun setupViews() {
    Timber.d("setupViews for ACMIntroFrag")

    // Missing arguments or a missing key both mean the arrow stays hidden.
    val showBackArrow = arguments?.getBoolean(KEY_SHOW_BACK_ARROW, false) ?: false
    binding.backArrowIv.isGone = !showBackArrow
    binding.backArrowIv.setOnClickListener {
      Timber.d("onBackArrowClicked")
      activity?.onBackPressed()
    }
  }

  /**
   * Dismisses the host only when the parent fragment is a BottomSheetDialogFragment. Otherwise the
   * call does nothing.
   */
  fun requestDismissHost() {
    Timber.d("requestDismissHost")
    val p = parentFragment
    if (p is BottomSheetDialogFragment) {
      p.dismiss()
    }
  }

  companion object {
    const val KEY_SHOW_BACK_ARROW = "showBackArrow"
    /**
     * The flag is stored in the arguments bundle, which is kept when the fragment is recreated.
     */
    fun newInstance(showBackArrow: Boolean): ACMIntroFrag {
      val frag = ACMIntroFrag()
      Timber.d("Creating ACMIntroFrag with showBackArrow: $showBackArrow")
      val bundle = Bundle()
      bundle.putBoolean(KEY_SHOW_BACK_ARROW, showBackArrow)
      frag.arguments = bundle
      return frag
    }
  }
}
