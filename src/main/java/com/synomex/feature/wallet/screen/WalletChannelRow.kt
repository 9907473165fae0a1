package com.synomex.feature.wallet.screen

// Written from its caller (WalletChannelRowBuilder): the tree holds no WalletChannelRow. One pay
// channel of the wallet's bottom bar, drawn as the pay wall draws its channels
// (SubscriptionChannelItem); a tap selects the channel (WalletPaymentChannelSelector).

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tracking.ModuleKind
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun WalletChannelRow(
    walletBean: WalletBean,
    channelState: WalletViewModelRefactored.UiState,
    viewModel: WalletViewModelRefactored,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    items: SnapshotStateList<WalletBean>,
    index: Int,
) {
    val channel = walletBean.walletChannel.value
    // The subscription list names its channel by text; a coin-only channel by its number.
    val channelId = channel.subscriptionChannel?.channelId ?: channel.goldChannel?.channelId.toString()
    val isDefault = channelId == channelState.defaultChannelId
    val onSelect = remember(viewModel, walletBean, index, isDefault) {
        WalletPaymentChannelSelector(viewModel, walletBean, coroutineScope, channelId, isDefault, listState, index)
    }
    SubscriptionChannelItem(
        modifier = Modifier.noRippleClickable(onSelect),
        price = 0L,
        enabled = channel.beSelect.value,
        visible = true,
        highlighted = channel.isBigOffer.value,
        url = channel.goldChannel?.icon ?: channel.subscriptionChannel?.icon ?: "",
        subtitle = channel.tag.value,
        channelId = channelId,
        from = ModuleKind.Code2.INSTANCE,
        isDefaultChannelId = isDefault,
    )
    if (index != items.size - 1) {
        Spacer(modifier = Modifier.size(9.dp))
    }
}
