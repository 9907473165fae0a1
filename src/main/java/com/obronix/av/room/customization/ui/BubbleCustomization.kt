/*
 * Builds the bubble customization section and the card for one bubble item, following the same
 * path as the avatar and background sections. The section gets a BubbleCustomizationViewModel from
 * the current ViewModelStoreOwner and passes it, the item type and
 * BubbleItemContent.bubbleItemContent to CustomizationContent. The item composable maps a
 * BubbleInfoBinding onto an ItemCard, with selection meaning useStatus 1.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.AvatarItem
import com.obronix.av.room.customization.viewmodel.BubbleCustomizationViewModel
import com.obronix.grpc.model.customization.BubbleInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize

@Composable
fun BubbleCustomizationSection(type: AvatarItem.TorsoAvatarItem) {
    // Fails with IllegalStateException when no ViewModelStoreOwner is in composition.
    val viewModel: BubbleCustomizationViewModel =
        LocalViewModelStoreOwner.current?.let { owner ->
            viewModel(owner)
        } ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    CustomizationContent(
        viewModel = viewModel,
        itemType = type,
        itemContent = BubbleItemContent.bubbleItemContent
    )
}

@Composable
fun BubbleCustomizationItem(
    info: BubbleInfoBinding,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
) {
    ItemCard(
        isSelected = info.useStatus == 1,
        expireTime = info.deadline,
        isNew = info.newGoods,
        onSelect = onSelect,
        onItemClicked = onClick
    ) {
        // The preview is a wide 145 x 39dp strip placed 68dp down and centered, and
        // ImageSize(145f, 39f) requests the image at those same dimensions.
        CoilImages.ResizedImage(
            model = info.previewPicture,
            modifier = Modifier
                .padding(top = 68.dp)
                .size(145.dp, 39.dp)
                .align(alignment = Alignment.TopCenter),
            size = ImageSize(145f, 39f)
        )
    }
}
