/*
 * Handles the all-on-mic click in the gift panel by switching the recipient selection kept in the
 * shared seatUsersState. The current selection and the seat content together decide the new
 * SeatUsers value. That value is written back to the state, and then the view model is asked to
 * hide the gift combo, so every click both changes the selection and runs that hide call.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.MutableState;

import com.obronix.gift.viewmodel.GiftPanelViewModel;

import app.gift.GiftUser;
import app.gift.RoomSeatState;
import app.gift2.SeatUsers;
import app.log.LogHub;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.y_2;
import kotlin.jvm.functions.Function0;

public final class GiftAllOnMicAction implements Function0 {
    public final RoomSeatState.SeatContent seatContent;
    public final GiftPanelViewModel viewModel;
    public final MutableState seatUsersState;

    public GiftAllOnMicAction(RoomSeatState.SeatContent seatContent, GiftPanelViewModel viewModel, MutableState seatUsersState) {
        this.seatContent = seatContent;
        this.viewModel = viewModel;
        this.seatUsersState = seatUsersState;
    }

    @Override
    public final Object invoke() {
        SeatUsers selection;
        LogHub.getMainLog().i("LiveRoomGiftPanelScreen: click AllOnMic");
        MutableState mutableState = this.seatUsersState;
        // The current selection sets the direction. An existing AllOnMic selection becomes a
        // single user, and any other selection becomes AllOnMic.
        boolean isAllOnMic = mutableState.getValue() instanceof SeatUsers.AllOnMic;
        RoomSeatState.SeatContent seatContent = this.seatContent;
        if (isAllOnMic) {
            List users;
            // An empty seat list gives a SingleUser with an empty list. Otherwise the list is
            // built from the first user only, so seats holding A, B and C give a selection made
            // from A.
            if (seatContent.getUsers().isEmpty()) {
                users = EmptyList.INSTANCE;
            } else {
                users = y_2.l(new GiftUser[]{(GiftUser) seatContent.getUsers().get(0)});
            }
            selection = new SeatUsers.SingleUser(users);
        } else if (seatContent instanceof RoomSeatState.SeatContent.Grid) {
            selection = new SeatUsers.AllOnMic(seatContent.getUsers());
        } else {
            LogHub.getMainLog().w("LiveRoomGiftPanelScreen: should not reach here");
            selection = new SeatUsers.AllOnMic(EmptyList.INSTANCE);
        }
        mutableState.setValue(selection);
        this.viewModel.hideGiftCombo();
        return Unit.INSTANCE;
    }
}
