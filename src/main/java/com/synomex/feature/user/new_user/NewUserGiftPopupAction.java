/*
 * Action that opens a room from the gift popup and then clears the view model's received flag. It
 * takes a room profile from the gift's rec list through H_2.P; when that is non-null it starts
 * CylaRaActivity for that room with its host uid, and in either case it then calls
 * setReceived(false).
 */
package com.synomex.feature.user.new_user;

import android.content.Context;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.collections.H_2;
import kotlin.jvm.functions.Function0;

public final class NewUserGiftPopupAction implements Function0 {
    public final Context context;
    public final FreeGiftPopUpRspBinding gift;
    public final NewUserGiftViewModel viewModel;

    public NewUserGiftPopupAction(FreeGiftPopUpRspBinding gift, NewUserGiftViewModel $viewModel, Context $context) {
        this.gift = gift;
        this.viewModel = $viewModel;
        this.context = $context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RoomProfileBinding firstOrNull = H_2.P(this.gift.getRecListList());
        // A null result skips the launch, but the received flag is still reset below.
        if (firstOrNull != null) {
            LiveChatroomEnterSource.RoomFreeGiftTipsDialog enterSource = LiveChatroomEnterSource.RoomFreeGiftTipsDialog.INSTANCE;
            long hostUid = firstOrNull.getHostUid();
            // 1016 is the mask of the parameters left at their defaults
            CylaRaActivity.Companion.start(this.context, firstOrNull, enterSource, null, 0L, 0, 0, false, 0, 0, hostUid, 1016);
        }
        this.viewModel.setReceived(false);
        return Unit.INSTANCE;
    }
}
