/*
 * Renders a pay panel list screen and its empty-state variant with Jetpack Compose, both driven by
 * the state flow of PayPanelListViewModel. Each variant collects that state and draws a toolbar
 * whose back button calls finishFunction. The empty variant shows an icon, a tip and a button that
 * opens the link from AccountProvider through UrlOpener. The list variant lays the goodsMap
 * entries out in a horizontal row ordered by each key's sort value, sends taps to
 * changeSelectGood, and below the row shows payment options for the selected entry, forwarding pay
 * taps as PayEvent.PayClick. Selection lives only in the view model state; the screens read it and
 * send changes back rather than keeping their own.
 */
package com.synomex.feature.wallet.paypanel.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.ext.clickableItem
import com.synomex.common.widget.CommonToolBar
import com.synomex.common.widget.compButtonPadding
import com.synomex.feature.pay.widget.PayPanelListVipNormalItemCard
import com.synomex.feature.pay.widget.PayVipProposeItemCard
import com.synomex.feature.wallet.paypanel.PayPanelListFrom
import com.synomex.feature.wallet.paypanel.PayPanelListViewModel
import com.synomex.util.UrlOpener

import event.PayEvent

import account.AccountProvider

@Composable
fun PayPanelListActivityEmptyScreen(
    viewModel: PayPanelListViewModel,
    finishFunction: () -> Unit = {}
) {
    // The context is read here, during composition, because a CompositionLocal cannot be read
    // inside the non-composable click lambda that later passes it to UrlOpener.
    val context = LocalContext.current
    // The state is collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes the screen so the toolbar title follows uiState.title.
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonToolBar(
            modifier = Modifier
                .c()
                .height(44.dp),
            onBackClick = { finishFunction() },
            iconRes = DrawableRes2.ic_back,
            title = uiState.title,
            titleColor = Color.b.h(),
            titleSize = 20.sp,
            spaceTop = 16.dp,
            spaceBottom = 0.dp,
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableRes2.ic_empty),
                    contentDescription = "empty icon",
                    modifier = Modifier.width(32.dp).height(26.dp)
                )
                Text(
                    text = stringResource(StringRes2.empty_tip),
                    modifier = Modifier.padding(top = 16.dp).widthIn(max = 243.dp),
                    color = colorResource(ColorRes.empty_tip_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.g(),
                    textAlign = TextAlign.Center
                )
                compButtonPadding(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .height(48.dp)
                        .width(295.dp)
                        .clickable {
                            // The link is fetched from AccountProvider at tap time, not at
                            // composition, so each click opens whatever linkUrl returns at that
                            // moment.
                            UrlOpener.open(
                                context,
                                AccountProvider.linkUrl()
                            )
                        },
                    content = stringResource(StringRes2.empty_action),
                )
            }
        }
    }
}

@Composable
fun PayPanelListActivityScreen(
    viewModel: PayPanelListViewModel,
    finishFunction: () -> Unit = {}
) {
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // Only the MeScreen origin gets the smaller title; for example, any other PayPanelListFrom
    // value gives 20.sp, matching the empty variant's fixed size.
    val titleSize = if (uiState.from == PayPanelListFrom.MeScreen) {
        16.sp
    } else {
        20.sp
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonToolBar(
            modifier = Modifier
                .c()
                .height(44.dp),
            onBackClick = { finishFunction() },
            iconRes = DrawableRes2.ic_back,
            title = uiState.title,
            titleColor = Color.b.h(),
            titleSize = titleSize,
            spaceTop = 16.dp,
            spaceBottom = 0.dp,
        )
        // The pairs are taken from goodsMap, and each key carries the sort, selection flag, goods,
        // channel and option list used below.
        val goodsListForOptions = remember(uiState.goodsMap) { uiState.goodsMap }
        val selectArrays = goodsListForOptions.toList()
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One slot is made per map entry, and slot N shows the entry whose key has sort equal
            // to N. For example, with three entries sorted 0, 1, 2 each slot gets a card; if the
            // sorts were 0, 1, 5, slot 2 finds no match and stays empty while the entry with sort
            // 5 is never drawn.
            items(goodsListForOptions.size) { index ->
                val selectListForOneIndex = selectArrays.firstOrNull { it.first.sort == index }
                Column {
                    val select = selectListForOneIndex?.first
                    // The selected entry is drawn with the propose card and every other entry with
                    // the normal card; both kinds of card send their goods to changeSelectGood
                    // when tapped.
                    if (select != null && select.isSelect()) {
                        Box(
                            modifier = Modifier
                                .clickableItem { viewModel.changeSelectGood(select.goods) },
                            contentAlignment = Alignment.TopStart
                        ) {
                            PayVipProposeItemCard(
                                Modifier.padding(top = 4.dp),
                                select.goods,
                                select.channel
                            )
                        }
                    } else {
                        val goods = selectListForOneIndex?.first?.goods
                        val channel = selectListForOneIndex?.first?.channel
                        // When no entry matched this index, goods is null and the slot's Column is
                        // left with no content.
                        goods?.also {
                            Box(
                                modifier = Modifier
                                    .clickableItem { viewModel.changeSelectGood(it) },
                                contentAlignment = Alignment.TopStart
                            ) {
                                PayPanelListVipNormalItemCard(
                                    Modifier.padding(top = 4.dp),
                                    goods,
                                    channel
                                )
                            }
                        }
                    }
                }
            }
        }
        // 渲染options部分
        val selectBean = selectArrays.filter { it.first.isSelect() }.firstOrNull()?.first
        // Only the first selected entry's options are shown; if no entry is selected, the options
        // section is not composed at all.
        if (selectBean != null) {
            // Inside the Column, weight(1f) gives the options area all the height left below the
            // toolbar and the row of cards.
            payForOptionsScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 16.dp),
                payOptionBeanList = selectBean.payOptionBeanList,
                goods = selectBean.goods,
                payLoadNeed = uiState.payLoadNeed,
                onPayClick = { _, _ ->
                    viewModel.sendEvent(PayEvent.PayClick)
                }
            )
        }
    }
}
