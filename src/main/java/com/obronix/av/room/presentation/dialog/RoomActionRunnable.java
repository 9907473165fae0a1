/*
 * No-argument callback with four behaviours chosen by kind. They are closing the room-lock
 * password dialog and then running an action, opening the more-menu and tracking an event,
 * forwarding a user info to a callback, and releasing the session state once the live task is
 * done. Each path returns the same Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.av.room.service.RoomServiceHolder;
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import app.live.session.SessionState;
import app.codes.GiftTimingL;
import roomsession.RoomSessionHolder;
import roomtracking.RoomEventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomActionRunnable implements Function0 {
    public final int kind;
    public final Object owner;
    /**
     * Its type depends on kind: a Function0 for 0, a RoomSessionHolder for 1, an
     * AudioUserInfoBinding for 2, and a MutableState holding the task response otherwise.
     */
    public final Object target;

    public RoomActionRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RoomViewModel roomViewModel = (RoomViewModel) this.owner;
                // The dialog is told "close" with false before the stored action runs.
                roomViewModel.showEnterRoomLockPwdDialog("close", false);
                Function0 action = (Function0) this.target;
                action.invoke();
                return unit;
            case 1:
                RoomViewModel menuViewModel = (RoomViewModel) this.owner;
                // The menu is shown before the event is built, so it opens even if building the
                // event fails.
                menuViewModel.showMoreMenuDialog(true);
                RoomSessionHolder roomSessionHolder = (RoomSessionHolder) this.target;
                long liveSessionId = roomSessionHolder.getSession().getRoomInfo().liveSessionId;
                long roomId = roomSessionHolder.getSession().getRoomId();
                long anchorUid = roomSessionHolder.getSession().getRoomInfo().anchorUid;
                // The event carries the constant 14 followed by the live session id, the room id
                // and the anchor uid.
                GiftTimingL giftTimingL = new GiftTimingL(14, liveSessionId, roomId, anchorUid);
                RoomEventTracker.track(giftTimingL);
                return unit;
            case 2:
                // owner is the callback and target its argument for this kind.
                Function1 function1 = (Function1) this.owner;
                function1.invoke((AudioUserInfoBinding) this.target);
                return unit;
            default:
                SyncViewLiveTaskRspBinding syncViewLiveTaskRspBinding = (SyncViewLiveTaskRspBinding) ((MutableState) this.target).getValue();
                // The state is read when the callback runs, not when it was built. If the task is
                // not done, nothing happens.
                if (syncViewLiveTaskRspBinding.getTaskDone()) {
                    CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) this.owner;
                    // The SessionState comes from the growth view model's service locator, keyed
                    // by the class held in RoomServiceHolder.sessionClass, and is released
                    // immediately.
                    SessionState sessionState = (SessionState) cylaRaViewModels.getGrowthViewModel().getServiceLocator().get((Class) RoomServiceHolder.sessionClass.getValue());
                    sessionState.release();
                    return unit;
                }
                return unit;
        }
    }
}
