/*
 * Acts as a LazyListScope content block that emits one WalletChannelRow per WalletBean in items.
 * Every row receives the same shared UI state, view model, coroutine scope and list state.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.WalletBean
import kotlinx.coroutines.CoroutineScope

/**
 * 钱包支付通道行
 *
 * 为每个钱包通道生成一个列表项
 */
internal class WalletChannelRowBuilder(
    private val items: SnapshotStateList<WalletBean>,
    private val channelState: WalletViewModelRefactored.UiState,
    private val viewModel: WalletViewModelRefactored,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key is given, so the lazy items are keyed by position. index is the position within
        // items, and the whole items list is passed to every row as well.
        scope.itemsIndexed(items) { index, walletBean ->
            WalletChannelRow(
                walletBean = walletBean,
                channelState = channelState,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                listState = listState,
                items = items,
                index = index
            )
        }
    }
}
