/*
 * Renders the crystal wallet screen in Jetpack Compose from the state a DiamondViewModel exposes.
 * DiamondWalletScreen collects uiState and draws a toolbar and a card showing the current crystal
 * balance. Below the card it shows either EmptyGoodsState or GoodsList, depending on whether the
 * pay channel's goods list has entries. GoodsList builds one GoodsCard per goods item and pairs
 * each with the single channel held in the same PChannelAndGoods. GoodsCard uses GoodsDescription
 * for its text and shows a price pill. The back button hands off to onBack, and a card tap passes
 * its goods and channel up to the caller's onGoodsClick, so buying stays outside these
 * composables.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.base.ext.customClickable
import com.synomex.base.utils.StringUtils2
import com.synomex.feature.wallet.model.PChannelAndGoods
import com.synomex.feature.wallet.diamond.DiamondViewModel
import com.synomex.feature.wallet.diamond.RecordToolBarIcon
import app.ui.animation.ActionButton
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Reads everything it shows from uiState and hands both user actions back through its two
 * callbacks, so the caller decides what going back and picking a goods item lead to.
 */
@Composable
fun DiamondWalletScreen(
    viewModel:DiamondViewModel,
    onBack: () -> Unit,
    onGoodsClick: (Goods, PChannel) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // balance and goods list stop updating while the screen is in the background and pick up the
    // latest value on return.
    val  uiState  by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar with a fixed 44dp height; its onClick goes straight to onBack, so tapping it
        // leaves the screen through the caller.
        ActionButton(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onClick = onBack,
            labelImg = R.drawable.icon_back,
            label = stringResource(R.string.diamond_wallet_label_title),
            iconSize = 16.dp,
            paddingSize = 16.dp,
            backgroundColor = Color.White,
            labelSize = 16.sp,
            labelWeight = FontWeight.Bold,
            iconImageVector = RecordToolBarIcon.recordIcon(),
        )

        // The Box stacks its children in order: the balance card fills the width first, then the
        // image is drawn over it, pinned to the bottom-end corner.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // Balance card, a 96dp gradient panel; background, border and clip all use the same
            // 8dp rounded shape, so the fill, the outline and the clipping line up.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF13151B),
                                Color(0xFF191D2B)
                            )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(1.dp, Color(0x0FFFFFFF), shape = RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .customClickable {},
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.diamond_wallet_label_my),
                        color = colorResource(2131100430),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500)
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(start=16.dp, top=8.dp, bottom=0.dp)
                        .customClickable {}
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_crystal),
                        contentDescription = "icon",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                    // The balance is shown as the plain toString of currentCrystal with no
                    // grouping or formatting applied here, so a balance of 12500 appears as
                    // "12500".
                    Text(
                        text = uiState.balanceInfo.currentCrystal.toString(),
                        modifier = Modifier.padding(start=4.dp),
                        color = colorResource(2131100434),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                }
            }

            // The image is declared after the card, so it draws over the card's right end.
            // FillBounds stretches it to exactly 89 by 96 dp, whatever its own aspect ratio, and
            // that matches the card's height.
            Image(
                painter = painterResource(2131231363),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .width(89.dp)
                    .height(96.dp),
                contentScale = ContentScale.FillBounds
            )
        }


        val channelGoods = uiState.payChannelGoods
        // The goods section depends only on the goods list: a null list and an empty list both
        // lead to the empty state, and any non-empty list goes to GoodsList together with its
        // channel.
        if (channelGoods.goodsList.isNullOrEmpty()) {
            EmptyGoodsState(
                modifier = Modifier
            )
        } else {
            GoodsList(
                modifier = Modifier
                    .padding(top = 16.dp),
                list = channelGoods,
                onGoodsClick = onGoodsClick
            )
        }
    }
}

/**
 * Shown when the channel has no goods. The section heading stays at the top, and the icon and
 * message sit centred in the rest of a grey sheet with rounded top corners, the same styling
 * GoodsList uses.
 */
@Composable
fun EmptyGoodsState(modifier: Modifier) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .background(
                color = Color(0xFFF8F8F8),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(R.string.diamond_wallet_label_buy_crystals),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // fillMaxHeight makes this Box take the column's remaining height. That lets
            // Alignment.Center place the icon and message in the middle of the sheet instead of
            // directly under the heading.
            Box(
                modifier = Modifier
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_empty),
                        contentDescription = "empty icon",
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit
                    )

                    // widthIn caps the message at 243dp, so a long text wraps onto centred lines
                    // instead of running the full width.
                    Text(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .widthIn(max = 243.dp),
                        text = stringResource(R.string.diamond_wallet_label_empty_goods),
                        color = Color(0x4D000000),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Lists every goods item of one pay channel; DiamondWalletScreen calls it only when goodsList is
 * non-empty.
 */
@Composable
fun GoodsList(
    modifier: Modifier,
    list: PChannelAndGoods,
    onGoodsClick: (Goods, PChannel) -> Unit
) {
    // The caller's modifier comes before background, so the 16dp top padding passed in lies
    // outside the grey sheet and shows as a gap below the balance card.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFFF8F8F8),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.diamond_wallet_label_buy_crystals_to),
                modifier = Modifier
                    .padding(top = 16.dp),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Items are keyed by goodsId, so each card stays tied to its goods when the list
            // changes. goodsId values must be unique within the list, because LazyColumn throws on
            // duplicate keys. contentPadding adds 8dp above the first card and below the last, and
            // spacedBy puts 8dp between cards.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    items(items = list.goodsList, key = { it.goodsId }) {item ->
                        GoodsCard(item, list.channel, onGoodsClick)
                    }
                }
            )
        }

    }
}

/**
 * One tappable row per goods item: a crystal icon, the description, and a price pill at the end. A
 * tap anywhere on the row calls onClick.
 */
@Composable
fun GoodsCard(good: Goods, channel: PChannel, onClick: (Goods, PChannel) -> Unit) {
    Row(
        modifier = Modifier
            .height(72.dp)
            .border(1.dp, Color(0x0FFFFFFF), shape = RoundedCornerShape(8.dp))
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .customClickable {
                // Both arguments are this card's own parameters, so the callback receives the
                // tapped goods and the channel shared by the whole list.
                onClick(good, channel)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the 24dp balance icon, this one has no size modifier, so the crystal is drawn at
        // the drawable's intrinsic size.
        Image(
            painter = painterResource(R.drawable.icon_crystal),
            contentDescription = "diamon icon",
            modifier = Modifier
                .padding(start = 16.dp, end = 0.dp),
            contentScale = ContentScale.Fit
        )

        // weight(1f) gives the description the width left after the icon and the pill, which
        // pushes the pill to the end of the row.
        GoodsDescription(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            goods = good
        )

        // Price pill. Padding comes before clip, so the margin is not rounded. Clip comes before
        // background, so the fill is cut to the 24dp rounded shape. widthIn keeps the pill at
        // least 88dp wide, so short prices still give a pill of even width.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .clip(RoundedCornerShape(24.dp))
                .widthIn(min = 88.dp)
                .height(32.dp)
                .background(colorResource(2131099875)),
            contentAlignment = Alignment.Center
        ) {
            // Prefer the store's channel price, fall back to the price description
            val price = if (!StringUtils2.isEmpty(good.channelPrice)) good.channelPrice else good.priceDesc
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                text = price,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600)
            )
        }

    }
}

/**
 * Splits a goods description at its first plus sign into two parts drawn in two colours, with the
 * plus removed. For example, "100+20" is drawn as "100" and "20" side by side. A description
 * without a plus is drawn as a single text.
 */
@Composable
fun GoodsDescription(modifier: Modifier, goods: Goods) {
    val tmpDesc = goods.desc
    if (tmpDesc.contains("+")) {
        // limit = 2 splits only at the first plus, so "100+20+5" gives "100" and "20+5", and any
        // later plus signs stay in the second text.
        val desc = tmpDesc.split("+", limit = 2)
        // The string is known to contain a plus here, so splitting with limit 2 gives two parts in
        // every case, and this branch is always taken.
        if (desc.size == 2) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = desc[0],
                    color = colorResource(2131099856),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
                // The second part is set 4dp after the first and drawn in a different colour, so
                // the two parts read as separate values.
                Text(
                    text = desc[1] + "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(2131100096),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            }
        }
    } else {
        // Without a plus, the whole description is drawn unchanged, in the same colour, size and
        // weight as the first part of a split description.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = tmpDesc,
                color = colorResource(2131099856),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}
