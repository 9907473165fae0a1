/*
 * Restart lambda for drawLiveSeatLayout, holding the sixteen values that composable takes besides
 * its Composer. invoke forwards them in the target's order: both masks first, the Composer between
 * slotState and speakingState, and the three booleans last. Any change to drawLiveSeatLayout's
 * parameters must be matched in the constructor, the fields and this call together.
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

public final class SeatListContent implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean locked;
    public final RoomCallbacks clickHandler;
    public final RoomViewModels slotState;
    public final SeatCallbacks itemState;
    public final SeatViewModel seatViewModel;
    public final SeatActions itemActions;
    public final State speakingState;
    public final Modifier modifier;
    public final ConnectState connectState;
    public final LayoutInfo layoutInfo;
    public final RoomProfileBinding profile;
    public final Function2 content;
    /**
     * The first changed mask. It is the only one that gets the force bit.
     */
    public final int changed;
    /**
     * Second mask for the later parameters. It goes through updateChangedFlags unchanged by the
     * force bit.
     */
    public final int changed1;

    /**
     * enabled, selected and locked sit together and share a type, so a positional mistake in a
     * caller would compile silently.
     */
    public SeatListContent(int changed, int changed1, RoomCallbacks clickHandler, SeatActions itemActions, SeatCallbacks itemState, RoomViewModels slotState, State speakingState, Modifier modifier, ConnectState connectState, LayoutInfo layoutInfo, SeatViewModel seatViewModel, RoomProfileBinding profile, Function2 content, boolean enabled, boolean selected, boolean locked) {
        this.modifier = modifier;
        this.slotState = slotState;
        this.seatViewModel = seatViewModel;
        this.enabled = enabled;
        this.connectState = connectState;
        this.selected = selected;
        this.locked = locked;
        this.speakingState = speakingState;
        this.layoutInfo = layoutInfo;
        this.clickHandler = clickHandler;
        this.profile = profile;
        this.content = content;
        this.itemActions = itemActions;
        this.itemState = itemState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 marks the rerun as forced so drawLiveSeatLayout does not skip it.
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
        // The Composer is the seventh argument here, not the last as in the single-mask lambdas.
        MultiVideoSeatLayoutKt.drawLiveSeatLayout(changedFlags, changedFlags1, this.clickHandler, itemActions, itemState, slotState, composer, speakingState, modifier, connectState, layoutInfo, seatViewModel, this.profile, this.content, enabled, selected, locked);
        return Unit.INSTANCE;
    }
}
