/*
 * Renders one payment channel as a row in a lazy list. It picks one of two option layouts
 * depending on whether the channel's discount is empty. In both branches the caller's
 * onChannelClick is wrapped in a remembered click handler, so recomposition reuses it.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.pay.PayOptionBean
import app.pay.panel.ModeFunction2
import paypanel.payOptionItem
import com.synomex.base.ext.appClickable

import libx.android.billing.base.model.api.PChannel

@Composable
fun LazyItemScope.ChannelItemContent(channel: PChannel, goods: PayOptionBean,onChannelClick: (PChannel) -> Unit) {
    with(channel) {
        // Channels with a discount use the dedicated option layout
        if (discount.isNotEmpty()) {
            // Remembered without keys, so the same mode object is kept for as long as this item
            // stays in composition.
            val mode = remember { ModeFunction2(1) }
            // Keyed only on the callback: a new onChannelClick rebuilds the handler, but a changed
            // channel does not.
            val onClick = remember(onChannelClick) { GoodsChannelClickHandler(onChannelClick) }
            PayOptionItem(goods, mode, onClick)
        } else {
            // Keyed on both callback and channel so the lambda captures the current channel, not
            // one from an earlier composition.
            val onClick = remember(onChannelClick,channel) {
                {
                    onChannelClick(channel)
                }
            }
            // The clickable Box wraps the padded child, so the tap area also covers the 16dp end
            // padding.
            Box(modifier = Modifier.appClickable(onClick)) {
                // Row is at least 72dp tall, with its 12dp rounded background drawn inside the end
                // padding.
                payOptionItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 16.dp)
                        .heightIn(min = 72.dp)
                        .background(Color.e, RoundedCornerShape(12.dp)),
                    goods = goods
                )
            }
        }
    }
}
