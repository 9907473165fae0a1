/*
 * No-argument callback with five behaviours chosen by kind, each using two untyped fields cast per
 * kind. The behaviours are opening the audio score dialog, tracking an event and opening the room
 * information page, showing the seat-1 user's info, forwarding a GiftUser to a callback, and
 * marking the social square for refresh. Each path returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import app.gift.GiftUser;
import app.codes.GiftTimingD;
import roomsession.RoomSessionHolder;
import roomtracking.RoomEventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoomActionCallback2 implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind: CylaRaViewModels for kinds 0 and 2, RoomSessionHolder for 1,
     * Function1 for 3, and SocialSquareViewModel otherwise.
     */
    public final Object owner;
    public final Object target;

    public RoomActionCallback2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CylaRaViewModels) this.owner).getAudioScoreViewModel().setDialogVisible(true);
                Function0 action = (Function0) this.target;
                action.invoke();
                break;
            case 1:
                RoomSessionHolder roomSessionHolder = (RoomSessionHolder) this.owner;
                long liveSessionId = roomSessionHolder.getSession().getRoomInfo().liveSessionId;
                long roomId = roomSessionHolder.getSession().getRoomId();
                long anchorUid = roomSessionHolder.getSession().getRoomInfo().anchorUid;
                // The tracked event carries the constant 15, then the live session id, the room id
                // and the anchor uid, all read from the same session. The event is sent before the
                // information page is shown.
                RoomEventTracker.track(new GiftTimingD(15, liveSessionId, roomId, anchorUid));
                RoomViewModel roomViewModel = (RoomViewModel) this.target;
                roomViewModel.showInformationPageDialog(true);
                break;
            case 2:
                UserViewModel userViewModel = ((CylaRaViewModels) this.owner).getUserViewModel();
                LayoutInfo layoutInfo = (LayoutInfo) this.target;
                // Only seat 1 is looked up.
                LayoutInfo.Block findBlockBySeat = layoutInfo.findBlockBySeat(1);
                LayoutInfo.SeatUser seatUser;
                AudioSeatInfoBinding seatUserInfo;
                // Any null in the chain block → seatUser → seatUserInfo sends null to
                // showUserInfo, so an empty seat still triggers the call.
                userViewModel.showUserInfo((findBlockBySeat == null || (seatUser = findBlockBySeat.seatUser) == null || (seatUserInfo = seatUser.seatUserInfo) == null) ? null : seatUserInfo.getUserInfo());
                break;
            case 3:
                GiftUser giftUser = (GiftUser) this.target;
                ((Function1) this.owner).invoke(giftUser);
                break;
            default:
                SocialSquareViewModel socialSquareViewModel = (SocialSquareViewModel) this.owner;
                // The refresh flag is set before the state's current text is read and passed with
                // 0 to C_2.b.
                socialSquareViewModel.needRefresh = true;
                String text = (String) ((MutableState) this.target).getValue();
                androidx.media3.exoplayer.analytics.C_2.b(0, text);
                break;
        }
        return unit;
    }
}
