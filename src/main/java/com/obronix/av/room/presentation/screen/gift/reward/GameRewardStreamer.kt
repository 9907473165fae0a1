/*
 * Shows a timed banner whenever the gift view model emits a game win notice, sliding it in from
 * the trailing side and out toward the leading side. A collector copies each notice with a
 * positive gameId into shared state and raises the visibility target; a second effect schedules
 * the hide; a third reports to the view model whenever the banner has fully disappeared. The
 * banner stacks a static background, a remote animated overlay shown 500 ms after arrival, the
 * game icon and a formatted message, and clicking it forwards the current notice to the view
 * model.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.GameRewardParam
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.synomex.R
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.noRippleClickable
import app.ui.compose.FlowText
import app.ui.compose.Placeable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.log.LogHub

@Composable
fun GameRewardMessage(
    param: GameRewardParam,
    modifier: Modifier = Modifier,
    senderAmount: @Composable () -> Unit = {}
) {
    // The tokens "[A]", "[B]" and "[C]" are passed as format arguments so that they appear
    // literally in the localized text, where FlowText swaps each one for the composable under the
    // same key.
    FlowText(
        modifier = modifier,
        text = stringResource(R.string.audio_room_game_reward_notice, "[A]", "[B]", "[C]"),
        style = TextStyle(
            color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Normal
        ),
        // the winner's avatar, nothing, and the amount won with the caller's text after it
        placeholders = mapOf(
            "[A]" to Placeable { WinnerAvatarContent(param) },
            "[B]" to Placeable {},
            "[C]" to Placeable { DefaultWinAmountLabel(param, senderAmount) },
        )
    )
}


@Composable
fun GameRewardStreamer(giftViewModel: GiftViewModel) {
    val context = LocalContext.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The empty default notice is only a placeholder, since the banner stays hidden until the
    // collector stores a real notice.
    val gameRewardParam = remember {
        mutableStateOf(GameRewardParam(GameWinWorldNotifyBinding()))
    }
    val visibleState = remember {
        MutableTransitionState(false)
    }
    val dynamicBgVisible = remember {
        mutableStateOf(false)
    }

    val bgRes = if (isRtl) R.drawable.ic_game_reward_bg_rtl_webp
    else R.drawable.ic_game_reward_bg_webp

    val bgDynamicResUrl = if (isRtl) "episode/static/ic_game_reward_bg_dynamic_rtl.webp"
    else "episode/static/ic_game_reward_bg_dynamic.webp"

    val scope = rememberCoroutineScope()

    // Runs once for the life of this composable; collectLatest cancels the previous block when a
    // new notice arrives, so a notice that lands during the 500 ms wait replaces the shown data
    // before the overlay appears.
    LaunchedEffect(null) {
        giftViewModel.gameRewardFlow.collectLatest { g ->
            LogHub.getMainLog().d("GameRewardStreamer emit targetState enter")
            // Notifications with a non-positive gameId are dropped entirely, with no banner.
            if (g.gameWinWorldNotify.gameId > 0) {
                LogHub.getMainLog().d("GameRewardStreamer emit targetState ")
                gameRewardParam.value = g
                visibleState.targetState = true
                // Matches the 500 ms slide-in, so the animated overlay appears only after the
                // banner has finished entering.
                delay(500)
                dynamicBgVisible.value = true
            }
        }
    }

    // Restarts only when the target flips; a notice that arrives while the banner is already
    // showing does not restart the timer, so the earlier 3500 ms countdown still decides when it
    // hides.
    LaunchedEffect(visibleState.targetState) {
        if (visibleState.targetState) {
            // Launched in the composable's scope rather than this effect's scope, so the effect
            // restarting when targetState becomes false does not cancel the timer.
            scope.launch {
                // Timeline: slide in from 0 to 500 ms, overlay from 500 ms, hide starts at 3500
                // ms, and with the 500 ms exit the banner is gone at about 4000 ms.
                delay(3500)
                dynamicBgVisible.value = false
                visibleState.targetState = false
            }
        }
    }

    LaunchedEffect(Unit) {
        launch {
            // This is true only when the banner is fully hidden and no animation is running, and
            // it starts true; distinctUntilChanged reports only changes, so the view model hears
            // each idle-to-busy switch once.
            snapshotFlow {
                visibleState.isIdle && !visibleState.currentState
            }.distinctUntilChanged().collectLatest { isIdle ->
                LogHub.getMainLog()
                    .d("GameRewardStreamer: idle $isIdle")
                giftViewModel.updateGameRewardStreamerState(isIdle, false)
            }
        }
    }

    Box(Modifier.fillMaxSize().height(40.dp)) {
        AnimatedVisibility(
            visibleState = visibleState,
            modifier = Modifier.noRippleClickable {
                giftViewModel.onGameRewardClick(gameRewardParam.value)
            },
            enter = slideInHorizontally(tween(500)) { if (isRtl) -it else it },
            exit = slideOutHorizontally(tween(500)) { if (isRtl) it else -it },
        ) {
            Row {
                Box {
                    Image(
                        painter = painterResource(bgRes),
                        contentDescription = "",
                        modifier = Modifier.width(260.dp).height(40.dp)
                    )
                    // Drawn over the static background at the same 260 by 40 dp size and loaded
                    // from a relative path.
                    if (dynamicBgVisible.value) {
                        ImageWithPlaceholder(
                            bgDynamicResUrl,
                            contentDescription = "",
                            Modifier.width(260.dp).height(40.dp)
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 40 dp icon plus the 170 dp message fit inside the 260 dp background.
                        ResizedImage(
                            gameRewardParam.value.gameWinWorldNotify.gameIcon,
                            Modifier.size(40.dp)
                        )
                        GameRewardMessage(
                            param = gameRewardParam.value,
                            modifier = Modifier
                                .width(170.dp)
                                .height(16.dp)
                                .oneShotMarquee(
                                    MarqueeSpacing.fractionOfContainer(0.1f),
                                    60.dp
                                )
                        )
                    }
                }
                // Takes the rest of the row so the banner stays at the leading edge.
                Spacer(modifier = Modifier.weight(1F))
            }
        }
    }
}
