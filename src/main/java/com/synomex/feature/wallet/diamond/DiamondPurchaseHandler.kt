/*
 * Handles a tap on a diamond pack within a channel. It first records a stat event with the channel
 * and goods ids, then starts payment through PayPanelHelper for this activity and payLoad.
 */
package com.synomex.feature.wallet.diamond

import app.codes.IntCodeCPair
import com.obronix.stat.mtd.StatMtdWalletUtils
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * 钻石购买处理器
 */
class DiamondPurchaseHandler(
    private val activity: DiamondBuyActivity,
    private val payLoad: PayLoad,
) : (Goods, PChannel) -> Unit {

    override fun invoke(goods: Goods, channel: PChannel) {
        val payChannel = channel.channelId.toString()
        val goodId = goods.goodsId.toString()
        // Both ids are converted to strings for the stat call, and the event is sent before the
        // pay panel is launched.
        StatMtdWalletUtils.diamondDetailClick(IntCodeCPair.IntCodeCPairTwo, payChannel, goodId)
        PayPanelHelper.launchPay(activity, goods, payLoad, channel)
    }
}
