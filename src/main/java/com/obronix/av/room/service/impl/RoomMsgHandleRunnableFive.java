package com.obronix.av.room.service.impl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each run launches a new coroutine, so running it twice starts two handlers.
 */
public final class RoomMsgHandleRunnableFive implements Runnable {
    public final RoomService roomService;

    public RoomMsgHandleRunnableFive(RoomService roomService) {
        this.roomService = roomService;
    }

    @Override
    public final void run() {
        BuildersKt.launch(kotlinx.coroutines.H_2.b(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomService$handleRoomMsg$5$1(this.roomService, null));
    }
}
