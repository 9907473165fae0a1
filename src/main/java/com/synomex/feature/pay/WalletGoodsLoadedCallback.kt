package com.synomex.feature.pay

import app.log.LogHub
import app.subscription.ButtonState

/**
 * 中文：该代码块负责接收预加载完成并更新支付方式。
 * English: This block receives preload completion and updates wallet type.
 */
internal class WalletGoodsLoadedCallback(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：处理预加载完成回调。English: Handles preload completion callback.
    fun run() {
        LogHub.main.i("支付墙的钱包金币商品请求完毕")
        // Wallet goods have arrived, so the pay wall button moves to its loading state.
        viewModel.updatePayWallType(payWallType = ButtonState.ButtonLoading)
    }
}
