package com.synomex.base.widget.compose

// Written from its caller (ComposeWebView): the tree holds no ComposeWebChromeClient. It reports the
// page's load progress (0-100) to the composable's onProgress.

import android.webkit.WebChromeClient
import android.webkit.WebView

internal class ComposeWebChromeClient(
    private val onProgress: (Int) -> Unit
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgress(newProgress)
    }
}
