/*
 * Stand-in for the libx webview library's chrome client base (the maker's own library, not
 * served), under the package the app's minified build gave it: a WebChromeClient that hands the
 * page's title and load progress to its subclass, and asks the subclass to open a chooser when the
 * page's file input is used (the accept type and whether several files may be picked).
 */
package webchrome

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

abstract class WebChromeClientCallback : WebChromeClient() {

    abstract fun onReceivedTitle(title: String?)

    abstract fun onProgressChanged(newProgress: Int)

    abstract fun openImageChooser(type: String, multiple: Boolean)

    override fun onReceivedTitle(view: WebView?, title: String?) {
        onReceivedTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        onProgressChanged(newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        openImageChooser(
            fileChooserParams?.acceptTypes?.firstOrNull().orEmpty(),
            fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
        )
        return true
    }
}
