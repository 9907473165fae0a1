/*
 * Casts the argument to ApiResource.Failure and hands it to the heartbeat step's
 * onHeartbeatFailure handler, returning its result.
 */
package com.obronix.av.room.service.impl;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SendHeartBeatFailureAdapter implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return RoomService$sendHeartBeat$1.onHeartbeatFailure((ApiResource.Failure) p);
    }
}
