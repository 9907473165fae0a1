package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.ui.focus.FocusRequester;

import app.log.LogHub;
import app.net.dns.DnsLookupDelegate;
import app.web2.H5UrlProvider;
import app.webview.cookie.WebViewCookieJar;

import com.obronix.av.zego.AvRoomStreamService;
import com.obronix.grpc.api.ApiRoomCounterService;
import com.synomex.base.grpc.DnsLookupCallback;
import com.synomex.base.grpc.GrpcManager;


import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Factory switched on kind, with results of unrelated types, some of them Unit. Each caller must
 * cast to the type it expects for its kind.
 */
public final class MiniCardServiceProvider implements Function0 {
    public final int kind;

    public MiniCardServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return AvRoomStreamService.getReportUid();
            case 2:
                {
                    GrpcManager manager = GrpcManager.INSTANCE;
                    // Every call creates a new proxy; callers that want one instance must keep it.
                    return (ApiRoomCounterService) GrpcManager.createProxy(ApiRoomCounterService.class);
                }
            case 3:
                {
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
            case 4:
                // A new FocusRequester is returned on every call.
                return new FocusRequester();
            case 5:
                LogHub.getMainLog().d("DecorationTestScreen: show https://cdn-test.example/media/3303ea1bc96e7aad3837209b7a2521cd");
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                androidx.media3.exoplayer.analytics.C_2.b(0, H5UrlProvider.REWARD_URL);
                return Unit.INSTANCE;
        }
    }
}
