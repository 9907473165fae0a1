/*
 * Click handler for a wallet channel that marks the clicked item's channel selected, clears every
 * other listed channel, then launches the channel flow with the given source and flag.
 */
package com.synomex.feature.wallet.repeatGold

import app.tracking.GoodTradeLauncher
import app.tracking.ModuleKind
import com.synomex.feature.wallet.model.WalletBean

class SelectItemAction(
    private val viewModel: RepeatBuyGoldViewModel,
    private val item: WalletBean,
    private val source: String,
    private val flag: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val clickItem = item.walletChannel.value
        // Matching uses ==, so every entry equal to the clicked channel ends up selected.
        viewModel.uiState.value.walletBeanList.map {
            if (it.walletChannel.value == clickItem) {
                it.walletChannel.value.beSelect.value = true
            } else {
                it.walletChannel.value.beSelect.value = false
            }
        }
        GoodTradeLauncher.launchChannel(ModuleKind.Code7.INSTANCE, source, flag)

    }
}
