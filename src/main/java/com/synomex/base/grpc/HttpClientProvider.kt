package com.synomex.base.grpc

import okhttp3.OkHttpClient

/**
 * The app's one OkHttpClient (30 s timeouts, pool 8/5 min, no redirects, the app's DNS chain and
 * the WebView cookies), built on first use and shared by Coil and the web resource interceptor.
 */
object HttpClientProvider {
    val okHttpClient: OkHttpClient
        get() = ServiceLazyHolder.cardHelperLazy.value
}

object ServiceLazyHolder {
    val cardHelperLazy = lazy(HttpClientInit())
}
