/*
 * Resets a combo and sends a gift. It bumps the combo key in the view model's combo state,
 * launches a coroutine block in the stored scope, then sends the gift described by the captured
 * Show state. The send uses the Show given to the constructor, not the one just written, so its
 * count, seat selection and room session are those captured when this action was built. The send
 * happens even when the combo state is not a Show.
 */
package com.obronix.gift.widget;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbSendGift.SendGiftScene;

import dispatch.CoroutineDispatcherHolder;
import app.gift2.GiftListItem;
import app.gift.GiftPanelState;
import app.log.LogHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.V_2;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class ComboResetAndSendAction implements Function0 {

    public final GiftPanelViewModel viewModel;

    public final kotlinx.coroutines.internal.c_2 scope;

    public final GiftPanelState.Show show;

    public final GiftInfoBinding giftInfo;

    public ComboResetAndSendAction(GiftPanelViewModel viewModel, kotlinx.coroutines.internal.c_2 scope, GiftPanelState.Show show, GiftInfoBinding giftInfo) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.show = show;
        this.giftInfo = giftInfo;
    }

    @Override
    public final Object invoke() {
        GiftPanelViewModel viewModel = this.viewModel;
        StateFlowImpl comboState = viewModel.comboState;
        GiftPanelState current = (GiftPanelState) comboState.getValue();
        // Only a Show state carries a combo key. Any other state is left unchanged and no reset is
        // logged.
        if (current instanceof GiftPanelState.Show) {
            GiftPanelState.Show oldShow = (GiftPanelState.Show) current;
            // Start a new combo with the next key and the current time
            GiftPanelState.Show newShow = GiftPanelState.Show.copy$default(oldShow, 0, oldShow.comboKey + 1, System.currentTimeMillis(), 31);
            // For a combo key of 4 this logs oldKey=4, newKey=5.
            LogHub.getMainLog().d("resetCombo: oldKey=" + oldShow.comboKey + ", newKey=" + newShow.comboKey);
            comboState.l(null, newShow);
        }
        CoroutineDispatcherHolder dispatcher = V_2.a;
        GiftComboKt$GiftCombo$2$1$1$1 block = new GiftComboKt$GiftCombo$2$1$1$1(null);
        // The launched block is not awaited, so the send below starts without waiting for it to
        // finish.
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, block);
        GiftPanelState.Show show2 = this.show;
        int intValue = show2.count;
        boolean isCart = show2.giftState instanceof GiftListItem.CartItem;
        // The scene follows the gift source: a CartItem gift state is sent as kCart and any other
        // as kPanel. isCart is also passed on its own.
        PbSendGift.SendGiftScene pbSendGift$SendGiftScene = isCart ? PbSendGift.SendGiftScene.kCart : PbSendGift.SendGiftScene.kPanel;
        LiveRoomSession roomSession = show2.roomSession;
        GiftPanelViewModel.sendGiftDefaults(viewModel, this.giftInfo, intValue, show2.seatSelectedState, roomSession, isCart, true, pbSendGift$SendGiftScene, 64);
        return Unit.INSTANCE;
    }
}
