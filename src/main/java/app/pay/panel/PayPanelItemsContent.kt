/*
 * Draws one pay-panel lazy-list item. It finds the section whose sort equals the item index, then
 * shows a highlighted card if that section is selected, or a plain card otherwise, each inside a
 * clickable box. The sections and view model are held by the class and reused on every call. Click
 * handlers are remembered per view model and goods, so recomposition keeps the same handler.
 */
package app.pay.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synomex.base.ext.clickable
import com.synomex.feature.pay.widget.GoodsCard
import com.synomex.feature.pay.widget.HighlightedGoodsCard
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Lazy list item content: shows the goods card of the section whose sort matches the item index,
 * highlighted when the section is selected.
 */
class PayPanelItemsContent(
    val sections: List<Pair<PayPanelListViewModel.PayItemModel, List<Pair<Goods, PChannel?>>>>,
    val viewModel: PayPanelListViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // find returns the first match, so duplicate sorts show only the first section. For index
        // 2 with sorts 0, 1, 2 it picks the third; with no match data is null.
        val data = sections.find {
            it.first.sort == index
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Comparing with true sends a null data to the else branch instead of throwing.
            if (data?.first?.beSelect == true) {
                Box(
                    modifier = Modifier.clickable(remember(viewModel, data.first.goods) { PayItemClickHandler(viewModel, data.first.goods) }),
                    contentAlignment = Alignment.Center,
                ) {
                    HighlightedGoodsCard(
                        Modifier.padding(top = 4.dp),
                        data.first.goods,
                        data.first.channel,
                        null
                    )
                }
            } else {
                // When goods is null the column gets no child, so an unmatched index renders
                // empty.
                val goods = data?.first?.goods
                val channel = data?.first?.channel
                if (goods != null) {
                    Box(
                        modifier = Modifier.clickable(remember(viewModel, goods) { ClickAction(viewModel, goods) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Gets the same padding and trailing null argument as the highlighted
                        // card, but its click uses ClickAction instead of PayItemClickHandler.
                        GoodsCard(
                            Modifier.padding(top = 4.dp),
                            goods,
                            channel,
                            null
                        )
                    }
                }
            }
        }
    }
}
