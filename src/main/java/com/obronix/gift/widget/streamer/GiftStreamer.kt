/*
 * Renders a sliding gift banner that shows the sender, the receivers and the gift icon for one
 * GiftStreamItem, counts up, then retreats. A new param with a positive count sets the transition
 * target to visible. When the number animation reports completion, the target flips back to
 * hidden, which starts the delayed fade-and-drop exit. Two snapshot flows watch the shared
 * MutableTransitionState: one reports through onIdle whether the banner is settled and hidden, and
 * the other calls onShow once the enter transition has settled. StreamerBackground draws the
 * level-dependent gradient pill and decorations behind the content.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.gift.R
import com.obronix.gift.ui.GiftStreamerColors
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.compose.GradientBackground
import com.synomex.base.ext.clipBackground
import app.log.LogHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import libx.uikit.ext.pxToDp

@Composable
fun GiftStreamer(
    modifier: Modifier,
    label: String = "",
    placeHolder: Boolean = true,
    param: GiftStreamItem,
    onGiftPositionChange: (LayoutCoordinates) -> Unit = {},
    onShow: (GiftStreamItem) -> Unit,
    onIdle: (Boolean) -> Unit,
) {
    // Height in pixels of the last measured banner row. It stays 0 until the row has been laid out
    // once, so the placeholder takes no space before the first show.
    var holderHeight by remember { mutableIntStateOf(0) }
    val visibleState = remember { MutableTransitionState(false) }
    // Set by the number animation's completion callback and reset for each new param, so every
    // gift gets its own false-to-true change that relaunches the effect below.
    var numAnimFinish by remember { mutableStateOf(false) }
    // The long-lived effect below captures its lambdas only once, so it reads the latest param
    // through this holder when it calls onShow.
    val currentParam by rememberUpdatedState(param)
    // Keyed on param, so a param equal to the previous one does not restart this. A count of 0 or
    // less leaves the banner as it is.
    LaunchedEffect(param) {
        if (param.count > 0) {
            // The reset is needed because a previous gift may have left this true. The later true
            // from animateNums would then not change the key, and the banner would never hide.
            numAnimFinish = false
            visibleState.targetState = true
        }
    }
    LaunchedEffect(numAnimFinish) {
        if (numAnimFinish) visibleState.targetState = false
    }
    LaunchedEffect(Unit) {
        launch {
            // True only when no transition is running and the banner is hidden. The state starts
            // hidden and idle, so the first emission is true right at composition.
            // distinctUntilChanged passes only flips, for example true, then false on show, then
            // true after the exit ends.
            snapshotFlow { visibleState.isIdle && !visibleState.currentState }.distinctUntilChanged().collectLatest {
                LogHub.logger.d("GiftStreamer", "GiftStreamer: idle $label $it")
                onIdle(it)
            }
        }
        launch {
            snapshotFlow {
                // currentState only becomes true when the enter animation settles, so onShow fires
                // after the slide-in, once per show.
                visibleState.targetState && visibleState.currentState
            }.distinctUntilChanged().collectLatest {
                if (it) {
                    LogHub.logger.d("GiftStreamer: on show ${currentParam.message.gift}")
                    onShow(currentParam)
                }
            }
        }
    }
    // The placeholder and the banner are stacked in the same Box and overlap, so the Box keeps the
    // banner's height after it disappears.
    Box {
        // Reserves the last measured height of the streamer row while it is hidden
        if (placeHolder) {
            Box(modifier = Modifier.height(pxToDp(holderHeight)))
        }
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Underdamped spring with a ratio of 0.5, so the banner overshoots slightly before
        // settling.
        val spec = spring<IntOffset>(dampingRatio = 0.5f, stiffness = 380f)
        // Slides in from the start edge, mirrored for RTL layouts
        val slideOffset = remember(isRtl) {
            { offset: Int -> if (isRtl) offset else -offset }
        }
        // Enter passes the full width as the offset. In LTR a 300 px wide row starts at -300 and
        // slides right; in RTL it starts at +300. On exit, tween(200, 500) runs for 200 ms after a
        // 500 ms delay, and the vertical slide moves a fixed 15 px whatever the height.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInHorizontally(animationSpec = spec, initialOffsetX = slideOffset),
            exit = fadeOut(animationSpec = tween(200, 500)) + slideOutVertically(animationSpec = tween(200, 500)) { 15 },
        ) {
            // Measuring this row feeds holderHeight, which the placeholder reuses while the banner
            // is hidden.
            Row(
                modifier = modifier
                    .onSizeChanged { holderHeight = it.height },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StreamerBackground(level = param.level) {
                    Row(
                        modifier = Modifier
                            .padding(9.dp)
                            .align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically
                    ) {
                        AsyncImageAvatar(
                            model = param.sender.avatar,
                            modifier = Modifier.size(32.dp),
                            options = ImageLoadOptions(32.dp),
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Column(
                            modifier = Modifier.width(80.dp),
                        ) {
                            Text(
                                text = param.sender.nickname,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Row {
                                // Solo and Duo use fixed strings. A Group with two or more
                                // receivers uses the multi string, a single receiver shows that
                                // nickname, and an empty list yields an empty name.
                                val to = when (param) {
                                    is GiftStreamItem.Solo -> stringResource(R.string.gift_sending_to_other)
                                    is GiftStreamItem.Duo -> stringResource(R.string.gift_sending_to_duo)
                                    is GiftStreamItem.Group -> {
                                        if (param.receivers.size > 1) stringResource(R.string.gift_sending_to_multi) else param.receivers.firstOrNull()?.nickname.orEmpty()
                                    }
                                }
                                // The chosen receiver text is inserted into the gift_to format
                                // string.
                                val text = stringResource(R.string.gift_to, to)
                                Text(
                                    text = text,
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    lineHeight = 14.sp,
                                    modifier = Modifier.weight(1f),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        // Hands the gift icon's layout coordinates to the caller on every global
                        // positioning pass.
                        AsyncImageFidWithPlaceholder(
                            model = param.giftIcon,
                            modifier = Modifier
                                .size(32.dp)
                                .onGloballyPositioned(onGiftPositionChange),
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
                // Composed only once the enter transition has settled, and kept until the exit
                // finishes. Its completion callback sets numAnimFinish, which hides the banner.
                if (visibleState.currentState) {
                    animateNums(
                        Modifier, numsForLevel(param.count)
                    ) { numAnimFinish = true }
                }
            }
        }
    }
}

/**
 * Previewable because every parameter has a default. The default content is an empty row.
 */
@Preview
@Composable
fun StreamerBackground(
    modifier: Modifier = Modifier,
    level: Int = 1,
    content: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(9.dp)
                .align(Alignment.Center), verticalAlignment = Alignment.CenterVertically
        ) {
        }
    },
) {
    Box(modifier = Modifier.height(60.dp), contentAlignment = Alignment.Center) {
        // Levels 1 to 3 each get their own palette. Any other value, including 0 or negatives,
        // gets the high-level palette.
        val colors = when (level) {
            1 -> GiftStreamerColors.levelOneColors
            2 -> GiftStreamerColors.levelTwoColors
            3 -> GiftStreamerColors.levelThreeColors
            else -> GiftStreamerColors.highLevelColors
        }
        // A 168 by 42 dp gradient pill, inset 4 dp, rounded only on its start side and pinned to
        // the start of the 60 dp box.
        Spacer(
            modifier = GradientBackground(
                Modifier
                    .padding(horizontal = 4.dp)
                    .size(168.dp, 42.dp),
                colors,
                RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp)
            )
                .clipBackground()
                .align(Alignment.CenterStart),
        )
        // Decorations appear only from level 4 up, so a level of 0 or below gets the high-level
        // colors without them.
        if (level >= 4) {
            Image(
                painter = painterResource(R.drawable.gift_streamer_aura),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 32.dp, top = 3.5.dp)
                    .size(51.dp, 12.dp),
            )
            Image(
                painter = painterResource(R.drawable.gift_streamer_halo),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 74.dp)
                    .size(65.dp, 40.dp),
            )
            Image(
                painter = painterResource(R.drawable.gift_streamer_aura),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 102.dp, bottom = 3.5.dp)
                    .size(51.dp, 12.dp),
            )
        }
        // Drawn last, so the caller's content sits on top of the gradient and decorations.
        content()
    }
}
