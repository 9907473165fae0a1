/*
 * Shows world banners one at a time with a horizontal slide, using a single
 * MutableTransitionState. WorldBannerScreen collects the view model's show flow through
 * BannerStateCollector, which starts the slide-in. When the slide-in settles, one effect sets the
 * target back to hidden. When the slide-out settles, another effect reopens canShow and asks for
 * the next banner. Banner.WorldBanner picks the composable for each banner subtype.
 */
package com.obronix.av.room.presentation.screen.world

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import app.log.LogHub
import com.obronix.av.room.model.Banner
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.WorldViewModel
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.perf.withPerfTag

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun Banner.WorldBanner(
    roomId: Long,
    alignment: Alignment = Alignment.CenterEnd,
    source: LiveChatroomEnterSource = LiveChatroomEnterSource.RedPacketBanner,
) {
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        contentAlignment = alignment
    ) {
        // Only the gift banner receives the room id, and only the red-packet banner receives the
        // enter source.
        when (this@WorldBanner) {
            is Banner.UserUpgradeBanner -> {
                UserUpgradeBanner(
                    userUpgradeBanner = this@WorldBanner
                )
            }
            is Banner.RedPacketBanner -> {
                RedPacketBanner(
                    modifier = Modifier,
                    redPacketBanner = this@WorldBanner,
                    source = source,
                )
            }
            is Banner.GiftBanner -> {
                giftBanner(
                    modifier = Modifier,
                    roomId = roomId,
                    giftBanner = this@WorldBanner,
                )
            }
        }
    }
}

@Composable
fun WorldBannerScreen(modifier: Modifier = Modifier, worldViewModel: WorldViewModel) {

    val worldBanner = remember {
        mutableStateOf<Banner?>(null)
    }

    val visibleState = remember {
        MutableTransitionState(false)
    }

    LaunchedEffect(Unit) {
        // Drop any queued banners and allow showing again
        worldViewModel.pendingQueue.clear()
        worldViewModel.canShow = true
        worldViewModel.tryToShow()
        // This is true only when no animation is running and the banner is hidden.
        // distinctUntilChanged turns it into one edge in each direction per show cycle, so canShow
        // closes as soon as a slide-in starts and reopens only after the slide-out ends.
        snapshotFlow { visibleState.isIdle && !visibleState.currentState }
            .distinctUntilChanged()
            .collectLatest {
                LogHub.mainLog.i("WorldBannerScreen: idle $it")
                worldViewModel.canShow = it
                if (it) {
                    worldViewModel.tryToShow()
                }
            }
    }

    LaunchedEffect(Unit) {
        // This fires once the slide-in has settled with the target visible. Setting the target to
        // hidden starts the exit, whose delay keeps the banner on screen first.
        snapshotFlow { visibleState.isIdle && visibleState.targetState }
            .distinctUntilChanged()
            .collectLatest {
                LogHub.mainLog.i("WorldBannerScreen: end $it")
                if (it) {
                    visibleState.targetState = false
                }
            }
    }

    LaunchedEffect(Unit) {
        worldViewModel.showStateFlow.collect(BannerStateCollector(visibleState, worldBanner))
    }

    // In left-to-right layouts the banner enters from the right edge and leaves to the left;
    // right-to-left layouts mirror both offsets.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val modifier = modifier.withPerfTag("WorldBannerScreen")
    // With no banner yet, the defaults give 500 ms in, a 1500 ms hold and then 500 ms out.
    val banner = worldBanner.value
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = banner?.fadeInMillis ?: 500,
                delayMillis = 0
            ),
            initialOffsetX = { if (isRtl) -it else it }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = banner?.fadeOutMillis ?: 500,
                delayMillis = banner?.durationMillis ?: 1500
            ),
            targetOffsetX = { if (isRtl) it else -it }
        )
    ) {
        // The banner stays stored after the target turns hidden, so it keeps rendering during the
        // slide-out.
        worldBanner.value?.let {
            it.WorldBanner(roomId = BaseChatRoomViewModel.currentRoomId)
        }
    }
}
