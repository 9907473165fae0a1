/*
 * Lets a gift binding be used as a plain callback: it builds send-gift info from the gift id with
 * the ScreenMsg code through giftViewModel, then passes it to giftPanelViewModel.sendGift.
 */
package com.obronix.av.room.presentation.screen.widget

import app.codes.GiftUiEvent
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.activity.buildSendGiftInfo
import com.obronix.av.room.presentation.activity.sendGift
import com.obronix.grpc.model.room.gift.GiftInfoBinding

class GiftInfoBindingHandler(val host: RoomViewModels) :
    (GiftInfoBinding) -> Unit {
    override fun invoke(gift: GiftInfoBinding) {
        host.giftPanelViewModel.sendGift(
            host.giftViewModel.buildSendGiftInfo(
                gift.id,
                GiftUiEvent.ScreenMsg.code
            )
        )
    }
}
