/*
 * Purchase handler bound to one goods item: invoke ignores its argument and always buys the goods
 * given to the constructor.
 */
package com.synomex.feature.pay.widget

import app.pay.ProductType
import com.synomex.feature.pay.PayAction
import com.synomex.feature.pay.PayWallViewModelRefactored
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class PayGoodsPurchaseAction(
    private val channel: PChannel?,
    private val viewModel: PayWallViewModelRefactored,
    private val position: Int,
    private val goods: Goods
) : (Goods) -> Unit {
    override fun invoke(it: Goods) {
        // A null channel skips the purchase event, but the selection below still runs.
        channel?.let {
            viewModel.sendEvent(PayAction.BuyGood(goods, it))
        }
        viewModel.selectGoodType(ProductType.GoldGood(index = position))
    }
}
