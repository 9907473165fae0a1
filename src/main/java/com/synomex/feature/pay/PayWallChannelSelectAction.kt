/*
 * A function object that a channel list can run when the user picks a channel. It marks the chosen
 * WalletBean selected in the view model's list and clears the rest, then scrolls the list to
 * itemIndex. It also reports the channel id and fromUser to GoodTradeLauncher.
 */
package com.synomex.feature.pay

import androidx.compose.foundation.lazy.LazyListState
import com.synomex.feature.wallet.model.WalletBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.GoodTradeLauncher
import app.tracking.ModuleKind

/**
 * Marks the given wallet channel as the selected one and scrolls the channel list to it.
 */
class PayWallChannelSelectAction(
    private val viewModel: PayWallViewModelRefactored,
    private val walletBean: WalletBean,
    private val coroutineScope: CoroutineScope,
    private val channelId: String,
    private val fromUser: Boolean,
    private val listState: LazyListState,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {

        val walletList = viewModel.uiState.value.walletBeanList


        // Selection uses ==, so every entry equal to walletBean is selected. If walletBean is not
        // in the list, none stays selected.
        for (walletBeanSingle in walletList) {
            walletBeanSingle.walletChannel.value.beSelect.value =
                (walletBeanSingle == walletBean)
        }

        // Logs the first selected entry, or null when nothing matched.
        LogHub.getDefaultLog().d(
            "choosePaymentChannel: ${walletList.firstOrNull { it.walletChannel.value.beSelect.value }}"
        )

        // The scroll is launched, so the tracking call below does not wait for it to finish.
        coroutineScope.launch {
            scrollToSelectedItem(listState, itemIndex)
        }

        GoodTradeLauncher.launchChannel(
            ModuleKind.Code1,
            channelId,
            fromUser
        )
    }
}
