/*
 * Adds one lazy list item per pay option, each drawing that option with payOption and sharing the
 * same pay load and buy and recharge callbacks.
 */
package app.pay.panel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import app.pay.PayOptionBean
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class LazyPayItemsBuilder(
    private val items: List<PayOptionBean>,
    private val payLoad: PayLoad,
    private val goods: Goods,
    private val onBuy: (Goods, PChannel) -> Unit,
    private val onRecharge: (Goods, PChannel) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        items.forEachIndexed { _, goodsItem ->
            lazyListScope.item {
                val prepareLiveNavigationAction =
                    remember(goods) {
                        PrepareLiveNavigationAction(goods, 0)
                    }
                payOption(
                    goodsItem,
                    payLoad,
                    prepareLiveNavigationAction,
                    onBuy,
                    onRecharge,
                )
            }
        }
    }
}
