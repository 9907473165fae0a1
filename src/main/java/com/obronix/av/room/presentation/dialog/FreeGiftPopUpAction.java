/*
 * Handles the free gift pop-up action. If the pop-up response carries free gift info, it sends one
 * of that gift to a single receiver built from the room's current user, then hides the pop-up. The
 * hide step runs whether or not a gift was sent, so a response without free info only closes the
 * pop-up.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.protobuf.PbSendGift.SendGiftScene;

import app.gift.GiftUser;
import giftpanel.GiftReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreeGiftPopUpAction implements Function0 {
    public final FreeGiftPopUpRspBinding popUp;
    public final com.obronix.av.room.presentation.viewmodel.GrowthViewModel growthViewModel;
    public final CylaRaViewModels host;
    public final com.obronix.av.room.presentation.viewmodel.RoomViewModel roomViewModel;

    public FreeGiftPopUpAction(FreeGiftPopUpRspBinding freeGiftPopUpRspBinding, com.obronix.av.room.presentation.viewmodel.GrowthViewModel growthViewModel, CylaRaViewModels cylaRaViewModels, com.obronix.av.room.presentation.viewmodel.RoomViewModel roomViewModel) {
        this.popUp = freeGiftPopUpRspBinding;
        this.growthViewModel = growthViewModel;
        this.host = cylaRaViewModels;
        this.roomViewModel = roomViewModel;
    }

    @Override
    public final Object invoke() {
        // Null free info skips the send entirely.
        GiftInfoBinding freeInfo = this.popUp.getFreeInfo();
        if (freeInfo != null) {
            CylaRaViewModels cylaRaViewModels = this.host;
            com.obronix.av.room.presentation.viewmodel.RoomViewModel roomViewModel = this.roomViewModel;
            // Sends a count of 1 to a single receiver built from the value currentUser's flow
            // holds at this moment. The room session is converted to its protobuf form and the
            // live pop-up scene is passed, with the trailing booleans set to true, false, false.
            cylaRaViewModels.roomViewModels.getPacketViewModel().sendGift(freeInfo, 1, new GiftReceiver.SingleUser(kotlin.collections.x_2.c(new GiftUser((AudioUserInfoBinding) roomViewModel.currentUser.flow.getValue(), 0, true, 8))), roomViewModel.getAVRoomSession().toPbRoomSession(), true, false, false, SendGiftScene.kLivePopup);
        }
        GrowthViewModel growthViewModel = this.growthViewModel;
        Boolean bool = Boolean.FALSE;
        // Setting freeGiftPopUpVisible to false closes the pop-up; it runs after the send call
        // returns and is skipped only if that call throws.
        growthViewModel.freeGiftPopUpVisible.setValue(bool);
        return Unit.INSTANCE;
    }
}
