/*
 * Fetches WebView requests through the given OkHttpClient, with the call wrapped by Firebase
 * Performance, and returns the result as a WebResourceResponse. Skipped requests and all failures
 * give null. A null answer from a WebView's request interception lets the WebView load the
 * resource itself.
 */
package app.webview.cookie

import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lanvalix.libx.dns.core.DnsResolver
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import okhttp3.Request
import dnslog.Logger

class WebResourceInterceptor(val okHttpClient: OkHttpClient) : WebRequestInterceptor {

    override fun interceptRequest(
        dnsResolver: DnsResolver,
        request: WebResourceRequest
    ): WebResourceResponse? {
        try {
            Logger.adapter.d(
                "DnsNameResolver",
                "OkHttpRequestInterceptor url=${request.url}, method=${request.method}"
            )

            if (request.url == null) return null
            val scheme = request.url.scheme
            // A null scheme is let through. Any scheme not starting with "http", which still
            // admits https, is skipped. POST is skipped as well, since WebResourceRequest does not
            // carry a body.
            if (scheme != null && !scheme.startsWith("http")) return null
            if (request.method == "POST") return null

            val urlString = request.url.toString()
            val builder = Request.Builder()
                .url(urlString)
                .method(request.method, null)

            request.requestHeaders?.takeIf { it.isNotEmpty() }?.forEach { (k, v) ->
                builder.addHeader(k, v)
            }

            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(builder.build()))

            // Non-2xx responses are closed so the connection is released, then dropped as null.
            if (response.code !in 200..299) {
                Logger.adapter.i(
                    "DnsNameResolver",
                    "OkHttpRequestInterceptor url=$urlString, code=${response.code}"
                )
                response.close()
                return null
            }

            val body = response.body
            if (body == null) {
                Logger.adapter.i(
                    "DnsNameResolver",
                    "OkHttpRequestInterceptor url=$urlString,body=null"
                )
                return null
            }

            val mediaType = body.contentType()
            val charset: Charset? = mediaType?.charset()

            val mime = mediaType?.toString()

            // Keeps the part before the first ';', so "text/html; charset=utf-8" gives
            // "text/html". A missing content type gives "text/plain".
            fun parseMime(raw: String?): String {
                if (TextUtils.isEmpty(raw)) return "text/plain"

                val parts = raw?.split(";")
                return if (!parts.isNullOrEmpty()) parts[0] else "text/plain"
            }
            val mimeType = parseMime(mime)

            val headersMap = mutableMapOf<String, String>()
            // A repeated header name keeps only its last value.
            response.headers.forEach { (name, value) ->
                headersMap[name] = value
            }

            // WebResourceResponse rejects an empty reason phrase, so a blank message falls back to
            // "OK".
            val reason = response.message.takeIf { it.isNotBlank() } ?: "OK"
            // The body stream stays open and is handed to the WebView to read.
            return WebResourceResponse(mimeType, charset?.name(), body.byteStream()).apply {
                responseHeaders = headersMap
                setStatusCodeAndReasonPhrase(response.code, reason)
            }
        } catch (e: Throwable) {
            Logger.adapter.e("DnsNameResolver", e.message ?: "", e)
            return null
        }
    }
}
