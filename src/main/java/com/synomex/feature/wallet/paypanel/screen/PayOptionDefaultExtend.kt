/*
 * Stateless callback over a Goods and a PChannel whose invoke body is empty.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionDefaultExtend : Function2<Goods, PChannel, Unit> {
    override fun invoke(good: Goods, channel: PChannel) {

    }
}
