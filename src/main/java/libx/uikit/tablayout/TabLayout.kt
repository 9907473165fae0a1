package libx.uikit.tablayout

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import libx.uikit.tablayout.TabRowDefaults.customTabIndicatorOffset
import libx.uikit.tablayout.TabRowDefaults.tabIndicatorOffset
import libx.uikit.util.SimpleInteractionSource

/**
 * A zero-padding constant used as the default padding of tab layouts.
 */
val ZeroPadding = 0.dp

/**
 * A 250 ms tween animation specification.
 */
val TabAnimationSpec: TweenSpec<Float> = tween(
    durationMillis = 250,
    easing = FastOutSlowInEasing
)

/**
 * A customizable scrollable tab row composable.
 *
 * @param state The scroll state for horizontal scrolling.
 * @param modifier The Modifier to be applied to the tab row.
 * @param alignment The alignment of the tabs within the row.
 * @param backgroundColor The background color of the tab row.
 * @param contentColor The content color for tabs.
 * @param tabPadding The padding between tabs.
 * @param contentPadding The padding for the tab row content.
 * @param areTabsWidthEqual Whether all tabs should have equal width.
 * @param selectedTabIndex The index of the currently selected tab.
 * @param indicator The composable for the tab indicator.
 * @param indicatorSpace The space between the indicator and the tabs.
 * @param divider The composable for the divider.
 * @param tabs The tabs to display.
 */
@Composable
fun ScrollableTabRow(
    state: ScrollState = rememberScrollState(),
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    tabPadding: Dp = TabRowDefaults.ScrollableTabRowPadding,
    contentPadding: Dp = ZeroPadding,
    areTabsWidthEqual: Boolean = false,
    selectedTabIndex: Int = 0,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
    },
    indicatorSpace: Dp = ZeroPadding,
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The holder is keyed on the scroll state and the coroutine scope, so a new holder is
        // created whenever either one changes.
        val scrollHolder = remember(state, coroutineScope) {
            TabScrollHolder(state, coroutineScope)
        }

        // In equal-width mode the row fills the parent width and does not scroll, so the tabs
        // receive a bounded width to share. Otherwise horizontalScroll lets the row grow past the
        // viewport. wrapContentSize comes before the scroll so that a row narrower than its parent
        // is aligned by `alignment`.
        SubcomposeLayout(
            if (areTabsWidthEqual) {
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(alignment)
                    .selectableGroup()
                    .clipToBounds()
            } else {
                Modifier
                    .wrapContentSize(alignment)
                    .horizontalScroll(state)
                    .selectableGroup()
                    .clipToBounds()
            }
        ) { constraints ->
            val tabPaddingPx = tabPadding.roundToPx()
            val contentPaddingPx = contentPadding.roundToPx()
            val indicatorSpacePx = indicatorSpace.roundToPx()

            // Every subcompose call in a pass needs its own slot id, which is why "tabs",
            // "divider" and "indicator" are distinct.
            val tabMeasurables = subcompose("tabs", tabs)
            val tabCount = tabMeasurables.size
            // Horizontal space taken by the content padding on both sides and the gaps between tabs
            val gapsWidth = contentPaddingPx * 2 + tabPaddingPx * (tabCount - 1).coerceAtLeast(0)
            // Tabs split the width evenly only when there is at least one tab, which also guards
            // the division, and a bounded width to split. For example, maxWidth 360 px, content
            // padding 16 px and tab padding 8 px with 3 tabs give gaps of 32 + 16 = 48 px and tabs
            // of (360 - 48) / 3 = 104 px each. Integer division drops any remainder, so the row
            // can fall a few pixels short of maxWidth.
            val tabConstraints = if (areTabsWidthEqual && tabCount > 0 && constraints.hasBoundedWidth) {
                // When the paddings alone exceed the available width, the tab width is clamped to
                // 0 rather than going negative, which would make the constraints invalid.
                val tabWidth = ((constraints.maxWidth - gapsWidth) / tabCount).coerceAtLeast(0)
                constraints.copy(minWidth = tabWidth, maxWidth = tabWidth, minHeight = 0)
            } else {
                // Dropping the minimums lets each tab wrap its own content, whatever minimum size
                // the parent imposes.
                constraints.copy(minWidth = 0, minHeight = 0)
            }
            val tabPlaceables = tabMeasurables.map { it.measure(tabConstraints) }
            // An empty tab list yields a height of 0 rather than failing in maxOf.
            val tabsHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
            // With zero tabs the row is still two content paddings wide, because the gap count is
            // clamped to 0.
            val layoutWidth = gapsWidth + tabPlaceables.sumOf { it.width }
            // indicatorSpace adds height below the tallest tab, and both the divider and the
            // indicator can use that extra height.
            val layoutHeight = tabsHeight + indicatorSpacePx

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                // Positions start after the leading content padding. Each next tab starts one tab
                // padding after the previous tab's right edge.
                var left = contentPaddingPx
                tabPlaceables.forEach { placeable ->
                    placeable.placeRelative(left, 0)
                    // Positions are stored in Dp and are relative to the row's start, not to the
                    // visible viewport.
                    tabPositions.add(TabPosition(left.toDp(), placeable.width.toDp()))
                    left += placeable.width + tabPaddingPx
                }

                subcompose("divider", divider).forEach { measurable ->
                    val placeable = measurable.measure(Constraints.fixedWidth(layoutWidth))
                    // The divider spans the whole row and sits on its bottom edge, inside the
                    // indicator space when there is any.
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }

                // The indicator is subcomposed only here, after every tab has been placed, because
                // it needs the full tabPositions list. It gets the whole layout size so that
                // offset modifiers can position it anywhere in the row.
                subcompose("indicator") { indicator(tabPositions) }.forEach { measurable ->
                    measurable.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // This runs last, once tabPositions is complete, and receives the same positions
                // the indicator saw.
                scrollHolder.onLaidOut(this@SubcomposeLayout, contentPaddingPx, tabPositions, selectedTabIndex)
            }
        }
    }
}

/**
 * A scrollable tab row for page state switching.
 *
 * @param state The scroll state for horizontal scrolling.
 * @param modifier The Modifier to be applied to the tab row.
 * @param texts The list of tab texts.
 * @param selectIndex The index of the currently selected tab.
 * @param contentPadding The padding for the tab row content.
 * @param tabPadding The padding between tabs.
 * @param textStyle The default text style for tabs.
 * @param selectedTextStyle The text style for the selected tab.
 * @param indicatorColor The color of the indicator.
 * @param indicatorRadius The corner radius of the indicator.
 * @param indicatorHPadding The horizontal padding of each tab.
 * @param indicatorVPadding The vertical padding of each tab.
 * @param areTabsWidthEqual Whether all tabs should have equal width.
 * @param indicatorContent Custom indicator content.
 * @param itemContent Custom content for each tab.
 * @param onSelectedChange Callback when the selected tab changes.
 */
@Composable
fun StateTabRow(
    state: ScrollState = rememberScrollState(),
    modifier: Modifier,
    texts: List<String>,
    selectIndex: Int,
    contentPadding: Dp = ZeroPadding,
    tabPadding: Dp,
    textStyle: TextStyle,
    selectedTextStyle: TextStyle,
    indicatorColor: Color,
    indicatorRadius: Dp,
    indicatorHPadding: Dp,
    indicatorVPadding: Dp,
    areTabsWidthEqual: Boolean = false,
    indicatorContent: @Composable BoxScope.() -> Unit = {
        DefaultIndicator(indicatorColor, indicatorRadius)
    },
    itemContent: @Composable (
        text: String,
        index: Int,
        selected: Boolean,
    ) -> Unit = { tab, _, selected ->
        DefaultTab(tab, selected, selectedTextStyle, textStyle)
    },
    onSelectedChange: (Int) -> Unit,
) {
    // selectIndex is used directly as an index into tabPositions, so it must be within texts'
    // indices.
    ScrollableTabRow(
        state = state,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        tabPadding = tabPadding,
        contentPadding = contentPadding,
        areTabsWidthEqual = areTabsWidthEqual,
        selectedTabIndex = selectIndex,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .customTabIndicatorOffset(tabPositions[selectIndex], tabPositions[selectIndex].width)
                    .fillMaxWidth()
            ) {
                // The Box takes the selected tab's full measured width. That width includes
                // indicatorHPadding, because the padding is applied to the Tab itself, so the
                // indicator covers the padding as well as the text.
                indicatorContent()
            }
        },
        indicatorSpace = 0.dp,
        divider = {},
        tabs = {
            texts.forEachIndexed { index, text ->
                val selected = index == selectIndex
                // The click lambda is remembered per callback and index, so a Tab only gets a new
                // lambda when one of those changes.
                Tab(
                    selected = selected,
                    onClick = remember(onSelectedChange, index) {
                        { onSelectedChange(index) }
                    },
                    modifier = Modifier.padding(horizontal = indicatorHPadding, vertical = indicatorVPadding),
                    interactionSource = SimpleInteractionSource()
                ) {
                    itemContent(text, index, selected)
                }
            }
        }
    )
}

/**
 * A generic customizable tab layout composable.
 *
 * @param state The scroll state for horizontal scrolling.
 * @param modifier The Modifier to be applied to the tab layout.
 * @param alignment The alignment of the tabs within the row.
 * @param tabNames The list of tab texts.
 * @param tabPadding The padding between tabs.
 * @param contentPadding Padding for tab row content.
 * @param selectIndex The index of the currently selected tab.
 * @param indicatorSpace Space between indicator and tabs.
 * @param areTabsWidthEqual Whether all tabs should have equal width.
 * @param tab Composable for each tab (text, index, selected).
 * @param indicator Composable for the indicator.
 * @param onSelectedChange Callback when the selected tab changes.
 */
@Composable
fun TabLayout(
    state: ScrollState = rememberScrollState(),
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    tabNames: List<String>,
    tabPadding: Dp,
    contentPadding: Dp = ZeroPadding,
    selectIndex: Int,
    indicatorSpace: Dp,
    areTabsWidthEqual: Boolean = false,
    tab: @Composable (
        text: String,
        index: Int,
        selected: Boolean
    ) -> Unit,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    onSelectedChange: (Int) -> Unit
) {
    ScrollableTabRow(
        state = state,
        modifier = modifier,
        alignment = alignment,
        backgroundColor = Color.Transparent,
        tabPadding = tabPadding,
        contentPadding = contentPadding,
        areTabsWidthEqual = areTabsWidthEqual,
        selectedTabIndex = selectIndex,
        indicator = indicator,
        indicatorSpace = indicatorSpace,
        divider = {},
        tabs = {
            tabNames.forEachIndexed { index, tabName ->
                val selected = index == selectIndex
                Tab(
                    selected = selected,
                    onClick = remember(onSelectedChange, index) {
                        { onSelectedChange(index) }
                    },
                    interactionSource = SimpleInteractionSource()
                ) {
                    tab(tabName, index, selected)
                }
            }
        }
    )
}

/**
 * A styled tab layout with default text and indicator styling.
 *
 * @param state The scroll state for horizontal scrolling.
 * @param modifier The Modifier to be applied to the tab layout.
 * @param alignment The alignment of the tabs within the row.
 * @param tabNames The list of tab texts.
 * @param tabPadding The padding between tabs.
 * @param contentPadding Padding for tab row content.
 * @param textColor The default text color.
 * @param textSize The default text size.
 * @param textLineHeight The default text line height.
 * @param fontWeight The text font weight.
 * @param selectIndex The index of the currently selected tab.
 * @param selectedTextColor The text color of the selected tab.
 * @param indicatorSpace Space between indicator and tabs.
 * @param indicatorColor The indicator color.
 * @param indicatorWidth The indicator width.
 * @param indicatorHeight The indicator height.
 * @param onSelectedChange Callback when the selected tab changes.
 * @param areTabsWidthEqual Whether all tabs should have equal width.
 * @param tab Composable for each tab (text, index, selected).
 * @param indicator Composable for the indicator.
 */
@Composable
fun TabLayout(
    state: ScrollState = rememberScrollState(),
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    tabNames: List<String>,
    tabPadding: Dp,
    contentPadding: Dp = ZeroPadding,
    textColor: Color,
    textSize: TextUnit = 14.sp,
    textLineHeight: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    selectIndex: Int = 0,
    selectedTextColor: Color,
    indicatorSpace: Dp,
    indicatorColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    onSelectedChange: (Int) -> Unit,
    areTabsWidthEqual: Boolean = false,
    tab: @Composable (
        text: String,
        index: Int,
        selected: Boolean
    ) -> Unit = { tabName, _, selected ->
        DefaultTab(
            tabName,
            textSize,
            textLineHeight,
            fontWeight,
            selected,
            selectedTextColor,
            textColor
        )
    },
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        DefaultIndicator(
            tabPositions = tabPositions,
            index = selectIndex,
            width = indicatorWidth,
            height = indicatorHeight,
            color = indicatorColor
        )
    }
) {
    // This only fills in styled defaults. Layout, selection and indicator behaviour all come from
    // the generic overload.
    TabLayout(
        state = state,
        modifier = modifier,
        alignment = alignment,
        tabNames = tabNames,
        tabPadding = tabPadding,
        contentPadding = contentPadding,
        selectIndex = selectIndex,
        indicatorSpace = indicatorSpace,
        areTabsWidthEqual = areTabsWidthEqual,
        tab = tab,
        indicator = indicator,
        onSelectedChange = onSelectedChange
    )
}

/**
 * The default indicator style for state tab rows.
 *
 * @param color The color of the indicator.
 * @param radius The corner radius of the indicator.
 */
@Composable
fun DefaultIndicator(color: Color, radius: Dp) {
    // onDraw is rebuilt only when the color or radius changes. The radius is converted to pixels
    // at draw time, using the current density.
    Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = remember<DrawScope.() -> Unit>(color, radius) {
            {
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(radius.toPx())
                )
            }
        }
    )
}

/**
 * The default indicator at a specific tab position.
 *
 * @param tabPositions The list of tab positions.
 * @param index The current tab index.
 * @param width The width of the indicator.
 * @param height The height of the indicator.
 * @param color The color of the indicator.
 */
@Composable
fun DefaultIndicator(
    tabPositions: List<TabPosition>,
    index: Int,
    width: Dp,
    height: Dp,
    color: Color
) {
    // The index is clamped, so index 5 with 3 tabs points at tab 2. The list must not be empty,
    // because coerceIn(0, -1) throws on an empty range.
    val currentTabPosition = tabPositions[index.coerceIn(0, tabPositions.size - 1)]

    Box(
        modifier = Modifier
            .customTabIndicatorOffset(currentTabPosition, width)
            .fillMaxWidth()
    ) {
        // requiredSize keeps the bar at exactly width × height, even if the Box's constraints
        // differ.
        Canvas(
            modifier = Modifier.requiredSize(width, height),
            onDraw = remember<DrawScope.() -> Unit>(color) {
                { drawRect(color = color) }
            }
        )
    }
}

/**
 * The default tab composable with text styling.
 *
 * @param text The tab text.
 * @param selected Whether the tab is selected.
 * @param selectedTextStyle The selected text style.
 * @param textStyle The default text style.
 */
@Composable
fun DefaultTab(
    text: String,
    selected: Boolean,
    selectedTextStyle: TextStyle,
    textStyle: TextStyle
) {
    Text(
        text = text,
        style = if (selected) selectedTextStyle else textStyle
    )
}

/**
 * The default tab composable with custom styling.
 *
 * @param text The tab text.
 * @param textSize The text size.
 * @param textLineHeight The text line height.
 * @param textFontWeight The text font weight.
 * @param selected Whether the tab is selected.
 * @param selectedTextColor The selected text color.
 * @param textColor The default text color.
 */
@Composable
fun DefaultTab(
    text: String,
    textSize: TextUnit,
    textLineHeight: TextUnit,
    textFontWeight: FontWeight,
    selected: Boolean,
    selectedTextColor: Color,
    textColor: Color
) {
    Text(
        text = text,
        color = if (selected) selectedTextColor else textColor,
        fontSize = textSize,
        fontWeight = textFontWeight,
        lineHeight = textLineHeight
    )
}
