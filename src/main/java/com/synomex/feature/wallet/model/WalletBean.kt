package com.synomex.feature.wallet.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 *
 * @FileName: com.synomex.feature.wallet.model.WalletBean
 */
data class WalletBean(
    val walletChannel: MutableState<WalletChannel>,
    val walletGoldBean: MutableState<WalletListState.GoodsList> = mutableStateOf(WalletListState.GoodsList()),
    val subscriptionBean: MutableState<WalletListState.OfferListHolder> = mutableStateOf(WalletListState.OfferListHolder())
)
