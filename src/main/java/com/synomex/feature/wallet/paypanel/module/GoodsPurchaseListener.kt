/*
 * Turns the billing callbacks for one goods purchase into the caller's three callbacks, using the
 * shared PaymentModule.buying flag as a guard. The delivery and error paths both call
 * resultCallback first, even when no purchase is in progress. Everything after that runs only
 * while buying is true, and each path ends by clearing the flag. A repeated callback after that
 * does nothing except the resultCallback step.
 */
package com.synomex.feature.wallet.paypanel.module

import com.synomex.base.payment.PaymentErrorReporter
import libx.android.billing.JustPay
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.utils.JustResult
import app.log.LogHub

class GoodsPurchaseListener(
    val resultCallback: (Boolean) -> Unit,
    val goodsCallback: (Goods) -> Unit,
    val channelCallback: (Goods, PChannel) -> Unit,
    val goods: Goods,
    val pChannel: PChannel?,
) : JustPay.Listener {
    /**
     * The order id from the response, when there is one, is cached against these goods before
     * goodsCallback runs. channelCallback fires whenever a channel was supplied, even if the
     * delivery did not succeed.
     */
    override fun onDeliveryResult(result: JustResult<DeliverResponse>) {
        resultCallback(true)
        if (!PaymentModule.buying) {
            return
        }
        LogHub.feedLog.i(
            "handleBuyGoods onDeliveryResult desc:${goods.desc} id:${goods.goodsId}" + "onDeliveryResult 支付结果 $result ${result.success}"
        )
        result.data?.let {
            PaymentModule.goodsCache.put(it.orderId, goods)
        }
        if (result.success) {
            goodsCallback(goods)
        }
        PaymentModule.dismissLoadingDialog()
        pChannel?.let {
            channelCallback(goods, it)
        }
        PaymentModule.buying = false
    }

    /**
     * On failure the result goes to PaymentErrorReporter and the loading dialog is dismissed.
     * Neither goodsCallback nor channelCallback is called on this path.
     */
    override fun onPurchasesError(result: JustResult<Any>) {
        resultCallback(false)
        if (!PaymentModule.buying) {
            return
        }
        PaymentErrorReporter.report(result)
        PaymentModule.dismissLoadingDialog()
        LogHub.feedLog.i("handleBuyGoods onPurchasesError 支付失败 : resutlt" + result + " goods:" + goods)
        PaymentModule.buying = false
    }

    /**
     * This listener ignores purchase updates.
     */
    override fun onPurchasesUpdate(purchases: List<IQueryPurchaseWrapper>) {
    }

}
