/*
 * Stand-in for the libx webview library's default WebChromeClient (the maker's own library, not
 * served): WebChromeClient as it is, used when a page config names no chrome client.
 */
package webclient

import android.webkit.WebChromeClient

class DefaultWebChromeClient : WebChromeClient()
