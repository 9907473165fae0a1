/*
 * Restart callback that redraws either the invite call dialog or the room background from one
 * stored target. It passes on the Composer it receives and the stored flags with bit 0 set.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.av.room.presentation.screen.layout.RoomOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for two composables. Branch 0 needs CylaRaViewModels, and any other value
 * needs a RoomProfileBinding as target, or the cast throws ClassCastException.
 */
public final class RoomProfileCompose implements Function2 {
    public final int branch;
    public final Object target;
    public final int changedFlags;

    /**
     * Takes flags, branch, then target.
     */
    public RoomProfileCompose(int changedFlags, int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer. Its value is never forwarded.
     */
    public final Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                ((Integer) changed).getClass();
                CylaRaViewModels cylaRaViewModels2 = (CylaRaViewModels) target;
                // Bit 0 is set first, so stored flags 6 become 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final CylaRaViewModels cylaRaViewModels3 = cylaRaViewModels2;
                final int i = updatedFlags;
                CylaRaDialogsKt.InviteCallDialog(cylaRaViewModels3, composer1, i);
                return Unit.INSTANCE;
            // Every branch other than 0, including negatives, uses this path.
            default:
                ((Integer) changed).intValue();
                RoomProfileBinding roomProfileBinding = (RoomProfileBinding) target;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final RoomProfileBinding roomProfileBinding2 = roomProfileBinding;
                final int i2 = updatedFlags2;
                RoomOverlayKt.RoomBackground(roomProfileBinding2, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
