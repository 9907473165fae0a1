/*
 * Builds route URIs and hands deeplink strings to SchemeRouter. route() wraps a base route in a
 * RouteBuilder that copies its scheme, host, path and query parameters; chained add*Param calls
 * then append more, and build() returns the final string. dispatch() ignores empty input, wraps
 * http and https links in a webview route, and passes anything else to SchemeRouter directly.
 */
package app.deeplink

import android.net.Uri
import android.text.TextUtils
import app.deeplink2.SchemeRouter
import app.log.LogHub
import com.zalrimex.utils.UriBuilder
import com.obronix.stat.mtd.DeeplinkSource

/**
 * 路由工具：使用 UriBuilder 构建路由 URI，并分发深链
 */
object DeeplinkRouter {
    var currentRoute: String = ""
    var deeplinkSource: DeeplinkSource = DeeplinkSource.Other()

    fun route(router: String): RouteBuilder = RouteBuilder(router)

    fun dispatch(uri: String, source: DeeplinkSource) {
        if (TextUtils.isEmpty(uri)) return
        LogHub.getMainLog().i("AppRouteDispatcher rememberDeepLinkUrl:$currentRoute uri:$uri jumpUrl: $source")
        // 检查是否为 HTTP/HTTPS URL
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            val requestUri: Uri =
                Uri.parse("videoweb://webview").buildUpon().appendQueryParameter("url", uri).build()
            SchemeRouter.jumpUrl(requestUri.toString(), source)
            return
        } else {
            try {
                // Exceptions from non-web jumps are swallowed, so a link that cannot be routed
                // simply does nothing.
                SchemeRouter.jumpUrl(uri, source)
            } catch (ignored: Exception) {
            }
        }
    }

    class RouteBuilder(router: String) {
        val builder: UriBuilder

        init {
            val uri = Uri.parse(router)
            builder = UriBuilder(uri.scheme ?: "", uri.host ?: "")
                .path(uri.path ?: "")
                .apply {
                    // Each existing query key is copied with its first value, so a repeated key
                    // keeps only one value.
                    uri.queryParameterNames.forEach { key ->
                        addParam(key, uri.getQueryParameter(key))
                    }
                }
        }

        /**
         * The value comes before the key here, unlike in the other add methods.
         */
        fun addIntParam(value: Int, key: String): RouteBuilder = apply {
            builder.addParam(key, value)
        }

        fun addStringParam(key: String, value: String?): RouteBuilder = apply {
            builder.addParam(key, value)
        }

        fun addBoolParam(key: String, value: Boolean): RouteBuilder = apply {
            builder.addParam(key, value)
        }

        fun build(): String = builder.build()
    }
}
