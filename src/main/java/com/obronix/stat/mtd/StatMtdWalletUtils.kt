/*
 * Reports wallet and recharge-page events: each public method opens one onMtdEvent block, sets a
 * fixed event key and adds parameters built from its arguments as Strings. The methods hold no
 * state of their own and need no particular call order.
 */
package com.obronix.stat.mtd

import com.obronix.stat.MtdEventBuilder
import com.obronix.stat.MtdTracker
import com.obronix.stat.bean.TradeWalletPageSource
import app.codes.IntCodeCPair as PageLevel
import wallet.TradeAction

/**
 * 財務（wallet）相關埋點。MTD 參數為字串，數字經 toString。
 */
object StatMtdWalletUtils : MtdTracker {

    /**
     * 充值頁商品點擊。
     */
    fun diamondDetailClick(level: PageLevel, channelId: String, goodsId: String) {
        onMtdEvent {
            key { "live_chatroom_recharge_click" }
            addParam { "page_level" to level.value.toString() }
            addParam { "channel_info" to channelId }
            // goods_id is added only when goodsId is non-empty, so an empty id yields an event
            // carrying just page_level and channel_info.
            if (goodsId.isNotEmpty()) {
                addParam { "goods_id" to goodsId }
            }
        }
    }


    /** 充值頁曝光。 */
    fun diamondPageShow(level: PageLevel) {
        onMtdEvent {
            key { "live_chatroom_recharge_show" }
            addParam { "page_level" to level.value.toString() }

        }
    }

    /** 充值頁離開。 */
    fun walletPageExit(beforeBalance: Int, isMember: Boolean, currentBalance: Int) {
        onMtdEvent {
            key { "recharge_page_quit" }
            addParam { "before_coin" to beforeBalance.toString() }
            // The flag is sent as "1" or "0", so a member produces is_member=1 and a non-member
            // is_member=0.
            addParam { "is_member" to (if (isMember) "1" else "0") }
            addParam { "current_coin" to currentBalance.toString() }

        }
    }

    /** 財務頁通用埋點。 */
    fun tradeWalletPageDetail(
        action: TradeAction,
        source: TradeWalletPageSource,
        payloadJson: String,
    ) {
        onMtdEvent {
            key { "trade_wallet_page_detail" }
            addParam { "action" to action.value().toString() }
            addParam { "source" to source.value().toString() }
            // payloadJson is passed through unchanged, with no parsing or checking here.
            addParam { "payload" to payloadJson }
        }
    }
}
