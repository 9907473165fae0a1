/*
 * Keeps the sixteen values that seatLayoutByMode takes besides its Composer, so Compose can draw
 * that seat layout again when the scope restarts. The argument order differs between the call and
 * the constructor. In the call the two masks come first, the Composer sits between slotState and
 * speakingState, and enabled, selected and locked come last. Any change to the target's signature
 * must therefore be matched here position by position.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.ConnectState;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;
import callbacks.RoomCallbacks;
import seatactions.SeatActions;
import seatactions.SeatCallbacks;
import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatGridContent implements Function2 {
    public final boolean enabled;
    public final RoomCallbacks clickHandler;
    public final RoomViewModels slotState;
    public final boolean selected;
    public final boolean locked;
    public final SeatCallbacks itemState;
    public final State speakingState;
    public final Modifier modifier;
    public final ConnectState connectState;
    public final LayoutInfo layoutInfo;
    public final SeatViewModel seatViewModel;
    public final RoomProfileBinding profile;
    public final SeatActions itemActions;
    public final Function2 content;
    /**
     * The first changed mask. It alone gets the force bit before being passed on.
     */
    public final int changed;
    /**
     * The second changed mask covers parameters beyond what the first word holds. It goes through
     * updateChangedFlags without the force bit.
     */
    public final int changed1;

    /**
     * enabled, selected and locked share a type, so swapping them in a caller would still compile
     * but would change which flag the layout reads.
     */
    public SeatGridContent(int changed, int changed1, RoomCallbacks clickHandler, SeatActions itemActions, SeatCallbacks itemState, RoomViewModels slotState, State speakingState, Modifier modifier, ConnectState connectState, LayoutInfo layoutInfo, SeatViewModel seatViewModel, RoomProfileBinding profile, Function2 content, boolean enabled, boolean selected, boolean locked) {
        this.modifier = modifier;
        this.slotState = slotState;
        this.seatViewModel = seatViewModel;
        this.enabled = enabled;
        this.connectState = connectState;
        this.selected = selected;
        this.locked = locked;
        this.speakingState = speakingState;
        this.layoutInfo = layoutInfo;
        this.profile = profile;
        this.clickHandler = clickHandler;
        this.content = content;
        this.itemState = itemState;
        this.itemActions = itemActions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 sets the force bit so the layout reruns instead of being skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SeatCallbacks itemState = this.itemState;
        SeatActions itemActions = this.itemActions;
        Modifier modifier = this.modifier;
        RoomViewModels slotState = this.slotState;
        SeatViewModel seatViewModel = this.seatViewModel;
        boolean enabled = this.enabled;
        ConnectState connectState = this.connectState;
        boolean selected = this.selected;
        boolean locked = this.locked;
        State speakingState = this.speakingState;
        LayoutInfo layoutInfo = this.layoutInfo;
        RoomProfileBinding profile = this.profile;
        // The Composer goes in seventh position, after slotState. This matches the target's
        // signature, not the field order.
        MultiVideoSeatLayoutKt.seatLayoutByMode(changedFlags, changedFlags1, this.clickHandler, itemActions, itemState, slotState, composer, speakingState, modifier, connectState, layoutInfo, seatViewModel, profile, this.content, enabled, selected, locked);
        return Unit.INSTANCE;
    }
}
