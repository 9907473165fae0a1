/*
 * Composables for the live section of the social square: a pager with one live-room page per tag,
 * a tag tab bar above it, and an empty state shown in the pager's place. The selected tag is the
 * first one whose beSelect flag is set. The tab bar passes taps to the view model's selectTag, and
 * the index derived from the flags drives both the highlighted tab and the pager's scroll
 * position. Room, tag-loading, error and tip state come from SocialSquareViewModel flows, and one
 * caller-supplied retry callback serves both the empty state's button and each page's refresh.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.R
import com.synomex.base.ext.appClickable
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import libx.uikit.tablayout.StyledTabLayout
import app.dalneza.tag.DalneZaTagBean
import com.synomex.common.widget.banner.BannerItem
import app.dalneza.tag.TagState

/**
 * Tab bar listing the live tags by name.
 */
@Composable
fun renderTabBar(
    modifier: Modifier,
    tabs: SnapshotStateList<DalneZaTagBean>,
    selectedIndex: Int,
    onSelectIndexChanged: ((Int) -> Unit)?
) {
    Box(
        modifier = modifier.height(52.dp),
        contentAlignment = Alignment.Center
    ) {
        // The indicator width, indicator height and divider height are all zero, so the selected
        // tab is marked only by its white text. Items are the tag names in list order, so an index
        // reported on tap matches the same position in tabs.
        StyledTabLayout(
            modifier = Modifier.height(28.dp),
            items = tabs.map { it.tagItem.tagName },
            tabSpacing = 12.dp,
            edgePadding = 0.dp,
            indicatorColor = colorResource(R.color.app_Text_1),
            selectedIndex = selectedIndex,
            selectedTextColor = Color.White,
            indicatorWidth = 0.dp,
            backgroundColor = Color.Transparent,
            indicatorHeight = 0.dp,
            dividerHeight = 0.dp,
            onSelectIndexChanged = { index -> onSelectIndexChanged?.invoke(index) },
            tabContent = {}
        )
    }
}

/**
 * Empty/error state with an optional retry button.
 */
@Composable
fun renderEmptyState(
    modifier: Modifier,
    vm: SocialSquareViewModel,
    onRetry: (() -> Unit)?
) {
    // Because the tip is collected as state, the message switches between the view model's tip and
    // the fallback text whenever the tip changes.
    val tip = vm.emptyTip.collectAsState().value
    // Fall back to the default error text when the view model has no message
    val errorText = if (tip.isEmpty()) stringResource(R.string.square_network_host_error) else tip
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(212.dp))
        Image(
            painter = painterResource(R.drawable.ic_square_error),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = errorText,
            color = Color(0x80FFFFFF),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // The retry button and the spacer above it appear only when a callback is supplied; with
        // null, the state shows just the icon and the message.
        if (onRetry != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.app_Text_7),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .height(40.dp)
                    .appClickable { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.square_button_retry),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.app_Text_7),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Tag tab bar above a pager with one page per live tag; shows the empty state
 * when there are no tags and loading failed.
 */
@Composable
fun renderLiveRoomPager(
    pageIndex: Int,
    vm: SocialSquareViewModel,
    tagLiveList: SnapshotStateList<DalneZaTagBean>,
    bannerList: List<BannerItem>,
    onRetry: (() -> Unit)?,
    pageType: Int
) {
    val context = LocalContext.current
    val liveRoomList = vm.liveRoomList.collectAsStateWithLifecycle().value
    // A page index with no entry in networkErrorMap yields null here, which the next line treats
    // as no error.
    val errorState = vm.networkErrorMap[pageIndex]?.collectAsStateWithLifecycle()
    val isNetworkError: Boolean = errorState?.value ?: false
    val tagState = vm.tagState.collectAsStateWithLifecycle().value

    val pagerState = rememberPagerState(pageCount = { tagLiveList.size })

    // For example, with tags A, B and C and only B selected, the index is 1; with none selected it
    // falls back to 0.
    val selectedTag = tagLiveList.firstOrNull { it.beSelect.value }
    val selectedIndex = if (selectedTag != null) tagLiveList.indexOf(selectedTag) else 0

    // Keyed on selectedIndex, this runs once per selection change. The indices check skips
    // scrolling while the list is empty, where the fallback index 0 has no page.
    LaunchedEffect(selectedIndex) {
        // Keep the pager on the selected tag's page
        if (selectedIndex in tagLiveList.indices && pagerState.currentPage != selectedIndex) {
            pagerState.scrollToPage(selectedIndex)
        }
    }

    Column {
        // With zero or one tag the tab bar is left out, since there is nothing to switch between.
        if (tagLiveList.size > 1) {
            renderTabBar(
                modifier = Modifier.padding(horizontal = 16.dp),
                tabs = tagLiveList,
                selectedIndex = selectedIndex,
                onSelectIndexChanged = { index -> vm.selectTag(tagLiveList, index) }
            )
        }

        // All three conditions must hold: no tags, tag loading not in progress, and a recorded
        // network error for this page index. An empty list that is still loading, or that has no
        // error, still renders the pager with zero pages.
        if (tagLiveList.isEmpty() && tagState != TagState.Loading && isNetworkError) {
            renderEmptyState(
                modifier = Modifier.fillMaxSize(),
                vm = vm,
                onRetry = onRetry
            )
        } else {
            // Swiping is disabled, so the page changes only through tab selection and the
            // LaunchedEffect above. isActive is true only for the page currently shown, and
            // refresh does nothing when onRetry is null.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false
            ) { page ->
                LiveRoomPage(
                    page = page,
                    viewModel = vm,
                    columns = pageType,
                    banners = bannerList,
                    pageIndex = pageIndex,
                    isActive = pagerState.currentPage == page,
                    onRefresh = { onRetry?.invoke() },
                    roomItems = liveRoomList,
                    context = context,
                    pageStates = tagLiveList,
                )
            }
        }
    }
}
