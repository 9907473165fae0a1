/*
 * Builds the background customization section and the card for one background item.
 * BackgroundCustomizationSection gets a BackgroundCustomizationViewModel from the current
 * ViewModelStoreOwner and passes it, the item type and BackgroundItemContent.backgroundItemContent
 * to CustomizationContent. BackgroundCustomizationItem maps a BackgroundInfoBinding onto an
 * ItemCard that, unlike the avatar and bubble cards, adds a rounded outline and passes its own
 * ratio.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.AvatarItem
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.synomex.base.ext.CoilImages

@Composable
fun BackgroundCustomizationSection(type: AvatarItem.ColorAvatarItem) {
    // Throws IllegalStateException when composed outside any ViewModelStoreOwner.
    val viewModel: BackgroundCustomizationViewModel =
        LocalViewModelStoreOwner.current?.let { owner ->
            viewModel(owner)
        } ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    CustomizationContent(
        viewModel = viewModel,
        itemType = type,
        itemContent = BackgroundItemContent.backgroundItemContent
    )
}

@Composable
fun BackgroundCustomizationItem(
    info: BackgroundInfoBinding,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
) {
    // Border and clip use the same 8dp rounded shape, so the faint outline follows the clipped
    // corners; only useStatus 1 counts as selected.
    ItemCard(
        modifier = Modifier
            .border(1.dp, Color.Black.copy(alpha = 0.1f), shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        ratio = 214f,
        isSelected = info.useStatus == 1,
        expireTime = info.deadline,
        isNew = info.newGoods,
        onSelect = onSelect,
        onItemClicked = onClick,
    ) {
        // This full-width box is 104dp tall, starts 40dp down and centers the 72dp thumbnail,
        // leaving (104 - 72) / 2 = 16dp above and below it.
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(1f)
                .height(104.dp),
            contentAlignment = Alignment.Center
        ) {
            // Crop scales the thumbnail to cover the whole 72dp square and cuts off the overflow,
            // and the clip then rounds its corners.
            CoilImages.ResizedImage(
                model = info.backgroundThumb,
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
