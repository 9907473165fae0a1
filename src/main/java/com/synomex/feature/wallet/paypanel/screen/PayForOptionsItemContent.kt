/*
 * Adapts one goods entry into a ComposableBoxContent that a lazy list can render: the constructor
 * captures the item model, payload, two callbacks and a Goods, and invoke passes all of them to
 * payOptionItem within the LazyItemScope.
 */
package com.synomex.feature.wallet.paypanel.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.synomex.feature.wallet.paypanel.PayLoad
import eb.GoodsItem
import id.ComposableBoxContent
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal class PayForOptionsItemContent(
    private val bean: GoodsItem,
    private val payLoad: PayLoad,
    private val extendFunction: (Goods, PChannel) -> Unit,
    private val clickFunction: (Goods, PChannel) -> Unit,
    private val goods: Goods
) : ComposableBoxContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // getGoods receives a lambda that returns the same captured goods on every call.
        payOptionItem(
            goodsModel = bean,
            payLoad = payLoad,
            getGoods = {
                goods
            },
            extendFunction = extendFunction,
            clickFunction = clickFunction
        )
    }
}
