/*
 * Holds the change flags, modifier and visibility flag of one
 * PacketSelectViews.RewardPacketSelectView call, and repeats that call with the Composer it is
 * given.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PacketFlagLambda implements Function2
{
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean isVisible;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The callee takes the flags first, then the Composer, modifier and visibility flag. The
        // flags get bit 0 set, so 2 becomes 3, before updateChangedFlags.
        PacketSelectViews.RewardPacketSelectView(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), composer, this.modifier, this.isVisible);
        return Unit.INSTANCE;
    }
    
    public PacketFlagLambda(final int changedFlags, final Modifier modifier, final boolean isVisible) {
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }
}
