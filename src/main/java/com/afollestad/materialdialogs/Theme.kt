package com.afollestad.materialdialogs

import android.content.Context
import com.afollestad.materialdialogs.utils.MDUtil

enum class Theme(val styleRes: Int) {
  /** The [R.style.MD_Light] theme. */
  LIGHT(R.style.MD_Light),

  /** The [R.style.MD_Dark] theme. */
  DARK(R.style.MD_Dark);

  companion object {
    /**
     * Detects whether dark or light will fit the given context based on the context's current primary text
     * color's darkness or lightness.
     */
    fun inferTheme(context: Context): Theme {
      val isDark = with(MDUtil) {
        resolveColor(context, attr = android.R.attr.textColorPrimary).isColorDark()
      }
      // Dark primary text implies a light background, so a dark text color picks LIGHT.
      return if (isDark) LIGHT else DARK
    }
  }
}
