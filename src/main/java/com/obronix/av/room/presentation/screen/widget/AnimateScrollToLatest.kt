/*
 * Animates the list toward item 0 over an 800 ms eased tween. The distance is measured exactly
 * when item 0 is on screen and estimated from the visible items otherwise.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.animateScrollToLatest() {
    val easing = FastOutSlowInEasing
    val layoutInfo = this.layoutInfo
    // With nothing laid out there is nothing to measure, so the scroll distance is 0.
    val offset = if(layoutInfo.visibleItemsInfo.isNotEmpty()){
        val items = layoutInfo.visibleItemsInfo
        val firstOrNull = items.firstOrNull { 0 == it.index }
        // A visible item 0 gives the exact distance: its offset, which is negative while it is
        // partly scrolled off.
        if(firstOrNull != null){
            firstOrNull.offset.toFloat()
        }else{
            // Example: sizes 100, 120 and 110 average 110 with integer division, plus 10 spacing
            // gives 120. At first index 5 and offset 30 that is 120 × -5 - 30 = -630.
            val averageItemSize = items.sumOf { it.size } / items.size // 计算平均项目高度
            val itemHeightWithMargin = averageItemSize + layoutInfo.mainAxisItemSpacing
            (itemHeightWithMargin * (0 - firstVisibleItemIndex)).toFloat() - firstVisibleItemScrollOffset
        }
    }else{
        0f
    }
    animateScrollBy(
        value = offset,
        animationSpec = TweenSpec(
            durationMillis = 800,
            easing = easing
        )
    )
}
