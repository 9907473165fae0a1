/*
 * Selects a subscription pay channel in two passes over the same uiState list: channels are
 * flagged through loading, and products through beSelect. Afterwards the list scrolls to index and
 * a trade launch is reported.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.lazy.LazyListState
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.subscription2.PayChannel
import app.tracking.GoodTradeLauncher
import app.tracking.ModuleKind

/**
 * 订阅商品选择处理器
 *
 * 选中通道及其首个商品，并将列表滚动到对应位置
 */
internal class SubscriptionItemSelector(
    private val viewModel: SubscriptionViewModel,
    private val item: PayChannel,
    private val coroutineScope: CoroutineScope,
    private val source: String,
    private val trackEnabled: Boolean,
    private val listState: LazyListState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // 标记选中通道
        val currentItem = item
        // Matching uses channelId plus methodId, so every entry that shares both ids gets loading
        // true, not only item itself.
        viewModel.uiState.value.subscriptionGoodsList.forEach { goods ->
            if (currentItem.channelId == goods.channelId && currentItem.methodId == goods.methodId) {
                goods.loading.value = true
            } else {
                goods.loading.value = false
            }
        }

        // 标记选中商品
        val uiState = viewModel.uiState.value
        uiState.subscriptionGoodsList.map { channel ->
            if (channel == currentItem) {
                // Only the first product of the equal channel is set. Its other products keep
                // their previous flag, and an empty product list selects nothing.
                channel.products.mapIndexed { sIndex, goods ->
                    if (sIndex == 0) {
                        goods.beSelect.value = true
                    }
                }
            } else {
                channel.products.map { it.beSelect.value = false }
            }
        }

        // 滚动列表到当前位置
        coroutineScope.launch {
            listState.animateScrollToItem(index)
        }

        // This runs as soon as launch returns, without waiting for the scroll animation to finish.
        GoodTradeLauncher.launchTrade(
            ModuleKind.Subscription, source, trackEnabled
        )
    }
}
