/*
 * Toggles the local microphone through the view-model bundle in `$activity`, then syncs the seat
 * mic state. The sync happens only when mic permission is granted and the current user holds a
 * seat. `$isOn` is fixed at construction, so each instance always toggles in the same direction,
 * whatever the live state is when it runs.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.service.impl.SeatService;
import com.synomex.base.db.mkv.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiMicToggleAction implements Function0 {
    public final boolean $isOn;
    public final CylaRaViewModels $activity;

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public MultiMicToggleAction(boolean isOn, CylaRaViewModels cylaRaViewModels) {
        this.$isOn = isOn;
        this.$activity = cylaRaViewModels;
    }

    /**
     * When `$isOn` is true, the closing path runs and returns early. Otherwise control falls
     * through to the opening path below.
     */
    public final void perform() {
        if (this.$isOn) {
            // The local mic is closed before any permission or seat check. Failing either check
            // skips only the sync, never the local change.
            this.$activity.getAvViewModel().closeMic();
            // The state value is cast and unboxed to `boolean`, so a null value in
            // `micPermissionState` would throw here.
            if ((Boolean) this.$activity.getLiveMultiMicViewModel().micPermissionState.getValue()) {
                SeatService seatService = this.$activity.getSeatViewModel().getServiceProvider().getSeatService();
                // The uid is read from `AccountManager` for the seat lookup. It is read again for
                // the sync call below.
                long uid = AccountManager.INSTANCE.getUid();
                // only sync the mic state when the current user holds a seat
                if (seatService.seatStore.findByUid(uid) != null) {
                    // On this closing path the last argument is `true`. The opening path below
                    // calls the same method with `false`.
                    LiveMultiMicViewModel.liveCloseMic(this.$activity.getLiveMultiMicViewModel(), AccountManager.INSTANCE.getUid(), true);
                    return;
                }
                return;
            }
            return;
        }
        // The local mic is opened first. The same permission and seat checks as the closing path
        // then guard the sync.
        this.$activity.getAvViewModel().openMic();
        if ((Boolean) this.$activity.getLiveMultiMicViewModel().micPermissionState.getValue()) {
            SeatService seatService2 = this.$activity.getSeatViewModel().getServiceProvider().getSeatService();
            long uid2 = AccountManager.INSTANCE.getUid();
            if (seatService2.seatStore.findByUid(uid2) != null) {
                LiveMultiMicViewModel.liveCloseMic(this.$activity.getLiveMultiMicViewModel(), AccountManager.INSTANCE.getUid(), false);
            }
        }
    }
}
