/*
 * Acts as a (Context) -> ViewGroup factory that creates a full-size WebView, attaches the given
 * clients and applies settings for the URL. It then passes the view and its settings to the two
 * callbacks, publishes the view in the shared state and returns it wrapped in a FrameLayout.
 */
package com.synomex.base.widget.compose

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import web.webview.WebViewConfigurator.Companion.applyWebSettings

internal class WebViewFactory(
    private val context: Context,
    private val webViewClient: ComposeWebViewClient,
    private val chromeClient: ComposeWebChromeClient,
    private val url: String,
    private val onViewCreated: (WebView) -> Unit,
    private val onSettingsReady: (WebSettings) -> Unit,
    private val viewState: MutableState<WebView?>
) : (Context) -> ViewGroup {
    override fun invoke(ctx: Context): ViewGroup {

        val webView = WebView(ctx)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.webViewClient = webViewClient
        webView.webChromeClient = chromeClient

        applyWebSettings(webView, url, null)
        onViewCreated(webView)
        onSettingsReady(webView.settings)
        // This is written only after both callbacks have run, so anyone reading the state sees a
        // view that is already configured.
        viewState.value = webView

        val container = FrameLayout(context)
        container.addView(webView)
        return container
    }
}
