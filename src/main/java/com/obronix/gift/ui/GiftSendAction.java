/*
 * Handles the send-gift click for one seat. It first checks whether the seat belongs to the
 * current account in a Grid layout whose value is at most 1. In that case it only shows a tip
 * toast and leaves the selection unchanged. Otherwise it switches the shared seatUsersState
 * between a single user and the occupied seats, and then asks the view model to hide the gift
 * combo.
 */
package com.obronix.gift.ui;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.obronix.gift.R;
import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.base.db.mkv.AccountManager;
import com.synomex.base.utils.ToastHelper;

import app.gift.RoomSeatState;
import app.gift2.SeatUsers;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class GiftSendAction implements Function0 {
    public final RoomSeatState.SeatContent seatContent;
    public final GiftPanelViewModel viewModel;
    public final MutableState seatUsersState;

    public GiftSendAction(RoomSeatState.SeatContent seatContent, GiftPanelViewModel viewModel, MutableState seatUsersState) {
        this.seatContent = seatContent;
        this.viewModel = viewModel;
        this.seatUsersState = seatUsersState;
    }

    @Override
    public final Object invoke() {
        RoomSeatState.SeatContent seatContent = this.seatContent;
        AccountManager accountManager = AccountManager.INSTANCE;
        accountManager.getClass();
        long uid = AccountManager.INSTANCE.getUid();
        Unit unit = Unit.INSTANCE;
        // All three conditions must hold for the tip to appear. For example, your own seat with a
        // Grid layout value of 1 shows the toast, while a value of 8, another user's seat, or
        // non-Grid content falls through to the selection switch.
        if (seatContent.uid == uid && (seatContent instanceof RoomSeatState.SeatContent.Grid) && ((Number) ((RoomSeatState.SeatContent.Grid) seatContent).layoutLazy.getValue()).intValue() <= 1) {
            Toast toast = ToastHelper.toast;
            ToastHelper.showToast(R.string.room_gift_gift_panel_send_gift_tips);
        } else {
            MutableState mutableState = this.seatUsersState;
            // An existing OccupiedSeats selection becomes a SingleUser built from the first seat
            // user, or from an empty list if there are no users. Otherwise, Grid content becomes
            // OccupiedSeats with the layout value and all seat users, and any other content
            // becomes OccupiedSeats of 0 with an empty list.
            mutableState.setValue(mutableState.getValue() instanceof SeatUsers.OccupiedSeats ? new SeatUsers.SingleUser(seatContent.getUsers().isEmpty() ? EmptyList.INSTANCE : kotlin.collections.x_2.c(seatContent.getUsers().get(0))) : seatContent instanceof RoomSeatState.SeatContent.Grid ? new SeatUsers.OccupiedSeats(((Number) ((RoomSeatState.SeatContent.Grid) seatContent).layoutLazy.getValue()).intValue(), seatContent.getUsers()) : new SeatUsers.OccupiedSeats(0, EmptyList.INSTANCE));
            this.viewModel.hideGiftCombo();
        }
        return unit;
    }
}
