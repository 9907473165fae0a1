/*
 * Shows a guide tip popup beside the given bounds that bobs up and down for a fixed number of
 * timer ticks and then asks to be dismissed. A SubcomposeLayout measures and places
 * GameGuideTipContent to learn its pixel height, which it stores in measuredHeight, and sets
 * popWidth, which drives the horizontal offset. Once isVisible is true and that height is
 * positive, a LaunchedEffect shows the popup, snaps the vertical animation to the height and
 * starts a Timer. The timer's ticks alternate the offset between the height and five less, and
 * when it completes, onDismissRequest is invoked.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import com.synomex.base.utils.timer.Timer
import com.synomex.base.widget.compose.Popup
import kotlinx.coroutines.launch

@Composable
fun GameGuideTipPop(isVisible: Boolean, bounds: Rect?, onDismissRequest: () -> Unit) {
    // Stays 0 until the first measure pass, and the effect below does nothing while it is 0.
    val measuredHeight = remember {
        mutableStateOf(0)
    }
    // The initial 131 is replaced by 24 in the first measure pass, since 24f.dp.value.toInt() is
    // 24.
    val popWidth = remember {
        mutableStateOf(131)
    }
    // The x position used inside the SubcomposeLayout: 10 in LTR, and 45 + 10 = 55 in RTL.
    val w = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        45f.dp.value.toInt() + 10
    } else {
        10
    }
    // The measure policy is remembered with w as its key, so a change of layout direction rebuilds
    // it.
    SubcomposeLayout(modifier = Modifier,
        measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(w) {
            { constraints: Constraints ->

                val layoutWidth = constraints.maxWidth
                val layoutHeight = constraints.maxHeight

                // 测量 Popup 的内容
                val popupPlaceable = subcompose("popup") {
                    GameGuideTipContent()
                }.map {
                    // Width is capped at the layout's max and height is unbounded, so the content
                    // reports its natural height.
                    it.measure(Constraints(0, layoutWidth, 0, Int.MAX_VALUE))
                }

                val popupWidth = 24f.dp.value.toInt()
                // Only the first placeable's height is used, and it falls back to 0 if nothing was
                // subcomposed.
                val popupHeight = popupPlaceable.firstOrNull()?.height ?: 0

                // Writing this state here changes a key of the LaunchedEffect below, which then
                // restarts with the real height.
                measuredHeight.value = popupHeight

                popWidth.value = popupWidth

                layout(layoutWidth, layoutHeight) {
                    // 放置 Popup
                    popupPlaceable.forEach { placeable ->
                        placeable.place(w, layoutHeight - popupHeight)
                    }
                }
            }
        }
    )
    val isShow = remember {
        mutableStateOf(false)
    }
    //动画定时器
    val gameTipsAnimTimer = remember {
        mutableStateOf<Timer?>(null)
    }
    //协程作用域
    val mainScope = rememberCoroutineScope()
    // Not keyed, so it keeps its first value (normally 0) until the effect snaps it to the
    // measured height.
    val animatedOffsetY = remember { Animatable(measuredHeight.value.toFloat()) }
    // With popWidth 24 this is -((24 - 12) / 2) = -6, so xOffset is half the bounds height minus
    // 6. A height of 40 gives 14.
    val offsetDp = -((popWidth.value - 12f.dp.value) / 2f.dp.value).toInt()
    val xOffset = (bounds?.height?.toInt() ?: 0) / 2 + offsetDp
    // Negated, so yOffset alternates between -H and -(H - 5), a 5 px bob.
    val yOffset = -animatedOffsetY.value.toInt()
    // 创建一个 LaunchedEffect Composable Function
    LaunchedEffect(isVisible, measuredHeight.value) {
        // 如果 Popup View 属性 isVisible 为 True
        if (isVisible && measuredHeight.value > 0) {
            // Starting at the full height makes the first tick take the else branch and move to H
            // - 5.
            animatedOffsetY.snapTo(measuredHeight.value.toFloat())
            isShow.value = true
            val timer = Timer(this).apply {
                setRepeatTimes(15)
                setInterval(300)
            }
            // Tick trace with H = 60: 60 goes to 55, then 55 < 60 goes back to 60, and so on. A
            // new animateTo cancels one still running, and a value left partway below H heads back
            // to H.
            timer.onTick = {
                //开始执行动画
                mainScope.launch {
                    if (animatedOffsetY.value < measuredHeight.value.toFloat()) {
                        animatedOffsetY.animateTo(
                            targetValue = measuredHeight.value.toFloat(), // 动画的目标值
                            animationSpec = tween(
                                durationMillis = 300,
                                delayMillis = 0
                            ) // 动画的持续时间
                        )
                    } else {
                        animatedOffsetY.animateTo(
                            targetValue = measuredHeight.value.toFloat() - 5f, // 动画的目标值
                            animationSpec = tween(
                                durationMillis = 300,
                                delayMillis = 0
                            ) // 动画的持续时间
                        )
                    }
                }
            }
            timer.onCompleted = {
                onDismissRequest.invoke()
            }
            gameTipsAnimTimer.value = timer
            gameTipsAnimTimer.value?.start(true)
        }
    }
    // Only ever set to true here, so after the first show the Popup stays composed and its own
    // isVisible argument controls it.
    if (isShow.value) {
        // Forces LTR so the Popup applies xOffset the same way whatever the app's direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Popup(isVisible, onDismissRequest, bounds, xOffset, yOffset) {
                GameGuideTipContent()
            }
        }
    }
}

@Composable
fun GameGuideTipContent() {
    // The column centres its children horizontally, so the arrow image sits under the middle of
    // the text bubble.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 文字
        Box(
            modifier = Modifier
                .background(
                    color = Color.Gray,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                fontSize = 14.sp,
                text = stringResource(R.string.social_game_guide_tips),
                textAlign = TextAlign.Center,
                color = Color(0xFF1B1317)
            )

        }
        Image(
            painter = painterResource(
                id = R.mipmap.img_room_chat_tips_arrow
            ), contentDescription = ""
        )
    }
}
