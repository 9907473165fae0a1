/*
 * Builds the content shown while a streamer gift banner is visible: a clickable background with
 * sender info, an animated count of the gift quantity tinted by combo count, and, once fully
 * shown, a lucky-win multiplier overlay. When the count animation finishes, it sets isExpanded to
 * true for the caller.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.gift.widget.LuckyTimes
import com.synomex.base.ext.customClickable

internal fun StreamerVisibilityLambda(
    modifier: Modifier,
    visibleState: MutableTransitionState<Boolean>,
    streamerState: GiftEvent,
    onClick: () -> Unit,
    isLive: Boolean,
    onPlaced: (LayoutCoordinates) -> Unit,
    isExpanded: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = modifier.then(Modifier.size(80.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shadows the outer modifier, so the click handler applies only to the background and
            // not to the box or the count.
            val modifier = Modifier.customClickable(onClick = { onClick.invoke() })
            GiftStreamerBackground(modifier, streamerState.comboCount, StreamerBackgroundLambda(streamerState, isLive, onPlaced))
            //送礼连击动画数字,连击的时候触发播放动画
            val giftNums:List<Int>
            // Highlighted events show only the final count, with no counting up.
            if (streamerState.highlight){
                giftNums = listOf(streamerState.giftCount)
            }else{
                // Known quantities count up in fixed stages; for 50 the text shows x1, x11, x27,
                // x50, with stepDelay 3000 / 4 = 750 ms between them. Other quantities show only
                // their own value.
                giftNums =when (streamerState.giftCount) {
                    1 -> listOf(1)
                    5 -> listOf(1, 3, 5)
                    7 -> listOf(1, 3, 5, 7)
                    10 -> listOf(1, 5,7,10)
                    17 -> listOf(1, 5,9,13,17)
                    50 -> listOf(1, 11, 27, 50)
                    77 -> listOf(1, 9, 17, 55, 77)
                    100 -> listOf(1, 17, 67, 87, 100)
                    200 -> listOf(1, 37, 117, 177, 200)
                    500 -> listOf(1, 77, 257, 277, 500)
                    555 -> listOf(1, 17, 77, 355, 555)
                    777 -> listOf(1, 17, 77, 355, 555,777)
                    1000 -> listOf(1, 117, 377, 557, 777,1000)
                    2000-> listOf(1, 377, 557, 1177, 1577, 2000)
                    else ->listOf(streamerState.giftCount)
                }
            }
            // Combo 1 or 2 is white and 3 to 5 get their own tints; every other value, including
            // 0, reuses the combo-5 tint.
            val colorNum = when (streamerState.comboCount) {
                1,2 -> Color.White
                3 -> Color(0xFFB8FFFB)
                4 -> Color(0xFFECC2FF)
                5 -> Color(0xFFFFC2E7)
                else -> Color(0xFFFFC2E7)
            }


            // The 3000 ms is split across the stages; after the last stage the banner is marked
            // expanded.
            GiftAnimNum(Modifier, giftNums, 3000L ,24.sp, colorNum ,{isExpanded.value = true})
        }

        // 展示中奖倍率
        if (visibleState.currentState && visibleState.targetState) {
            // Drawn only when the visibility transition has settled on visible and still targets
            // it, so it stays hidden during enter and exit animations.
            LuckyTimes(Modifier.padding(start = 16.dp).size(126.dp, 80.dp), streamerState.giftMsg.luckyWinTimes, 19f, true, streamerState)
        }

    }
}
