/*
 * Closes the grab-packet dialog asynchronously. Each invoke launches a coroutine in the captured
 * scope that runs GrabPacketDialogScreen's close block with the transition state and close
 * callback.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrabPacketCloseAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final MutableTransitionState transitionState;
    public final Function0 onClosed;

    public GrabPacketCloseAction(kotlinx.coroutines.internal.c_2 scope, MutableTransitionState transitionState, Function0 onClosed) {
        this.scope = scope;
        this.transitionState = transitionState;
        this.onClosed = onClosed;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so invoke finishes before the close coroutine does.
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // coroutine immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrabPacketDialogScreenKt$GrabPacketDialogScreen$close$1(this.transitionState, this.onClosed, null));
        return Unit.INSTANCE;
    }
}
