/*
 * Stores the arguments of one CreatePacketDialogKt.PacketDialogContainer call (open flag, view
 * model, room profile, dismiss callback and change flags). Each time it is invoked with a
 * Composer, it makes that same call again with the stored values. The constructor sets every field
 * once, and invoke only reads them.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreatePacketDialogLambda implements Function2
{
    public final boolean isOpen;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final RoomProfileBinding profile;
    public final CreatePacketDialogViewModel viewModel;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set before the flags pass through updateChangedFlags, so stored flags 6 become
        // 7, and 7 stays 7.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        CreatePacketDialogKt.PacketDialogContainer(this.isOpen, this.viewModel, this.profile, (Function0<Unit>)this.onDismiss, composer, a);
        return Unit.INSTANCE;
    }
    
    public CreatePacketDialogLambda(final boolean isOpen, final CreatePacketDialogViewModel viewModel, final RoomProfileBinding profile, final Function0 onDismiss, final int changedFlags) {
        this.isOpen = isOpen;
        this.viewModel = viewModel;
        this.profile = profile;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
