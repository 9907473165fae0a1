package com.synomex.feature.wallet.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import libx.android.billing.base.model.api.PChannel

/**
 *
 * @FileName: com.synomex.feature.wallet.model.WalletChannel
 */
data class WalletChannel (
    var goldChannel: PChannel? = null,
    var subscriptionChannel: ChannelMethodKey? = null,
    val beSelect: MutableState<Boolean> = mutableStateOf(false),
    val isBigOffer: MutableState<Boolean> = mutableStateOf(false),
    var priority: Int = 999,
    val tag: MutableState<String> = mutableStateOf(""),
    var maxDiscount: Int = 0
)
