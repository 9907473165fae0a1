/*
 * Draws one selectable subscription product card for the wallet screen and reports each shown item
 * to GoodTradeLauncher. SubscribeItemCard first derives showBanner from the selected flag and the
 * product type. That one value then drives the card height, the spacing, the offset of the corner
 * image and whether ChannelBanner is laid over the bottom. The border and the selected background
 * image follow the item's beSelect flow instead, so they can differ from the selected parameter.
 * Channel matching compares showChannel with an id taken from thirdPartyBean, or the fixed "2" for
 * other items, and hands the result to renderItemStatus. The price row comes from
 * CardTitleWithSubtitle or CardTitleOnly, depending on the item's discount show type.
 */
package com.synomex.feature.wallet.screen

import app.tracking.GoodTradeLauncher
import app.tracking.GoodsCategory
import app.tracking.ProductType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.synomex.R
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.safeClickable
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.resolvePriceText
import com.synomex.feature.wallet.screen.widget.renderWalletItemText
import com.synomex.feature.wallet.screen.widget.renderItemStatus
import app.log.LogHub
/**
 * Draws a 40dp strip with three icon-and-label pairs. The modifier goes only on the outer Box, so
 * the caller decides where the strip sits; SubscribeItemCard aligns it to the card's bottom
 * centre.
 */
@Composable
private fun ChannelBanner(modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(40.dp)
                .background(
                    color = Color(0x0FFFC774),
                    shape = RectangleShape
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_subscription_guarantee),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.key_wallet_36),
                    modifier = Modifier,
                    color = Color(0x99FFD898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            // The two weight(1f) spacers split the leftover width equally. This pushes the first
            // pair to the start and the last pair to the end, with the middle pair between them.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_subscription_safe),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.key_wallet_32),
                    modifier = Modifier,
                    color = Color(0x99FFD898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_subscription_pro),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.key_wallet_28),
                    modifier = Modifier,
                    color = Color(0x99FFD898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * The selected parameter only decides whether a VIP card grows and shows the banner; the border
 * and background image come from item.beSelect. A null onSelect leaves the card clickable but does
 * nothing, and enabled only hides or shows the product-type icon before the name.
 */
@Composable
fun SubscribeItemCard(
    selected: Boolean,
    item: ProductDetailsSelf,
    showChannel: String?,
    enabled: Boolean = true,
    onSelect: ((ProductDetailsSelf) -> Unit)?
) {
    // Only a selected VIP card shows the channel banner
    val showBanner = selected && item.productDetailsSelfType == ProductDetailsSelfType.Vip
    // Keyed on item, so the report runs once when the card enters composition and again only when
    // a different item is passed in. A change of showChannel alone does not restart this effect,
    // so the reported showChannel is the value from the moment the item was first shown.
    LaunchedEffect(item) {
        // Type 1 maps to the default category. Any value other than 1, 2 or 3, for example 0 or 4,
        // also falls back to the default category.
        val type = when (item.goodsInfoItem.type) {
            1 -> GoodsCategory.DefaultGoodsCategory
            2 -> GoodsCategory.SecondGoodsCategory
            3 -> GoodsCategory.ThirdGoodsCategory
            else -> GoodsCategory.DefaultGoodsCategory
        }
        val productId = item.goodsInfoItem.id
        // This when covers both ProductDetailsSelfType values without an else branch. Adding a new
        // type therefore fails to compile here and at the other such whens in this file until each
        // one handles it.
        val productType = when (item.productDetailsSelfType) {
            ProductDetailsSelfType.Gold -> ProductType.CoinSubType.COIN_SUB
            ProductDetailsSelfType.Vip -> ProductType.SubsType.SUBS
        }

        // Nulls are turned into empty strings before reporting. For dollars, the third-party price
        // wins, then the first pricing phase's formatted price, then "". For example, a
        // third-party item whose price is null and whose subscriptionDetail is null reports "".
        GoodTradeLauncher.launchTradeAlt(
            tradeGoodType = productType,
            category = type,
            goodId = productId,
            goodName = item.goodsInfoItem.name,
            offerId = item.subscriptionDetail?.offerId ?: "",
            dollars = item.thirdPartyBean?.price ?: item.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "",
            amount = item.goodsInfoItem.amount.toString(),
            channelId = if (item.isThird) item.thirdPartyBean?.channelId ?: "" else "2",
            showChannel = showChannel ?: "",
            fromPage = item.fromSecond
        )
    }

    // Recomputed on every recomposition and shared by renderWalletItemText and both title rows, so
    // all of them show the same text.
    val priceText = item.resolvePriceText()
    // The item's own selection flow is collected with lifecycle awareness. While the lifecycle is
    // below STARTED, collection pauses and the last value is kept.
    val isBeSelected by item.beSelect.collectAsStateWithLifecycle()
    // Same derivation as the channelId sent in the report and the one logged below, so keep all
    // three in step. For example, a plain item with showChannel "2" matches. A third-party item
    // with a null bean gets "", so it never matches a null showChannel.
    val itemChannelId = if (item.isThird) {
        item.thirdPartyBean?.channelId ?: ""
    } else {
        "2"
    }
    val isShowChannel = showChannel == itemChannelId
    // Keyed on both values, so the log line is written again whenever either showChannel or item
    // changes.
    LaunchedEffect(showChannel, item) {
        val channelId = if (item.isThird) {
            item.thirdPartyBean?.channelId ?: ""
        } else {
            "2"
        }
        LogHub.defaultLog.d("SubscribeItemCard:channelBeSelect" + channelId + "  showChannel" + showChannel)
    }
    // Height is 142dp when the banner shows; otherwise it is 124dp for VIP and 102dp for Gold. The
    // border is applied after the background, so it draws on top of it, and its width drops to 0dp
    // when the item is not selected. The click lambda is remembered and rebuilt only when
    // onSelect, item or showChannel changes.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(
                if (showBanner) 142.dp else
                    when (item.productDetailsSelfType) {
                    ProductDetailsSelfType.Vip -> {
                        124.dp
                    }
                    ProductDetailsSelfType.Gold -> {
                        102.dp
                    }
                }
            )
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF3F3832),
                        Color(0xFF1F1915)
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = if (isBeSelected) 2.dp else 0.dp,
                color = if (isBeSelected) Color(0xFFFFD898) else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .safeClickable(onClick = remember(onSelect, item, showChannel) {
                { onSelect?.invoke(item) }
            })
    ) {
        // As the first child of the Box, this image sits under the corner image, the text column,
        // the banner and the status overlay.
        if (isBeSelected) {
            AsyncImage(
                model = R.drawable.icon_subscribe_select_bg,
                contentDescription = "",
                modifier = Modifier.fillMaxSize().autoMirror(),
                contentScale = ContentScale.FillBounds
            )
        }
        // Reads the current layout direction, so right-to-left layouts get their own corner
        // drawable instead of the left-to-right one.
        val cornerPainter = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            painterResource(id = R.drawable.icon_subscribe_item_rtl)
        } else {
            painterResource(id = R.drawable.icon_subscribe_item_ltr)
        }
        // The 40dp bottom padding lifts the corner image so it sits just above the 40dp banner
        // strip instead of under it.
        if (showBanner) {
            Image(
                painter = cornerPainter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 40.dp)
                    .size(80.dp)
            )
        } else {
            // Without the banner, the corner image sits flush in the bottom-end corner.
            Image(
                painter = cornerPainter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 0.dp, bottom = 0.dp)
                    .size(80.dp)
            )
        }
        // Fills the fixed card height, which lets the weighted spacer in the VIP branch take up
        // the space left over.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .heightIn(min = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When enabled is false, the icon and its 4dp gap are skipped and the name starts
                // directly at the 16dp padding.
                if (enabled) {
                    // Keyed on item alone; the drawable only changes when a different item is
                    // passed in.
                    val iconRes = remember(item) {
                        when (item.productDetailsSelfType) {
                            ProductDetailsSelfType.Vip -> R.drawable.vip_image_former
                            ProductDetailsSelfType.Gold -> R.drawable.subscription_coin
                        }
                    }
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    text = item.selfName,
                    color = Color(0xFFFFD898),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 18.sp
                )
            }
            // Gold gets a 12dp gap, and so does VIP with the banner, which skips the description
            // block. VIP without the banner shows renderWalletItemText, then a weighted spacer
            // that pushes the price and footer rows down toward the card bottom.
            when (item.productDetailsSelfType) {
                ProductDetailsSelfType.Gold -> {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                ProductDetailsSelfType.Vip -> {
                    if (showBanner) {
                        Spacer(modifier = Modifier.height(12.dp))
                    } else {
                        Spacer(modifier = Modifier.height(4.dp))
                        renderWalletItemText(item, priceText, item.goodDesc)
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            // 使用DiscountItemShowType判断展示类型
            val showOriginalPrice = remember(item) {
                // Only DiscountText shows the struck-through originalPrice next to priceText;
                // every other show type shows priceText alone. The check is remembered per item,
                // so it is re-evaluated only when item changes.
                item.discountItemShowType is DiscountItemShowType.DiscountText
            }
            if (showOriginalPrice) {
                CardTitleWithSubtitle(
                    title = priceText,
                    subtitle = item.originalPrice,
                    enabled = isBeSelected
                )
            } else {
                CardTitleOnly(
                    title = priceText,
                    enabled = isBeSelected
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Gold shows goodDesc here. VIP shows two resource strings joined with a middle dot;
            // for VIP without the banner, goodDesc has already been passed to renderWalletItemText
            // above.
            if (item.productDetailsSelfType == ProductDetailsSelfType.Gold) {
                Text(
                    text = item.goodDesc,
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0x4DFFD898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 14.sp,
                )
            } else if (item.productDetailsSelfType == ProductDetailsSelfType.Vip) {
                Text(
                    text = "${stringResource(id = R.string.key_vip_66)} · ${stringResource(id = R.string.key_vip_67)}",
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0x4DFFD898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 14.sp,
                )
            }
            // With the banner, the bottom 40dp is covered by the strip, so no closing spacer is
            // added.
            if (!showBanner) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // Composed after the Column, so it draws over the lower part of the card content.
        if (showBanner) ChannelBanner(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth())

        // Composed last, so whatever it draws sits above every other layer of the card; it
        // receives the channel match computed above.
        renderItemStatus(item, isShowChannel)
    }
}

/**
 * Puts the main price and the struck-through original price side by side in one row with 16dp side
 * padding.
 */
@Composable
private fun CardTitleWithSubtitle(title: String, subtitle: String, enabled: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = Color(0xFFFFD898),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = subtitle,
            color = Color(0x4DFFD898),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.LineThrough
        )
    }
}

/**
 * The weight(1f) makes the title fill the padded row, so long price text wraps inside the card
 * instead of pushing past it.
 */
@Composable
private fun CardTitleOnly(title: String, enabled: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color(0xFFFFD898),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1f)
        )
    }
}
