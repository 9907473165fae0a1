/*
 * Builds a subscription page in Compose: a cropped background image sits under a column that holds
 * a pinned title bar and a vertically scrolling body. SubscriptionScreen creates one ScrollState
 * and passes it to both the title bar and the scrolling body, so the bar's background fades in and
 * its title appears as the body scrolls. The body reads a snapshot of the view model's uiState and
 * PayRepository's subscribing flow on each recomposition. The content status picks one of four
 * things: an empty-list widget, a spinner, a stacked list of products, or a horizontal pager of
 * products. Tapping a product sends a SelectGoods event back to the view model.
 */
package com.synomex.feature.wallet.screen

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.DrawableRes
import com.synomex.ColorRes
import com.synomex.StringRes
import com.synomex.base.ext.noRippleClickable
import libx.uikit.ext.autoMirror
import com.synomex.base.utils.ResourceUtils
import com.synomex.feature.pay.PayRepository
import com.synomex.feature.pay.SubscriptionProduct
import com.synomex.feature.pay.widget.GoodListIsEmpty
import com.synomex.feature.pay.widget.NoCheckPaySubForRuleText
import com.synomex.feature.wallet.paypanel.PayLoad
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import app.log.LogHub
import subscription.PrivilegeItem
import subscription.SubscriptionDescItem
import vip.vipStatusText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
private fun showSubscriptTitle(scrollState: ScrollState, onFinish: () -> Unit = {}) {
    // Stays empty while the page is at the top; the effect below fills it once the body has
    // scrolled.
    val titleText = remember { mutableStateOf("") }
    // Holds the bar's background alpha, from 0 (transparent) to 1 (opaque).
    val change = remember { mutableFloatStateOf(0F) }
    // Keyed on the alpha value, so the colour is rebuilt only when the alpha changes; only its
    // alpha channel varies.
    val backgroundColor = remember(change.floatValue) { Color(0xFF0A0B13).copy(alpha = change.floatValue) }

    // 使用 LaunchedEffect 来执行非阻塞操作
    val preScrollStartOffset = scrollState.value
    // Reading scrollState.value during composition recomposes this bar on every scrolled pixel.
    // Because the effect is keyed on the offset, each new value cancels the previous run and
    // starts a new one.
    LaunchedEffect(preScrollStartOffset) {
        LogHub.walletLog().d("SubscriptionScreen: $preScrollStartOffset")
        // The state writes run on Dispatchers.Default rather than the main dispatcher.
        launch(Dispatchers.Default) {
            // Any offset above zero shows the title; returning to exactly 0 clears it.
            if (preScrollStartOffset > 0) {
                titleText.value = ResourceUtils.getString(StringRes.subscribe_title)
            } else {
                titleText.value = ""
            }

            // Linear ramp over the first 500 px of scroll: an offset of 250 gives alpha 0.5 and
            // 500 gives 1.0; beyond 500 the alpha is pinned at 1.
            if (preScrollStartOffset <= 500F) {
                change.floatValue = preScrollStartOffset * 0.002F
            } else if (change.floatValue <= 1F) {
                change.floatValue = 1F
            }
        }
    }

    // UI 渲染
    Box(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // The inner bar is 44dp tall below the status bar inset; the outer Box's colour also fills
        // the area behind the status bar.
        Box(
            Modifier
                .statusBarsPadding()
                .padding(start = 16.dp, end = 16.dp)
                .height(44.dp)
                .fillMaxWidth()
        ) {

            // Tapping the back icon calls onFinish, which SubscriptionScreen supplies as
            // finishFunction.
            Image(
                painter = painterResource(DrawableRes.ic_back),
                contentDescription = "back",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(32.dp)
                    .height(32.dp)
                    .autoMirror()
                    .noRippleClickable {
                        onFinish()
                    }
                ,
                contentScale = ContentScale.Fit
            )
            // Centred over the whole bar width; because it reads titleText, it appears and clears
            // together with the effect above.
            Text(
                text = titleText.value,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }
}


/**
 * Draws a rounded card with one block per description item: the item's title, then one bullet row
 * for each of its points.
 */
@Composable
fun SubscriptionDesc(
    descList: List<SubscriptionDescItem>
) {

    // The clip comes before the background, so the card colour is drawn with the 16dp rounded
    // corners.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(ColorRes.card_background))
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {

            // If descList is empty, the card holds only its top padding and the trailing 16dp
            // spacer.
            descList.forEach { desc ->
                Text(
                    desc.title,
                    color = colorResource(ColorRes.text_secondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400)
                )
                // An item with no points shows only its title line.
                desc.points.forEach {
                    // Added before every point, including the first, so the first bullet is also
                    // spaced 4dp from its title.
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.padding(start = 4.dp)
                    ) {
                        // A 6dp dot pushed down 4dp so that it lines up with the first line of the
                        // 12sp text beside it.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(colorResource(ColorRes.text_secondary))
                        )
                        // Gap between the dot and the point text.
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            it,
                            color = colorResource(ColorRes.text_secondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400)
                        )
                    }

                }
            }
            // Stands in for bottom padding, which the Column's padding leaves out.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Ties the page to the view model. Each recomposition reads one snapshot of uiState, and every
 * product tap is routed back to the view model as an event.
 */
@Composable
fun SubscriptionScreen(
    viewModel: SubscriptionViewModel = hiltViewModel(),
    payLoad: PayLoad,
    finishFunction: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; uiValue
    // is one snapshot read per recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiValue = uiState.value

    Box {

        // Drawn first inside the Box so the column below overlays it; the image is 296dp tall and
        // cropped to fill the width.
        Image(
            painter = painterResource(DrawableRes.bg_subscription),
            contentDescription = "",

            modifier = Modifier
                .fillMaxWidth()
                .height(296.dp)
                .autoMirror()
            ,
            contentScale = ContentScale.Crop
        )
        // Stacks the fixed title bar above the scrolling body.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Created here so the same instance drives both the title bar and the scrolling body.
            val scrollState = rememberScrollState()

            // Placed outside the scrolling column, so the bar stays pinned while the content moves
            // under its fading background.
            showSubscriptTitle(scrollState, finishFunction)

            // Everything from the header down to the rule text scrolls together in this column.
            Column(
                Modifier
                    .verticalScroll(scrollState)
            )
            {
                // The text column takes the width that remains via weight(1f); the 106dp image
                // keeps its fixed size on the end side.
                Row(
                    Modifier
                        .padding(
                            start = 24.dp,
                            top = 13.dp,
                            end = 32.dp
                        )
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Holds the gradient title and the VIP status line, vertically centred against
                    // the header image.
                    Column(
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically), horizontalAlignment = Alignment.Start
                    ) {
                        // The brush paints a three-stop gold gradient across the glyphs, replacing
                        // a solid text colour.
                        Text(
                            text = stringResource(StringRes.subscribe_title),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(700),
                            style = TextStyle(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFF1E2C0), Color(0xFFEFC37C), Color(
                                            0xFFF2E4C3
                                        )
                                    ),
                                )
                            )
                        )
                        // VIP users get a translucent gold status line; other users get the
                        // secondary text colour.
                        val vipTextColor = if (uiValue.userInfo.isVip()) {
                            Color(0x80F4D394)
                        } else {
                            colorResource(ColorRes.text_secondary)
                        }
                        // A separate flow from PayRepository, collected next to uiState and passed
                        // into vipStatusText together with the user info.
                        val subscribing by PayRepository.subscribingState.collectAsStateWithLifecycle()
                        Text(
                            uiValue.userInfo.vipStatusText(subscribing = subscribing),
                            Modifier.padding(top = 8.dp),
                            color = vipTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400)
                        )
                    }

                    Image(
                        painter = painterResource(DrawableRes.img_subscription_header),
                        contentDescription = "",
                        modifier = Modifier
                            .size(106.dp),
                        contentScale = ContentScale.Crop
                    )
                }

                // GoodList
                when (uiState.value.content) {
                    // Shown when the status is Empty.
                    SubscriptionViewModel.UiStatus.Empty -> {
                        GoodListIsEmpty()
                    }

                    // The spinner reserves 120dp, the same height the pager uses, so the content
                    // below starts at the same place in both.
                    SubscriptionViewModel.UiStatus.Loading -> {
                        loadingDialogScreen(Modifier.height(120.dp))
                    }

                    // The pager state and fling behaviour are created in this branch even when
                    // hasMultiple picks the stacked list.
                    SubscriptionViewModel.UiStatus.Content -> {
                        // pageCount is a lambda, so the pager reads goodsList.size at layout time
                        // and follows changes to the list.
                        val state = rememberPagerState(
                            initialPage = 0,
                            initialPageOffsetFraction = 0f,
                            pageCount = { uiValue.goodsList.size }
                        )
                        // A fling moves at most one page, and a drag of 10% of a page is enough to
                        // settle on the neighbouring page.
                        val fling =
                            PagerDefaults.flingBehavior(
                                state = state,
                                pagerSnapDistance = PagerSnapDistance.atMost(1),
                                snapPositionalThreshold = 0.1f
                            )
                        // When hasMultiple is true, every product is stacked vertically using the
                        // V2 card. Otherwise the products go into the pager using the other card.
                        if (uiValue.hasMultiple) {
                            Column(Modifier.padding(top = 18.dp).fillMaxWidth()) {
                                // Every tap emits SelectGoods with that row's product.
                                uiValue.goodsList.forEachIndexed { index, item: SubscriptionProduct ->
                                    SubtitleCarItemV2(
                                        item = item,
                                        onSelected = {
                                            viewModel.onEvent(SubscriptionViewModel.Event.SelectGoods(item))
                                        })
                                    // Adds a spacer only between items: with three products,
                                    // spacers follow index 0 and 1 but not 2.
                                    if (index != uiValue.goodsList.size - 1) {
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                        } else {
                            // Pages are a fixed 300dp wide with 16dp edge padding and 8dp spacing,
                            // so on a screen wider than 316dp part of the next page shows.
                            HorizontalPager(
                                state = state,
                                modifier = Modifier
                                    .padding(top = 27.dp)
                                    .height(120.dp)
                                    .fillMaxWidth(),
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                pageSize = PageSize.Fixed(300.dp),
                                pageSpacing = 8.dp,
                                flingBehavior = fling
                            ) { page ->
                                val item = uiValue.goodsList[page]
                                // A tap on a page sends SelectGoods for that page's product.
                                SubtitleCarItem(item, {
                                    viewModel.onEvent(
                                        SubscriptionViewModel.Event.SelectGoods(item)
                                    )
                                })
                            }
                        }
                    }

                    else -> {}
                }

                // Every section from here down renders whatever the content status is.
                Spacer(modifier = Modifier.height(24.dp))
                VipPrivilege()

                Spacer(modifier = Modifier.height(16.dp))

                // Draws a horizontally scrolling row of privilege tiles from uiValue.privileges.
                privilegeList(uiValue.privileges)

                Spacer(modifier = Modifier.height(24.dp))
                // Draws the description card from uiValue.descList.
                SubscriptionDesc(uiValue.descList)

                Spacer(modifier = Modifier.height(8.dp))
                // Draws the closing rule text with the same 16dp side padding as the cards.
                NoCheckPaySubForRuleText(modifier = Modifier.padding(horizontal = 16.dp))
            }

        }
    }
}

/**
 * Passes a default PayLoad; the view model comes from the default hiltViewModel() parameter.
 */
@Preview
@Composable
private fun showPreview() {
    SubscriptionScreen(payLoad = PayLoad())
}

/**
 * Draws the centred "exclusive privileges" heading, with a decorative image 4dp from each side of
 * the text.
 */
@Composable
private fun VipPrivilege() {
    // The outer Box fills the width and centres the Row, which only wraps its three children.
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The Row puts the left image, the gradient heading and the right image side by side.
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_privilege_left),
                contentDescription = "",
                modifier = Modifier
                    .width(45.dp)
                    .height(18.dp)
                    .autoMirror()
                ,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Uses the same three-stop gold gradient as the page title, at 16sp.
            Text(
                text = stringResource(StringRes.exclusive_privileges),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                style = TextStyle(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFF1E2C0), Color(0xFFEFC37C), Color(
                                0xFFF2E4C3
                            )
                        ),
                    )
                )
            )

            Spacer(modifier = Modifier.width(4.dp))

            Image(
                painter = painterResource(DrawableRes.ic_privilege_right),
                contentDescription = "",
                modifier = Modifier
                    .width(45.dp)
                    .height(18.dp)
                    .autoMirror()
                ,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * The caller's modifier is applied after fillMaxWidth through then, so the caller sets the height,
 * for example 120dp from the Loading branch.
 */
@Composable
private fun loadingDialogScreen(modifier: Modifier) {

    Box(
        Modifier
            .fillMaxWidth()
            .then(modifier), contentAlignment = Alignment.Center
    ) {
        // A 50dp spinner centred in that area.
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = Color.Black
        )
    }
}

/**
 * Lays out privileges in a LazyRow, so only tiles near the viewport are composed. Each tile is an
 * 80dp-wide column with a 56dp icon box above a gold title; the item index is not used.
 */
@Composable
fun privilegeList(list: List<PrivilegeItem>) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty list composes no tiles but still takes part in layout.
        itemsIndexed(list) { _, item ->
            Column(
                Modifier.width(80.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is the same 56dp size as the rounded dark box, so the box colour shows
                // only where the drawable is transparent or letterboxed by Fit.
                Box(
                    Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFF1F222D)), contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(item.icon),
                        contentDescription = "",
                        modifier = Modifier.size(56.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // Spacing between the icon tile and its title.
                Spacer(modifier = Modifier.height(8.dp))
                // The 80dp column bounds the title's width, so a longer title wraps under the
                // icon.
                Text(
                    text = item.title,
                    color = Color(0xFFF4D394),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500)
                )
            }
        }
    }
}
