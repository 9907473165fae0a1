/*
 * Click action that sends one stored gift to a single receiver built from the room's audio user
 * info. It first writes false into the account's quick gift setting. It then takes the gift panel
 * view model from the holder's activity and the session from the room view model, and hands them
 * to sendGiftDefaults. Nothing is kept between calls, so each invoke reads the flow value and the
 * session again.
 */
package com.obronix.av.room.presentation.screen;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.base.db.mkv.AccountManager;
import com.synomex.base.db.mkv.UserInfoMkv;
import com.synomex.protobuf.LiveRoomSession;

import app.gift.GiftUser;
import app.gift2.SeatUsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftSendAction implements Function0 {

    public final CylaRaViewModels roomHolder;
    public final GiftInfoBinding giftInfo;
    public final RoomViewModel roomViewModel;

    public GiftSendAction(CylaRaViewModels roomHolder, GiftInfoBinding giftInfo, RoomViewModel roomViewModel) {
        this.roomHolder = roomHolder;
        this.giftInfo = giftInfo;
        this.roomViewModel = roomViewModel;
    }

    public Object invoke() {

        CylaRaViewModels cylaRaHolder;

        GiftPanelViewModel gPM;

        GiftInfoBinding gIB;
        CylaRaViewModels cylaRaHolder2 = this.roomHolder;
        GiftInfoBinding giftInfoBinding = this.giftInfo;
        final RoomViewModel roomViewModel = this.roomViewModel;

        // Clears a stored account flag before the gift is sent.
        AccountManager.INSTANCE.getClass();
        UserInfoMkv userInfoMkv = AccountManager.getUserInfoMkv();
        kotlin.reflect.j<Object> property = UserInfoMkv.$$delegatedProperties[17];
        Boolean disabled = Boolean.FALSE;
        userInfoMkv.quickGiftDelegate.setValue(disabled, property);

        cylaRaHolder = cylaRaHolder2;
        gPM = cylaRaHolder.activity.getGiftPanelViewModel();
        gIB = giftInfoBinding;

        // The receiver comes from whatever value audioUserInfoFlow holds at click time, cast to
        // AudioUserInfoBinding, and is read once per click.
        GiftUser giftUser = new GiftUser((AudioUserInfoBinding) roomViewModel.userInfoStore.audioUserInfoFlow.getValue(), 0, true, 8);

        SeatUsers.SingleUser singleUser = new SeatUsers.SingleUser(kotlin.collections.x_2.c(giftUser));
        // The session is converted to its protobuf form on every click, so it reflects the room
        // view model's session at that moment.
        LiveRoomSession liveRoomSession = roomViewModel.getRoomSession().toPbRoomSession();
        GiftPanelViewModel.sendGiftDefaults(gPM, gIB, 1, singleUser, liveRoomSession, false, false, null, 128);
        return Unit.INSTANCE;
    }
}
