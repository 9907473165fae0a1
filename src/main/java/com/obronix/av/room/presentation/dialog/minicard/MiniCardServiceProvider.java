/*
 * Returns a value or performs a side effect, depending on kind. The results are the report uid, a
 * room-counter gRPC proxy, the result of HttpClientInit, a new FocusRequester, or a debug log
 * line, while kinds 0 and 6 just return Unit. Any other kind passes 0 and H5UrlProvider.REWARD_URL
 * to another helper and returns Unit.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.ui.focus.FocusRequester;

import app.log.LogHub;
import app.web2.H5UrlProvider;

import com.obronix.av.zego.AvRoomStreamService;
import com.obronix.grpc.api.ApiRoomCounterService;
import com.synomex.base.grpc.GrpcManager;
import com.synomex.base.grpc.HttpClientInit;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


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
                    return (ApiRoomCounterService) GrpcManager.createProxy(ApiRoomCounterService.class);
                }
            case 3:
                // A new HttpClientInit is built on each call, and the result of its invoke is
                // returned.
                return new HttpClientInit().invoke();
            case 4:
                // Each call yields a distinct FocusRequester, so a caller has to keep the instance
                // it attaches.
                return new FocusRequester();
            case 5:
                // This kind only writes to the main log and returns Unit. No value is produced.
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
