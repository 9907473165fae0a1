/*
 * Replays a VideoSeatContainer call with its fifteen stored arguments whenever the enclosing
 * Compose scope restarts. The constructor records layout, room, role, connection and callback data
 * plus three change-flag words. invoke hands them back in the same order with the Composer it
 * receives. Arguments are matched purely by position, so changing VideoSeatContainer's parameter
 * list means changing both the constructor and the call here.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ConnectState;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.zego.AvRoomStreamService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import roomseat.SeatCallbacks;
import seatstate.SeatStateHolder;

public final class FullScreenSeatWidgetLambda implements Function2 {
    public final AvRoomStreamService $streamService;
    /**
     * Each of the three change-flag words is treated differently at the call. Only the first gets
     * the low bit forced, the second goes through updateChangedFlags alone, and the third is
     * forwarded as is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final LayoutInfo.LayoutMode $layoutMode;
    public final LayoutInfo.Block $seatContainerBlock;
    public final ConnectState $seatContainerHasVideo$inlined;
    public final SeatCallbacks $callbacks;
    public final Function2 $label;
    public final Modifier $modifier;
    public final String $nickname;
    public final String $roomId;
    public final String $roomName;
    public final SeatStateHolder $stateHolder;
    public final boolean $isHost;
    public final boolean $isLocalWearingMic;
    public final boolean $isWearingWitchSeat;
    public final boolean $isLocalRole;

    /**
     * The booleans are positional: z through z3 become host, local mic and witch seat, and z4
     * becomes local role. connectState sits between z3 and z4.
     */
    public FullScreenSeatWidgetLambda(Modifier modifier, AvRoomStreamService avRoomStreamService, LayoutInfo.LayoutMode layoutMode, LayoutInfo.Block block, String str, String str2, boolean z, boolean z2, boolean z3, ConnectState connectState, boolean z4, SeatCallbacks seatCallbacks, Function2 function2, SeatStateHolder seatStateHolder, String str3, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$streamService = avRoomStreamService;
        this.$layoutMode = layoutMode;
        this.$seatContainerBlock = block;
        this.$roomId = str;
        this.$roomName = str2;
        this.$isHost = z;
        this.$isLocalWearingMic = z2;
        this.$isWearingWitchSeat = z3;
        this.$seatContainerHasVideo$inlined = connectState;
        this.$isLocalRole = z4;
        this.$callbacks = seatCallbacks;
        this.$label = function2;
        this.$stateHolder = seatStateHolder;
        this.$nickname = str3;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With flags 8, 2 and 0, the callee receives updateChangedFlags(9), updateChangedFlags(2)
        // and 0.
        FullScreenSeatWidgetKt.VideoSeatContainer(this.$modifier, this.$streamService, this.$layoutMode, this.$seatContainerBlock, this.$roomId, this.$roomName, this.$isHost, this.$isLocalWearingMic, this.$isWearingWitchSeat, this.$seatContainerHasVideo$inlined, this.$isLocalRole, this.$callbacks, this.$label, this.$stateHolder, this.$nickname, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$changed2);
        return Unit.INSTANCE;
    }
}
