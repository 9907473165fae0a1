/*
 * Stores the arguments of a RoomSeatScreens.SeatLayout call, including a MutableState alongside
 * the layout value, so Compose can call SeatLayout again when its scope restarts. invoke passes
 * them back with the given Composer and returns Unit.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.zego.AvRoomStreamService;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileBindingLambda implements Function2 {
    public final AvRoomStreamService $streamService;
    public final int $$changed;
    public final RoomProfileBinding $profileBinding;
    public final String $sourceLabel$inlined;
    public final LayoutInfo $useLayout;
    /**
     * The captured LayoutInfo and this MutableState are passed as separate arguments; neither is
     * read or updated here.
     */
    public final MutableState $useLayout$delegate;

    public ProfileBindingLambda(RoomProfileBinding roomProfileBinding, LayoutInfo layoutInfo, AvRoomStreamService avRoomStreamService, MutableState mutableState, String str, int i) {
        this.$profileBinding = roomProfileBinding;
        this.$useLayout = layoutInfo;
        this.$streamService = avRoomStreamService;
        this.$useLayout$delegate = mutableState;
        this.$sourceLabel$inlined = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored flags is forced before updateChangedFlags, so a stored 2
        // becomes 3.
        RoomSeatScreens.SeatLayout(this.$profileBinding, this.$useLayout, this.$streamService, this.$useLayout$delegate, this.$sourceLabel$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
