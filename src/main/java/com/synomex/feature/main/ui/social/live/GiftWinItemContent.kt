/*
 * Returns a composable renderer that draws the room item at a given index as a full-width
 * clickable box with a cropped background image and the item's content centred inside it. The
 * caller owns the selection state and the item list, and the renderer reads the selection each
 * time it composes.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.obronix.grpc.model.room.GiftWinInfoBinding
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.synomex.base.ext.onClickModifier

/**
 * 奖励 (Win) 类型选中项
 */
fun roomGiftWinItemContent(
    selectedIndex: MutableIntState,
    items: List<RoomDataItemBinding>,
    onGiftWinClick: (GiftWinInfoBinding) -> Unit
): @Composable (Int) -> Unit = { index: Int ->
    // Indices past the end of the list render nothing
    if (index < items.size) {
        val item = items[index]
        val context = LocalContext.current
        // The click handler is remembered with item and onGiftWinClick as keys, so it is rebuilt
        // only when one of them changes; a click on an item whose giftWinInfo is null does
        // nothing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onClickModifier(
                    remember<() -> Unit>(item, onGiftWinClick) {
                        { item.giftWinInfo?.let(onGiftWinClick) }
                    }
                )
                .paint(
                    painter = painterResource(id = R.drawable.icon_activating_background),
                    contentScale = ContentScale.Crop
                )
        ) {
            // Reading selectedIndex.value here makes this item recompose when the selection
            // changes.
            GiftWinItem(
                modifier = Modifier.align(Alignment.Center), index = index,
                selectedIndex = selectedIndex.value, items = items
            )
        }
    }
}
