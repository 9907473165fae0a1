/*
 * Selects one wallet payment channel, logs the result, scrolls the list to index and reports the
 * channel choice through GoodTradeLauncher.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.lazy.LazyListState
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.WalletBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub.appLog
import app.tracking.GoodTradeLauncher
import app.tracking.ModuleKind

/**
 * 钱包支付通道选择处理器
 *
 * 选中通道，并将列表滚动到对应位置
 */
internal class WalletPaymentChannelSelector(
    private val viewModel: WalletViewModelRefactored,
    private val walletBean: WalletBean,
    private val coroutineScope: CoroutineScope,
    private val source: String,
    private val trackEnabled: Boolean,
    private val listState: LazyListState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // 标记选中通道
        viewModel.uiState.value.walletBeanList.forEach { wallet ->
            wallet.walletChannel.value.beSelect.value = wallet == walletBean
        }
        // After the pass above, only wallets equal to walletBean are flagged. This logs the first
        // of them, or null if walletBean is not in the list.
        appLog().d("choosePaymentChannel: ${viewModel.uiState.value.walletBeanList.firstOrNull { it.walletChannel.value.beSelect.value }}")

        // 滚动列表到当前位置
        coroutineScope.launch {
            listState.animateScrollToItem(index)
        }

        // This is called right after launch, before the scroll animation completes.
        GoodTradeLauncher.launchChannel(
            ModuleKind.Code2.INSTANCE, source, trackEnabled
        )
    }
}
