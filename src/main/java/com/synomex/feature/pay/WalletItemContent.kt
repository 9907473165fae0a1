/*
 * Draws one payment-channel row of a lazy list from the wallet item at the given index. It works
 * out the channel's icon and id, then renders a SubscriptionChannelItem whose click runs a
 * remembered PayWallChannelSelectAction. The default-channel flag compares the id with
 * uiValue.defaultChannelId and goes to both the action and the row. Rows are read from items, but
 * the trailing spacer is decided by the size of walletBeanList.
 */
package com.synomex.feature.pay

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.tracking.ModuleKind

import com.synomex.base.ext.onClick
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem

import kotlinx.coroutines.CoroutineScope

private class WalletItemContent(
    private val items: List<WalletBean>,
    private val uiValue: PayWallUiState,
    private val payWallViewModel: PayWallViewModelRefactored,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val walletBeanList: SnapshotStateList<WalletBean>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {

        val item = items[index]

        val channel = item.walletChannel.value

        // The gold channel's icon is preferred, then the subscription channel's, else an empty
        // string.
        val channelIcon = channel.goldChannel?.icon ?: channel.subscriptionChannel?.icon ?: ""

        // The subscription id wins; otherwise toString runs after the safe call, so a missing gold
        // channel gives the text "null", not a null value.
        val channelId = channel.subscriptionChannel?.id ?: channel.goldChannel?.channelId.toString()

        val docId = ModuleKind.Code1.instance

        SubscriptionChannelItem(
            modifier = Modifier.onClick(
                remember(
                    payWallViewModel,
                    item,
                    scope,
                    listState,
                    index,
                    channelId,
                    docId,
                    channelId == uiValue.defaultChannelId,
                ) {
                    PayWallChannelSelectAction(
                        payWallViewModel = payWallViewModel,
                        item = item,
                        scope = scope,
                        channelId = channelId,
                        isChannelDefault = channelId
                                == uiValue.defaultChannelId,
                        listState = listState,
                        index = index,
                    )
                }
            ),
            fontSize = 10.sp,
            beSelect = channel.beSelect.value,
            isOffer = channel.isBigOffer.value,
            isHot = false,
            icon = channelIcon,
            channelName = channel.tag.value,
            channelId = channelId,
            docId = docId,
            isChannelDefault = channelId
                    == uiValue.defaultChannelId,
        )

        // Spacer after every row but the last: with three entries, indexes 0 and 1 get a 9 dp gap
        // and index 2 does not.
        if (index != walletBeanList.size - 1) {
            Spacer(modifier = Modifier.size(9.dp))
        }
    }
}
