/*
 * Captures the modifier, count, MutableState and change flags for one
 * CreatePacketDialogKt.PacketInputField call, and makes that call again with each Composer passed
 * to invoke.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PacketStateLambda implements Function2
{
    public final int count;
    public final int changedFlags;
    public final MutableState state;
    public final Modifier modifier;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so stored flags 0 become 1.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        CreatePacketDialogKt.PacketInputField(this.modifier, this.count, this.state, composer, a);
        return Unit.INSTANCE;
    }
    
    /**
     * count and changedFlags are both int, so swapping them at a call site compiles without
     * complaint.
     */
    public PacketStateLambda(final Modifier modifier, final int count, final MutableState state, final int changedFlags) {
        this.modifier = modifier;
        this.count = count;
        this.state = state;
        this.changedFlags = changedFlags;
    }
}
