/*
 * Builds the Jetpack Compose screen for a payment panel. payPanelContent collects the view model's
 * UI state and draws a back and title bar. It then picks a header from payType (coinPanel,
 * statusPanel, or none for the basic type) and passes the pack list, goods and payload to payList.
 * payList fills a LazyColumn from a remembered LazyPayItemsBuilder, and payOption chooses for each
 * option between a plain clickable row and discountRow, depending on whether the channel's
 * discount text is empty. Both kinds of row reuse payOptionItem for the channel icon and
 * payOptionTitle for the price column and arrow.
 */
package app.pay.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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

import app.pay.PayOptionBean
import app.ui.animation.ActionButton
import app.util.ContextUtils
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.clickAction
import com.synomex.base.ext.rtlMirror
import com.synomex.feature.wallet.R
import com.synomex.feature.wallet.paypanel.PayPanelViewModel
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Header card for coin purchases: a caption, the coin amount beside a coin icon, and an optional
 * extra amount line.
 */
@Composable
fun coinPanel(style: PayPanelViewModel.PayType.CoinPayType) {
    // Padding comes before background, so the faint white rounded card is inset 15dp at the sides
    // and 16dp from the top of the 140dp box, leaving it 124dp tall.
    Box(
        Modifier
            .height(140.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 16.dp, end = 15.dp)
            .background(Color(0x1FFFFFFF), shape = RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.cc_wallet_str_recharge_amount),
                modifier = Modifier,
                color = Color(0x80FFFFFF.toInt()),
                fontSize = 14.sp,
                fontWeight = FontWeight.k,
            )
            Row(
                Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The amount is shown through toString() at 40sp, followed by a 24dp coin icon
                // with a 4dp gap.
                Text(
                    text = style.nowCoinDesc.toString(),
                    color = Color.e,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.m,
                )
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.cc_feature_wallet_ic_coin),
                    contentDescription = "pay panel coin",
                    contentScale = ContentScale.b
                )
            }
            // The extra line appears only when extendCoinDesc is neither null nor empty; for
            // example "500" renders as "500 Coin" in green.
            if (!style.extendCoinDesc.isNullOrEmpty()) {
                Text(
                    modifier = Modifier,
                    text = style.extendCoinDesc + " Coin",
                    color = Color(0xFFCAFB5C.toInt()),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.m,
                )
            }
        }
    }
}

/**
 * Bottom sheet holding a "payment method" heading over the lazy list of channels; onSelect
 * defaults to null while onPay defaults to a no-op lambda.
 */
@Composable
fun payList(
    modifier: Modifier = Modifier,
    list: List<PayLoad>,
    goods: Goods,
    payLoad: PayLoad,
    onSelect: ((goods: Goods?, channel: PChannel?) -> Unit)? = null,
    onPay: ((goods: Goods?, channel: PChannel?) -> Unit)? = { _, _ -> },
) {
    // The builder is rebuilt only when one of the five inputs changes; a lambda created anew on
    // each recomposition would change the key every time, which is why payPanelContent remembers
    // its onSelect.
    val items = remember(list, payLoad, goods, onSelect, onPay) {
        LazyPayItemsBuilder(list, payLoad, goods, onSelect, onPay)
    }
    // Only the two top corners are rounded, at 16dp.
    Box(
        modifier.background(
            Color(0xFFF8F8F8),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
    ) {
        // Only start padding is set here; each row adds its own 16dp end padding, so the list is
        // inset 16dp on both sides.
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = stringResource(R.string.cc_wallet_payment_method),
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0xFF0A0B13),
                fontSize = 16.sp,
                fontWeight = FontWeight.l,
            )
            // The remembered builder is passed as the LazyColumn content, so it must act as the
            // LazyListScope content lambda; rows are 8dp apart, with 8dp more above the first row
            // and below the last.
            LazyColumn(
                Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = items,
            )
        }
    }
}

/**
 * VIP header: the same 140dp inset card as coinPanel, but it shows vipDesc as gold text with no
 * icon and no extra line.
 */
@Composable
fun statusPanel(style: PayPanelViewModel.PayType.VipPayType) {
    Box(
        Modifier
            .height(140.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 16.dp, end = 15.dp)
            .background(Color(0x1FFFFFFF), shape = RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.cc_wallet_str_recharge_amount),
                color = Color(0x80FFFFFF.toInt()),
                fontSize = 14.sp,
                fontWeight = FontWeight.k,
            )
            Text(
                text = style.vipDesc,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFFFFD48F.toInt()),
                fontSize = 40.sp,
                fontWeight = FontWeight.m,
            )
        }
    }
}

/**
 * Draws only the channel icon at the start of a box; the size, background and click behaviour all
 * come from the caller's modifier.
 */
@Composable
fun payOptionItem(
    modifier: Modifier,
    payOptionBean: PayOptionBean,
    onSelect: ((goods: Goods?, channel: PChannel?) -> Unit)? = null,
    onPay: ((goods: Goods?, channel: PChannel?) -> Unit)? = null,
) {
    Box(modifier) {
        // imageSize repeats the 160 by 32 layout size as floats, and the icon sits 8dp in from the
        // start edge.
        CoilImages.ScaledImage(
            data = payOptionBean.payIcon,
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterStart)
                .width(160.dp)
                .height(32.dp),
            imageSize = ImageSize(width = 160f, height = 32f),
            contentDescription = "",
            placeholder = 0,
            error = 0
        )
    }
}

/**
 * Renders one payment channel row, choosing the layout from the channel's discount text; the
 * activity is resolved from LocalContext and handed to the click handlers.
 */
@Composable
fun payOption(
    payOptionBean: PayOptionBean,
    payLoad: PayLoad,
    getGoodsFunction: () -> Unit,
    onSelect: ((goods: Goods?, channel: PChannel?) -> Unit)?,
    onPay: ((goods: Goods?, channel: PChannel?) -> Unit)?
) {
    val context = ContextUtils.findActivity(LocalContext.current)
    // A non-empty discount leads to discountRow, with a PayPurchaseHandler as its onPay; an empty
    // discount leads to a plain row whose click is a PayClickAction.
    if (payOptionBean.channel.discount.isNotEmpty()) {
        // The context is one of the keys, so a different activity rebuilds the handler.
        val purchase = remember(onPay, payOptionBean, context, payLoad, onSelect) {
            PayPurchaseHandler(onPay, payOptionBean, context, payLoad, onSelect)
        }
        discountRow(payOptionBean, onSelect, purchase)
    } else {
        // Plain row: a white card at least 72dp tall, with the price column overlaid at its end
        // inside the same Box.
        Box(
            modifier = Modifier
        ) {
            val action = remember(payOptionBean, onPay, context, payLoad, onSelect) {
                PayClickAction(onPay, payOptionBean, context, payLoad, onSelect)
            }
            payOptionItem(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .heightIn(min = 72.dp)
                    .background(Color.e, shape = RoundedCornerShape(12.dp))
                    .clickAction(action),
                payOptionBean,
                onSelect
            )
            // The row ends 16dp before the Box edge, and payOptionTitle also pads 16dp at the end.
            // The arrow, with its own 8dp end padding, therefore sits 8dp inside the white card.
            payOptionTitle(Modifier.align(Alignment.CenterEnd), payOptionBean)
        }
    }
}

/**
 * Discounted row: a green badge with the recommend label and discount text, then the icon row and
 * 20dp of space, with one click handler covering the whole card.
 */
@Composable
fun discountRow(
    payOptionBean: PayOptionBean,
    onSelect: ((goods: Goods?, channel: PChannel?) -> Unit)?,
    onPay: ((goods: Goods?, channel: PChannel?) -> Unit)?
) {
    ContextUtils.findActivity(LocalContext.current)
    Box(
        modifier = Modifier
    ) {
        // Keyed only on onPay and payOptionBean; onSelect is not part of the key.
        val action = remember(onPay, payOptionBean) {
            WrappedAction(onPay, payOptionBean)
        }
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .background(Color.e, shape = RoundedCornerShape(12.dp))
                .clickAction(action),
        ) {
            // The badge wraps its content, spaced 8dp, 10dp and 8dp. Its 12dp top-start corner
            // matches the card's corner and its bottom-end corner is 8dp, so it fits into the
            // card's top-left.
            Row(
                modifier = Modifier
                    .padding(top = 0.dp)
                    .background(
                        Color(0xFFCAFB5C),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 0.dp, bottomEnd = 8.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.common_str_recommend),
                    modifier = Modifier,
                    color = colorResource(R.color.cc_base_color_ffffff_dd),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.e,
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = payOptionBean.channel.discount,
                    color = Color(0x800A0B13),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.e,
                )
                Spacer(Modifier.width(8.dp))
            }
            // This icon row has no click modifier of its own, because clicks are taken by the
            // enclosing Column; its minimum height is 32dp instead of 72dp.
            payOptionItem(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp)
                    .background(Color.e, shape = RoundedCornerShape(12.dp)),
                payOptionBean,
                onSelect
            )
            // The 20dp spacer gives the overlaid price column room below the icon row.
            Spacer(Modifier.height(20.dp))
        }
        // Here the price column shows only when channelShowPrice is true, whereas plain rows in
        // payOption always show it.
        if (payOptionBean.channelShowPrice) {
            payOptionTitle(Modifier.align(Alignment.CenterEnd), payOptionBean)
        }
    }
}

/**
 * Full panel screen: title bar, an optional header chosen by pay type, and the payment list
 * filling the rest of the height.
 */
@Composable
fun payPanelContent(viewModel: PayPanelViewModel, onBack: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED; each new state emission recomposes
    // this function.
    val value by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // statusBarsPadding comes before height, so the 44dp bar sits below the status bar and
        // does not shrink into it.
        ActionButton(
            Modifier
                .statusBarsPadding()
                .height(44.dp),
            { onBack() },
            R.drawable.cc_base_ic_arrow_left,
            stringResource(R.string.cc_wallet_str_panel_title),
            Color.e,
            20.sp,
            startPadding = 16.dp,
            endPadding = 0.dp
        )
        // BasicPayType draws no header, so the list starts right under the title bar.
        when (val h = value.payType) {
            is PayPanelViewModel.PayType.BasicPayType -> {}
            is PayPanelViewModel.PayType.CoinPayType -> {
                coinPanel(h)
            }

            is PayPanelViewModel.PayType.VipPayType -> {
                statusPanel(h)
            }
        }
        // Remembered per viewModel, so payList keeps seeing the same callback instance; it
        // forwards the goods and channel to onChannelClick with null as the third argument.
        val onSelect = remember(viewModel) {
            object : Function2<Goods?, PChannel?, Unit> {
                override fun invoke(p1: Goods?, p2: PChannel?) {
                    viewModel.onChannelClick(p1, p2, null)
                }
            }
        }
        // weight(1f) gives the list whatever height remains after the bar and header; onPay is not
        // passed, so payList's default no-op is used.
        payList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 16.dp),
            list = value.packList,
            goods = value.goodBean,
            payLoad = value.payLoadNeed,
            onSelect = onSelect,
        )
    }
}

/**
 * Price column, made of the main value, an optional local price and an optional struck-through old
 * price, followed by a trailing arrow.
 */
@Composable
fun payOptionTitle(modifier: Modifier, payOptionBean: PayOptionBean) {
    Row(
        modifier.padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // trueValue is always shown, converted with toString().
            Text(
                text = payOptionBean.trueValue.toString(),
                color = Color(0xFF0A0B13),
                fontSize = 14.sp,
                fontWeight = FontWeight.l,
            )
            // The approximate local price line appears only when it is non-null and non-empty.
            if (!payOptionBean.aboutLocalPrice.isNullOrEmpty()) {
                Text(
                    text = payOptionBean.aboutLocalPrice.toString(),
                    color = Color(0x660A0B13),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.k,
                )
            }
            if (!payOptionBean.priceBeforeDiscount.isNullOrEmpty()) {
                // the struck-through price is always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(
                        text = payOptionBean.priceBeforeDiscount.toString(),
                        color = Color(0x660A0B13),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.k,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
        // The 20dp arrow is the last item in the row, with 8dp of end padding.
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp)
                .rtlMirror(),
            painter = painterResource(id = R.drawable.cc_feature_wallet_arrow),
            contentDescription = "arrow icon"
        )
    }
}
