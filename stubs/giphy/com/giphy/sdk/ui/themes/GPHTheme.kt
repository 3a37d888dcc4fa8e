// Stand-in for com.giphy.sdk.ui.themes.GPHTheme: the picker's theme.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Light, Dark }
