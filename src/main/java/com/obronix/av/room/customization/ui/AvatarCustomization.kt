/*
 * Builds the avatar customization section and the card for one avatar item.
 * AvatarCustomizationSection gets an AvatarCustomizationViewModel from the current
 * ViewModelStoreOwner and passes it, the item type and AvatarItemContent.avatarItemContent to
 * CustomizationContent. AvatarCustomizationItem turns one AvatarInfoBinding into an ItemCard
 * showing its preview picture.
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
import com.obronix.av.room.customization.viewmodel.AvatarCustomizationViewModel
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.synomex.base.ext.CoilImages

@Composable
fun AvatarCustomizationSection(type: AvatarItem.AvatarItemDefault) {
    // With no owner in composition this throws IllegalStateException; otherwise viewModel(owner)
    // returns the one instance that owner holds for this type, so recompositions reuse it.
    val viewModel: AvatarCustomizationViewModel =
        LocalViewModelStoreOwner.current?.let { owner ->
            viewModel(owner)
        } ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    CustomizationContent(
        viewModel = viewModel,
        itemType = type,
        itemContent = AvatarItemContent.avatarItemContent
    )
}

@Composable
fun AvatarCustomizationItem(
    info: AvatarInfoBinding,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit
) {
    // Only useStatus 1 marks the card selected; any other value, such as 0 or 2, shows it
    // unselected.
    ItemCard(
        isSelected = info.useStatus == 1,
        expireTime = info.deadline,
        isNew = info.newGoods,
        onSelect = onSelect,
        onItemClicked = onClick
    ) {
        CoilImages.ResizedImage(
            model = info.previewPicture,
            modifier = Modifier
                .padding(top = 40.dp)
                .align(alignment = Alignment.TopCenter)
                .size(96.dp)
        )
    }
}
