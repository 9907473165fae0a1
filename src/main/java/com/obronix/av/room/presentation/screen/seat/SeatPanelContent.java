/*
 * Keeps the twelve values that multiVideoSeatLayout takes, plus two changed masks, so Compose can
 * rebuild the multi-video seat layout when the scope restarts. Unlike the grid and list restart
 * lambdas, this target takes its Composer after all the values and its two masks at the very end.
 * invoke follows that order exactly.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ConnectState;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.AVViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import callbacks.RoomCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatPanelContent implements Function2 {
    public final boolean host;
    public final RoomCallbacks clickHandler;
    public final RoomViewModel roomViewModel;
    public final AVViewModel avViewModel;
    public final CylaRaViewModels cylaRaViewModels;
    public final ConnectState connectState;
    public final SeatViewModel seatViewModel;
    /**
     * Holds the MicSeatCallback argument and is passed as the eleventh value.
     */
    public final MicSeatCallback panelState;
    /**
     * Holds the SeatUserCallback and is passed right after the MicSeatCallback.
     */
    public final SeatUserCallback listState;
    public final LayoutInfo layoutInfo;
    public final Modifier modifier;
    public final boolean visible;
    /**
     * The first mask. Only this one gets the force bit.
     */
    public final int changed;
    /**
     * The second mask goes through updateChangedFlags without the force bit.
     */
    public final int changed1;

    /**
     * visible and host are separate booleans, and several view models sit next to each other, so
     * the caller's argument order must match this constructor exactly.
     */
    public SeatPanelContent(Modifier modifier, boolean visible, ConnectState connectState, boolean host, LayoutInfo layoutInfo, RoomCallbacks clickHandler, RoomViewModel roomViewModel, SeatViewModel seatViewModel, CylaRaViewModels cylaRaViewModels, AVViewModel avViewModel, MicSeatCallback micSeatCallback, SeatUserCallback listState, int changed, int changed1) {
        this.modifier = modifier;
        this.visible = visible;
        this.connectState = connectState;
        this.host = host;
        this.layoutInfo = layoutInfo;
        this.clickHandler = clickHandler;
        this.roomViewModel = roomViewModel;
        this.seatViewModel = seatViewModel;
        this.cylaRaViewModels = cylaRaViewModels;
        this.avViewModel = avViewModel;
        this.panelState = micSeatCallback;
        this.listState = listState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 forces the rerun so multiVideoSeatLayout does not skip it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        RoomViewModel roomViewModel = this.roomViewModel;
        SeatViewModel seatViewModel = this.seatViewModel;
        MicSeatCallback micSeatCallback = this.panelState;
        SeatUserCallback listState = this.listState;
        MultiVideoSeatLayoutKt.multiVideoSeatLayout(this.modifier, this.visible, this.connectState, this.host, this.layoutInfo, this.clickHandler, roomViewModel, seatViewModel, this.cylaRaViewModels, this.avViewModel, micSeatCallback, listState, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
