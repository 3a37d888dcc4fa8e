// Stand-in for com.giphy.sdk.analytics.GiphyPingbacks: holds the application context set by Giphy.configure.
package com.giphy.sdk.analytics

import android.content.Context

object GiphyPingbacks {
    lateinit var context: Context
}
