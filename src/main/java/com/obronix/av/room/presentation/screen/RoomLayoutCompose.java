/*
 * Restart callback for the room screen that stores one room holder and a set of flags. Each invoke
 * forwards the Composer it receives, that same holder and the stored flags with bit 0 set to the
 * composable chosen by branch.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback whose target is already typed as CylaRaViewModels, so no cast is needed.
 * Branch 0 redraws the layout, and every other value redraws the user info popup host.
 */
public final class RoomLayoutCompose implements Function2 {
    public final int branch;
    public final CylaRaViewModels roomHolder;
    public final int changedFlags;

    /**
     * Takes holder, flags, then branch, which differs from the flags-first order of the
     * Object-target callbacks in this package.
     */
    public RoomLayoutCompose(CylaRaViewModels cylaRaViewModels, int changedFlags, int branch) {
        this.branch = branch;
        this.roomHolder = cylaRaViewModels;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer or the getClass call throws. Beyond that
     * check its value is ignored.
     */
    public final Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                ((Integer) changed).getClass();
                CylaRaViewModels cylaRaViewModels = this.roomHolder;
                // Stored flags 2 become 3 once bit 0 is set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final CylaRaViewModels cylaRaViewModels2 = cylaRaViewModels;
                final int i = updatedFlags;
                CylaRaLayoutKt.CylaRaLayout(cylaRaViewModels2, composer1, i);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                CylaRaViewModels cylaRaViewModels3 = this.roomHolder;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final CylaRaViewModels cylaRaViewModels4 = cylaRaViewModels3;
                final int i2 = updatedFlags2;
                CylaRaDialogsKt.UserInfoPopupHost(cylaRaViewModels4, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
