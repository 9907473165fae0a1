/*
 * When invoked, starts a coroutine in the captured scope that runs
 * GrabPacketDialogScreenKt$GrabPacketDialogScreen$close$1 with the transition state and the close
 * callback. It then returns Unit at once, without waiting for that coroutine to finish.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrabPacketCloseAction2 implements Function0
{
    public final kotlinx.coroutines.internal.c_2 scope;
    public final MutableTransitionState transitionState;
    public final Function0 onClose;

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block right away.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrabPacketDialogScreenKt$GrabPacketDialogScreen$close$1(this.transitionState, this.onClose, null));
        return Unit.INSTANCE;
    }
    
    public GrabPacketCloseAction2(final kotlinx.coroutines.internal.c_2 scope, final MutableTransitionState transitionState, final Function0 onClose) {
        this.scope = scope;
        this.transitionState = transitionState;
        this.onClose = onClose;
    }
}
