/*
 * Stores one PacketDialogContent call (enabled flag, packet dialog view model, room profile,
 * dismiss callback) so Compose can rerun it. invoke casts its first argument to the Composer.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PacketDialogComposable implements Function2 {
    public final boolean enabled;
    public final CreatePacketDialogViewModel viewModel;
    public final RoomProfileBinding profile;
    public final Function0 onDismiss;
    public final int changed;

    public PacketDialogComposable(boolean enabled, CreatePacketDialogViewModel viewModel, RoomProfileBinding profile, Function0 onDismiss, int i) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.profile = profile;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The saved mask gets its low bit ORed in and passes through updateChangedFlags, and the
        // other arguments go out in the order they were stored.
        CylaRaDialogsKt.PacketDialogContent(this.enabled, this.viewModel, this.profile, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
