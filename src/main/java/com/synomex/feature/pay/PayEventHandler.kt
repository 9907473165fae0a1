/*
 * Reacts to pay events: only a Reload event triggers reloadGoods, and other events are ignored.
 */
package com.synomex.feature.pay

import bean.PayEvent

class PayEventHandler(private val viewModel: PayWallViewModel) : suspend (PayEvent) -> Unit {
    override suspend fun invoke(value: PayEvent) {
        if (value is PayEvent.Reload) viewModel.reloadGoods()
    }
}
