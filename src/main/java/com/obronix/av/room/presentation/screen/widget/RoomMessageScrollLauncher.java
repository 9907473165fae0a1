/*
 * On each call, launches a coroutine on the saved scope, giving it the list state and the int
 * state for the scroll index, and returns at once without waiting for it.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class RoomMessageScrollLauncher implements Function0 {
    public final c_2 scope;
    public final LazyListState listState;
    /**
     * Handed to the coroutine together with the list state; this action does not read or write it
     * itself.
     */
    public final MutableIntState scrollIndex;

    public RoomMessageScrollLauncher(c_2 coroutineScope, LazyListState lazyListState, MutableIntState mutableIntState) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.scrollIndex = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine body is built per call, so quick repeated calls can start coroutines
        // that overlap.
        RoomMessageListKt$RoomMessageList$9$1$1$1$1 roomMessageListKt$RoomMessageList$9$1$1$1$1 = new RoomMessageListKt$RoomMessageList$9$1$1$1$1(this.listState, this.scrollIndex, null);
        // With an empty context and DEFAULT start, the coroutine runs in the scope's context and
        // is scheduled immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, roomMessageListKt$RoomMessageList$9$1$1$1$1);
        return Unit.INSTANCE;
    }
}
