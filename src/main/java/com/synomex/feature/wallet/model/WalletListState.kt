package com.synomex.feature.wallet.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * What a wallet channel lists: its gold goods (WalletBean.walletGoldBean) and its subscription
 * offers (WalletBean.subscriptionBean).
 */
sealed class WalletListState {
    data class GoodsList(var goodsList: SnapshotStateList<DefGoodDetail> = mutableStateListOf()) : WalletListState()

    data class OfferListHolder(var items: SnapshotStateList<ProductDetailsSelf> = mutableStateListOf()) : WalletListState()
}
