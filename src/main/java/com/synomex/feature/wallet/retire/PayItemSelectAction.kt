/*
 * Marks one pay channel as selected and starts its trade flow. On invoke, every list entry's
 * loading flag is rewritten, then launchChannel receives item.channelId and reportFlag.
 */
package com.synomex.feature.wallet.retire

import app.tracking.ModuleKind
import app.tracking.GoodTradeLauncher
import app.subscription2.PayChannel

class PayItemSelectAction(
    val viewModel: RetireViewModel,
    val item: PayChannel,
    val eventName: String,
    val reportFlag: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableUiState.value
            .subscriptionGoodsList
            .forEach {
                // An entry counts as selected only when both ids match. PayRetireConfirmAction
                // later treats the first entry with loading set as the selection.
                if (item.channelId == it.channelId && item.methodId == it.methodId) {
                    it.loading.value = true
                } else {
                    it.loading.value = false
                }
            }

        GoodTradeLauncher.launchChannel(
            ModuleKind.Code1.INSTANCE,
            item.channelId, reportFlag
        )
    }
}
