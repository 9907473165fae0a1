/*
 * Renames two sets of caller arguments onto TabLayout's parameters. Each overload passes its
 * selection callback straight through, so the caller owns the selected index and must pass any new
 * index back in as selectedIndex or pagerState. The first overload fixes the text size at 14 sp,
 * derives the unselected text colour from the selected one and leaves the indicator to TabLayout.
 * The second draws its own cursor and lets the caller render each tab.
 */
package libx.uikit.tablayout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The styled tab layout under the two call shapes the social square uses (the live tags' bar and
 * the square's main tabs); both are the styled [TabLayout] above with their own names.
 */
@Composable
fun StyledTabLayout(
    modifier: Modifier = Modifier,
    items: List<String>,
    tabSpacing: Dp,
    edgePadding: Dp = 0.dp,
    indicatorColor: Color,
    selectedIndex: Int,
    selectedTextColor: Color,
    indicatorWidth: Dp,
    backgroundColor: Color = Color.Transparent,
    indicatorHeight: Dp,
    dividerHeight: Dp = 0.dp,
    onSelectIndexChanged: (Int) -> Unit,
    tabContent: @Composable () -> Unit = {},
) {
    // Unselected tabs use the selected colour at half alpha, so opaque white becomes white at 0.5
    // alpha. The indicator sits with no gap (indicatorSpace 0.dp), and the background is chained
    // onto the caller's modifier before TabLayout receives it.
    TabLayout(
        modifier = modifier.background(backgroundColor),
        tabNames = items,
        tabPadding = tabSpacing,
        contentPadding = edgePadding,
        textColor = selectedTextColor.copy(alpha = 0.5f),
        textSize = 14.sp,
        selectIndex = selectedIndex,
        selectedTextColor = selectedTextColor,
        indicatorSpace = 0.dp,
        indicatorColor = indicatorColor,
        indicatorWidth = indicatorWidth,
        indicatorHeight = indicatorHeight,
        onSelectedChange = onSelectIndexChanged,
    )
}

/**
 * This overload is for callers that hold their own ScrollState and draw each tab through
 * adapterItem. pagerState is the selected index here: it feeds selectIndex and the cursor lookup.
 */
@Composable
fun StyledTabLayout(
    scrollState: ScrollState = rememberScrollState(),
    modifier: Modifier = Modifier,
    tabList: List<String>,
    tabItemSpacing: Dp,
    dividerColor: Color = Color.Transparent,
    cursorColor: Color,
    cursorWidth: Dp,
    indicatorColor: Color = Color.Transparent,
    cursorHeight: Dp,
    pagerState: Int,
    cursorYOffset: Dp = 0.dp,
    onTabClick: (Int) -> Unit,
    adapterItem: @Composable (name: String, index: Int, selected: Boolean) -> Unit,
) {
    // The cursor is centred under the selected tab at left + (width − cursorWidth) / 2. For
    // example, a tab at 40.dp that is 60.dp wide, with a 20.dp cursor, puts the cursor at 60.dp.
    // When pagerState has no position, getOrNull yields null and no cursor is drawn. cursorYOffset
    // reaches TabLayout as indicatorSpace.
    TabLayout(
        state = scrollState,
        modifier = modifier,
        tabNames = tabList,
        tabPadding = tabItemSpacing,
        selectIndex = pagerState,
        indicatorSpace = cursorYOffset,
        tab = adapterItem,
        indicator = { positions ->
            positions.getOrNull(pagerState)?.let { position ->
                Box(
                    Modifier
                        .offset(x = position.left + (position.width - cursorWidth) / 2)
                        .size(cursorWidth, cursorHeight)
                        .background(cursorColor)
                )
            }
        },
        onSelectedChange = onTabClick,
    )
}
