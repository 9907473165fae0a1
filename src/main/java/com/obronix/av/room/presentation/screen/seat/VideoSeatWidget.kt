/*
 * Shows one seat's video over a cover image and binds the seat's stream to a TextureView through
 * updatePlayView. The incoming block is copied into local state, and the TextureView is stored in
 * state when the AndroidView factory creates it. Binding happens from two places: the effect keyed
 * on block, view and pause flag, and SeatSurfaceListener when the surface becomes available. The
 * stream-state flow for block.streamId, the view and the paused flag together decide whether the
 * cover and loading spinner stay visible. Lifecycle pause or dispose blocks further binding until
 * the next resume.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import app.log.LogHub
/**
 * 视频麦位组件
 * - TextureView + 封面
 * - 通过 [updatePlayView] 绑定对应麦位的视频流
 */
@Composable
@Preview
fun VideoSeatWidget(
    modifier: Modifier,
    block: LayoutInfo.Block,
    cover: String?,
    ready: Boolean = true,
    isVisible: Boolean = true,
    isPlaying: Boolean = false,
    viewTag: String,
    updatePlayView: (LayoutInfo.Block, TextureView) -> Unit,
    logger: (String) -> Unit = {
        LogHub.networkLog().i(it)
    },
    coverContent: @Composable BoxScope.() -> Unit,
    showLoading: Boolean = true,
    overlayContentContent: @Composable BoxScope.(showCover: Boolean) -> Unit = {},
) {

    /* 获取TextureView */
    val textureViewState = remember { mutableStateOf<TextureView?>(null) }
    // Kept as a state object so SeatSurfaceListener can read the same view.
    var textureView by textureViewState
    val localBlockState = remember { mutableStateOf<LayoutInfo.Block?>(null) }
    // Kept as a state object so SeatSurfaceListener sees the latest block.
    var localBlock by localBlockState
    // True from ON_PAUSE or disposal until the next ON_RESUME; while set, the binding effect
    // skips.
    var pauseOrDispose by remember { mutableStateOf(false) }

    /* ==================== 维持加载状态 ==================== */

    val streamState = AvRoomStreamService.getStreamStateFlow(block.streamId)
        .collectAsState()

    // This is only the initial value; the effect keyed on stream state, view and isPaused
    // recomputes it.
    var showCover by remember {
        mutableStateOf(streamState.value != LayoutInfo.VideoStreamStatus.FIRST_FRAME)
    }

    // With the default isPlaying = false this starts true, so the `!isPaused` term does not force
    // the cover on.
    val isPausedState = remember { mutableStateOf(!isPlaying) }
    var isPaused by isPausedState

    LaunchedEffect(streamState.value, textureView, isPaused) {
        // Example: stream at FIRST_FRAME, view present and isPaused true gives false, so the cover
        // hides. Any state other than FIRST_FRAME with a non-empty cover, or a missing view, or
        // isPaused false keeps the cover shown.
        showCover = (streamState.value != LayoutInfo.VideoStreamStatus.FIRST_FRAME
                && !cover.isNullOrEmpty()) || textureView == null
                || !isPaused
        LogHub.mainLog().i(
            "$viewTag blockseat:${block.seat} roomId=${block.roomId}, streamState=${streamState.value}, showCover=$showCover isPausedXXXX:${!isPaused}"
        )
    }

    /* ==================== 视频流启停管理 ==================== */
    // 更新Local block
    LaunchedEffect(block) {
        LogHub.networkLog().i("$viewTag: 设置Local的block=$block")
        // A new block retriggers the binding effect through its localBlock key.
        localBlock = block
    }

    // 启动视频流
    LaunchedEffect(localBlock, textureView, pauseOrDispose) {
        // Uses run with return@run so each failed check ends this pass early; a later change to
        // any key runs it again.
        run {
            if (pauseOrDispose) {
                LogHub.networkLog()
                    .i("$viewTag isPaused textureView=$textureView")
                return@run
            }
            if (localBlock == null) {
                LogHub.networkLog()
                    .i("$viewTag block is null")
                return@run
            }
            if (textureView == null) {
                LogHub.networkLog()
                    .i("$viewTag textureView is null")
                return@run
            }

            // When ready is false nothing is bound, and the TextureView is not composed either.
            if (ready) {
                localBlock?.let {
                    LogHub.networkLog()
                        .i("$viewTag  block:$it")
                    updatePlayView(it, textureView!!)
                    // Marks the stream as bound so showCover can turn false.
                    isPaused = true
                }
            } else {
                LogHub.networkLog()
                    .i("$viewTag not ready")
            }
        }
    }

    // 同步FG/BG
    LifecycleResumeEffect(Unit) {
        // 在ON_RESUME事件执行 启动视频流
        logger("$viewTag ON_RESUME")
        // Clearing the flag changes a key of the binding effect, so the stream is bound again
        // after returning to the foreground.
        pauseOrDispose = false
        onPauseOrDispose {
            // 在ON_PAUSE事件或销毁时标记暂停
            pauseOrDispose = true
            logger("$viewTag onPauseOrDispose")
        }
    }

    LaunchedEffect(cover) {
        LogHub.defaultLog().d("VideoSeatWidget: 看一下 cover:$cover ")
    }

    /* 绘制图层 */
    Box(
        modifier = modifier,
    ) {
        // 封面及Loading
        if (showCover) {
            coverContent()
            if (showLoading) {
                // Loading
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(30.dp),
                    color = Color.Gray.copy(alpha = 0.3f),
                )
            }
        }

        // 视频 TextureView
        if (ready && block.isVideoOn) {
            // The TextureView exists only while ready and block.isVideoOn are both true.
            AndroidView(
                factory = { context ->
                    TextureView(context).apply {
                        // Set before the listener is attached, so the listener's non-null
                        // assertion on the view holds when the surface arrives.
                        textureView = this
                        surfaceTextureListener = SeatSurfaceListener(
                            logger, viewTag, localBlockState, updatePlayView, textureViewState, isPausedState
                        )
                        logger("$viewTag factory TextureViewFactory")
                    }
                },
                update = {
                    logger("$viewTag update")
                    if (textureView != it) {
                        logger("$viewTag 更换textureView")
                        // If a different TextureView instance is passed in, storing it retriggers
                        // the binding effect for the new view.
                        textureView = it
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }

        // 叠加层
        if (ready) {
            // Receives showCover so the overlay can change depending on whether the cover is
            // shown.
            overlayContentContent(showCover)
        }
    }
}
