package com.lanvalix.gim.sdk.api.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The SDK's one HTTP client (SSO address list and connect-result reports), made when first used.
 */
object HttpClient {
    val lazyClient = lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
