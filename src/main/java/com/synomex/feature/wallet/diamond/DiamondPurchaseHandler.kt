package com.synomex.feature.wallet.diamond

import app.analytics.dsl.sendEvent
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlin.jvm.internal.Ref
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import tracking.SetLevel

/**
 * 钻石购买处理器
 */
class DiamondPurchaseHandler(
    private val activity: DiamondBuyActivity,
    private val payLoad: Ref.ObjectRef<PayLoad>,
) : (Goods, PChannel) -> Unit {

    /**
     * The analytics event is sent before payment launches, so the attempt is recorded even if
     * launchPay throws.
     */
    override fun invoke(goods: Goods, channel: PChannel) {
        val payChannel = channel.channelId.toString()
        val goodId = goods.goodsId.toString()
        SetLevel(0, goodId, payChannel).sendEvent()
        // payLoad is read through the Ref at click time, so later updates to its element are seen.
        PayPanelHelper.launchPay(activity, goods, payLoad.element, channel)
    }
}
