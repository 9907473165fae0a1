/*
 * Completion callback that logs the end of the goods requests, then sends GoodsLoaded to
 * handleEvent.
 */
package com.synomex.feature.pay

import app.log.LogHub
class PayWallGoodsRequestDone(private val viewModel: PayWallViewModel) : () -> Unit {
    override fun invoke() {
        LogHub.payLogger().i("支付墙的商品请求完毕  ")
        viewModel.handleEvent(PayWallType.GoodsLoaded)
    }
}
