/*
 * The panel gets EntrySlipCustomizationViewModel and passes it, with the type, to
 * CustomizationContent, which draws each item through EntrySlipItemContent. EntrySlipItem draws
 * one slip as a cropped preview inside CustomizationItem.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.EyesAvatarItem
import com.obronix.av.room.customization.viewmodel.EntrySlipCustomizationViewModel
import com.obronix.grpc.model.customization.EntrySlipInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize

@Composable
fun EntrySlipItem(
    item: EntrySlipInfoBinding,
    onUse: () -> Unit,
    onBuy: (Boolean) -> Unit
) {
    // Only a useStatus of exactly 1 marks the slip as in use, and newGoods switches on the gift
    // icon.
    CustomizationItem(
        isUseFlag = item.useStatus == 1,
        deadline = item.deadline,
        isGiftIcon = item.newGoods,
        onBuy = onBuy,
        onUse = onUse
    ) {
        // ImageSize matches the 158 by 96 dp layout size. If one changes without the other, the
        // image is decoded at a size different from the one drawn.
        CoilImages.ResizedImage(
            modifier = Modifier
                .padding(top = 40.dp)
                .size(width = 158.dp, height = 96.dp)
                .align(Alignment.Center),
            url = item.previewPicture,
            contentScale = ContentScale.Crop,
            size = ImageSize(width = 158.dp, height = 96.dp)
        )
    }
}

@Composable
fun EntrySlipCustomizationPanel(type: EyesAvatarItem.CustomizationType) {
    val entrySlipCustomizationViewModel: EntrySlipCustomizationViewModel =
        viewModel()
    CustomizationContent(
        viewModel = entrySlipCustomizationViewModel,
        specification = type,
        itemContent = EntrySlipItemContent.entrySlipItemContent,
    )
}
