/*
 * Shows a repeat gold-pack purchase dialog driven by RepeatBuyGoldViewModel's ui state. The screen
 * collects uiStateFlow and takes, as the current selection, the wallet bean whose channel has
 * beSelect set. From that bean's goods list it derives two price labels and the buy-button text.
 * Tapping the button hands the selection to viewModel.buy. Tapping one of up to two channel items
 * calls viewModel.selectChannel with PayScene.RepeatGold, and the close icon calls onClose.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.clickableSafe
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem
import com.synomex.feature.wallet.screen.widget.HotCornerTagStyle
import libx.uikit.text.StrokeText
import pay.PayScene
import util.toSafeLong

/**
 * Wraps content in a ConstraintLayout that takes the given modifier, so the caller positions the
 * whole tip block through that modifier; the content adds no constraints of its own.
 */
@Composable
fun ButTip(modifier: Modifier, content: @Composable () -> Unit) {
    ConstraintLayout(modifier = modifier) {
        content()
    }
}

@Composable
fun RepeatBuyGoldPackDialogScreen(
    viewModel: RepeatBuyGoldViewModel,
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // dialog shows the latest state value again after returning to the foreground.
    val uiStateFlow by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The selection is the first bean whose channel's beSelect is true. find returns null when no
    // bean matches or the list is empty, and every value derived below then falls back to an empty
    // string. If two beans are flagged, only the first one counts.
    val select = uiStateFlow.walletBeanList.find {
        it.walletChannel.value.beSelect.value
    }
    // Keyed on select and its tag text, so a new tagText on the same selected channel is picked
    // up.
    val tagText = remember(select, select?.walletChannel?.value?.tagText?.value) {
        select?.walletChannel?.value?.tagText?.value ?: ""
    }
    // countdown and price are local state rather than derived values, so they keep their last text
    // until the effect below runs again.
    val countdown = remember { mutableStateOf("") }
    val price = remember {
        mutableStateOf("")
    }
    // Runs again whenever the selected bean or its goods list changes. Example: goods with
    // priceDesc A and B give price A and countdown B. A single goods item fills both with the same
    // text, and a missing or empty list clears both.
    LaunchedEffect(select, select?.goodsInfo?.value?.goodsList) {
        val goodsList = select?.goodsInfo?.value?.goodsList
        price.value = goodsList?.firstOrNull()?.goods?.priceDesc ?: ""
        countdown.value = goodsList?.lastOrNull()?.goods?.priceDesc ?: ""
    }
    // Channel price of the first goods, falling back to its price description when empty
    val buttonPrice = remember(select, select?.goodsInfo?.value?.goodsList) {
        val goods = select?.goodsInfo?.value?.goodsList?.firstOrNull()?.goods
        if (goods != null) {
            // An empty channelPrice is replaced by priceDesc through ifEmpty, but a null
            // channelPrice skips straight to the empty string.
            goods.channelPrice?.ifEmpty { goods.priceDesc } ?: ""
        } else {
            ""
        }
    }

    // The outer box stacks the background image under the content column, and its 40dp horizontal
    // padding narrows the dialog inside whatever hosts it.
    Box(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth()

    ) {
        // FillBounds stretches the background to the box width and to at least 268dp of height,
        // whatever the image's own aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.icon_repeat_buy_gold_bg),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 268.dp)
                .align(Alignment.TopCenter)
                .autoMirror(),
            contentDescription = "bg",
            contentScale = ContentScale.FillBounds
        )
        val layoutDirection = LocalLayoutDirection.current
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            }
        }
        Column {
            Column {
                Spacer(modifier = Modifier.height(35.dp))
                Spacer(modifier = Modifier.height(47.dp))
                // The title is white 26sp extra-bold text with a dark red stroke of width 6 around
                // it.
                StrokeText(
                    text = stringResource(id = 2131953188),
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .heightIn(min = 32.dp),
                    strokeColor = Color(0xFF680202),
                    color = Color.White,
                    strokeWidth = 6,
                    style = TextStyle(
                        fontSize = 26.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                // This box overlays the tag text at its top-start corner on the price cards. The
                // cards are pushed 11dp down, so the tag sits over their top edge.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 11.dp, end = 16.dp)
                            .fillMaxWidth()
                    ) {
                        // This card is aligned to the end and shows price in white. The card
                        // declared after it has no alignment, so it sits at the top start and
                        // shows countdown in red. The 29dp icon is drawn last and therefore lies
                        // centered on top of both cards.
                        Box(
                            modifier = Modifier
                                .width(134.dp)
                                .height(114.dp)
                                .align(Alignment.CenterEnd),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = 2131231022),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = price.value, color = Color.White,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.height(3.dp))
                                Text(
                                    text = stringResource(id = 2131951972), color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }

                        Box(
                            modifier = Modifier
                                .width(134.dp)
                                .height(114.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = 2131231021),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(134.dp)
                                    .height(114.dp),
                                contentScale = ContentScale.Crop
                            )
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = countdown.value, color = Color(0xFFF30E3B),
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.height(3.dp))
                                Text(
                                    text = stringResource(id = 2131951972), color = Color(0xFFF30E3B),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }

                        Image(
                            painter = painterResource(id = 2131231815),
                            contentDescription = "",
                            modifier = Modifier
                                .size(29.dp)
                                .align(Alignment.Center)
                        )
                    }

                    // The tag text is composed only when the selected channel has a non-empty tag;
                    // left-to-right direction applies to the text composed inside.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        if (tagText.isNotEmpty()) {
                            Text(
                                text = tagText,
                                modifier = Modifier.align(Alignment.TopStart),
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                    }
                }

                // A white panel with only its bottom corners rounded holds the buy button, the tip
                // and the channel choices.
                Column(
                    modifier = Modifier.background(
                        Color.White,
                        RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                    )
                ) {
                    Spacer(modifier = Modifier.height(12.dp))

                    Box(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                    ) {
                        // The 17dp top padding leaves a strip at the top of the enclosing box.
                        // ButTip, aligned to that box's top end, is drawn in this strip over the
                        // button's upper edge.
                        Box(
                            modifier = Modifier
                                .padding(top = 17.dp)
                                .paint(
                                    painterResource(id = 2131231017),
                                    contentScale = ContentScale.FillBounds
                                )
                                .fillMaxWidth()
                                .height(52.dp)
                                .clickableSafe {
                                    // Passes select as captured at this composition, which is null
                                    // when no channel has beSelect set.
                                    viewModel.buy(select)
                                }
                        ) {
                            // Shows buttonPrice, so the label is empty when there is no selection
                            // or no goods.
                            Text(
                                text = buttonPrice,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // The tip text comes straight from the ui state, so it changes on each new
                        // state emission.
                        ButTip(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(end = 16.dp)
                        ) {
                            Text(
                                text = uiStateFlow.tip, color = Color.White,
                                fontSize = 10.sp
                            )
                        }
                    }

                    // The channel row appears only with at least two beans, and only the first two
                    // are shown even when the list is longer.
                    val walletBeanList = uiStateFlow.walletBeanList
                    if (walletBeanList.size >= 2) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .clickableSafe { }
                        ) {
                            walletBeanList.take(2).forEachIndexed { index, bean ->
                                val channel = bean.walletChannel.value
                                // The icon prefers pChannel's icon over channelInfo's, while the
                                // id prefers channelInfo's channelId over pChannel's. When both
                                // are null, toString on the null id gives the text null.
                                val icon = channel.pChannel?.icon ?: channel.channelInfo?.icon ?: ""
                                val channelId = channel.channelInfo?.channelId
                                    ?: channel.pChannel?.channelId.toString()
                                // isSelected compares against the state's selectChannelId,
                                // separately from the beSelect flag used to find select above.
                                // Both values are passed to the item.
                                val isSelected = uiStateFlow.selectChannelId == channelId
                                // The id is compared with 2 after toSafeLong, so this flag is
                                // false only for an id that converts to 2.
                                val isNotChannelTypeTwo = toSafeLong(channelId) != 2L
                                SubscriptionChannelItem(
                                    Modifier
                                        .weight(1f)
                                        .clickableSafe {
                                            // selectChannel receives the bean, its id, whether it
                                            // is already selected and the RepeatGold scene. The
                                            // same modifier carries weight 1, so the two items
                                            // split the row width equally.
                                            viewModel.selectChannel(bean, channelId, isSelected, PayScene.RepeatGold)
                                        },
                                    Modifier
                                        .width(118.dp)
                                        .height(30.dp),
                                    10.sp,
                                    channel.beSelect.value,
                                    channel.beRecommend.value,
                                    false,
                                    icon,
                                    channel.tagText.value,
                                    channelId,
                                    PayScene.RepeatGold,
                                    isNotChannelTypeTwo,
                                    isSelected,
                                    HotCornerTagStyle.Small
                                )
                                // The gap is added after the first item only, so two items get
                                // exactly one 12dp spacer between them.
                                if (index == 0) {
                                    Spacer(modifier = Modifier.width(12.dp))
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The close icon sits centered below the white panel, outside it, and its click is the
            // only place onClose is called.
            Image(
                painter = painterResource(id = 2131231814),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickableSafe {
                        onClose()
                    }
            )
        }
    }
}
