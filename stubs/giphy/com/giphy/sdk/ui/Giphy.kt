// Stand-in for com.giphy.sdk.ui (Giphy, GPHSettings, GPHContentType): configuration of the GIF picker.
package com.giphy.sdk.ui

import android.content.Context
import com.giphy.sdk.analytics.GiphyPingbacks
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.themes.GPHTheme

enum class GPHContentType { gif }

class GPHSettings(
    var theme: GPHTheme = GPHTheme.Light,
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var selectedContentType: GPHContentType = GPHContentType.gif,
    var rating: RatingType = RatingType.pg13,
)

object Giphy {
    /**
     * The API key is ignored and only the context is kept.
     */
    fun configure(context: Context, apiKey: String) {
        GiphyPingbacks.context = context.applicationContext ?: context
    }
}
