/*
 * Shows a looping carousel whose pages flip around the vertical axis, advancing on a timer or on
 * horizontal swipes. AutoFlipBanner fixes the settings and hands off to CustomOverlayBanner.
 * CustomOverlayBanner keeps the current index and one rotation Animatable shared by three stacked
 * page layers. Each flip animates the rotation to plus or minus 180 degrees, changes the index,
 * then snaps the rotation back to 0. Each index change reports the page through onPageChange and
 * restarts the auto-flip countdown.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fills its parent and runs CustomOverlayBanner with auto-flip on, a 3000 ms period and swipe
 * direction not reversed.
 */
@Composable
fun AutoFlipBanner(
    pageCount: Int,
    onPageChange: ((Int) -> Unit)?,
    pageItem: @Composable (Int) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CustomOverlayBanner(
            modifier = Modifier.fillMaxSize(),
            pageCount = pageCount,
            enabled = true,
            period = 3000L,
            reverse = false,
            onPageChange = onPageChange,
            pageItem = pageItem
        )
    }
}

@Composable
fun CustomOverlayBanner(
    modifier: Modifier,
    pageCount: Int,
    enabled: Boolean,
    period: Long,
    reverse: Boolean,
    onPageChange: ((Int) -> Unit)?,
    pageItem: @Composable (Int) -> Unit
) {
    // 没有页面时不显示
    if (pageCount == 0) return

    // Both the timer job and the swipe handler launch here, so their animations run outside the
    // effect and pointer-input coroutines.
    val scope = rememberCoroutineScope()
    // Rotation in degrees, read by all three layers; it returns to 0 once each flip ends.
    val rotationY = remember { Animatable(0f) }
    var currentPage by remember { mutableIntStateOf(0) }

    // Runs with page 0 on first composition, then again after every page change.
    LaunchedEffect(currentPage) {
        onPageChange?.invoke(currentPage)
    }
    // A new pageCount resets to the first page and clears any rotation in progress.
    LaunchedEffect(pageCount) {
        currentPage = 0
        rotationY.snapTo(0f)
    }

    // 自动翻页
    if (enabled) {
        // Keyed on currentPage, so any page change, including a swipe, cancels the old job and
        // restarts the delay. With period 3000 and pageCount 3, page 2 wraps to (2+1)%3 = 0.
        DisposableEffect(currentPage) {
            val job = scope.launch {
                delay(period)
                rotationY.animateTo(180f)
                // The index changes only after the turn finishes, and before the snap back to 0.
                currentPage = (currentPage + 1) % pageCount
                rotationY.snapTo(0f)
            }
            onDispose { job.cancel() }
        }
    }

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Applied only to the top layer, so in right-to-left layouts the current page turns the other
    // way.
    val layoutDirectionSign = if (isRtl) -1f else 1f

    // 滑动切换页面
    Box(
        modifier = modifier.pointerInput(Unit) {
            // Sums the signed horizontal movement of one gesture and is cleared when the drag
            // ends.
            var dragAmountTotal = 0f
            detectHorizontalDragGestures(
                onDragEnd = {
                    val forward = if (reverse) dragAmountTotal > 0f else dragAmountTotal < 0f
                    dragAmountTotal = 0f
                    scope.launch {
                        // A leftward total such as -40 counts as forward when reverse is false,
                        // turning to 180 and moving to the next page. A total of exactly 0 counts
                        // as backward.
                        rotationY.animateTo(if (forward) 180f else -180f)
                        // Adding pageCount keeps the result non-negative: on page 0 of 4,
                        // (0-1+4)%4 = 3.
                        currentPage = if (forward) {
                            (currentPage + 1) % pageCount
                        } else {
                            (currentPage - 1 + pageCount) % pageCount
                        }
                        rotationY.snapTo(0f)
                    }
                }
            ) { change, dragAmount ->
                change.consume()
                // The event is consumed so enclosing scrollable containers do not also act on the
                // drag.
                dragAmountTotal += dragAmount
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // 下一页（底层）
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    this.rotationY = rotationY.value
                },
            contentAlignment = Alignment.Center
        ) {
            // The next page is drawn first, so the later boxes cover it.
            pageItem((currentPage + 1) % pageCount)
        }

        // 上一页
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    this.rotationY = rotationY.value
                },
            contentAlignment = Alignment.Center
        ) {
            // The previous page sits above the next page and below the current one.
            pageItem((currentPage - 1 + pageCount) % pageCount)
        }

        // 当前页（顶层）
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    this.rotationY = rotationY.value * layoutDirectionSign
                },
            contentAlignment = Alignment.Center
        ) {
            // The current page is drawn last and so sits on top.
            pageItem(currentPage)
        }
    }
}
