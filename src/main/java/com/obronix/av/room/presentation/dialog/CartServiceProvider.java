/*
 * Returns a different value per kind from one Function0: the Integers 3 and 2 for kinds 0 and 2, a
 * CartApiService looked up through GrpcManager for kind 3, and Unit for kind 1, kinds 5 and up,
 * and negatives; kind 4 also routes to an H5 page before returning Unit. Callers must cast the
 * Object result according to the kind they chose.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.grpc.api.CartApiService;
import com.synomex.base.grpc.GrpcManager;
import app.deeplink.DeeplinkRouter;
import app.web2.H5UrlProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartServiceProvider implements Function0 {
    public final int kind;

    public CartServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return 3;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return 2;
            case 3:
                return (CartApiService) GrpcManager.getService(CartApiService.class);
            case 4:
                {
                    DeeplinkRouter.Builder builder = DeeplinkRouter.route(H5UrlProvider.H5_PAGE);
                    // h5_source is passed as the string "4", not as a number.
                    builder.addParam("h5_source", "4");
                    androidx.media3.exoplayer.analytics.C_2.b(0, builder.build());
                    return Unit.INSTANCE;
                }
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
