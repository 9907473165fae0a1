/*
 * Renders the diamond wallet screen: a title bar, a balance card, and a list of payment channels
 * taken from the view model's UI state. DiamondMulChannelScreen observes that state and shows
 * EmptyChannelState when the channel list is empty, or ChannelGoodsList otherwise.
 * ChannelGoodsList builds one PayOptionItem per entry. A click reported by that item's payOption
 * goes back to the screen's onChannelClick, carrying the list entry itself, so the caller decides
 * what choosing a channel does.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.wallet.model.PChannelAndGoods
import contextutil.findActivity
import app.pay.PayOptionBean
import paypanel.payOption
import titlebar.CommonTitleBar

/**
 * Holds no state of its own apart from the observed UI state. Going back and choosing a channel
 * both leave through the callbacks.
 */
@Composable
fun DiamondMulChannelScreen(
    viewModel: DiamondMulChannelViewModel,
    onBack: () -> Unit,
    onChannelClick: (PChannelAndGoods) -> Unit,
) {
    // Collection follows the lifecycle and pauses while the screen is below STARTED. Each new
    // uiState recomposes the balance text and re-evaluates the empty-or-list choice below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(uiState.balanceInfo) {
    }

    // navigationBarsPadding keeps the bottom sheet off the navigation bar. In the title bar,
    // statusBarsPadding comes before height, so the bar's total height is the status bar inset
    // plus 44dp.
    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题栏
        CommonTitleBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onBack = { onBack() },
            backIcon = R.drawable.mini_common_ic_back,
            title = stringResource(R.string.mini_my_diamonds),
            titleColor = Color.White,
            titleSize = 16.sp,
            titleWeight = FontWeight.Bold,
            startPadding = 16.dp,
            endPadding = 16.dp,
            actions = { }
        )

        // 钻石余额卡片
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(1f)
        ) {
            // The modifier order paints the gradient first, then the border on top, then clips to
            // the same 8dp corners. The border colour has alpha 0x0F (15/255, about 6% white). The
            // card is fixed at 96dp tall, and verticalArrangement centres the label and value rows
            // inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(96.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0xFF13151B), Color(0xFF191D2B)
                            ),
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0x0FFFFFFF), // 透明白色
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Center,
            ) {
                // Both rows use the same 16dp start padding, so the label and the balance line up
                // on the left.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                        )
                        .noRippleClickable { },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.mini_diamond_balance),
                        modifier = Modifier,
                        color = colorResource(R.color.mini_diamond_balance_label),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500)
                    )
                }


                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                        )
                        .noRippleClickable { },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.mini_tab_ic_diamond),
                        contentDescription = "icon",

                        modifier = Modifier.size(24.dp)
                    )

                    // The balance is shown through a plain toString with no grouping, so a value
                    // of 12500 appears as "12500".
                    Text(
                        text = uiState.balanceInfo.currentCrystal.toString(),
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                            )
                        ,
                        color = colorResource(R.color.mini_diamond_balance_value),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                }
            }

            // This image is declared after the Column in the same Box, so it is drawn on top of
            // the card at its bottom-right corner. Its 96dp height matches the card. FillBounds
            // stretches it to exactly 89x96dp, ignoring its own aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.mini_wallet_diamond_bg),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .width(89.dp)
                    .height(96.dp),
                contentScale = ContentScale.FillBounds
            )
        }


        // 钻石列表
        if (uiState.pChannelAndGoods.isEmpty()) {
            // Passing null makes every layer in EmptyChannelState fall back to a plain Modifier.
            // Unlike the list branch, there is no 16dp top gap here, so the grey sheet starts
            // right under the card.
            EmptyChannelState(null)
        } else {
            // This padding is applied before fillMaxSize and background inside ChannelGoodsList.
            // That leaves a 16dp strip between the card and the grey sheet without the sheet's
            // colour.
            ChannelGoodsList(Modifier.padding(
                top = 16.dp,
            ), list = uiState.pChannelAndGoods, onChannelClick)
        }
    }
}

@Composable
fun ChannelGoodsList(
    modifier:  Modifier,
    list: List<PChannelAndGoods>,
    onChannelClick: (PChannelAndGoods) -> Unit,

) {
    // The rounded top corners and the grey fill start below the caller's padding. fillMaxSize
    // takes whatever height remains in the parent Column.
    Box(
        modifier = modifier
            .fillMaxSize(1f)
            .background(
                Color(0xFFF8F8F8),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        // Only start padding is set here. The matching right inset comes from the 16dp end padding
        // inside each PayOptionItem.
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.mini_select_payment_method),
                modifier = Modifier
                    .padding(top = 16.dp)
                ,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF0A0B13)
            )

            // contentPadding adds 8dp above the first item and below the last, and spacedBy adds
            // 8dp between items. For three items the spacing is 8, item, 8, item, 8, item, 8.
            LazyColumn(
                modifier = Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each PChannelAndGoods is passed where a PayOptionBean is expected, so the entry
                // type must be one. onClick ignores the two arguments payOption supplies and
                // forwards the whole list entry.
                items(list) { channelGoods ->

                    PayOptionItem(
                        payOptionBean = channelGoods,
                        onClick = { basePayOptionBean: Any?, channel: Any? ->
                            onChannelClick(channelGoods)

                        },
                        onSelect = { basePayOptionBean: Any?, curPayOption: Any? ->

                        }
                    )
                }
            }

        }

    }
}

/**
 * The nullable modifier, when non-null, is reused on six layers: outer box, column, title,
 * centring box, inner column and message text. A padding passed in would therefore stack at each
 * of those levels. The icon alone always uses a plain Modifier.
 */
@Composable
fun EmptyChannelState(modifier: Modifier?) {
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .fillMaxWidth(1f)
            .background(
                Color(0xFFF8F8F8),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        Column(
            modifier = (modifier ?: Modifier)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.mini_select_payment_method),
                modifier = (modifier ?: Modifier)
                    .padding(top = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF0A0B13)
            )

            // fillMaxSize on this inner box centres the icon and message in the space left below
            // the title.
            Box(
                modifier = (modifier ?: Modifier).fillMaxSize(1f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = modifier ?: Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.mini_common_ic_empty),
                        contentDescription = "empty icon",
                        modifier = Modifier
                            .size(40.dp),
                        contentScale = ContentScale.Fit
                    )

                    // widthIn caps the message at 243dp so long text wraps into centred lines. The
                    // colour has alpha 0x4D (77/255, about 30% black).
                    Text(
                        modifier = (modifier ?: Modifier)
                            .padding(top = 16.dp).widthIn(max = 243.dp),
                        textAlign = TextAlign.Center,
                        text = stringResource(R.string.mini_no_payment_method),
                        color = Color(0x4D000000),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                    )
                }
            }
        }
    }
}

/**
 * Builds a white card with 12dp corners. It holds a badge row aligned to the right, the payOption
 * content for the bean, and a 20dp bottom gap.
 */
@Composable
fun PayOptionItem(
    payOptionBean: PayOptionBean,
    onClick: (Any?, Any?) -> Unit,
    onSelect: (Any?, Any?) -> Unit
) {
    val context = LocalContext.current
    findActivity(context)
    Box(
        modifier = Modifier,
    ) {
        // The end padding pairs with the list's start padding to inset the card on both sides. A
        // tap on the card reports onSelect with the bean and null as its second argument.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(1f)
                .background(
                    Color(0xFFFFFFFF),
                    RoundedCornerShape(12.dp),
                )
                .noRippleClickable {
                    onSelect(payOptionBean, null)
                },
            verticalArrangement = Arrangement.Top,
        ) {
            // align(Alignment.End) pins the badge to the card's right edge. Only its top-end and
            // bottom-start corners are rounded (8dp), so it reads as a tab in the card's corner.
            // heightIn keeps it at least 20dp tall.
            Row(
                modifier = Modifier
                    .heightIn(min = 20.dp)
                    .background(
                        Color(0xFFCAFB5C),
                        RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
                    )
                    .align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.mini_recommend),
                    modifier = Modifier,
                    color = colorResource(R.color.mini_recommend_text),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.width(10.dp))
                // The discount string from the bean's goods is shown unchanged. Its colour has
                // alpha 0x80, about 50% of the dark text colour.
                Text(
                    text = payOptionBean.goods.discount,
                    fontSize = 14.sp,
                    color = Color(0x800A0B13),
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // onClick is handed to payOption unchanged, so whatever two values payOption reports
            // reach the lambda in ChannelGoodsList, which then calls onChannelClick.
            payOption(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .heightIn(min = 32.dp)
                    .background(
                        Color(0xFFFFFFFF),
                        RoundedCornerShape(12.dp),
                    ),
                payOptionBean = payOptionBean,
                onClick = onClick
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
