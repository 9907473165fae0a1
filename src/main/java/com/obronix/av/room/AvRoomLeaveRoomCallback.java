/*
 * Adapts the leave-room result handler to a Function1. invoke casts its argument to ApiResult and
 * forwards it with the captured room to AVRoom$leaveRoom$1$1.onResult, returning whatever that
 * call returns.
 */
package com.obronix.av.room;

import com.obronix.av.room.model.ApiResult;

import kotlin.jvm.functions.Function1;

public final class AvRoomLeaveRoomCallback implements Function1 {
    public final AVRoom room;

    public AvRoomLeaveRoomCallback(AVRoom aVRoom) {
        this.room = aVRoom;
    }

    @Override
    public final Object invoke(Object obj) {
        return AVRoom$leaveRoom$1$1.onResult(this.room, (ApiResult) obj);
    }
}
