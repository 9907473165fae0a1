/*
 * Runs one of eight no-argument actions on a single captured target whose type depends on mode.
 * The actions are: seating the user from the invite-to-mic guide, invoking a callback with true,
 * refreshing a collection, entering a live room, showing a toast from a context string, setting a
 * state flag, dismissing a video dialog, or routing for a daily reward privilege. The target is
 * cast on each call, so a mode and type mismatch throws ClassCastException.
 */
package com.obronix.av.room.presentation.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.synomex.base.utils.ToastHelper;
import com.synomex.feature.collect.CollectViewModel;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.video.ui.dialog.VideoRetireDialog;
import com.synomex.feature.wallet.subscribed.bean.PrivilegeType;
import com.synomex.protobuf.PbRoomMicManager.SeatOnFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.log.LogHub;
import app.subscription2.SubscriptPrivilegeBean;
import app.viewmodels.RoomViewModels;

public final class SilentTickHandler implements Function0 {
    public final int mode;
    public final Object target;

    public SilentTickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                RoomViewModels roomViewModels = (RoomViewModels) target;
                // findEmptySeat can yield null, and the boxed Integer keeps that case for the
                // checks below.
                Integer seatIndex = roomViewModels.getSeatViewModel().getSeatRepository().getSeatState().findEmptySeat();
                boolean isOnSeat = roomViewModels.getSeatViewModel().isOnSeat();
                LogHub.getNetworkLog().i("InviteToMicGuideDialog: found " + seatIndex + " " + isOnSeat);
                // Checked first: an already seated user only hides the guide, even when a seat is
                // free; for example, isOnSeat true with seatIndex 3 still just hides.
                if (isOnSeat) {
                    roomViewModels.getGuideViewModel().inviteGuideState.setValue(InviteToMicGuideState.Hide.INSTANCE);
                    return unit;
                } else if (seatIndex == null) {
                    Toast toast = ToastHelper.toast;
                    ToastHelper.show(2131952943);
                    roomViewModels.getGuideViewModel().inviteGuideState.setValue(InviteToMicGuideState.Hide.INSTANCE);
                    return unit;
                } else {
                    // Seats the user at the found index with the system-invite source, then hides
                    // the guide, so every path through mode 0 ends with the guide hidden.
                    roomViewModels.getSeatViewModel().seatDown(seatIndex, SeatOnFrom.kSeatOnFrom_System_Invite);
                    roomViewModels.getGuideViewModel().inviteGuideState.setValue(InviteToMicGuideState.Hide.INSTANCE);
                    return unit;
                }
            case 1:
                ((Function1) target).invoke(Boolean.TRUE);
                return unit;
            case 2:
                ((CollectViewModel) target).refresh(true);
                return unit;
            case 3:
                ((MainRecLiveDialogViewModel) target).goToLiveRoom();
                return unit;
            case 4:
                Toast toast2 = ToastHelper.toast;
                // The string is resolved through the captured Context before the toast is shown.
                ToastHelper.show(((Context) target).getString(2131952212));
                return unit;
            case 5:
                ((MutableState) target).setValue(Boolean.TRUE);
                return unit;
            case 6:
                boolean isShowing = VideoRetireDialog.isShowing;
                ((VideoRetireDialog) target).dismiss();
                return unit;
            // Mode 7 and any other value; only a DAILY_REWARDS privilege triggers the call, and
            // any other privilege type does nothing.
            default:
                if (((SubscriptPrivilegeBean) target).privilegeType == PrivilegeType.DAILY_REWARDS) {
                    androidx.media3.exoplayer.analytics.C_2.b(0, "videoweb://memberPoints");
                }
                return unit;
        }
    }
}
