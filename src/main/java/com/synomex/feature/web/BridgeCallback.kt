/*
 * A callback that takes a WebView and a string, ignores both, and returns null.
 */
package com.synomex.feature.web

import android.webkit.WebView

class BridgeCallback(
    private val helper: WebViewSetup
) : Function2<WebView, String, Unit?> {

    override fun invoke(view: WebView, s: String): Unit? {
        return null
    }
}
