/*
 * Builds the avatar customization screen: a toolbar, a tab strip and a horizontal pager listing
 * the view model's tabs, with a preview layer stacked over it. The tab strip and the pager share
 * one pager state. The tab strip reads the pager's current page for its highlight and scrolls the
 * pager when a tab is tapped, so swipes and taps stay in step. Item cards combine an icon row, an
 * expiry countdown with a use or in-use control, and an optional check mark. An empty-state view
 * offers a tap target and a store button.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.avatar.model.AvatarItem.AvatarItemDefault
import app.avatar.model.AvatarItem.ColorAvatarItem
import app.avatar.model.AvatarItem.EyesAvatarItem
import app.avatar.model.AvatarItem.HeadAvatarItem
import app.avatar.model.AvatarItem.TorsoAvatarItem
import com.obronix.R
import com.obronix.av.room.customization.viewmodel.CustomizationTabManagerViewModel
import com.synomex.base.ext.customClickable
import com.synomex.base.widget.compose.CommonTextButton
import com.synomex.base.widget.compose.CommonToolBar
import libx.uikit.tablayout.TabLayout
import kotlinx.coroutines.launch

/**
 * Stacks the list and the preview in one full-size box; the preview is the later child, so it
 * draws over the list. Its callback is an empty lambda here.
 */
@Composable
fun CustomizationScreen(viewModel: CustomizationTabManagerViewModel,index: Int, onBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()){
        ListScreen(viewModel,index,onBack)
        PreviewScreen({})
    }

}


/**
 * The tab list is read once from the view model's tab state. Titles, the store shortcut and the
 * pager all index into that same list.
 */
@Composable
fun ListScreen(viewModel: CustomizationTabManagerViewModel,index: Int, onBack: () -> Unit) {
    val tabList = viewModel.tabState.tabs
    // Clamps a starting index that is past the end back to the first tab: with 4 tabs, index 4
    // gives 5 > 4 and starts at 0, while index 3 gives 4 > 4, which is false, so it stays 3.
    val savedIndex = if (index + 1 > tabList.size ) 0 else index
    val pagerState = rememberPagerState(initialPage = savedIndex) { tabList.size }
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // Titles are resolved in list order, so title n labels pager page n.
    val typs = tabList.map { stringResource(it.titleRes) }

    Column(modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()) {
        CommonToolBar(
            modifier = Modifier
                .statusBarsPadding()
                .height(44.dp),
            onBack = onBack,
            title = stringResource(R.string.customization),
            leading = {

                Image(
                    painterResource(R.drawable.ic_tab_store),
                    contentDescription = "",
                    modifier = Modifier.customClickable {
                        // Uses the pager's current position to pick the tab and passes that tab's
                        // pageId to the store. getOrNull keeps an out-of-range page from throwing
                        // and simply does nothing.
                        tabList.getOrNull(pagerState.currentPage)?.let { item ->
                            StoreActivity.start(context, item.tab.pageId)
                        }
                    }
                )
            }
        )

        // selectedIndex follows pagerState.currentPage, so the highlight also moves when the user
        // swipes. onSelect only animates the pager and never sets the index directly.
        TabLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp),
            titles = typs,
            tabHeight = 21.dp,
            tabSpacing = 12.dp,
            unselectedColor = Color.White.copy(alpha = 0.5f),
            selectedIndex = pagerState.currentPage,
            selectedColor = Color.White,
            indicatorWidth = 6.dp,
            indicatorColor = Color.White,
            startPadding = 8.dp,
            indicatorHeight = 4.dp,
            onSelect = { index ->
                scope.launch { pagerState.animateScrollToPage(index) }
            },
            tabContent = { _, title, _ ->
                Text(text = title)
            },
        )

        // weight with fill = false lets the pager take at most the height left under the tab strip
        // without being forced to fill it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .weight(1f, fill = false)
        ) { page ->

            key(page) {
                // The page number is matched against each tab's pageId, not used as a list
                // position, so page 2 shows the tab whose pageId is 2. Each item subtype goes to
                // its own page composable.
                val item = viewModel.tabState.tabs.find { page == it.tab.pageId }
                when(item) {
                    is AvatarItemDefault ->
                        DefaultAvatarPage(item)
                    is ColorAvatarItem ->
                        ColorAvatarPage(item)
                    is EyesAvatarItem ->
                        EyesAvatarPage(item)
                    is TorsoAvatarItem->
                        TorsoAvatarPage(item)
                    is HeadAvatarItem ->
                        HeadAvatarPage(item)

                    // With no tab whose pageId matches, the page stays blank.
                    null -> {}
                }
            }

        }
    }
}

/**
 * Always shows the crown image. The leading rank icon is added only when showLeading is true.
 */
@Composable
fun IconRow(
    showLeading: Boolean,
) {


    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        if (showLeading) {
            Image(
                painter = painterResource(R.drawable.ic_rank_no1),
                contentDescription = "",
            )
        }
        // The weighted spacer takes all free width, which pushes the crown to the far end of the
        // row.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.rank_top_crown),
            contentDescription = "",
        )
    }
}

/**
 * Two separate tap targets: the whole centred column calls onClick, and the outlined pill calls
 * onStoreClick.
 */
@Composable
fun EmptyStateView(
    onClick: () -> Unit,
    onStoreClick:  () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 100.dp)
                .customClickable {
                    onClick()
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            Image(
                painterResource(R.drawable.ic_avatar_version_05),
                "")
            Spacer(modifier = Modifier.height(24.dp))
            Text(text = stringResource(R.string.customization_empty_des),
                color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(24.dp))

            // A RoundedCornerShape of 50 percent gives fully rounded ends for the 40 dp-high
            // outlined store button.
            Box(modifier = Modifier.height(40.dp).customClickable {
                onStoreClick()
            }.border(
                width = 1.dp,
                color =  colorResource(R.color.color_62F6D5),
                shape = RoundedCornerShape(50)
            ).padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.customization_store), modifier = Modifier, textAlign = TextAlign.Center, maxLines = 1,
                    style = TextStyle(color = colorResource(R.color.color_62F6D5), fontSize = 16.sp))
            }

        }
    }
}


/**
 * expireTime is in seconds, since it is multiplied by 1000 before being compared with the current
 * time in milliseconds. A value of 0 means the item is permanent.
 */
@Composable
fun ExpiryCountdown(
    modifier: Modifier, expireTime: Long, showBadge: Boolean, onAction: (Boolean) -> Unit
) {


    // Keyed only on expireTime, so the day count is computed once per value and does not tick down
    // while the card stays on screen.
    val days = remember(expireTime) {
        val diff = expireTime * 1000 - System.currentTimeMillis()
        // Integer division truncates to whole days: 36 hours left is 129,600,000 ms / 86,400,000 =
        // 1 day. Anything under one day gives 0 and counts as expired.
        diff / (1000 * 60 * 60 * 24)
    }

    // The zero check comes first, because a permanent item would otherwise yield a negative day
    // count and read as expired.
    val text = if (expireTime == 0L) {
        stringResource(R.string.common_permanent)
    } else if(days <=0 ) {
        stringResource(R.string.common_expired)
    }else {
        stringResource(R.string.common_days_extend, days.toString())
    }

    Column(modifier = Modifier.padding(16.dp).then(modifier)) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = if (days < 3 && expireTime != 0L) Color(0xFFFFD239) else Color.White.copy(alpha = 0.9f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        // In-use label or use button
        if (showBadge) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(
                        color = Color.White.copy(alpha = 0.1f), shape = RoundedCornerShape(50)
                    )
                    .customClickable {
                        onAction(false)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.common_in_use),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }
        } else {
            CommonTextButton(
                modifier = Modifier.height(32.dp),
                text = stringResource(R.string.common_use),
                fontSize = 12.sp,
                radius = 32.dp,
                onClick = { onAction(true) }
            )
        }
    }
}



/**
 * The enabled flag drives both the leading rank icon and the in-use badge, and onSet goes straight
 * to the countdown's action. Tapping elsewhere on the card calls onItemClick.
 */
@Composable
fun ItemCard(
    modifier: Modifier = Modifier,
    height: Dp = 214.dp, enabled: Boolean, expireTime: Long, checked: Boolean,
    onSet: (Boolean) -> Unit, onItemClick: () -> Unit,  content: @Composable BoxScope.() -> Unit
) {


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .customClickable(onItemClick)
    ) {

        // The 2 dp top and start inset leaves the outer corner free for the check mark, which
        // overlaps the card's edge. The caller's modifier is chained after the background.
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = 2.dp, start = 2.dp)
                .background(Color.White.copy(0.06f), RoundedCornerShape(8.dp))
                .then(modifier)
        ){
            // Drawn in order: caller content first, then the icon row on top, then the countdown
            // pinned to the bottom centre.
            content()
            IconRow(showLeading = enabled)
            ExpiryCountdown(Modifier.align(Alignment.BottomCenter), expireTime, enabled, onSet)
        }

        // The check mark is the outer box's last child, so it draws above the whole card at the
        // top-start corner.
        if (checked) {

            Image(
                painterResource(R.drawable.ic_jam_sign_v1), "",
                modifier = Modifier
                    .size(31.dp)
                    // 关键：根据当前布局方向，Rtl 下旋转 90°
                    .rotate(if (LocalLayoutDirection.current == LayoutDirection.Rtl) 90f else 0f))


        }

    }
}
