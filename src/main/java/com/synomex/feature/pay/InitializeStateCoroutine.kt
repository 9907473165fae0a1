/*
 * Seeds the pay wall UI state with the current balance, then starts preloading wallet goods in a
 * child coroutine and runs the subscription scope work. When the preload callback fires,
 * WalletGoodsLoadedCallback sets the pay wall to the loading button state.
 */
package com.synomex.feature.pay

import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 中文：该代码块负责初始化状态并触发商品预加载。
 * English: This block initializes state and triggers wallet preload.
 */
internal class InitializeStateCoroutine(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：执行初始化逻辑。English: Orchestrates initialization.
    suspend fun run() {
        // coroutineScope keeps run() suspended until the launched preload child also finishes.
        coroutineScope {
            // 初始化时获取一次余额
            viewModel.uiState.update { currentState ->
                currentState.copy(balanceInfo = AccountManager.getBalanceInfo())
            }

            // 预加载钱包金币商品
            launch {
                PayFacade.preLoadWalletGoods {
                    WalletGoodsLoadedCallback(viewModel).run()
                }
            }

            // Called right after the preload is scheduled, so it does not wait for the preload to
            // complete.
            PayFacade.runInSubscriptionScope()
        }
    }
}
