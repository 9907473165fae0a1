/*
 * Captures the arguments of a FullScreenSeatWidget call: profile binding, layout, stream service,
 * seat state holder and a source label. With these, Compose can run the call again on
 * recomposition. invoke passes the stored values back with the supplied Composer.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.zego.AvRoomStreamService;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import seatstate.SeatStateHolder;

public final class FullScreenSeatLambda implements Function2 {
    public final AvRoomStreamService $streamService;
    public final int $$changed;
    /**
     * Bit mask of which optional parameters took their defaults. It is forwarded unchanged, unlike
     * the change flags.
     */
    public final int $$default;
    public final RoomProfileBinding $profileBinding;
    public final String $sourceLabel;
    public final SeatStateHolder $stateHolder;
    public final LayoutInfo $useLayout;

    public FullScreenSeatLambda(RoomProfileBinding roomProfileBinding, LayoutInfo layoutInfo, AvRoomStreamService avRoomStreamService, SeatStateHolder seatStateHolder, String str, int i, int i2) {
        this.$profileBinding = roomProfileBinding;
        this.$useLayout = layoutInfo;
        this.$streamService = avRoomStreamService;
        this.$stateHolder = seatStateHolder;
        this.$sourceLabel = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the change flags get the low bit forced: with a $$changed of 0, the callee receives
        // updateChangedFlags(1).
        FullScreenSeatWidgetKt.FullScreenSeatWidget(this.$profileBinding, this.$useLayout, this.$streamService, this.$stateHolder, this.$sourceLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
