/*
 * Supplies what a scrollable tab row needs around its tabs. TabPosition records each tab's
 * laid-out span, TabRowDefaults draws an indicator and moves it under such a span, and
 * TabScrollHolder scrolls the row toward the selected tab. Laid-out positions feed both the
 * indicator modifiers and onLaidOut. The holder remembers the last index it handled, so repeated
 * layouts with an unchanged selection do nothing.
 */
package libx.uikit.tablayout

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where a laid-out tab starts and how wide it is, from the row's start. */
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

object TabRowDefaults {
    val ScrollableTabRowPadding: Dp = 52.dp

    @Composable
    fun Indicator(modifier: Modifier = Modifier, height: Dp = 2.dp, color: Color = MaterialTheme.colorScheme.primary) {
        // The bar fills whatever width its modifier allows, so callers size and place it through
        // modifier, for example with tabIndicatorOffset.
        Box(modifier.fillMaxWidth().height(height).background(color))
    }

    /** Moves the indicator (animated) under [currentTabPosition] and gives it that tab's width. */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        customTabIndicatorOffset(currentTabPosition, currentTabPosition.width)

    /** Like [tabIndicatorOffset], with the indicator [width] centred under the tab. */
    fun Modifier.customTabIndicatorOffset(currentTabPosition: TabPosition, width: Dp): Modifier = composed {
        // Width and offset animate over the same 250 ms curve, so the bar slides and resizes
        // together when the selection moves.
        val indicatorWidth by animateDpAsState(width, tween(250, easing = FastOutSlowInEasing), label = "indicatorWidth")
        // This centres the bar. A tab at left 100.dp and 80.dp wide, with a 40.dp bar, gives 100 +
        // (80 − 40) / 2 = 120.dp. A bar wider than its tab gives an offset left of the tab's
        // start.
        val offset by animateDpAsState(
            currentTabPosition.left + (currentTabPosition.width - width) / 2,
            tween(250, easing = FastOutSlowInEasing),
            label = "indicatorOffset"
        )
        // wrapContentSize(BottomStart) inside a full-width box pins the bar to the bottom start,
        // so the offset counts from the row's start, the same origin as TabPosition.left.
        fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = offset).width(indicatorWidth)
    }
}

/** Scrolls the row so that the selected tab is in view, once the tabs are laid out. */
internal class TabScrollHolder(private val scrollState: ScrollState, private val coroutineScope: CoroutineScope) {
    /**
     * Holds the last selected index handled. It is null until the first onLaidOut, so the first
     * call always gets past the equality check.
     */
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        // The index is recorded before the position lookup, so a later layout with the same
        // selection returns here even if this pass found no position.
        if (this.selectedTab == selectedTab) return
        this.selectedTab = selectedTab
        val position = tabPositions.getOrNull(selectedTab) ?: return
        // The target puts the tab's start edgeOffset px from the viewport's edge, clamped to the
        // scroll range. A tab left at 300 px with edgeOffset 50 gives 250, while a tab near the
        // start gives a negative value that clamps to 0.
        val target = with(density) { (position.left.roundToPx() - edgeOffset).coerceIn(0, scrollState.maxValue) }
        if (target != scrollState.value) {
            // The scroll runs in the holder's scope over 250 ms, matching the indicator's
            // animation. It is skipped when the row is already at the target.
            coroutineScope.launch { scrollState.animateScrollTo(target, tween(250, easing = FastOutSlowInEasing)) }
        }
    }
}
