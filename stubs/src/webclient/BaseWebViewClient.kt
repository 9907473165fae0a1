/*
 * Stand-in for the libx webview library's WebViewClient base (the maker's own library, not
 * served), under the package the app's minified build gave it. Pages load in the WebView as
 * WebViewClient loads them; the subclass hears through setLoadingVisible whether the page can be
 * shown: true when a page starts loading, false when the main page fails to load.
 * isHandlingEnabled is the subclass's switch; none of the calls made here reads it.
 */
package webclient

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebViewClient(val mode: Int) : WebViewClient() {

    open fun setLoadingVisible(visible: Boolean) {
    }

    open fun isHandlingEnabled(): Boolean = true

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        setLoadingVisible(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            setLoadingVisible(false)
        }
    }
}
