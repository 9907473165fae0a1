/*
 * Draws the wallet page from the state flow of WalletViewModel: a toolbar, a balance card with the
 * coin count and any time-limited coins, and then content that depends on the load state. On
 * success it shows goods through the V1 or V2 widget, a row of payment channels and the rule text.
 * Tapping a channel goes back into the view model through selectChannel and then selectGoods. The
 * useV2 flag in the state picks both the header gradient and the goods widget, so the two always
 * change together.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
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
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.common.widget.CommonToolBar
import com.synomex.common.widget.commonButton
import com.synomex.feature.pay.widget.ChannelItemView
import com.synomex.feature.pay.widget.NoCheckPaySubForRuleText
import com.synomex.feature.pay.widget.PayForCustomContact
import com.synomex.feature.wallet.WalletLoadState
import com.synomex.feature.wallet.WalletViewModel
import com.synomex.feature.wallet.paypanel.PayLoad
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import paymodel.GoodsSelection
import dateutils.DateFormatter
import java.util.Locale

/**
 * Every value comes from the collected uiState, so any new state the view model emits recomposes
 * the screen. The payLoad parameter is not read in this body. finishFunction runs when the toolbar
 * back icon is tapped.
 */
@Composable
fun WalletScreen(
    viewModel: WalletViewModel,
    payLoad: PayLoad,
    finishFunction: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and recomposition reads the latest value through this delegate.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The scroll state is remembered across recompositions, so the scroll position survives state
    // updates.
    val scrollState = rememberScrollState()
    // The Box children stack in declaration order, so the optional gradient is drawn first and the
    // Column is drawn over it.
    Box {
        if (uiState.useV2) {
            // The two gradient stops differ only in their alpha byte, so this 132 dp band fades to
            // fully transparent toward its bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(132.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0x0F48FF44),
                                Color(0x0048FF44),
                            )
                        )
                    )
            )
        }
        Column {
            // The status bar padding is added on top of the 44 dp height, so the toolbar sits
            // below the system bar.
            CommonToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onBack = { finishFunction() },
                backIcon = DrawableRes2.ic_back,
                title = stringResource(StringRes2.wallet_title),
                titleColor = Color.White,
                titleSize = 16.sp,
                titleWeight = FontWeight.Medium,
                startPadding = 16.dp,
                endPadding = 16.dp,
                icon = {}
            )
            // The balance card, the load-state content and the contact entry all sit in this one
            // scrolling column.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {
                // Modifier order matters here: the border is drawn first, then clip rounds the
                // corners, and paint is applied after the clip so the card image stays inside
                // those 8 dp corners.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(96.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0x0FFFFFFF),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .paint(
                            painterResource(id = DrawableRes2.wallet_card_bg),
                            contentScale = ContentScale.FillBounds
                        ),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(modifier = Modifier
                        .padding(start = 16.dp)
                        .customClickable {
                        },
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(StringRes2.balance_label),
                            modifier = Modifier,
                            color = colorResource(ColorRes.text_secondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(DrawableRes2.ic_coin),
                            contentDescription = "icon",
                            modifier = Modifier.size(24.dp)
                        )
                        // The coin count is turned into text through string interpolation, with no
                        // number formatting.
                        Text(
                            text = "${uiState.coins}",
                            modifier = Modifier.padding(start = 4.dp),
                            color = colorResource(ColorRes.text_primary),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700)
                        )
                    }

                    // A null balanceInfo, null limitTimeGold or null amount counts as 0, so this
                    // line appears only when an amount above zero is present.
                    if ((uiState.balanceInfo?.limitTimeGold?.amount ?: 0) > 0) {
                        // expire is multiplied by 1000 to turn seconds into milliseconds before
                        // formatting. For example, 86400 becomes 86,400,000 ms. A missing expire
                        // becomes 0.
                        val expireTime = (uiState.balanceInfo?.limitTimeGold?.expire
                            ?: 0L) * 1000

                        // The date uses the fixed pattern yyyy-MM-dd with Locale.ENGLISH, so the
                        // digits do not depend on the device locale.
                        Text(
                            text = stringResource(
                                StringRes2.limit_time_coin_tip,
                                uiState.balanceInfo?.limitTimeGold?.amount ?: 0,
                                DateFormatter.format(
                                    "yyyy-MM-dd",
                                    expireTime,
                                    Locale.ENGLISH
                                )
                            ),
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                            color = colorResource(ColorRes.text_secondary),
                            fontSize = 12.sp,
                        )
                    }
                }

                // Any load state not named below falls into else and draws nothing between the
                // card and the contact entry.
                when (uiState.loadState) {
                    WalletLoadState.Empty -> {
                        WalletScreenEmptyScreen()
                    }

                    WalletLoadState.Loading -> {
                        // align comes from the enclosing ColumnScope and centres the 80 dp spinner
                        // horizontally, 50 dp below the card.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(top = 50.dp)
                                .size(80.dp)
                                .align(Alignment.CenterHorizontally),
                            color = Color.White
                        )
                    }

                    WalletLoadState.Success -> {
                        // Keyed on uiState.goodsBundle, so the remembered value is replaced
                        // whenever the state carries a different bundle.
                        val goodsBundle = remember(uiState.goodsBundle) { uiState.goodsBundle }
                        // Goods are split by the product's catagory value, 0 here and 4 on the
                        // next line. A product with any other value ends up in neither list.
                        val coinGoods = goodsBundle.goodsList.filter { it.product.catagory == 0 }
                        val subscribeGoods = goodsBundle.goodsList.filter { it.product.catagory == 4 }
                        uiState.selectedGoods
                        // Each element is a pair. Its first component carries the channel, a
                        // selected state read through .value, and an enabled flag.
                        val channelList = uiState.channels.toList()
                        Column {
                            if (uiState.useV2) {
                                // Both goods widgets receive the view model itself, not the split
                                // lists above.
                                WalletGoodShowV2(viewModel)
                            } else {
                                WalletGoodShowV1(viewModel)
                            }
                            // A single channel that needs no choice is not listed
                            if (channelList.size != 1 ||
                                !PaymentChannelChecker.isHiddenChannel(channelList.first().first.channel.channelId)
                            ) {
                                // Example: two channels show this section; one channel that
                                // PaymentChannelChecker hides does not. With an empty list, size
                                // != 1 is already true, so first() is never called and the title
                                // appears above an empty row.
                                Spacer(modifier = Modifier.height(24.dp))
                                Text(
                                    text = stringResource(StringRes2.payment_method_title),
                                    modifier = Modifier.padding(start = 16.dp),
                                    color = colorResource(ColorRes.text_primary),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(600)
                                )
                                LazyRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 12.dp),
                                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    // Items are addressed by index into channelList, and the
                                    // selected flag is read here, so a change to that state
                                    // recomposes the item.
                                    items(channelList.size) { index ->
                                        ChannelItemView(
                                            Modifier,
                                            channelList[index].first.channel,
                                            channelList[index].first.selected.value,
                                            channelList[index].first.enabled
                                        ) { channel ->
                                            viewModel.selectChannel(channel)
                                            // After the new channel is set, the goods selection is
                                            // reset to the item at index 0. Keep this call after
                                            // selectChannel so the index applies to the updated
                                            // channel.
                                            viewModel.selectGoods(GoodsSelection.ByIndex(0))
                                        }
                                    }
                                }
                            }
                            // The rule text appears on every successful load, whether or not the
                            // channel section above is shown. Its second argument is an empty
                            // lambda.
                            NoCheckPaySubForRuleText(
                                Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                {}
                            )
                        }
                    }

                    else -> {}
                }
                Spacer(modifier = Modifier.weight(1f))
                // This contact entry is placed after the when block, so it appears in every load
                // state, centred with 16 dp of bottom padding.
                PayForCustomContact(
                    Modifier
                        .padding(bottom = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }

        }
    }

}

/**
 * Shown by WalletScreen when the load state is Empty. It draws a centred column with an icon, a
 * tip text and a button. The finishFunction parameter is not used in this body.
 */
@Composable
fun WalletScreenEmptyScreen(
    finishFunction: () -> Unit = {}
) {
    Column {
        // fillMaxSize together with Center alignment places the icon, tip and button in the middle
        // of the space this Box gets.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableRes2.ic_empty),
                    contentDescription = "empty icon",
                    modifier = Modifier
                        .width(32.dp)
                        .height(26.dp)
                )

                // The tip wraps once it reaches 243 dp and each line is centred, so long
                // translations break into several centred lines.
                Text(
                    text = stringResource(StringRes2.empty_tip),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .widthIn(max = 243.dp),
                    color = colorResource(ColorRes.text_hint),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                // The button has a fixed size of 295 by 48 dp and sits 32 dp below the tip. Its
                // label comes from the empty_button string.
                commonButton(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .height(48.dp)
                        .width(295.dp)
                        .clickable {
                        },
                    text = stringResource(id = StringRes2.empty_button)
                )
            }
        }
    }
}
