/*
 * Builds two recharge-page events with onMtdEvent: a goods click tagged with the channel and goods
 * ids, and a page exit recording the coin balance before and after and the membership status.
 */
package com.synomex.common.stat.mtd

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

object StatMtdWalletUtils : MtdEventHost {

    fun onGoodsClick(goods: Goods, targetChannel: PChannel) {
        onMtdEvent {
            key { "recharge_page_goods_click" }
            addParam { "channel_id" to targetChannel.channelId.toString() }
            addParam { "goods_id" to goods.goodsId.toString() }
        }
    }

    fun walletPageExit(beforeBalance: Int, isMember: Boolean, currentBalance: Int) {
        onMtdEvent {
            key { "recharge_page_quit" }
            addParam { "before_coin" to beforeBalance.toString() }
            // Every parameter value is a string, so the membership flag is sent as "1" or "0".
            addParam { "is_member" to if (isMember) "1" else "0" }
            addParam { "current_coin" to currentBalance.toString() }
        }
    }

}
