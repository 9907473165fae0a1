/*
 * Keeps every argument of SeatLayout.RenderSeat so Compose can redraw one seat's stream view when
 * the scope restarts. invoke forwards the sixteen stored values in constructor order, then the
 * Composer, then both masks. The second argument of invoke is ignored. Any change to RenderSeat's
 * parameters must be matched in the constructor, the fields and the call together.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ConnectState;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.zego.AvRoomStreamService;
import seatactions.SeatActions;
import seatactions.SeatCallbacks;
import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatStreamContent implements Function2 {
    public final boolean local;
    public final Modifier modifier;
    public final RoomViewModels seatData;
    public final boolean muted;
    public final boolean cameraOn;
    public final boolean screenSharing;
    public final AvRoomStreamService streamService;
    /**
     * Content slot of type Function2, passed just before overlay.
     */
    public final Function2 content;
    /**
     * Overlay slot held as a ComposableLambdaImpl rather than a plain Function2, so only that type
     * fits here.
     */
    public final ComposableLambdaImpl overlay;
    public final LayoutInfo.Block block;
    public final ConnectState connectState;
    public final String label;
    public final String userName;
    public final State speakingState;
    public final SeatCallbacks itemState;
    public final SeatActions itemActions;
    /**
     * The first mask. Only this one gets the force bit.
     */
    public final int changed;
    /**
     * The second mask goes through updateChangedFlags without the force bit.
     */
    public final int changed1;

    /**
     * local, muted, cameraOn and screenSharing are booleans spread among other arguments, and
     * userName and label are both Strings. A caller that swaps any of them would still compile.
     */
    public SeatStreamContent(Modifier modifier, RoomViewModels seatData, AvRoomStreamService avRoomStreamService, LayoutInfo.Block block, String userName, boolean local, boolean muted, ConnectState connectState, boolean cameraOn, boolean screenSharing, State speakingState, SeatCallbacks itemState, SeatActions itemActions, Function2 content, ComposableLambdaImpl composableLambdaImpl, String label, int changed, int changed1) {
        this.modifier = modifier;
        this.seatData = seatData;
        this.streamService = avRoomStreamService;
        this.block = block;
        this.userName = userName;
        this.local = local;
        this.muted = muted;
        this.connectState = connectState;
        this.cameraOn = cameraOn;
        this.screenSharing = screenSharing;
        this.speakingState = speakingState;
        this.itemState = itemState;
        this.itemActions = itemActions;
        this.content = content;
        this.overlay = composableLambdaImpl;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 forces the rerun so RenderSeat is not skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LayoutInfo.Block block = this.block;
        ComposableLambdaImpl composableLambdaImpl = this.overlay;
        String label = this.label;
        SeatLayout.RenderSeat(this.modifier, this.seatData, this.streamService, block, this.userName, this.local, this.muted, this.connectState, this.cameraOn, this.screenSharing, this.speakingState, this.itemState, this.itemActions, this.content, composableLambdaImpl, label, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
