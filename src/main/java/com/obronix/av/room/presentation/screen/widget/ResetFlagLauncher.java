/*
 * On each call, starts a coroutine on the saved scope that works with the list state, then clears
 * the boolean flag state. launch returns without waiting, so the flag is set to false before the
 * coroutine body has necessarily run.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class ResetFlagLauncher implements Function0 {
    public final c_2 scope;
    public final MutableState flag;
    public final LazyListState listState;

    public ResetFlagLauncher(c_2 coroutineScope, MutableState mutableState, LazyListState lazyListState) {
        this.scope = coroutineScope;
        this.flag = mutableState;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine body is built on every call, so repeated calls start independent
        // coroutines.
        RoomMessageListKt$RoomMessageList$9$1$2$1$1 roomMessageListKt$RoomMessageList$9$1$2$1$1 = new RoomMessageListKt$RoomMessageList$9$1$2$1$1(this.listState, null);
        // An empty context and DEFAULT start mean the coroutine takes the scope's own context and
        // is scheduled right away.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, roomMessageListKt$RoomMessageList$9$1$2$1$1);
        // Writing false to the MutableState makes Compose code that reads the flag recompose.
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
