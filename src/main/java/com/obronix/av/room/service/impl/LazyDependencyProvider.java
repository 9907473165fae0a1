/*
 * Returns a dependency chosen by the kind fixed at construction; kinds 0 and 2 and any unlisted
 * kind return only Unit.
 */
package com.obronix.av.room.service.impl;

import androidx.compose.ui.focus.FocusRequester;

import com.obronix.grpc.api.ApiRoomRankListService;
import com.synomex.base.grpc.GrpcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyDependencyProvider implements Function0 {
    public final int kind;

    public LazyDependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    GrpcManager manager = GrpcManager.INSTANCE;
                    // The rank-list gRPC service is fetched from GrpcManager on each invoke;
                    // nothing is cached in this class.
                    return (ApiRoomRankListService) GrpcManager.getService(ApiRoomRankListService.class);
                }
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each invoke makes a new FocusRequester, so the caller must keep the one it means
                // to reuse.
                return new FocusRequester();
            default:
                return Unit.INSTANCE;
        }
    }
}
