/*
 * Renders a subscription purchase page in Jetpack Compose from the UI state that
 * SubscriptionViewModel exposes, collected with lifecycle awareness. One ScrollState is shared by
 * three parts: the scrolling content column, the header image, which is shifted up by the scroll
 * offset so it moves with the content, and TopBar, which switches its background on once the
 * offset is above zero. Product clicks and tab clicks go back to the view model through sendEvent
 * and selectTab. The helper composables below only draw the lists and values they are passed and
 * hold no state beyond TopBar's.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.subscription2.SubscriptPrivilegeBean
import app.subscription2.SubscriptionDescBean
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click
import com.synomex.R
import com.synomex.feature.pay.widget.GoodListIsEmpty
import com.synomex.feature.pay.widget.PayAgreementText
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import com.synomex.feature.wallet.subscribed.name
import com.synomex.feature.wallet.subscribed.selectTab
import com.synomex.feature.wallet.subscribed.bean.PrivilegeType
import userext.vipExpireText
import kotlinx.coroutines.launch

@Composable
fun SubscriptionScreen(
    subscriptionViewModel: SubscriptionViewModel,
    payLoad: PayLoad,
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // .value during composition makes this whole composable recompose on each new state.
    val uiState = subscriptionViewModel.uiState.collectAsStateWithLifecycle()
    val state = uiState.value
    // This scope belongs to the composition, so tab-scroll animations launched from clicks are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Box stacks its children, so the header image drawn first sits behind the Column, and the
    // dark background shows wherever the image and content leave gaps.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .background(Color(0xFF0A0C14), RectangleShape)
    ) {
        // The scroll state is created here rather than inside the scrolling Column so the header
        // image and TopBar can read the same offset.
        val scrollState = rememberScrollState()
        // Because the image is outside the scroll container, it would stay fixed without the
        // graphicsLayer shift. The translation is applied at draw time, so scrolling 100 px draws
        // the image 100 px higher without a new layout pass.
        Image(
            painter = painterResource(2131231033),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(356.dp)
                .autoMirror()
                .graphicsLayer { translationY = -scrollState.value.toFloat() },
            contentScale = ContentScale.Crop,
        )
        // TopBar sits above the scrolling Column rather than inside it, so the bar stays put while
        // content scrolls beneath it.
        Column {
            TopBar(scrollState, onBack)
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // Header row: the text column takes all width left over after the fixed 106dp
                // badge image at the end.
                Row(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 13.dp, end = 32.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    ) {
                        Text(
                            modifier = Modifier,
                            text = stringResource(R.string.subscription_title_main_privileges),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(700),
                            style = TextStyle(
                                brush = Brush.linearGradient(
                                    listOf(Color(0xFFF1E2C0), Color(0xFFEFC37C), Color(0xFFF2E4C3))
                                )
                            )
                        )
                        // Members get a translucent gold subtitle; everyone else gets the
                        // color_EFE6DC resource.
                        val subtitleColor = if (state.userVipInfo.isVip) {
                            Color(0x80F4D394)
                        } else {
                            colorResource(id = R.color.color_EFE6DC)
                        }
                        Text(
                            text = vipExpireText(state.userVipInfo, false),
                            modifier = Modifier.padding(top = 8.dp),
                            color = subtitleColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400)
                        )
                        // Points row: icon, formatted points text and trailing arrow, centered
                        // vertically against each other.
                        Row(
                            modifier = Modifier
                                .padding(top = 17.dp)
                                .click { },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(2131231687),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // memberPoints is passed as the format argument of the numbered string
                            // resource.
                            Text(
                                text = stringResource(2131953917, state.memberPoints),
                                color = Color(0xB2FFFFFF),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(500)
                            )
                            Image(
                                painter = painterResource(2131231944),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(16.dp)
                                    .autoMirror(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    Image(
                        painter = painterResource(2131231948),
                        contentDescription = "",
                        modifier = Modifier.size(106.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                when (uiState.value.pageState) {
                    SubscriptionViewModel.PageState.PageStateIdle -> GoodListIsEmpty()
                    SubscriptionViewModel.PageState.PageStateContent -> LoadingIndicator(Modifier.height(120.dp))
                    SubscriptionViewModel.PageState.PageStateError -> {
                        // The selected tab is the first entry whose selected state is true. If
                        // none is selected, selectedTab is null, the name falls back to an empty
                        // string and the empty-list placeholder is drawn.
                        val tabList = state.subscriptionGoodsList
                        // selected is read as state here, so changing a tab's selection recomposes
                        // this branch.
                        val selectedTab = tabList.firstOrNull { it.selected.value }
                        val selectedName = selectedTab?.name ?: ""
                        Column(
                            modifier = Modifier
                                .padding(top = 18.dp)
                                .fillMaxWidth()
                        ) {
                            if (selectedTab != null && selectedTab.products.isNotEmpty()) {
                                // Each product gets one card with a 12dp gap after it, except the
                                // last one. For example, three products produce two spacers.
                                selectedTab.products.forEachIndexed { index, item ->
                                    SubscribeItemCard(false, item, selectedName, false) {
                                        // A card click sends BuySubscription carrying that exact
                                        // product, so the view model decides what buying means.
                                        subscriptionViewModel.sendEvent(SubscriptionViewModel.SubscriptionEvent.BuySubscription(item))
                                    }
                                    if (index != selectedTab.products.size - 1) {
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            } else {
                                GoodListIsEmpty()
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // This list state is remembered inside the branch. If another page
                            // state replaces the branch, the tab row's scroll position is
                            // forgotten.
                            val lazyListState = rememberLazyListState()
                            // The tab switcher appears only with two or more tabs. A single tab
                            // shows its products with no switcher.
                            if (tabList.size >= 2) {
                                LazyRow(
                                    modifier = Modifier
                                        .background(Color.Transparent, RectangleShape)
                                        .click { },
                                    state = lazyListState,
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                ) {
                                    // The items come from the same subscriptionGoodsList as
                                    // tabList, so index matches the tab's position in the list.
                                    itemsIndexed(state.subscriptionGoodsList) { index, tab ->
                                        Text(
                                            text = tab.name,
                                            modifier = Modifier.click {
                                                // Selection is updated first and then the row is
                                                // animated so the clicked tab scrolls toward the
                                                // start of the visible row. The animation runs in
                                                // scope because animateScrollToItem is a suspend
                                                // function.
                                                subscriptionViewModel.selectTab(tab)
                                                scope.launch { lazyListState.animateScrollToItem(index) }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Privilege panel: a very faint white (alpha 0x0A) rounded card inset 16dp on each
                // side.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(Color(0x0AFFFFFF), RoundedCornerShape(8.dp))
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    SectionTitle()
                    Spacer(modifier = Modifier.height(16.dp))
                    // The privilege list arrives already built in state; an empty list draws no
                    // rows, only the title and spacers.
                    PrivilegeList(state.subscriptPrivilegeBeanList)
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Description text blocks come straight from state in list order.
                DescriptionList(state.subscriptionDescBeanList)
                Spacer(modifier = Modifier.height(8.dp))
                // The agreement text is given a click handler that opens PayProtocolDialog through
                // dialogTrackerRefactored().
                PayAgreementText(Modifier.padding(horizontal = 16.dp)) { dialogTrackerRefactored().showDialog(PayProtocolDialog::class.java) }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
fun TopBar(scrollState: ScrollState, onBack: () -> Unit) {

    // Reading scrollState.value during composition makes TopBar recompose on every scrolled pixel,
    // which keeps the effect below keyed to the live offset.
    val offset = scrollState.value
    val title = remember { mutableStateOf("") }
    val alpha = remember { mutableFloatStateOf(0f) }
    // The color is keyed on alpha, so it is rebuilt only when alpha flips, not on every scroll
    // step.
    val backgroundColor = remember(alpha.floatValue) {
        Color(0xFF0A0B13).copy(alpha = alpha.floatValue)
    }
    // The effect restarts whenever offset changes. Alpha is a hard switch, not a fade: any
    // positive offset gives 1 and offset 0 gives 0. For example, scrolling to 1 px shows the full
    // background at once.
    LaunchedEffect(offset) {
        title.value = if (offset > 0) {
            ""
        } else {
            ""
        }
        alpha.floatValue = if (offset > 0) {
            1f
        } else {
            0f
        }
    }
    // The background sits on the outer Box while statusBarsPadding sits on the inner one. As a
    // result, the color also fills the status bar area behind the 44dp bar.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                backgroundColor,
                RectangleShape,
            )
    ) {
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(start = 16.dp, end = 16.dp)
                .height(44.dp)
                .fillMaxWidth()
        ) {
            // Back button, 32dp, pinned to the start edge. Its click calls onBack.
            Image(
                painter = painterResource(2131231735),
                contentDescription = "back",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(32.dp)
                    .height(32.dp)
                    .autoMirror()
                    .click { onBack() },
                contentScale = ContentScale.Inside
            )

            // The title is centered across the full bar width, independent of the back button's
            // size.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title.value,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows a 50dp white spinner centered horizontally within whatever height the caller's modifier
 * gives.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier,
) {
    // fillMaxWidth comes before the caller's modifier, so the caller adds constraints such as the
    // 120dp height on top of full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(50.dp),
            color = Color.White,
        )
    }
}

/**
 * Lays privileges out as a grid of three fixed-width cells per row.
 */
@Composable
fun PrivilegeList(list: List<SubscriptPrivilegeBean>) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // chunked(3) splits the list into rows. For example, seven items become rows of 3, 3 and
        // 1; an empty list gives no rows at all.
        val chunkedList: List<List<SubscriptPrivilegeBean>> =
            list.chunked(3)
        val context = LocalContext.current
        // The index is needed to tell the last row apart: it gets 8dp bottom padding, every other
        // row 10dp.
        for ((rowIndex, rowList) in chunkedList.withIndex()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (rowIndex < chunkedList.size - 1) 10.dp else 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                for (data in rowList) {
                    // Each cell is 112dp wide and at least 98dp tall, so cells line up regardless
                    // of text length.
                    Column(modifier = Modifier
                        .width(112.dp)
                        .defaultMinSize(minHeight = 98.dp)
                        .click { },
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // The 62dp box holds the icon and gives the optional tag a corner to
                        // anchor to.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(62.dp),
                            contentAlignment = Alignment.Center){
                                Image(
                                    painter = painterResource(id = data.icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(56.dp)
                                        .padding(top = 6.dp),
                                    contentScale = ContentScale.Fit,
                                )
                            // Only daily-reward privileges get the tag, pinned to the icon box's
                            // top end and pulled 12dp inward.
                            if (data.privilegeType == PrivilegeType.DAILY_REWARDS) {
                                BenefitTag(
                                    text = stringResource(R.string.subscription_privilege_daily_rewards_tag),
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .offset(x = (-12).dp)
                                )
                            }

                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The description is centered under the icon and wraps within the 112dp
                        // cell width.
                        Text(
                            text = data.textDes,
                            color = Color(0xFFF4D394),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Short rows are padded with weighted spacers. For example, a row of 1 adds two
                // weight(1f) spacers that split the leftover width, so the single cell sits at the
                // start instead of being spread by SpaceBetween. Full rows add none, and
                // SpaceBetween spreads their three cells edge to edge.
                val emptySpaceCount = 3 - rowList.size
                repeat(emptySpaceCount) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Small pill label: gradient fill, thin gold border and a trailing icon, all 18dp high.
 */
@Composable
fun BenefitTag(
    text: String,
    modifier: Modifier,
) {
    // Background and border use the same 10dp rounded shape so the outline follows the fill. The
    // caller's modifier comes first, so its alignment and offset place the whole pill.
    Row(
        modifier = modifier
            .background(
                Brush.linearGradient(
                    listOf(Color(0xFF705433), Color(0xFF2E1811))
                ),
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                1.dp,
                Color(0xFFC5AC7C),
                RoundedCornerShape(10.dp)
            )
            .height(18.dp)
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start padding on the text and end padding on the icon give the pill its 6dp inner
        // margins on both sides.
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = text,
            color = Color(0xFFF4D394),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
        Image(
            painter = painterResource(2131231941),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 6.dp)
                .size(10.dp)
                .autoMirror(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Draws titled sections of bullet lines inside one dark rounded card.
 */
@Composable
fun DescriptionList(descList: List<SubscriptionDescBean>) {
    // The clip comes before the background, so the rectangular fill is cut to the 8dp rounded
    // corners.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                colorResource(id = R.color.color_1A1A1A),
                RectangleShape
            ),
    ) {
        // The column has no bottom padding. Its bottom margin comes from the trailing 16dp spacer
        // instead.
        Column(
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each item prints its title, followed by one bullet row per desc string; an item with
            // no desc lines shows only its title.
            for (item in descList) {
                Text(
                    text = item.title,
                    color = colorResource(id = R.color.color_EFE6DC),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400)
                )

                for (desc in item.desc) {
                    // The 4dp gap comes before every bullet line, including the first, so it also
                    // separates the title from its bullets.
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        modifier = Modifier
                            .padding(start = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The bullet is a 6dp circle made by clipping. It is pushed 4dp down from
                        // the top of the row, which aligns it to the top of the text.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(
                                    color = colorResource(id = R.color.color_EFE6DC),
                                    shape = RectangleShape
                                )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = desc,
                            color = colorResource(id = R.color.color_EFE6DC),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400)
                        )
                    }
                }
            }
            // One spacer after all sections closes the card. It is added once, not per item.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Centered heading flanked by two fixed-size 45 by 18dp decorative images.
 */
@Composable
fun SectionTitle() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row {
            Image(
                painter = painterResource(2131232003),
                contentDescription = "",
                modifier = Modifier
                    .width(45.dp)
                    .height(18.dp)
                    .autoMirror(),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Same three-stop gold gradient brush as the page title, applied through TextStyle so
            // it paints the glyphs themselves.
            Text(
                modifier = Modifier,
                text = stringResource(R.string.Subscription_Vip_Introduction),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                style = TextStyle(
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFF1E2C0), Color(0xFFEFC37C), Color(0xFFF2E4C3))
                    )
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(2131232004),
                contentDescription = "",
                modifier = Modifier
                    .width(45.dp)
                    .height(18.dp)
                    .autoMirror(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
