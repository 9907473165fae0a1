/*
 * Shows the tap-to-repeat combo button for a gift that was just sent. GiftCombo reads the gift
 * info from a GiftPanelState.Show and, only when it exists, passes its cover, count, timing and
 * view-model callbacks to ComboContent. ComboContent lays out an optional background, the
 * ComboButton with a count badge, an optional gold balance and an optional guide bubble.
 * ComboButton plays a squeeze pulse whenever comboKey changes and wraps ComboCountdown, which runs
 * a ring from the remaining fraction down to zero and then calls onFinish. Tapping calls onCombo,
 * which resends the gift; a new comboKey restarts both the pulse and the countdown.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import app.log.LogHub
import app.gift.GiftPanelState
import com.obronix.gift.R
import com.obronix.gift.ui.GiftPanelLayout
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.onClick
import com.synomex.base.perf.withPerfTag

/**
 * 礼物连击组件
 * @param isPanel 是否在礼物面板中显示
 */
@Composable
fun GiftCombo(
    modifier: Modifier = Modifier,
    scale: Float = 88f,
    isCart: Boolean = true,
    isPanel: Boolean = false,
    isVisible: Boolean,
    combo: GiftPanelState.Show,
    giftPanelViewModel: GiftPanelViewModel,
    onClick: () -> Unit = {}
) {

    val coroutineScope = rememberCoroutineScope()

    // 使用 collectAsStateWithLifecycle 获取金币信息
    val gold: Double = if (isPanel) {
        // The balance is collected only in panel mode; elsewhere gold stays 0.0, and ComboContent
        // never shows it because GoldBalance is drawn only when isPanel is true.
        giftPanelViewModel.balance.collectAsStateWithLifecycle().value.gold
    } else {
        0.0
    }

    val discountPercentage = 0.0f

    // Nothing is composed at all while giftInfo is null.
    combo.giftState.giftInfo?.let {

        val giftModifier = modifier.withPerfTag("GiftCombo")

        // comboInitTime is the milliseconds since comboStartTime, so a combo shown 1500 ms after
        // it began, with comboDuration 5000, starts its ring at 70% with 3500 ms left.
        ComboContent(
            modifier = giftModifier,
            scale = scale,
            isCart = isCart,
            isPanel = isPanel,
            isVisible = isVisible,
            cover = it.cover,
            count = combo.count,
            gold = gold,
            ratio = discountPercentage,
            items = null,
            comboDuration = combo.comboDuration,
            comboKey = combo.comboKey,
            comboInitTime = (System.currentTimeMillis() - combo.comboStartTime).toInt().apply {
                // The value is recomputed on every recomposition, but ComboCountdown only acts on
                // it when comboKey changes; apply returns the same Int after logging it.
                LogHub.get().d("comboInitTime: $this")
            },
            onCombo = remember(giftPanelViewModel, coroutineScope, combo, it) {
                { giftPanelViewModel.resetComboAndSend(combo, it) }
            },
            onFinish = remember(giftPanelViewModel, ) {
                { giftPanelViewModel.hideGiftCombo() }
            },
            onGuideClick = onClick
        )
    }
}

/**
 * Every size is multiplied by scale / 88, so the default 88 draws an 88 dp button and a 173 dp
 * background, while a scale of 44 halves both.
 */
@Composable
fun ComboContent(
    modifier: Modifier,
    scale: Float,
    isCart: Boolean,
    isPanel: Boolean,
    isVisible: Boolean,
    cover: String,
    count: Int,
    gold: Double,
    ratio: Float,
    items: List<Color>?,
    comboDuration: Int,
    comboInitTime: Int,
    comboKey: Int,
    onCombo: () -> Unit,
    onFinish: () -> Unit,
    onGuideClick: () -> Unit
) {
    val colors = run {
        // With items null, which is what GiftCombo always passes, the ring falls back to a
        // three-stop pink gradient.
        items ?: listOf(
            Color(0xFFFFF1F8),
            Color(0xFFFF98E7),
            Color(0xFFFF33D2)
        )
    }

    val strokeWidth = 6.dp

    val finalScale = remember(scale) { scale / 88f }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (isCart) {
            // The background image is drawn beneath the column only when isCart is true.
            AsyncImage(
                R.raw.gift_combo_bga,
                "",
                Modifier.size((173 * finalScale).dp),
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.Center) {
                ComboButton(
                    modifier = Modifier,
                    scale = finalScale,
                    giftIcon = cover,
                    strokeWidth = strokeWidth, // 进度条宽度
                    gradientColors = colors,
                    comboDuration = comboDuration,
                    comboInitTime = comboInitTime,
                    comboKey = comboKey,
                    onFinish = onFinish,
                    onCombo = onCombo
                )

                // The badge is hidden for a count of zero or less; its x offset of 22 * finalScale
                // dp pushes it beyond the button's top-end corner.
                if (count > 0) {
                    CallGiftCountBadge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = (22 * finalScale).dp),
                        count = count,
                        scale = finalScale
                    )
                }
            }
            if (isPanel) {
                GiftPanelLayout.GoldBalance(
                    modifier = Modifier
                        .padding(top = 5.dp),
                    goldCount = gold
                )
            }
        }
        // The bubble's -50 dp offset is fixed and does not follow finalScale; its disappearance is
        // forwarded to the caller's onClick.
        if (isVisible) {
            ComboGuideBubble(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = (-50).dp),
                onDisappear = onGuideClick
            )
        }
    }
}

/**
 * The four children stack in order: button art, countdown ring, gift icon, then the label at the
 * bottom, all sized from the same 88 * scale box.
 */
@Composable
fun ComboButton(
    modifier: Modifier,
    scale: Float,
    giftIcon: String,
    strokeWidth: Dp,
    gradientColors: List<Color>,
    comboDuration: Int,
    comboInitTime: Int,
    comboKey: Int,
    onFinish: () -> Unit,
    onCombo: () -> Unit
) {
    // 避免首次进入面板就触发缩放动画
    val isFirstShow = remember { mutableStateOf(true) }
    // Each pulse ends back at 1: it squeezes to 0.81, returns, overshoots to 1.21 and settles over
    // 280 ms.
    val breatheScale = remember { Animatable(1f) }
    LaunchedEffect(comboKey) {
        // The effect also runs once with the initial comboKey, and this flag swallows that run, so
        // the pulse plays only on later key changes; leaving and re-entering composition resets
        // the flag.
        if (isFirstShow.value) {
            isFirstShow.value = false
        } else {
            // A new comboKey cancels a running pulse, and the keyframe at time 0 snaps it back to
            // 1 before it plays again.
            breatheScale.animateTo(
                targetValue = 1f,
                animationSpec = keyframes {
                    durationMillis = 280
                    1f at 0
                    0.81f at 70
                    1f at 140
                    1.21f at 210
                    1f at 280
                }
            )
        }
    }

    val giftIconBreatheScale = remember { Animatable(1f) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it starts once and loops for as long as the button is shown: 1.0 to
        // 0.8 at 500 ms to 1.1 at 1000 ms, then the same path in reverse.
        giftIconBreatheScale.animateTo(
            targetValue = 1.1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 1000
                    0.8f at 500
                    1.1f at 1000
                },
                repeatMode = RepeatMode.Reverse
            )
        )
    }

    // breatheScale scales the whole button, ring and icon included, and a tap anywhere on it fires
    // onCombo.
    Box(
        modifier = modifier
            .scale(breatheScale.value)
            .onClick { onCombo.invoke() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size((88 * scale).dp),
            painter = painterResource(R.drawable.gift_combo_button),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        ComboCountdown(
            modifier = Modifier.size((88 * scale).dp),
            strokeWidth = strokeWidth,
            colors = gradientColors,
            comboDuration = comboDuration,
            comboInitTime = comboInitTime,
            comboKey = comboKey,
            onFinish = onFinish
        )
        // 礼物图标
        CoilImages.ResizedImage(
            modifier = Modifier
                .size((48 * scale).dp)
                .scale(giftIconBreatheScale.value),
            model = giftIcon
        )
        // The label is pinned to the bottom edge, inset 16 * scale dp.
        Image(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = (16 * scale).dp)
                .size(
                    width = (56 * scale).dp,
                    height = (19 * scale).dp
                ),
            painter = painterResource(R.drawable.gift_combo),
            contentDescription = ""
        )
    }
}

@Composable
fun CallGiftCountBadge(modifier: Modifier, count: Int, scale: Float) {
    // Height is fixed at 22 * scale dp, but the width grows past its 44 * scale dp minimum when
    // the text is longer, for example "x1234".
    Box(
        modifier = modifier
            .height((22 * scale).dp)
            .widthIn(min = (44 * scale).dp)
            .border(
                width = 1.dp,
                color = Color(0xFFEF266E),
                shape = RoundedCornerShape(
                    topStart = (13 * scale).dp,
                    topEnd = (20 * scale).dp,
                    bottomEnd = (20 * scale).dp,
                    bottomStart = (2 * scale).dp
                )
            )
            .clip(
                RoundedCornerShape(
                    topStart = (16 * scale).dp,
                    topEnd = (20 * scale).dp,
                    bottomEnd = (20 * scale).dp,
                    bottomStart = (2 * scale).dp
                )
            )
            .background(
                color = Color.Gray,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "x$count",
            color = Color(0xFFEF266E),
            fontSize = (12 * scale).sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Normal,
            maxLines = 1
        )
    }
}

@Composable
fun ComboCountdown(
    modifier: Modifier,
    strokeWidth: Dp,
    colors: List<Color>,
    comboDuration: Int,
    comboInitTime: Int,
    comboKey: Int,
    onFinish: () -> Unit
) {
    // Gives the fraction of time left, clamped to 0..1: 1500 ms elapsed of 5000 gives 1 - 0.3 =
    // 0.7, and any elapsed time past the duration gives 0.
    val initProgress: Float = 1f - (comboInitTime.toFloat()/comboDuration.toFloat()).coerceIn(0f, 1f)

    // One Animatable lives for the whole composition; the effect below snaps it to each new start
    // value instead of making a new one.
    val progress = remember {
        Animatable(initProgress)
    }

    val density = LocalDensity.current

    // The stroke width is turned into pixels because the Canvas draws in px.
    val strokePx = with(density) {
        strokeWidth.toPx()
    }

    // 每次 comboKey 变化时重启动画：从初始进度 -> 0%
    LaunchedEffect(comboKey) {
        LogHub.get().d("ComboCountdown LaunchedEffect: comboKey=$comboKey, comboInitTime=$comboInitTime, initialProgress=$initProgress")
        // Snapping first makes a new combo restart the ring from its recomputed fraction rather
        // than go on from where the old animation stopped.
        progress.snapTo(initProgress)
        // Time left in ms, e.g. 5000 - 1500 = 3500; with linear easing the ring empties at the
        // same rate as real time.
        val remaining = (comboDuration - comboInitTime).coerceAtLeast(0)
        if (remaining > 0) {
            progress.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = remaining, easing = LinearEasing)
            )
        }

        // Runs once the ring reaches zero, or at once when no time is left; if comboKey changes
        // first, the effect is cancelled inside animateTo, so the old countdown never calls
        // onFinish.
        onFinish()
    }

    // The drawer receives the Animatable itself rather than a snapshot of its value, and it is
    // rebuilt only when the colors, that Animatable or the pixel stroke width change.
    val progressArcDrawer = remember(colors, progress, strokePx) {
        ProgressArcDrawer(colors, progress, strokePx)
    }

    Canvas(modifier = modifier, onDraw = progressArcDrawer)
}
