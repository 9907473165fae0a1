/*
 * Captures the arguments of one LiveRoomGiftPanelScreen call so that it can be run again later as
 * a function of a Composer and a change mask. The modifier, UI state, view model and seat content
 * are passed through unchanged, so a re-run shows the same state object that was captured.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;

import app.gift.RoomSeatState;
import app.gift2.GiftPanelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftPanelBody implements Function2 {
    public final Modifier modifier;
    public final GiftPanelUiState uiState;
    public final GiftPanelViewModel viewModel;
    public final RoomSeatState.SeatContent seatContent;
    public final int changed;

    public GiftPanelBody(Modifier modifier, GiftPanelUiState uiState, GiftPanelViewModel viewModel, RoomSeatState.SeatContent seatContent, int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.seatContent = seatContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The change mask argument to invoke is not used. The stored mask with its lowest bit set
        // goes through updateChangedFlags, keeping the change state from the original call.
        LiveRoomGiftPanelScreenKt.LiveRoomGiftPanelScreen(this.modifier, this.uiState, this.viewModel, this.seatContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
