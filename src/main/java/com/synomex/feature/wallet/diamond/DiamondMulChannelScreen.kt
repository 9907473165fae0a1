/*
 * Builds the diamond top-up screen: a toolbar with a back action, a balance card showing the
 * crystal count from the view model's state, and below it either an empty placeholder or a list of
 * payment channels. DiamondMulChannelScreen reads uiState and recomposes when it changes. It calls
 * diamondEmptyPage or channelScreen depending only on whether pChannelAndGoods is empty.
 * channelScreen turns each entry that has a channel into one list row, drawn by
 * PayDiamondItemOfficial when the channel has a discount and by a plain PayOption otherwise. Every
 * purchase tap ends in gotoBuyFunction with the chosen PChannel; this code starts no payment
 * itself.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.user.util.ActivityUtils
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import androidx.compose.foundation.clickable
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.wallet.model.PChannelAndGoods
import com.synomex.feature.wallet.paypanel.screen.PayOption
import app.log.LogHub
import app.pay.PayOptionBean as GoodsItem
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Root screen composable. Navigation stays with the caller: the back arrow only calls
 * finishFunction, and channel taps only call gotoBuyFunction.
 */
@Composable
fun DiamondMulChannelScreen(
    viewModel: DiamondMulChannelViewModel,
    finishFunction: () -> Unit = {},
    gotoBuyFunction: (PChannel) -> Unit = {},
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started. The by delegate makes every read of uiState below see the latest snapshot.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on balanceInfo, so the log runs once per distinct balance value rather than on every
    // recomposition.
    LaunchedEffect(uiState.balanceInfo) {
        LogHub.walletLog().d("DiamondMulChannelScreen: ${uiState.balanceInfo}")
    }
    Column {
        // statusBarsPadding comes before height, so the 44dp applies to the bar itself and the
        // inset is added on top; a 24dp status bar gives 68dp in total. The empty content lambda
        // leaves the bar's extra slot blank.
        CommonToolBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onLeftClick = {
                finishFunction()
            },
            leftRs = DrawableRes2.ic_toolbar_back,
            title = stringResource(StringRes2.diamond_channel_title),
            titleColor = Color.White,
            titleSize = 16.sp,
            titleFontWeight = FontWeight.Bold,
            paddingStart = 16.dp,
            paddingEnd = 16.dp,
            content = {}
        )
        // The Box stacks the banner image over the balance card. Both are 96dp tall, so the banner
        // lines up with the card's full height.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // background and border each get the same 8dp shape directly, so the card's own fill
            // and outline are rounded. The clip at the end only affects the rows drawn inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0xFF13151B),
                                Color(0xFF191D2B),
                            )
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0x0FFFFFFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(shape = RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Center
            ) {
                // Label row above the amount; the Column's centered arrangement keeps both rows
                // vertically centered in the 96dp card.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable {

                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(StringRes2.diamond_balance_label),
                        color = colorResource(ColorRes.balance_label_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                    )
                }
                // The 8dp top padding separates the amount row from the label row.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp
                        )
                        .clickable {
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes2.ic_diamond),
                        contentDescription = "icon",
                        modifier = Modifier.size(24.dp)
                    )
                    // The crystal count is shown with plain toString and no grouping, so 12500
                    // appears as "12500".
                    Text(
                        text = uiState.balanceInfo.currentCrystal.toString(),
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(ColorRes.balance_amount_color),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700),
                    )
                }
            }
            // BottomEnd alignment pins the 89x96dp banner to the card's right edge. Crop scales
            // the image to cover that box and cuts off whatever overflows.
            Image(
                painter = painterResource(id = DrawableRes2.diamond_banner),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .width(89.dp)
                    .height(96.dp),
                contentScale = ContentScale.Crop
            )
        }
        // Only list emptiness is tested here. A non-empty list whose entries all lack a channel
        // still shows channelScreen, with its header but no rows.
        if (uiState.pChannelAndGoods.isEmpty()) {
            diamondEmptyPage()
        }else{
            channelScreen(
                modifier = Modifier.padding(top = 16.dp),
                uiState.pChannelAndGoods,
                gotoBuyFunction
            )
        }
    }
}

/**
 * Card for a channel that carries a discount: a discount badge sits above the regular PayOption
 * row. A tap anywhere on the card passes the bean's goods and channel to clickFunction, and
 * extendFunction is handed through to PayOption unchanged.
 */
@Composable
fun PayDiamondItemOfficial(
    payOptionBean: GoodsItem,
    extendFunction: (goods: Goods, channel: PChannel) -> Unit = { _, _ -> },
    clickFunction: (goods: Goods, channel: PChannel) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    ActivityUtils.findActivity(context)
    Box {
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(12.dp))
                .clickable {
                    // Both goods and channel are passed here, but the callback supplied by
                    // channelScreen uses only the channel.
                    clickFunction(payOptionBean.goods, payOptionBean.channel)
                }) {
            // align(End) pushes the badge to the right edge of the card. Rounding only the top-end
            // and bottom-start corners makes it read as a corner tag.
            Row(
                modifier = Modifier
                    .heightIn(min = 20.dp)
                    .background(
                        Color(0xFFCAFB5C),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 8.dp
                        ),
                    )
                    .align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = StringRes2.pay_official_title),
                    color = colorResource(ColorRes.pay_official_title_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The discount text is shown exactly as the channel provides it, with no
                // formatting. Callers only reach this card when that text is non-empty.
                Text(
                    text = payOptionBean.channel.discount,
                    color = Color(0x800A0B13),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Same PayOption as the plain rows, with a smaller minimum height, because the badge
            // above adds height to the card.
            PayOption(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .background(Color.White, shape = RoundedCornerShape(12.dp)),
                payOptionBean,
                extendFunction
            )
            // Bottom spacing inside the white card, below the option row.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Lists the payment channels under a header. Each entry with a non-null channel becomes one lazy
 * item whose taps call gotoBuyFunction with that channel.
 */
@Composable
fun channelScreen(
    modifier: Modifier = Modifier,
    list: List<PChannelAndGoods>,
    gotoBuyFunction: (PChannel) -> Unit = {},

    ) {
    // fillMaxHeight with only the top corners rounded makes the gray panel reach the bottom of the
    // screen.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(Color(0xFFF8F8F8), shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = stringResource(id = StringRes2.pay_channel_title),
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // spacedBy adds 8dp between rows only, while contentPadding adds 8dp above the first
            // row and below the last one.
            LazyColumn(
                modifier = Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This loop runs inside the LazyListScope builder, so it only registers items in
                // list order; the items themselves are composed lazily as they scroll into view.
                list.forEachIndexed { _, pChannelAndGoods ->
                    // Entries without a channel are skipped
                    pChannelAndGoods.channel?.let { channel ->
                        val payOptionBean = GoodsItem(channel.icon, channel = channel)
                        // One lazy item per channel, with no key, so items are identified by their
                        // position.
                        item {
                            // The branch is chosen only by whether discount is empty. For example,
                            // "" gives the plain row and any other text gives the badged card.
                            if (channel.discount.isNotEmpty()) {
                                PayDiamondItemOfficial(
                                    payOptionBean,
                                    extendFunction = { _, _ -> },
                                    clickFunction = { _, clickedChannel ->
                                        gotoBuyFunction(
                                            clickedChannel
                                        )
                                    }
                                )
                            } else {
                                // The tap target is this wrapping Box, and it sends the captured
                                // channel, which is the same one as in the bean.
                                Box(
                                    modifier = Modifier
                                        .clickable {
                                            gotoBuyFunction(
                                                channel
                                            )
                                        }
                                ) {
                                    // No extendFunction is passed here, so PayOption uses its own
                                    // default.
                                    PayOption(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(end = 16.dp)
                                            .heightIn(min = 72.dp)
                                            .background(
                                                Color.White,
                                                shape = RoundedCornerShape(12.dp)
                                            ),
                                        payOptionBean = payOptionBean,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder with the same gray panel and header as channelScreen, so switching between the two
 * keeps the top of the page the same.
 */
@Composable
fun diamondEmptyPage(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(Color(0xFFF8F8F8), shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = stringResource(id = StringRes2.pay_channel_title),
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // fillMaxSize centers the icon and hint in the space left below the header.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = DrawableRes2.ic_empty),
                        contentDescription = "empty icon",
                        modifier = Modifier
                            .size(40.dp)
                    )
                    // The 243dp width limit makes a long hint wrap into centered lines instead of
                    // spanning the whole panel.
                    Text(
                        text = stringResource(StringRes2.diamond_empty_hint),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .widthIn(max = 243.dp),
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
