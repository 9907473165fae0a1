/*
 * Page client for the Compose WebView. It passes page-finished and load-error events to the
 * callbacks after the base class handles them, and it intercepts navigation to intent-scheme
 * links. For such a link it reads the browser fallback extra and loads that address in the WebView
 * held by the shared state. Every other navigation is left to the WebView and logged.
 */
package com.synomex.base.widget.compose

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.log.LogHub
internal class ComposeWebViewClient(
    private val webViewState: MutableState<WebView?>,
    private val pageFinishedCallback: () -> Unit,
    private val errorCallback: (WebResourceError?) -> Unit
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        pageFinishedCallback.invoke()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        errorCallback.invoke(error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // True tells the WebView the navigation is handled here, and false lets it load the
        // request itself. Only an intent link that has a fallback extra yields true, even when the
        // state holds no WebView to load into.
        return request?.let {
            if (it.url.scheme == "intent") {
                try {
                    val intent = Intent.parseUri(it.url.toString(), Intent.URI_INTENT_SCHEME)
                    intent.getStringExtra("browser_fallback_url")?.let { fallbackUrl ->
                        webViewState.value?.loadUrl(fallbackUrl)
                        true
                    } ?: err("fallbackUrl is null, return")
                } catch (e: Exception) {
                    e.printStackTrace()
                    super.shouldOverrideUrlLoading(view, request)
                }
            } else {
                err("request.url.scheme != intent, return")
            }
        } ?: err("request is null, return")
    }

    /**
     * Logs msg at error level and returns false, so each non-intercepted branch lets the WebView
     * proceed.
     */
    private fun err(msg: String): Boolean {
        LogHub.logger().e(msg)
        return false
    }
}
