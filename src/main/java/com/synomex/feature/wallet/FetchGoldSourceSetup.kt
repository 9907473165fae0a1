/*
 * Starts preloading wallet goods with an empty callback and, when asked, fetches the subscription.
 */
package com.synomex.feature.wallet

import com.synomex.feature.pay.PayFacade

internal fun initGoldSourceFlow(needSubscription: Boolean, viewModel: WalletViewModelRefactored) {
    PayFacade.preLoadWalletGoods { }
    if (needSubscription) {
        viewModel.getSubscription()
    }
}
