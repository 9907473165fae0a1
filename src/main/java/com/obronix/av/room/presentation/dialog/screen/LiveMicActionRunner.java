/*
 * Runs one of three click actions chosen by mode. Mode 0 runs a callback, then gets a showGift
 * event from the gift view model and sends it through the activity's event dispatcher. Mode 1 runs
 * two callbacks in order, and any other mode leaves the room and hides the over-mic dialog. The
 * two-argument constructor always selects the leave branch.
 */
package com.obronix.av.room.presentation.dialog.screen;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import app.codes.GiftUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveMicActionRunner implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((Function0) this.first).invoke();
                // The callback in first runs before the gift event is built and dispatched.
                CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) this.second;
                cylaRaViewModels.val$activity.getEventDispatcher().dispatch(cylaRaViewModels.getGiftViewModel().showGift(0, GiftUiEvent.Source.DEFAULT));
                return Unit.INSTANCE;
            }
            case 1:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                // The room is left first, and the dialog flag is cleared afterwards.
                RoomViewModel.leaveRoom$default(((CylaRaViewModels) this.second).val$activity.getRoomViewModel(), "LiveOverMicUserDialog", null, 6);
                ((LiveMultiMicViewModel) this.first).showLiveOverMicUserDialog(false);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode 2, which reaches the default branch. second holds the view models used to reach
     * the room view model, and first holds the multi-mic view model.
     */
    public LiveMicActionRunner(CylaRaViewModels cylaRaViewModels, LiveMultiMicViewModel liveMultiMicViewModel) {
        this.mode = 2;
        this.second = cylaRaViewModels;
        this.first = liveMultiMicViewModel;
    }

    /**
     * first is a Function0 here, which fits modes 0 and 1. Mode 1 also needs second to be a
     * Function0, mode 0 an CylaRaViewModels.
     */
    public LiveMicActionRunner(Function0 function0, Object obj, int mode) {
        this.mode = mode;
        this.first = function0;
        this.second = obj;
    }
}
