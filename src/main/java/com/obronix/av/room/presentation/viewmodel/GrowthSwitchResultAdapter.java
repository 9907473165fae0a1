/*
 * Chooses a result handler by the kind fixed at construction: kind 0 casts the argument to
 * ApiResource.Success for the receive-gift request, and every other kind casts it to
 * ApiResource.Failure for the share-link request.
 */
package com.obronix.av.room.presentation.viewmodel;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class GrowthSwitchResultAdapter implements Function1 {
    public final int kind;

    public GrowthSwitchResultAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                return GrowthViewModel$requestReceiveGift$1.onSuccess((ApiResource.Success) p);
            // Every kind but 0, negative values included, lands here, so those callers must pass a
            // Failure.
            default:
                return ShareRoomViewModel$getShareLink$1.onShareLinkFailure((ApiResource.Failure) p);
        }
    }
}
