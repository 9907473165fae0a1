/*
 * Shows a level and experience row for gift sending: the current level tag, a thin animated bar
 * previewing the experience the chosen gift would add, a line with that preview and the experience
 * still needed, the next level tag, and an icon that opens an account page. UserExp computes the
 * preview from the gift's experience, the count and selectedSeatState.rate(), clamps it to the
 * next-level threshold and hands it to the private ExpProgressBar, which animates and draws it.
 * Each time levelInfo changes with a positive addExp, a FloatingNumData is appended to a state
 * list and rendered as a floating number above the row until its animation ends and removes it.
 */
package com.obronix.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.api.MeModuleService
import com.obronix.gift.GiftDrawables
import com.obronix.gift.GiftStrings
import com.obronix.gift.widget.FloatingNum
import com.obronix.gift.widget.FloatingNumData
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.gift.LevelInfoBinding
import com.synomex.base.ext.avatarClip
import com.synomex.base.ext.debounceClickable
import com.synomex.base.widget.compose.ComposeBrushes
import com.synomex.base.widget.compose.LevelTag
import d2.SelectedState
import na.AccountProvider
import na.AccountRoutes

/**
 * Draws a rounded background, then a fill whose width is the animated value divided by total, in
 * the same units as current rather than as a fraction, with total floored at 1 so a zero total
 * never divides by zero.
 */
@Composable
private fun ExpProgressBar(
    modifier: Modifier = Modifier,
    current: Long = 0,
    total: Long = 0,
    bgColor: Color,
    progressColor: List<Color>,
    cornerRadius: Dp,
) {
    val progress = remember { Animatable(initialValue = 0f) } // 初始进度 0f
    // Keyed on current, so each new value restarts the tween from wherever the bar currently is,
    // not from zero.
    LaunchedEffect(current) {
        progress.animateTo(
            targetValue = current.toFloat(),
            animationSpec = tween(300) //300毫秒动画
        )
    }
    // In right-to-left layouts the fill grows from the right edge, so both the gradient direction
    // and the fill offset depend on this flag.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Canvas(modifier = modifier) {
        drawRoundRect(
            color = bgColor, //背景色
            size = size,
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
        // UserExp clamps current to 0..total before passing it, so from there the fill is always
        // drawn.
        if (current >= 0) {
            // For example, a 200px wide bar with progress 30 and total 120 gives a 50px fill.
            val progressWidth = size.width * progress.value / total.coerceAtLeast(1)
            // The gradient starts at the right edge and ends at 0, so the first colour sits where
            // the fill begins in right-to-left layouts.
            val progressBrush = if (isRtl) {
                Brush.horizontalGradient(
                    colors = progressColor,
                    startX = Float.POSITIVE_INFINITY,
                    endX = 0f
                )
            } else {
                Brush.horizontalGradient(progressColor)
            }
            val progressSize = Size(progressWidth, size.height)
            // Shifts the fill so its right side touches the bar's right side, e.g. a 50px fill on
            // a 200px bar starts at x = 150.
            val progressOffset = if (isRtl) Offset(size.width - progressWidth, 0f) else Offset.Zero
            drawRoundRect(
                brush = progressBrush,
                topLeft = progressOffset,
                size = progressSize,
                cornerRadius = CornerRadius(cornerRadius.toPx())
            )
        }
    }
}

/***
 * 等级条
 */
@Preview
@Composable
fun UserExp(
    modifier: Modifier = Modifier,
    //自定义选人状态
    selectedSeatState: SelectedState = SelectedState.Default,
    //选中的礼物
    gift: GiftInfoBinding? = null,
    //选中的礼物数量
    giftCount: Int = 0,
    //当前等级与经验预览信息
    levelInfo: LevelInfoBinding = LevelInfoBinding()
) {
    val context = LocalContext.current
    //选中礼物的经验值
    val addExp = (gift?.giftExp ?: 0L) * giftCount
    // The preview amount scales the gift experience by the seat selection's rate; with rate 1, a
    // gift worth 10 sent 3 times previews 30.
    val progressCurrentValue = addExp * selectedSeatState.rate()
    //下一等级经验为0表示已经到了满级
    val isLevelMax = levelInfo.nextLevelExp == 0L
    //下一等级经验，满级为了避免除0，设置为1
    val progressTotalValue = if (isLevelMax) 1L else levelInfo.nextLevelExp
    //数字动画
    val showExpList = remember { mutableStateListOf<FloatingNumData>() }
    //监听levelInfo的变化处理动画
    LaunchedEffect(levelInfo) {
        // Only positive gains spawn a floating number, and because the effect is keyed on
        // levelInfo, a recomposition that keeps the same levelInfo adds nothing.
        if (levelInfo.addExp > 0) {
            showExpList += FloatingNumData(levelInfo.addExp)
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LevelTag(levelInfo.level) //左侧等级标签
            Spacer(modifier = Modifier.width(7.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Passes existing experience plus the preview, clamped to the threshold: with exp
                // 80, preview 30 and nextLevelExp 100, current is 100, so the bar is full. At max
                // level the total is 1.
                ExpProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    //当前经验不变 + 赠送礼物的经验等级的预览值
                    current = (levelInfo.exp + progressCurrentValue).coerceIn(
                        0,
                        progressTotalValue
                    ),
                    total = progressTotalValue,
                    bgColor = Color(0x26FFFFFF),
                    progressColor = ComposeBrushes.progressColors(),
                    cornerRadius = 4.dp
                )
                // At max level there is no threshold to report, so the text line is left out.
                if (!isLevelMax) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The second argument is the experience still needed, floored at 0: exp 80 and
                    // nextLevelExp 100 give "20".
                    Text(
                        String.format(
                            stringResource(GiftStrings.expFormat),
                            progressCurrentValue,
                            (levelInfo.nextLevelExp - levelInfo.exp).coerceAtLeast(0).toString(),
                        ),
                        modifier = Modifier.basicMarquee(
                            iterations = Int.MAX_VALUE,
                        ),
                        fontSize = 10.sp,
                        lineHeight = 11.sp,
                        color = Color(0x80FFFFFF),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.width(7.dp))
            // At max level a 10dp spacer takes the place of the next level tag.
            if (isLevelMax) {
                Spacer(modifier = Modifier.width(10.dp))
            } else {
                LevelTag(levelInfo.level.plus(1))
            }
            Image(
                painter = painterResource(GiftDrawables.expIcon),
                contentDescription = null,
                modifier = Modifier
                    .debounceClickable {
                        // Clicking the icon opens the account page route through MeModuleService,
                        // using the composition's context captured above.
                        MeModuleService.service().openRoute(context, AccountProvider.routeOf(AccountRoutes.Page))
                    }
                    .padding(start = 11.dp)
                    .size(16.dp)
                    .avatarClip()
            )
        }
        showExpList.forEach {
            // Keying each floating number on its data's hash keeps its animation state attached to
            // that entry while other entries are removed.
            key(it.hashCode()) {
                FloatingNum(
                    modifier = Modifier.align(Alignment.TopCenter)
                        .graphicsLayer { clip = false }
                        .offset(y = (-17).dp),
                    number = it.value,
                    onAnimationEnded = { showExpList.remove(it) }
                )
            }
        }
    }
}
