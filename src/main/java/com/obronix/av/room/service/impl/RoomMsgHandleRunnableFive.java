package com.obronix.av.room.service.impl;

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
        kotlinx.coroutines.g_2.c(kotlinx.coroutines.H_2.b(), null, null, new RoomService$handleRoomMsg$5$1(this.roomService, null), 3);
    }
}
