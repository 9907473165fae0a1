package com.synomex.base.grpc;

import app.net.dns.DnsLookupDelegate;
import app.webview.cookie.WebViewCookieJar;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttpClient (ServiceLazyHolder.cardHelperLazy keeps the one instance).
 */
public final class HttpClientInit implements Function0<OkHttpClient> {
    @Override
    public final OkHttpClient invoke() {
        // HTTP client with fixed timeouts, no redirects and a custom DNS resolver
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each phase can take up to 30 s, but the whole call is capped at 60 s. Up to
        // 8 idle connections are kept for 5 minutes.
        builder.writeTimeout(30L, unit).connectTimeout(30L, unit).readTimeout(30L, unit)
                .callTimeout(60L, unit).connectionPool(new ConnectionPool(8, 5L, TimeUnit.MINUTES))
                .followRedirects(false).retryOnConnectionFailure(true)
                .dns(new DnsLookupDelegate(new DnsLookupCallback()));
        // Cookies are read and written through WebViewCookieJar instead of a
        // per-client jar.
        builder.cookieJar(WebViewCookieJar.INSTANCE);
        return builder.build();
    }
}
