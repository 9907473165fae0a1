/*
 * Shows a product's discount tag description as a 12sp line of text. For items with isThird it
 * adds a 16dp icon and a yellow AnimatedNumberText whose text is copied from the tag description
 * 10 ms after each change of that description. Other items get plain gray text.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.runtime.MutableState
import com.synomex.feature.wallet.model.DiscountItemShowType
import kotlinx.coroutines.delay
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.feature.test.compoose.AnimatedNumberText
import com.synomex.feature.wallet.R
import com.synomex.feature.wallet.model.ProductDetailsSelf

/**
 * Waits 10 ms, then writes the description into the shared state. Because of this, the first
 * composition renders the remembered empty string and the real text arrives as a later state
 * change.
 */
private suspend fun updateOriginIndexAfterDelay(
    originIndex: MutableState<String>,
    itemDiscount: DiscountItemShowType
) {
    delay(10)
    // Throws ClassCastException if the item is any other DiscountItemShowType subtype.
    originIndex.value = (itemDiscount as DiscountItemShowType.DiscountTag).discountTagDesc
}


@Composable
fun SubscribeItemCountExtraWidget(
    item: ProductDetailsSelf,
    showIcon: Boolean = true,
    countItem: DiscountItemShowType
) {
    if (item.isThird) {
        // With showIcon the local starlight drawable is drawn directly. Otherwise the coin
        // drawable goes through ImageWithPlaceholder, with starlight as the loading image.
        if (showIcon)
            Image(
                painter = painterResource(R.drawable.icon_starlight),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            ) else
            ImageWithPlaceholder(
                model = R.drawable.icon_coin_default,
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                loadingRes = R.drawable.icon_starlight,
                backgroundColor = Color.Transparent
            )
    }

    // Survives recomposition and starts empty. Only the effect below writes to it.
    val textValue = remember { mutableStateOf("") }
    // Keyed on the description, so a new description cancels the pending effect and starts
    // another. The cast also smart-casts countItem for the Text calls below, so countItem must be
    // a DiscountTag.
    LaunchedEffect((countItem as DiscountItemShowType.DiscountTag).discountTagDesc) {
        updateOriginIndexAfterDelay(textValue, countItem)
    }
    if (item.isThird) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            AnimatedNumberText(text = textValue.value,
                values = PaddingValues(0.dp),
                style = TextStyle(
                    color = Color(0XFFFFF945),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600)
                )
            )
            // Drawn transparent in the same Box so the Box always takes the size of the full
            // description, even while the animated text still holds "" or an older value.
            Text(
                text = countItem.discountTagDesc,
                color = Color.Transparent,
                fontSize = 12.sp,
                fontWeight = FontWeight(600)
            )
        }
    } else {
        // Items without isThird read the description directly, so the delayed state plays no part
        // here.
        Text(
            text = countItem.discountTagDesc,
            color = Color.Gray,
            fontSize = 12.sp,
            fontWeight = FontWeight(600)
        )
    }

}
