/*
 * Shows a temporary banner whenever the gift view model reports a gift reward win. The banner
 * slides in, stays for a while and slides back out. GiftRewardStreamer collects giftRewardFlow
 * into composition state and flips a MutableTransitionState that drives AnimatedVisibility. It
 * swaps in an animated background once the slide-in has run. A separate timer hides the banner
 * again, and a snapshot of the transition state tells the view model each time the banner becomes
 * fully hidden or stops being so. GiftRewardText lays out the reward message with composable
 * slots.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.GiftRewardParam
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.gift.widget.DigitNumber
import com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding
import com.synomex.R
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ScaledImage

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import app.log.LogHub
import app.ui.compose.FlowText
import app.ui.compose.Placeable

/**
 * Formats the localized reward string with literal markers as its three arguments, so each slot
 * lands wherever the resource places it. The text lambda goes only to the amount slot and draws
 * nothing by default.
 */
@Composable
fun GiftRewardText(
    param: GiftRewardParam,
    modifier: Modifier,
    text: @Composable () -> Unit = {},
) {
    // The resource's placeholders [A], [B] and [C] are replaced by the slot composables in the map
    // below: the winner's avatar, a spacer, and the amount won with the caller's text after it.
    FlowText(
        modifier = modifier,
        text = stringResource(R.string.live_room_message_gift_reward, "[A]", "[B]", "[C]"),
        style = TextStyle(
            color = Color.White,
            fontSize = 12.sp
        ),
        placeholders = mapOf(
            "[A]" to Placeable {
                WinnerAvatarWithSpacer(param)
            },
            "[B]" to Placeable {
                Spacer(modifier = Modifier.width(3.dp))
            },
            "[C]" to Placeable {
                HighlightWinAmountLabel(param, text)
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center
    )
}

@Composable
fun GiftRewardStreamer(
    giftViewModel: GiftViewModel
) {
    // Holds the reward being drawn. It starts from an empty binding so the layout has values to
    // read before any reward arrives.
    val giftRewardParam = remember {
        mutableStateOf(GiftRewardParam(GiftWinWorldNotifyBinding()))
    }
    // targetState is what was asked for and currentState is what the animation has reached.
    // AnimatedVisibility reads both, starting hidden.
    val shouldAnimate = remember { MutableTransitionState(false) }
    // Controls the animated background apart from the banner itself, so the background can appear
    // later than the slide.
    val dynamicBgVisible = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    // Read on each composition and used to mirror both slide directions.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The null key keeps this collector running for as long as the composable stays in
    // composition. collectLatest cancels the block for an older reward when a newer one arrives,
    // so the 500 ms wait restarts. For example, rewards at 0 ms and 300 ms turn the animated
    // background on at 800 ms, showing the second reward.
    LaunchedEffect(null) {
        giftViewModel.giftRewardFlow.collectLatest {
            LogHub.getMainLog().d("GiftRewardStreamer emit targetState enter")
            // Rewards whose giftId is not positive are dropped and leave the current banner
            // untouched.
            if (it.giftWinWorldNotify.giftId > 0) {
                LogHub.getMainLog().d("GiftRewardStreamer emit targetState ")
                giftRewardParam.value = it
                shouldAnimate.targetState = true
                // Matches the 500 ms slide-in, so the animated background appears once the banner
                // is in place.
                delay(500)
                dynamicBgVisible.value = true
            }
        }
    }
    // Hides the banner again 3.5 s after it was asked to show
    LaunchedEffect(key1 = shouldAnimate.targetState) {
        if (shouldAnimate.targetState) {
            // Runs in the composable's scope rather than this effect's, so the timer is not
            // cancelled when targetState changes and restarts the effect. The key only changes on
            // a false-to-true flip, so a reward arriving while the banner is up replaces its
            // content without extending its time. For example, rewards at 0 s and 2 s both leave
            // at 3.5 s.
            coroutineScope.launch {
                delay(3500)
                dynamicBgVisible.value = false
                // Starts the 500 ms slide-out, after the animated background has already been
                // removed.
                shouldAnimate.targetState = false
            }
        }
    }
    // Tells the view model whether the banner is fully hidden
    LaunchedEffect(Unit) {
        launch {
            // True only once the exit animation has settled. It is false during slide-in, display
            // and slide-out. distinctUntilChanged reports each change once, including an initial
            // true before any banner has shown.
            snapshotFlow { shouldAnimate.isIdle && !shouldAnimate.currentState }
                .distinctUntilChanged()
                .collectLatest {
                    LogHub.getMainLog().d("GiftRewardStreamer: idle $it")
                    giftViewModel.updateGiftRewardStreamerState(it, false)
                }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
    ){
        // In left-to-right layouts the banner enters from the right, with a positive full-width
        // offset, and leaves to the left. In right-to-left layouts both directions are mirrored.
        AnimatedVisibility(
            visibleState = shouldAnimate,
            enter = slideInHorizontally(animationSpec = tween(500)) { if (isRtl) -it else it },
            exit = slideOutHorizontally(animationSpec = tween(500)) { if (isRtl) it else -it }
        ) {
            Row {
                Box {
                    // Always drawn under the animated layer. The same drawable is handed to
                    // ScaledImage as its loading and error image.
                    Image(
                        painter = painterResource(R.drawable.ic_gift_reward_bg_dynamic),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(260.dp)
                            .height(40.dp)
                    )
                    // True from 500 ms after a reward until the hide timer fires, so the animated
                    // webp is only requested while the banner is fully shown.
                    if (dynamicBgVisible.value) {
                        ScaledImage(
                            model = "episode/static/ic_gift_reward_bg_dynamic.webp",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .width(260.dp)
                                .height(40.dp),
                            contentDescription = "",
                            loadingRes = R.drawable.ic_gift_reward_bg_dynamic,
                            errorRes = R.drawable.ic_gift_reward_bg_dynamic,
                            backgroundColor = Color.Transparent
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.size(width = 50.dp, height = 60.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Comes from the last accepted reward, or from the empty binding
                            // before the first one arrives.
                            val winNumber = giftRewardParam.value.giftWinWorldNotify.winTimes
                            DigitNumber(number = winNumber, scale = 1f, size = 16.dp)
                            Image(
                                painter = painterResource(R.drawable.bg_gift_reward_triangle),
                                contentDescription = ""
                            )
                        }
                        // Fixed at 170 by 16 dp, so long messages are handed to oneShotMarquee
                        // instead of widening the banner.
                        GiftRewardText(
                            giftRewardParam.value,
                            Modifier
                                .width(170.dp)
                                .height(16.dp)
                                .oneShotMarquee(MarqueeSpacing.fractionOfContainer(0.1f), 60.dp)
                        )
                        ResizedImage(
                            model = giftRewardParam.value.giftWinWorldNotify.giftIcon,
                            modifier = Modifier
                                .size(30.dp)
                        )
                    }
                }
                // Takes the width left over in the row. This keeps the banner at the start edge
                // and makes the slide offset span the full row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
