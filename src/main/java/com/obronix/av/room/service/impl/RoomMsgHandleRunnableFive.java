/*
 * Moves room-close handling onto a coroutine: each run creates a MainScope and launches a job that
 * invokes HandleRoomMsgCloseAction for the held RoomService.
 */
package com.obronix.av.room.service.impl;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class RoomMsgHandleRunnableFive implements Runnable {
    public final RoomService roomService;

    public RoomMsgHandleRunnableFive(RoomService roomService) {
        this.roomService = roomService;
    }

    @Override
    public final void run() {
        // MainScope uses the main dispatcher, so the action runs later on the main thread, not
        // inside run().
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            new HandleRoomMsgCloseAction(this.roomService).invoke();
            return Unit.INSTANCE;
        });
    }
}
