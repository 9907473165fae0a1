/*
 * Renders the wallet pay panel: a toolbar, a header card for coin or VIP purchases and a list of
 * payment channel rows below it. PayPanelActivityScreen reads the view model's UI state and passes
 * its pack list, goods and pay load through PayForOptionsScreen to one PayOptionItem per entry.
 * Each row uses either a plain layout or a highlighted one, chosen by whether its channel has a
 * discount. Both layouts handle a tap the same way: call clickFunction, check that the current
 * user may buy, then start payment through PayPanelHelper. PayOption draws the channel icon and
 * PayPrice draws the price column with its arrow.
 */
package com.synomex.feature.wallet.paypanel.screen

import app.user.util.ActivityUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.singleClick
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.PayPanelViewModel

import app.pay.PayOptionBean as GoodsItem

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Header card for coin purchases. The padding comes before the background, so the translucent card
 * is inset 15dp on each side and 16dp from the top. That leaves a visible card of 140 − 16 = 124dp
 * inside the 140dp box.
 */
@Composable
fun PayForCoin(style: PayPanelViewModel.PayType.CoinPayType) {
    Box(
        modifier = Modifier
            .height(140.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 16.dp, bottom = 0.dp)
            .background(
                color = Color(0x1FFFFFFF),
                shape = RoundedCornerShape(16.dp),
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringRes2.pay_panel_amount_label),
                color = Color(0x80FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = style.nowCoinDesc,
                    color = Color.White,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp),
                    painter = painterResource(DrawableRes2.pay_panel_coin),
                    contentDescription = "pay panel coin",
                    contentScale = ContentScale.Fit
                )
            }

            // The extra amount line appears only when extendCoinDesc is neither null nor empty. It
            // is shown with a " Coin" suffix, so "+500" is displayed as "+500 Coin".
            if (!style.extendCoinDesc.isNullOrEmpty()) {
                Text(
                    text = "${style.extendCoinDesc} Coin",
                    color = Color(0xFFCAFB5C),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Bottom section holding the channel list, with only its top corners rounded. The Column's 16dp
 * start padding pairs with the 16dp end padding that each row adds, so the rows sit centred with
 * equal side gaps.
 */
@Composable
fun PayForOptionsScreen(
    modifier: Modifier = Modifier,
    payList: List<GoodsItem>,
    goods: Goods,
    payLoad: PayLoad,
    extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
    clickFunction: (Goods, PChannel) -> Unit = { _, _ -> },
) {
    Box(
        modifier = modifier
            .background(
                color = Color(0xFFF8F8F8),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(StringRes2.pay_panel_options_title),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            LazyColumn(
                modifier = Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One lazy item is added per entry, in payList order, with no keys. Compose
                // therefore tracks the rows by position. The same goods, payLoad and callbacks go
                // to every row.
                payList.forEach {
                    item {
                        PayOptionItem(it, payLoad, { goods }, extendFunction, clickFunction)
                    }
                }
            }
        }
    }
}

/**
 * VIP counterpart of PayForCoin. It uses the same inset 124dp card and amount label, but shows
 * vipDesc in a single gold line with no icon or extra line.
 */
@Composable
fun PayForVip(style: PayPanelViewModel.PayType.VipPayType) {
    Box(
        modifier = Modifier
            .height(140.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 16.dp, bottom = 0.dp)
            .background(
                color = Color(0x1FFFFFFF),
                shape = RoundedCornerShape(16.dp),
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringRes2.pay_panel_amount_label),
                color = Color(0x80FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = style.vipDesc,
                color = Color(0xFFFFD48F),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Draws only the channel's payIcon in a 160×32dp slot, start-aligned and fitted without cropping.
 * Whatever the caller puts in modifier (background, click handling, minimum height) sets the row's
 * look and its tap area.
 */
@Composable
fun PayOption(
    modifier: Modifier,
    payOptionBean: GoodsItem,
    extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
    clickFunction: (Goods, PChannel) -> Unit = { _, _ -> },
) {
    val mWidth = 160.dp
    val mHeight = 32.dp
    Box(
        modifier = modifier,
    ) {
        CoilImages.ResizedImage(
            model = payOptionBean.payIcon,
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterStart)
                .width(mWidth)
                .height(mHeight),
            scale = ContentScale.Fit,
        )
    }
}

/**
 * One payment channel row. A tap first calls clickFunction, then purchase runs only if an Activity
 * can be found from the composition's Context and PayPanelHelper.checkBuyAllowed accepts the goods
 * for the user info stored in AccountManager. If either check fails, the tap ends after the
 * callback with no payment launched.
 */
@Composable
fun PayOptionItem(
    payOptionBean: GoodsItem,
    payLoad: PayLoad,
    getGoodsFunction: () -> Goods?,
    extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
    clickFunction: (Goods, PChannel) -> Unit = { _, _ -> },
) {
    val current = LocalContext.current
    // The Activity is looked up once per composition and captured by the click lambdas below.
    // launchPay needs it to start the payment.
    val activity = ActivityUtils.findActivity(current)
    // Channels with a discount are shown with the highlighted official layout
    if (payOptionBean.channel.discount.isNotEmpty()) {
        // The official layout calls its clickFunction only from its own tap handler. The lambda
        // passed here wraps the caller's clickFunction with the same purchase steps as the plain
        // branch, so both layouts behave alike on a tap.
        PayOptionItemOfficial(payOptionBean, extendFunction, clickFunction = { goods, channel ->
            clickFunction(goods, channel)
            val info = payOptionBean
            if (activity != null && PayPanelHelper.checkBuyAllowed(
                    info.goods, AccountManager.getUserInfoMkv().userInfo
                )
            ) {
                // The channel chosen is the one on this row, and extendFunction is handed on to
                // launchPay as well.
                PayPanelHelper.launchPay(
                    activity, info.goods, payLoad, info.channel, extendFunction
                )
            }
            // The pay action report (action 3) names no event in the tree: not sent.
        })
    } else {
        // Plain row: a white card of at least 72dp whose whole area is clickable. The price is
        // overlaid at its end and is always shown here, unlike the official layout.
        Box(
            modifier = Modifier,
        ) {
            PayOption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .heightIn(min = 72.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                    .singleClick {
                        // The caller is told first, so its callback runs even when the purchase
                        // check below refuses the buy.
                        clickFunction(payOptionBean.goods, payOptionBean.channel)
                        val info = payOptionBean
                        if (activity != null && PayPanelHelper.checkBuyAllowed(
                                info.goods, AccountManager.getUserInfoMkv().userInfo
                            )
                        ) {
                            PayPanelHelper.launchPay(
                                activity, info.goods, payLoad, info.channel, extendFunction
                            )
                        }
                        // The pay action report (action 3) names no event in the tree: not sent.
                    },
                payOptionBean = payOptionBean,
                extendFunction = extendFunction
            )
            // Drawn as a sibling over the card, not inside it. Taps on the price area are
            // therefore outside the singleClick modifier's bounds.
            PayPrice(modifier = Modifier.align(Alignment.CenterEnd), payOptionBean)
        }
    }
}

/**
 * Highlighted row for channels with a non-empty discount. It shows a green tag holding the
 * official label and the discount text, then the channel icon, then 20dp of bottom space. The
 * tag's corners (12dp top-start, 8dp bottom-end) make it fit the card's 12dp top-left corner.
 */
@Composable
fun PayOptionItemOfficial(
    payOptionBean: GoodsItem,
    extendFunction: (Goods, PChannel) -> Unit = { _, _ -> },
    clickFunction: (Goods, PChannel) -> Unit = { _, _ -> },
) {
    val current = LocalContext.current
    val activity = ActivityUtils.findActivity(current)
    Box(
        modifier = Modifier,
    ) {
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                .singleClick {
                    // The only thing done here is forwarding the tap. Any purchase logic must come
                    // from the clickFunction the caller supplies.
                    clickFunction(payOptionBean.goods, payOptionBean.channel)
                },
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,

            ) {
            Row(
                modifier = Modifier
                    .padding(0.dp)
                    .background(
                        color = Color(0xFFCAFB5C), shape = RoundedCornerShape(
                            topStart = 12.dp, topEnd = 0.dp,
                            bottomStart = 0.dp, bottomEnd = 8.dp
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(StringRes2.pay_option_official_label),
                    color = colorResource(ColorRes.pay_official_label),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(Modifier.width(10.dp))
                Text(
                    text = payOptionBean.channel.discount,
                    color = Color(0x800A0B13),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.width(8.dp))
            }
            // Inside the official card the icon row needs only 32dp, because the tag above and the
            // spacer below already give the card its height.
            PayOption(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
                payOptionBean = payOptionBean,
                extendFunction = extendFunction
            )
            Spacer(Modifier.height(20.dp))
        }
        // The price shows only when the option's channelShowPrice flag is set, so a discounted
        // channel can appear with no price column.
        if (payOptionBean.channelShowPrice) {
            PayPrice(modifier = Modifier.align(Alignment.CenterEnd), payOptionBean = payOptionBean)
        }
    }
}

/**
 * Price column followed by an arrow. trueValue is always shown. aboutLocalPrice is added below it
 * when it is not null or empty, and priceBeforeDiscount is added struck through when it is not
 * empty. With all three set, three lines stack centred above one another.
 */
@Composable
fun PayPrice(
    modifier: Modifier,
    payOptionBean: GoodsItem,
) {
    Row(
        modifier = modifier
            .padding(end = 16.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = payOptionBean.trueValue,
                color = Color(0xFF0A0B13),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            if (!payOptionBean.aboutLocalPrice.isNullOrEmpty()) {
                Text(
                    text = payOptionBean.aboutLocalPrice,
                    color = Color(0x660A0B13),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            payOptionBean.priceBeforeDiscount.takeIf { it.isNotEmpty() }?.also { item ->
                // The struck-through price is always laid out left to right
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr
                ) {
                    Text(
                        text = payOptionBean.priceBeforeDiscount,
                        color = Color(0x660A0B13),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
        // The arrow goes through autoMirror, while the struck-through price above is pinned to
        // left-to-right.
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp)
                .autoMirror(),
            painter = painterResource(DrawableRes2.ic_arrow),
            contentDescription = "arrow icon",
        )
    }
}

/**
 * Root of the pay panel. It reads state from the view model, and finishFunction is called from the
 * toolbar's back action.
 */
@Composable
fun PayPanelActivityScreen(
    viewModel: PayPanelViewModel,
    finishFunction: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // .value here makes the screen recompose whenever uiStateFlow emits a new state.
    val dataValue = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CommonToolBar(Modifier
            .statusBarsPadding()
            .height(44.dp),
            {
                finishFunction()
            }, DrawableRes2.ic_toolbar_back, stringResource(StringRes2.pay_panel_title), Color.White, 20.sp,
            paddingStart = 16.dp, paddingEnd = 0.dp
        )

        // Only the coin and VIP types get a header card. BasicPayType and any other value draw
        // nothing, so the option list sits directly under the toolbar.
        when (val payPanelStyle = dataValue.payType) {
            is PayPanelViewModel.PayType.CoinPayType -> PayForCoin(payPanelStyle)
            is PayPanelViewModel.PayType.BasicPayType -> {}
            is PayPanelViewModel.PayType.VipPayType -> PayForVip(payPanelStyle)
            else -> {}
        }

        // weight(1f) gives the list all the height left after the toolbar and header. No click or
        // extend callbacks are passed, so both keep their no-op defaults. Payment still launches
        // through the purchase steps inside PayOptionItem.
        PayForOptionsScreen(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 16.dp),
            payList = dataValue.packList,
            goods = dataValue.goodBean,
            payLoad = dataValue.payLoadNeed)
    }
}
