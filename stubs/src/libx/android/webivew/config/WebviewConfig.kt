/*
 * Stand-in for the libx webview library's page config (libx.android.webivew, the maker's own
 * library, not served): the settings WebViewSetup fills in and web.webview.WebViewConfigurator
 * reads when it sets up a WebView, and loadWebUrl, which loads the page in the WebView (with the
 * extra request headers when there are any). The settings only the library itself would read
 * (cookies, the "won" switch, the listener and the bridge block) are kept and read by nothing.
 */
package libx.android.webivew.config

import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import webchrome.WebChromeClientCallback

class WebviewConfig {
    var applyCookies: Boolean = false
    var useWon: Boolean = false
    var cookieMap: HashMap<String, String>? = null
    var webDebug: Boolean? = null
    var webCache: Boolean? = null
    var webScrollBar: Boolean? = null
    var webViewClient: WebViewClient? = null
    var webChromeClient: WebChromeClient? = null
    var listener: WebChromeClientCallback? = null
    var downloadListener: DownloadListener? = null
    // The object the page reaches as window.Android.
    var jsBridge: Any? = null
    var jsBridgeBlock: ((WebView, String) -> Unit?)? = null
    var headers: Map<String, String>? = null
    var beforeLoadUrl: ((WebView, String) -> Unit)? = null
    var afterLoadUrl: ((WebView, String) -> Unit)? = null
}

fun WebView.loadWebUrl(url: String, headers: Map<String, String>?) {
    if (headers.isNullOrEmpty()) loadUrl(url) else loadUrl(url, headers)
}
