/*
 * Contract for answering a WebView request with the help of a DNS resolver; null means no response
 * was produced.
 */
package app.webview.cookie

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.lanvalix.libx.dns.core.DnsResolver

interface WebRequestInterceptor {
    fun interceptRequest(
        dnsResolver: DnsResolver,
        request: WebResourceRequest
    ): WebResourceResponse?
}
