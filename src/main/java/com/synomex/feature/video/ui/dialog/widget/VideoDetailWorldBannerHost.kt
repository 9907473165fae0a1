/*
 * Shows a world banner that slides in sideways over the video detail screen, stays for a while and
 * then slides back out. The current banner and a MutableTransitionState are held locally and
 * shared with two helper effects. A third effect watches the transition and sets it back to hidden
 * once it has settled visible, so the delay of the exit tween works as the time the banner stays
 * on screen. The durations come from the current banner, with defaults of 500ms and 1500ms.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.obronix.av.room.model.Banner
import com.obronix.av.room.presentation.screen.gift.reward.NegatingIntMapper
import com.synomex.base.perf.withPerfTag
import com.synomex.feature.video.VideoDetailMainExtraViewModel
import com.synomex.feature.video.performance.SignedIntSwitchFunction

import kotlinx.coroutines.flow.filter

@Composable
fun VideoDetailWorldBannerScreen(
    modifier: Modifier,
    worldViewModel: VideoDetailMainExtraViewModel
) {
  // 内部管理Banner数据
  val bannerState = remember { mutableStateOf<Banner?>(null) }
  // 管理横幅显示状态
    val isScreenshotVisible = remember { MutableTransitionState(false) }

    // 入场：清空排队的横幅，退场动画结束（空闲且隐藏）后再取下一条
  LaunchedEffect(Unit) {
      worldBannerEntryEffect(worldViewModel, isScreenshotVisible)
  }

    // 入场完成后触发退场（退场动画带停留延迟）
    LaunchedEffect(Unit) {
        // The value is true only once the enter animation has finished with the banner visible;
        // setting the target to false starts the exit. With the defaults, that means 500ms sliding
        // in, 1500ms held, then 500ms sliding out.
        snapshotFlow { isScreenshotVisible.isIdle && isScreenshotVisible.currentState }
                .filter { it }
                .collect { isScreenshotVisible.targetState = false }
    }
  // 收集世界推送消息
  LaunchedEffect(null) {
      // A null key, like Unit, starts this effect once and keeps it for as long as the screen is
      // composed.
      worldBannerCollectEffect(worldViewModel, isScreenshotVisible, bannerState)
  }
  // The flag is passed with 1 to both offset function objects, which are cast to the (Int) -> Int
  // type that the slide transitions take.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
  // The tween values read bannerState at composition, so a new banner recomposes this call with
  // its own timings.
  AnimatedVisibility(
          modifier = modifier.withPerfTag("VideoDetailWorldBannerScreen"),
          visibleState = isScreenshotVisible,
          enter = slideInHorizontally(
              animationSpec =
                  tween(
                      durationMillis = bannerState.value?.fadeInMillis ?: 500,
                      delayMillis = 0
                  ),
              initialOffsetX = NegatingIntMapper(isRtl, 1) as (Int) -> Int
          ),
          exit = slideOutHorizontally(
              animationSpec =
                  tween(
                      durationMillis = bannerState.value?.fadeOutMillis ?: 500,
                      delayMillis = bannerState.value?.durationMillis ?: 1500
                  ),
              targetOffsetX = SignedIntSwitchFunction(isRtl, 1) as (Int) -> Int
          ),
          content = {
                  WorldBannerVisibilityContent(
                  bannerState = bannerState
                  )(this)
          }
  )
}
