package com.synomex.feature.wallet

import com.synomex.base.grpc.model.user.BuyVipDialogBinding

/** VipBuyViewModel's one-off events (written from its calls): the server's buy-VIP offer to show, or none. */
sealed class VipBuyEvent {
    data class ShowBuyDialog(val dialog: BuyVipDialogBinding) : VipBuyEvent()

    object DismissEvent : VipBuyEvent()
}
