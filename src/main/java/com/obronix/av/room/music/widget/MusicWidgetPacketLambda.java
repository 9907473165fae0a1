/*
 * Holds the arguments of one of two composables for Compose to replay: kind 0 draws
 * MusicWidgets.StateSelector from a Modifier, a MutableState and a Function1; any other kind draws
 * RedPacketGrabScreen.PageGrab from a red-packet notice, a grab state and a dismiss callback.
 * Values are kept untyped and cast in invoke, so the kind passed to the constructor must match
 * them.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.packet.PageGrabState;
import com.obronix.av.room.presentation.screen.packet.RedPacketGrabScreen;
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetPacketLambda implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Typed as kotlin.Function because it holds a Function1 for kind 0 and a Function0 otherwise.
     */
    public final kotlin.Function callback;

    public final int changed;

    public MusicWidgetPacketLambda(Object first, Object second, kotlin.Function callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                // The changed mask has bit 1 ORed in, e.g. 8 becomes 9, before updateChangedFlags.
                MusicWidgets.StateSelector((Modifier) this.first, (MutableState) this.second, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PageGrabState.PageGrab grabState = (PageGrabState.PageGrab) this.second;
                Function0 onDismiss = (Function0) this.callback;
                RedPacketGrabScreen.PageGrab((RedPacketNtyBinding) this.first, grabState, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
