/*
 * Hosts an Android WebView inside Compose and passes page progress, page completion and load
 * errors to the caller's lambdas. A shared mutable state holds the WebView. It is given to the
 * view factory and the page client, and it is read again when the url changes and when the back
 * callback runs. While it holds null, those steps do nothing. The back callback steps the page's
 * history back where possible, then tells onBack whether it did.
 */
package com.synomex.base.widget.compose

import android.webkit.WebResourceError
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

@Composable
fun ComposeWebView(
    modifier: Modifier,
    url: String,
    shouldReload: Boolean = false,
    onBack: (canGoBack: Boolean) -> Unit,
    onProgress: (progress: Int) -> Unit = {},
    onPageFinished: () -> Unit = {},
    onViewCreated: (WebView) -> Unit = {},
    onSettingsReady: (WebSettings) -> Unit = {},
    onError: (WebResourceError?) -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    val webChromeClient: ComposeWebChromeClient = ComposeWebChromeClient(onProgress)
    val webViewClient: ComposeWebViewClient = ComposeWebViewClient(webViewState, onPageFinished, onError)

    // load url when url changed
    LaunchedEffect(url) {
        // This runs again each time url differs from the previous composition. If no WebView is
        // held yet, the safe call skips the load.
        webViewState.value?.loadUrl(url)
    }

    // create webview
    val webViewFactory: WebViewFactory = remember(
        url,
        webViewClient,
        webChromeClient,
        onViewCreated,
        onSettingsReady,
        context
    ) {
        WebViewFactory(
            context,
            webViewClient,
            webChromeClient,
            url,
            onViewCreated,
            onSettingsReady,
            webViewState
        )
    }

    AndroidView(factory = webViewFactory, modifier = modifier)

    // handle back press
    val onBackHandler: () -> Unit = remember(scope, onBack) {
        // Remembered per scope and onBack, so the handler is only rebuilt when one of them
        // changes. The page goes back where it can; onBack is told whether it could.
        {
            scope.launch {
                val webView = webViewState.value
                // A missing WebView counts as unable to go back, so onBack receives false.
                val canGoBack = webView?.canGoBack() == true
                if (canGoBack) webView?.goBack()
                onBack(canGoBack)
            }
        }
    }

    BackHandler(false, onBackHandler)
}
