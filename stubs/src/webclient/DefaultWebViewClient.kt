/*
 * Stand-in for the libx webview library's default WebViewClient (the maker's own library, not
 * served): the base client with nothing overridden, used when a page config names no client.
 */
package webclient

class DefaultWebViewClient(mode: Int) : BaseWebViewClient(mode)
