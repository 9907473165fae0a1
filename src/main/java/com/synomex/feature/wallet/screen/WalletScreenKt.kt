/*
 * Draws the wallet screen from the state the view model publishes. uiStateFlow is collected with
 * lifecycle awareness, and each emission recomposes the screen. That state fills a header card
 * with two balances and an optional limited-time reminder, then a body picked by the page state,
 * then a bottom option bar. BalanceRow is used for both balance columns, and WalletBody and
 * EmptyState fill the area below the card. The bottom bar and a 91dp spacer in the scrolling
 * column share one condition, so they appear and disappear together.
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.common.widget.CommonToolBar
import app.ui.animation.GradientTextViews
import app.pay.PayEvent
import app.format.DateUtil
import com.synomex.base.db.mkv.formatCoin
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.pay.widget.PayAgreementText

import java.util.Locale

/**
 * Draws one balance column: a dimmed caption, then an icon and the amount kept on a single line.
 * The caller sets the width through modifier, so two rows with weight 1 split the card evenly.
 */
@Composable
private fun BalanceRow(modifier: Modifier, title: String, amount: String) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.White.copy(alpha = 0.7F),
            fontSize = 12.sp
        )
        Spacer(Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = 2131231440),
                contentDescription = "",
                Modifier.size(16.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = amount,
                modifier = Modifier.padding(start = 4.dp, bottom = 1.dp),
                color = colorResource(id = 2131100434),
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                maxLines = 1
            )
        }
    }
}

/**
 * Top-level screen composable. It takes the view model for state and actions, and payLoad is
 * accepted but not read here. If onBackClick is null, tapping the toolbar's back button does
 * nothing.
 */
@Composable
fun WalletPanel(
    viewModel: WalletViewModelRefactored,
    payLoad: PayLoad,
    onBackClick: (() -> Unit)?
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    // This scope is tied to the composition and is passed to the channel row builder. Coroutines
    // launched in it are cancelled when the panel leaves composition.
    val cancellableScope = rememberCoroutineScope()
    val walletOptions = uiState.walletBeanList
    val balanceInfo = uiState.balanceInfo
    val balanceText = balanceInfo.formatCoin
    // The first column shows formatCoin, while this column shows limitGold as its plain number. If
    // balanceInfo is null, the !! throws here.
    val limitGoldText = balanceInfo!!.limitGold.toString()


    // The Box stacks its children in order: the gradient backdrop, the content column, then the
    // bottom bar aligned to the bottom edge and drawn on top of the content.
    Box(
        Modifier
            .navigationBarsPadding()
            .fillMaxSize(), contentAlignment = Alignment.TopStart

    ) {
        // A 132dp strip behind the toolbar that fades from a faint green to fully transparent.
        Box(
            Modifier
                .fillMaxWidth()
                .height(132.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0x0F48FF44),
                            Color(0x0048FF44)
                        )
                    )
                )

        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onLeftClick = { onBackClick?.invoke() },
                leftRs = 2131231735,
                title = stringResource(id = 2131952101),
                titleColor = Color.White,
                titleSize = 16.sp,
                titleFontWeight = FontWeight.SemiBold,
                paddingStart = 16.dp,
                paddingEnd = 16.dp
            ) { ToolbarHintButton(uiState, viewModel) }

            // Only this inner column scrolls; the toolbar above it stays fixed.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters in the balance card. The first padding sets the outer
                // margin, the border and gradient then cover only the inset area, and the last
                // padding adds inner vertical space.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = Color.White.copy(alpha = 0.06F),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFF12151B),
                                    Color(0xFF191D2B)
                                )
                            )
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .padding(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        BalanceRow(
                            modifier = Modifier.weight(1f, true),
                            title = stringResource(id = 2131951972),
                            amount = balanceText
                        )

                        // A 1dp-wide, 30dp-tall divider between the two balance columns.
                        Box(
                            Modifier
                                .width(1.dp)
                                .height(30.dp)
                                .background(
                                    Color.White.copy(alpha = 0.1f),
                                    RectangleShape
                                )
                        )

                        // Tapping the limit-gold column opens DiscountGoldDialog through the
                        // dialog tracker.
                        BalanceRow(
                            modifier = Modifier
                                .weight(1f, true)
                                .noRippleClickable {
                                    dialogTrackerRefactored().showDialog(DiscountGoldDialog::class.java)
                                },
                            title = stringResource(id = 2131954246),
                            amount = limitGoldText
                        )
                    }

                    // If limitTimeGold or its amount is missing, the amount defaults to 0. The
                    // reminder only shows for a positive amount: an amount of 50 shows it, and 0
                    // or a missing value hides it.
                    val limitTimeGold = balanceInfo?.limitTimeGold
                    val limitTimeCoinText = limitTimeGold?.amount ?: 0
                    if (limitTimeCoinText > 0) {
                        Spacer(Modifier.height(12.dp))

                        // expire is multiplied by 1000 before formatting, so it is read as
                        // seconds; for example, 86400 becomes 86400000 ms. A null expire formats
                        // as 0. The English locale keeps the yyyy-MM-dd output the same on every
                        // device locale.
                        val remindText = stringResource(
                            id = 2131951932,
                            formatArgs = arrayOf(
                                limitTimeCoinText,
                                DateUtil.formatMillis((limitTimeGold?.expire ?: 0L) * 1000, "yyyy-MM-dd", Locale.ENGLISH)
                            )
                        )

                        Text(
                            text = remindText,
                            color = Color.White.copy(alpha = 0.3F),
                            fontSize = 12.sp
                        )
                    }
                }


                // The page state alone picks the body: only Loading (goods came) shows the purchase
                // body and the agreement text; Failure2 (no goods) the empty state.
                when (uiState.pageState) {
                    PayEvent.Loading -> {
                        WalletBody(viewModel)
                    }

                    PayEvent.Failure2 -> {
                        EmptyState()
                    }

                    // The Success state shows a white 80dp spinner, centred horizontally and 50dp
                    // below the card.
                    PayEvent.Success -> {
                        CircularProgressIndicator(
                            color = Color.White,
                            modifier = Modifier
                                .padding(top = 50.dp)
                                .size(80.dp)
                                .align(Alignment.CenterHorizontally),
                        )

                    }
                }

                Spacer(Modifier.height(8.dp))
                Spacer(Modifier.weight(1f))
                // Keeps the last content visible above the bottom option bar
                if (walletOptions.isNotEmpty() && uiState.pageState == PayEvent.Loading) {
                    // When the bottom bar is visible, this reserves room below the scrolling
                    // content so the bar does not cover the last items.
                    if (walletOptions.size >= 2) {
                        Spacer(modifier = Modifier.height(91.dp))
                    }
                }
            }
        }
        // Uses the same test as the spacer above. With one option, or none, neither the bar nor
        // the spacer is shown, and the same is true in any state other than Loading.
        if (walletOptions.isNotEmpty() && uiState.pageState == PayEvent.Loading) {
            if (walletOptions.size >= 2) {
                // A 72dp bar made of a 1dp top line, a 16dp gap, then the horizontally padded
                // option list.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .align(Alignment.BottomCenter)
                        .background(colorResource(id = 2131099856), RectangleShape)
                        .noRippleClickable { },
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(id = 2131100427), RectangleShape)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The builder receives this same list state, so it works with the scroll
                    // position the LazyColumn uses.
                    val savedLazyColumnState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier.noRippleClickable {}, state = savedLazyColumnState,
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        // WalletChannelRowBuilder returns a function that is invoked with this
                        // LazyListScope to add the option items. It receives the options, the UI
                        // state, the view model, the coroutine scope and the list state.
                        WalletChannelRowBuilder(
                            walletOptions,
                            uiState,
                            viewModel,
                            cancellableScope,
                            savedLazyColumnState
                        ).invoke(this)
                    }
                }
            }
        }

    }
}

/**
 * Placeholder shown for the Failure2 page state: an icon, a centred message limited to 243dp wide,
 * and a 295 by 48dp gradient chip.
 */
@Composable
private fun EmptyState(onRefresh: () -> Unit = {}) {
    Column(
        modifier = Modifier.padding(top = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box fills the space it is given and centres the icon, message and chip within it.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = 2131232328),
                    contentDescription = "empty icon",
                    Modifier.width(32.dp).height(26.dp)
                )
                // The message is capped at 243dp wide, so longer text wraps onto more lines and
                // stays centred.
                Text(
                    text = stringResource(id = 2131954233),
                    Modifier.padding(top = 16.dp).widthIn(max = 243.dp),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = 2131100427),
                    fontWeight = FontWeight.W300,
                    fontSize = 16.sp,
                )

                GradientTextViews.GradientChip(
                    Modifier.padding(top = 32.dp)
                        .height(48.dp).width(295.dp)
                        .clickable { },
                    Modifier,
                    stringResource(id = 2131952010),
                    false
                )

            }
        }

    }
}

/**
 * Body shown for the Loading page state: the goods list from WalletGoodShow, followed by the
 * payment agreement text.
 */
@Composable
private fun WalletBody(viewModel: WalletViewModelRefactored) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WalletGoodShow(viewModel)
        PayAgreementText(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            {
                // Tapping the agreement text opens PayProtocolDialog through the same dialog
                // tracker the limit-gold column uses.
                dialogTrackerRefactored().showDialog(PayProtocolDialog::class.java)
            }
        )
    }
}
