/*
 * Keeps the packet notification, width, height, click callback and change flags of one
 * RedPacketFailScreenKt.RedPacketFailScreen call. It repeats that call with the Composer handed to
 * invoke.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedPacketItemLambda implements Function2
{
    public final Function0 onClick;
    public final float width;
    public final int changedFlags;
    public final float height;
    public final RedPacketNtyBinding packet;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Sets bit 0 of the stored flags, so 2 becomes 3, and passes the result through
        // updateChangedFlags.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        RedPacketFailScreenKt.RedPacketFailScreen(this.packet, this.width, this.height, (Function0<Unit>)this.onClick, composer, a);
        return Unit.INSTANCE;
    }
    
    /**
     * width and height are both float and are forwarded in that order, so swapping them at
     * construction still compiles.
     */
    public RedPacketItemLambda(final RedPacketNtyBinding packet, final float width, final float height, final Function0 onClick, final int changedFlags) {
        this.packet = packet;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
