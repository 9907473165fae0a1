/*
 * Click handler for a goods tile: it sends a purchase request for the tapped goods on the fixed
 * channel, then marks the gold good at position as selected.
 */
package com.synomex.feature.pay.widget

import app.pay.ProductType
import com.synomex.feature.pay.PayAction
import com.synomex.feature.pay.PayWallViewModelRefactored
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class PayGoodsClickAction(
    private val channel: PChannel,
    private val viewModel: PayWallViewModelRefactored,
    private val position: Int
) : (Goods) -> Unit {

    override fun invoke(goods: Goods) {
        viewModel.sendEvent(PayAction.BuyGood(goods, channel))
        viewModel.selectGoodType(ProductType.GoldGood(index = position))
    }
}
