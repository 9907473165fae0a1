/*
 * Draws one car item inside the shared customization card and connects the car panel to its view
 * model. CarItem works out selection from the item's use status and passes a fixed-size preview
 * image as the card body. CarCustomizationPanel gets CarCustomizationViewModel and passes it, with
 * CarItemContent's lambda, to CustomizationContent.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.av.room.customization.viewmodel.CarCustomizationViewModel
import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import app.avatar.model.AvatarItem

@Composable
fun CarItem(
    item: CarInfoBinding,
    onItemClick: () -> Unit,
    onSet: (Boolean) -> Unit
) {
    // Only a useStatus of exactly 1 marks the card selected; 0, 2 or any other value leaves it
    // unselected.
    val isSelected = (item.useStatus == 1)
    CustomizationItem(
        isSelected = isSelected,
        onSet = onSet,
        isNew = item.newGoods,
        deadline = item.deadline,
        onItemClick = onItemClick,
        height = 241.dp,
        content = {
            // 飞机预览图
            CoilImages.ResizedImage(
                data = item.previewPicture,
                modifier = Modifier
                    .padding(top = 40.dp)
                    .size(
                        width = 158.dp,
                        height = 118.dp
                    )
                    .align(Alignment.Center),
                size = ImageSize(158.dp, 118.dp),
            )
        }
    )
}

@Composable
fun CarCustomizationPanel(type: AvatarItem.HeadAvatarItem) {
    // viewModel() keeps the instance across recompositions for the current ViewModelStoreOwner, so
    // the panel keeps the same item state.
    val viewModel: CarCustomizationViewModel = viewModel()

    // 使用通用的CustomizationContent
    CustomizationContent(
        viewModel = viewModel,
        type = type,
        itemContent = CarItemContent.carItemContent
    )
}
