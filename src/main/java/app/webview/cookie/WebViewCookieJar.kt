/*
 * Shares cookies between OkHttp and the WebView's CookieManager. Requests read the WebView cookie
 * string for the URL, and responses write their cookies back into it.
 */
package app.webview.cookie

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

object WebViewCookieJar : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(url.toString())
        // Splits the "a=1; b=2" string on ';' and parses each piece against url. Pieces that fail
        // to parse are dropped, and a null or empty string gives an empty list.
        return cookies
            ?.takeIf { it.isNotEmpty() }
            ?.split(";")
            ?.mapNotNull { Cookie.parse(url, it) }
            ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookieManager = CookieManager.getInstance()
        val urlString = url.toString()

        // Writes only name=value, so attributes such as expiry, path and domain are not passed on.
        // A duplicate name keeps its last value.
        cookies.associate { it.name to it.value }
            .forEach { (name, value) ->
                cookieManager.setCookie(urlString, "$name=$value")
            }
    }
}
