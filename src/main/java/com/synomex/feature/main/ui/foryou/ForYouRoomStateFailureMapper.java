/*
 * Casts the argument to ApiResource.Failure and returns logRoomStateFailure's result; any other
 * type throws ClassCastException.
 */
package com.synomex.feature.main.ui.foryou;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ForYouRoomStateFailureMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return ForYouViewModel$requestRoomState$1.logRoomStateFailure((ApiResource.Failure) it);
    }
}
