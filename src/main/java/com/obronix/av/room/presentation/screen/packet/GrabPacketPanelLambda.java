/*
 * Keeps the modifier, red packet view model, radius, click callback and change flags of one
 * GrabPacketScreenKt.GrabPacketPageContainer call. It repeats that call with the supplied Composer
 * whenever invoked, passing the stored values unchanged except for the flags.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GrabPacketPanelLambda implements Function2
{
    public final Function0 onClick;
    public final float radius;
    public final RedPacketViewModel state;
    public final int changedFlags;
    public final Modifier modifier;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The stored flags get bit 0 set, so 4 becomes 5, and are then passed through
        // updateChangedFlags before the call.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        GrabPacketScreenKt.GrabPacketPageContainer(this.modifier, this.state, this.radius, (Function0<Unit>)this.onClick, composer, a);
        return Unit.INSTANCE;
    }
    
    public GrabPacketPanelLambda(final Modifier modifier, final RedPacketViewModel state, final float radius, final Function0 onClick, final int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.radius = radius;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
