/*
 * Draws a purchase panel with rounded top corners, anchored to the bottom of its space. The panel
 * has a header showing the wallet price, gold balance, gold limit and a gold-to-coins link, then a
 * scrolling body chosen by the load state. When loading succeeds with two or more wallets, a fixed
 * tab row also sits over the bottom edge. Every value comes from one collected uiState snapshot,
 * and taps go back to the view model or to onClick. walletBeanList drives the layout: its size
 * gates the tab row and the space kept for it, and its items' subscription counts choose the panel
 * height.
 */
package com.synomex.feature.pay

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.db.mkv.formatGold
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.StyleableText
import com.synomex.feature.pay.widget.PayWallProductList
import com.synomex.feature.pay.widget.agreementText
import loadstate.LoadState

@Composable
fun PayWallContent(
    viewModel: PayWallViewModelRefactored,
    activity: Activity,
    onClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // panel shows the last value received before the UI was stopped until collection resumes.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val walletBeanList = uiState.walletBeanList
    // The scope is tied to this composition and is handed to every WalletTabItem, so coroutines
    // launched from it are cancelled when PayWallContent leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Taller layout when any wallet offers three or more subscription items
    val altModifier = remember(walletBeanList) {
        // Keyed on walletBeanList, so it is recomputed only when the list changes. Example:
        // wallets whose item counts are 2 and 3 give a true any() and the 140dp top inset with
        // full height. An empty list, or counts of 1 and 2, cap the panel at 610dp.
        if (walletBeanList.isNotEmpty() && walletBeanList.any { it.subscriptionBean.value.items.size >= 3 }) {
            Modifier
                .padding(top = 140.dp)
                .fillMaxHeight()
        } else {
            Modifier
                .heightIn(max = 610.dp)
        }
    }


    // This box has no size of its own and wraps the panel. Any tap that lands in it but not on the
    // click-consuming panel invokes onClick. In the tall layout the 140dp top padding comes before
    // the panel's clickable modifier, so taps on that strip also reach onClick.
    Box(
        modifier = Modifier
            .noRippleClickable {
                onClick.invoke()
            }
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // clip comes before background so the panel colour is drawn with the rounded top corners.
        // altModifier comes first, so its padding lies outside the clipped, click-consuming area.
        Column(
            modifier = altModifier
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(ColorTokens.color)
                // Consumes clicks so they don't reach the outer box
                .noRippleClickable {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With two or more wallets, this box gets navigation-bar padding. Together with the
            // 72dp spacer at the end of the scrolling column, this matches the height of the
            // bottom tab bar (72dp plus the same inset), so content is not hidden under it. The
            // 353dp minimum keeps the panel from collapsing while the body is short.
            Box(
                modifier = (if (walletBeanList.isNotEmpty() && walletBeanList.size >= 2) Modifier.navigationBarsPadding() else Modifier)
                    .background(
                        ColorTokens.color,
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .fillMaxWidth()
                    .heightIn(min = 353.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // This is the first child of a Box, so the 132dp gradient band is drawn behind the
                // header column that follows. It does not push that column down.
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .fillMaxWidth()
                        .height(132.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0x0F48FF44),
                                    Color(0x0048FF44)
                                )
                            )
                        )
                )

                Column(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only start padding is set here. The end gap comes from the 16dp end padding
                    // on the gold-to-coins link row.
                    Column(
                        modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(R.string.dp_wallet_label),
                                color = Color(color = 0xFFFFFFFF).copy(alpha = 0.5f),
                                fontSize = 14.sp
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            // uiState.price is inserted as plain toString() text. The inserted
                            // span is styled at 14sp, larger than the 12sp base size passed to
                            // StyleableText below.
                            val richBuilder = RichTextBuilder(R.string.pay_guide_to_wallet)
                            richBuilder.addStyledText(
                                uiState.price.toString(),
                                SpanStyle(
                                    color = colorResource(R.color.color_ffd749),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            richBuilder.build().StyleableText(
                                modifier = Modifier,
                                color = Color(color = 0xFFFFFFFF).copy(alpha = 0.7f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )

                            // The weighted spacer takes all leftover width in the row, which
                            // pushes the gold-to-coins link to the end of the line.
                            Spacer(modifier = Modifier.weight(1f))

                            Row(
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .noRippleClickable {
                                        // The hosting Activity is passed straight through to the
                                        // view model, because this composable does not act on the
                                        // click itself.
                                        viewModel.onGoldToCoinsClick(activity)
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.gold_to_coins_btn),
                                    modifier = Modifier,
                                    color = colorResource(R.color.color_3ab0ff),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Image(
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(12.dp)
                                        .autoMirror(),
                                    painter = painterResource(R.drawable.arrow_right_corner),
                                    contentDescription = "",
                                )
                            }

                        }


                        Spacer(modifier = Modifier.height(4.dp))

                        // The second header line has the same label, spacer and rich-text pattern
                        // as the first, with balance and limit shown side by side.
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(R.string.gold_balance_label),
                                color = Color(color = 0xFFFFFFFF).copy(alpha = 0.5f),
                                fontSize = 14.sp
                            )
                            Spacer(modifier = Modifier.size(4.dp))

                            RichTextBuilder(R.string.pay_guide_to_gold).apply {
                                addStyledText(
                                    uiState.balanceInfo.formatGold,
                                    SpanStyle(
                                        color = colorResource(R.color.color_ffd749),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }.build().StyleableText(
                                color = Color(color = 0xFFFFFFFF).copy(alpha = 0.7f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )

                            // Vertical divider between balance and limit
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .width(1.dp)
                                    .height(8.dp)
                                    .background(color = Color(color = 0xFFFFFFFF).copy(alpha = 0.2f))
                            )

                            // limitGold is shown with plain toString(), unlike the balance, which
                            // goes through formatGold.
                            RichTextBuilder(R.string.gold_limit).apply {
                                addStyledText(
                                    uiState.balanceInfo.limitGold.toString(),
                                    SpanStyle(
                                        color = colorResource(R.color.color_ffd749),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }.build().StyleableText(
                                color = Color(color = 0xFFFFFFFF).copy(alpha = 0.7f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )

                        }
                    }

                    // The body scrolls on its own within the height left by altModifier, so a long
                    // product list does not push the header off the panel.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Only Loading and Success draw anything here. For any other payWallType
                        // this slot stays empty, and only the spacers below are laid out.
                        when (uiState.payWallType) {
                            LoadState.Loading -> {
                                // Inside this vertically scrolling column the height is unbounded,
                                // so fillMaxSize in ProgressOverlay fills only the width and the
                                // 300dp given here sets the height.
                                ProgressOverlay(
                                    modifier = Modifier.height(300.dp)
                                )
                            }

                            LoadState.Success -> {

                                // A successful load can still return no wallets. In that case a
                                // fixed 145dp message box replaces the product list and agreement
                                // text.
                                if (walletBeanList.isNotEmpty()) {
                                    PayWallProductList(viewModel)
                                    agreementText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 24.dp)
                                            .padding(horizontal = 16.dp)
                                            .height(145.dp)
                                            .fillMaxWidth(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = stringResource(R.string.retry_later),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight(400),
                                            textAlign = TextAlign.Center,
                                            color = Color.White,
                                            modifier = Modifier
                                                .alpha(0.4f)

                                        )
                                    }
                                }
                            }
                        }

                        // These 24dp and 8dp spacers always close the scrolling column. The 72dp
                        // spacer between them is added only when the bottom tab bar is shown.
                        Spacer(modifier = Modifier.height(24.dp))

                        // Leaves room for the bottom bar
                        if (walletBeanList.isNotEmpty() && uiState.payWallType == LoadState.Success && walletBeanList.size >= 2) {
                            // 72dp equals the fixed height of the tab bar Column below, so the
                            // last scrolled content can rise clear of the bar.
                            Spacer(modifier = Modifier.height(72.dp))
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }

        // This must stay in step with the condition above the 72dp spacer and with the size check
        // on the inner box. If they disagree, content is either covered by the bar or left with an
        // empty gap. Example: one wallet shows no bar, no spacer and no inset; two wallets show
        // all three.
        if (walletBeanList.isNotEmpty() && uiState.payWallType == LoadState.Success && walletBeanList.size >= 2) {
            // This is declared after the panel inside the same Box, so it is drawn on top of the
            // panel's bottom edge rather than stacked below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(colorResource(R.color.color_223373))
                    // Consumes clicks so they don't reach the outer box
                    .noRippleClickable {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 72dp height holds the divider, a 16dp gap and the tab row. Any change
                // here must be matched by the 72dp spacer in the scrolling body.
                Column(
                    modifier = Modifier
                        .height(72.dp)
                        .background(colorResource(R.color.color_223373)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A Spacer with a background works as a 1dp full-width divider line along the
                    // top of the bar.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.color_4dffffff))
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // The same list state is passed to every tab item, together with the coroutine
                    // scope, and it is remembered here so the row's scroll position survives
                    // recomposition.
                    val listState = rememberLazyListState()
                    LazyRow(
                        modifier = Modifier,
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        // Each tab receives its index, its wallet, the whole uiState snapshot and
                        // the view model, so item rendering and selection logic sit in
                        // WalletTabItem.
                        itemsIndexed(walletBeanList) { index, walletBean ->
                            WalletTabItem(index, walletBean, uiState, viewModel, coroutineScope, listState)
                        }
                    }
                }
                // This spacer has no size of its own, so navigationBarsPadding gives it the height
                // of the system navigation bar. That extends the bar's background below the tabs.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }
}

/**
 * Fill is applied before the caller's modifier. Under bounded constraints the fill therefore fixes
 * the box's size, and any size the caller passes is held within it. A caller-supplied size only
 * takes effect along an unbounded axis, as with the 300dp height used above.
 */
@Composable
fun ProgressOverlay(
    modifier: Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The indicator keeps a fixed 50dp size and is centred, whatever size the surrounding box
        // takes.
        CircularProgressIndicator(modifier = Modifier.size(50.dp), color = Color.White)
    }
}
