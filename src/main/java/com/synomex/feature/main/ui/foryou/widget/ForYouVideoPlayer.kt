/*
 * Renders one For You feed video and decides when it plays. A player control is remembered per
 * link cid+vid and embedded through AndroidView. A listener writes playback state and errors into
 * remembered holders. Effects keyed on those holders, on canPlayVideo, on network state, on the
 * view model's event flow and on lifecycle events then play, pause, show the spinner, toast,
 * report errors or move to the next episode. ViewUserFlow counts ticks while the player is playing
 * and reports watch stats through checkStatWatchVideo. pausePlayer is the shared
 * pause-then-callback helper.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope

import com.zalrimex.utils.ToastUtil
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.video_sdk.databinding.WidgetForyouPlayBinding
import com.synomex.DrawableRes
import com.synomex.ShortVideoApp
import com.synomex.StringRes
import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.utils.ToastUtils
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.ui.foryou.ForYouPlaybackHolder
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.foryou.checkStatWatchVideo
import com.synomex.base.app.ActivityStack
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import app.log.LogHub
import com.synomex.util.Timer
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.base.IPlayControl
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerApmReporter
import com.synomex.video_sdk.base.PlayLogHelper
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.toLinkInfo

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * canPlayVideo marks the page that may play now; other pages stay paused. Nothing is composed
 * unless item.linkInfo is non-null. viewModel supplies uiState (network state, dragShow), the
 * shared isPause flag and eventFlow. togetherWatchVM is only forwarded to the action area.
 */
@Composable
fun ForYouVideoPlayer(
    modifier: Modifier = Modifier,
    isInForYou: Boolean = false,
    item: VideoInfoBinding,
    canPlayVideo: Boolean,
    viewModel: ForYouViewModel,
    togetherWatchVM: TogetherWatchViewModel = viewModel()
) {
    val context = LocalContext.current
    // Read again on every composition. Each effect keeps the uiValue from the composition in which
    // it last restarted, so branches that check network state use that snapshot.
    val uiValue = viewModel.uiState.collectAsStateWithLifecycle().value

    // Reading isPause here makes a change recompose. The ON_RESUME branch uses the value captured
    // when the lifecycle effect last restarted.
    val isPause = viewModel.isPause.value

    // cid and vid are remembered per item instance and serve as keys for the event-flow effect
    // below.
    val cid: String = remember(item) { item.cid }
    val vid: Int = remember(item) { item.vid }

    // Read directly each time, so collect changes on the same item reach the action area.
    val isCollect = item.collected

    val collectNum = item.collectedNum

    // Remembered per item, so it follows the item passed at this call site.
    val totalEpisode: Int = remember(item) { item.totalEpisode }

    // Becomes true at the first ready state and is not reset anywhere here, even across items. It
    // gates the buffering spinner, network resume, error toasts and view visibility.
    var isPlayedVideo by remember {
        mutableStateOf(false)
    }

    var showLoading by remember { mutableStateOf(false) }

    // The holder object goes to the listener so callbacks can write the state outside composition.
    // The delegate below lets effects key on the plain Int.
    val playbackStateHolder = remember {
        mutableIntStateOf(0)
    }
    var playerPlaybackState by playbackStateHolder

    // Same pattern as the state holder: the listener writes the latest exception, and the error
    // effect keys on it.
    val playbackExceptionHolder = remember {
        mutableStateOf<MicoPlaybackException?>(null)
    }
    var playbackException by playbackExceptionHolder
    // Only forwarded to the listener; it is not read in this file.
    val firstStartState = remember { mutableStateOf(false) }

    var framaLayout by remember {
        mutableStateOf<FrameLayout?>(null)
    }

    // Used to set showLoading on buffering before the first ready state.
    val scope = rememberCoroutineScope()

    // All the player UI and effects below exist only when the item carries link info.
    item.linkInfo?.let { linkInfo ->
        var player: IPlayControl = remember(linkInfo.cid + linkInfo.vid) {
            LogHub.playLog()
                .i("${PlayLogHelper.logPrefix()} foryou createPlayController cid: ${linkInfo.cid} ${linkInfo.vid} ${linkInfo.multiRateM3u8}")
            PlayLogHelper.createPlayController(true, "for_you")
        }.apply {
            // Restarts on each new state value or canPlayVideo change. A repeated identical state
            // does not rerun it.
            LaunchedEffect(playerPlaybackState, canPlayVideo) {
                LogHub.stateLog().d("onPlaybackStateChanged ${item.title} playbackState=$playerPlaybackState")
                when (playerPlaybackState) {
                    // idle
                    1 ->
                        if (uiValue.netWorkState == EventFlow.Disconnected || uiValue.netWorkState == EventFlow.Unavailable) {
                            ToastUtils.showToast(StringRes.network_error)
                        }

                    // buffering
                    2 -> {
                        LogHub.uiLog().d("ComposeForExoplayer: 看一下STATE_BUFFERING${isPlayedVideo} uiValue.netWorkState" + uiValue.netWorkState)
                        // After the first ready state, any buffering shows the spinner. Before it,
                        // only the page allowed to play shows it, so pages that are not playing
                        // stay without a spinner.
                        if (isPlayedVideo) {
                            showLoading = true
                        } else {
                            if (canPlayVideo) {
                                scope.launch {
                                    showLoading = true
                                }
                            }
                        }
                    }

                    // ready
                    3 -> {
                        isPlayedVideo = true
                        showLoading = false
                        scope.cancel()
                    }

                    // ended
                    4 -> {
                        LogHub.uiLog().d(
                            "onPlaybackStateChanged: canPlayVideo${canPlayVideo}这里为什么不走${item} "
                        )
                        // Only the page allowed to play sends GoDetailNext. The pause is launched
                        // on the view model's scope, so it is not tied to this effect's
                        // cancellation.
                        if (canPlayVideo) {
                            viewModel.sendEvent(ForYouViewModel.ForYouEvent.GoDetailNext(item))
                            viewModel.viewModelScope.launch {
                                pausePlayer(this@apply, item.cid, item.vid)
                            }
                        }
                    }

                    5 -> showLoading = false
                }
            }

            //网络状态转变
            LaunchedEffect(uiValue.netWorkState) {
                LogHub.uiLog().d("ForYouVideoPlayer: uiValue.netWorkState ${uiValue.netWorkState}")
                // Resumes only the page allowed to play, only after it reached ready once, and
                // only when it is not already playing, once the network becomes connected or
                // available.
                if (canPlayVideo && isPlayedVideo && (uiValue.netWorkState == EventFlow.Connected || uiValue.netWorkState == EventFlow.Available) && !this@apply.getPlaybackInfo().isPlaying) {

                    LogHub.playLog().i("${PlayLogHelper.logPrefix()} for you netWork to play cid = ${linkInfo.cid} vid = ${linkInfo.vid}")

                    this@apply.play()
                }
            }

            LaunchedEffect(playbackException, canPlayVideo) {
                val e = playbackException
                // Handles an error only on the page allowed to play. The same exception instance
                // set again does not restart the effect.
                if (canPlayVideo && playbackException != null) {
                    LogHub.stateLog()
                        .e("`Foryou播放器错误`: $e  [code:${e?.errorCode}] item" + "${item}")
                    when (e?.errorCode) {
                        // For these two codes, a message containing "format_supported=YES" is only
                        // logged. Any other message is toasted with the code appended, e.g.
                        // message "timeout" with code 4001 shows "timeout[code:4001]".
                        4003, 4001 -> {
                            if (e?.message?.contains("format_supported=YES") == true) {
                                LogHub.uiLog().d("onPlayerError: 本地格式支持，但会先抛出错误,")
                            } else {
                                ToastUtils.showToast("${e?.message ?: ""}[code:${e?.errorCode}]")
                            }
                        }

                        else -> {
                            // Other codes toast only after the video has played once and while the
                            // captured network state is not down. A first-load failure while
                            // offline therefore gets no error toast here.
                            if (isPlayedVideo && uiValue.netWorkState != EventFlow.Disconnected && uiValue.netWorkState != EventFlow.Unavailable) {
                                ToastUtil.show("${e?.message}[code:${e?.errorCode}]")
                            }
                        }
                    }

                    if (canPlayVideo) {
                        // Reported whenever the page may play, whether or not a toast was shown. A
                        // null code is sent as the text "null".
                        PlayerApmReporter.reportExoPlayError(
                            1,
                            (e?.errorCode).toString(),
                            e?.message ?: "",
                            "$cid",
                            vid.toString(),
                        )
                        LogHub.playLog().i("ForYouVideoPlayer:错误上报 ")
                    }
                    e?.errorCode
                    // The spinner stays up after a handled error until a later ready state clears
                    // it.
                    showLoading = true
                }
            }
        }

        // Receives the same player so watch time is measured on the controller that plays this
        // item.
        ViewUserFlow(
            viewModel = viewModel,
            canPlayVideo = canPlayVideo,
            player = player,
            item = item,
            isInForYou = isInForYou
        )

        // Also runs on first composition, so a page that may not play starts paused. Playback is
        // started with autoStart = false, so only play() calls like this one start it.
        LaunchedEffect(canPlayVideo) {
            LogHub.playLog()
                .i(PlayLogHelper.logPrefix() + " ForYouVideoPlayer:看一下 ${isPlayedVideo} cid = " + item.cid + " vid = " + item.vid + " canPlayVideo$canPlayVideo")
            if (canPlayVideo) {
                LogHub.playLog().i(
                    PlayLogHelper.logPrefix() + " for you canPlayVideo to play cid = ${linkInfo.cid} vid = ${linkInfo.vid}"
                )
                player.play()
            } else {
                LogHub.playLog().i(
                    PlayLogHelper.logPrefix() + " for you canPlayVideo to play cid = ${linkInfo.cid} vid = ${linkInfo.vid}"
                )
                pausePlayer(player, item.cid, item.vid)
            }
        }

        // Visibility is toggled only after the first ready state. Before that, the player view
        // keeps whatever visibility it had.
        LaunchedEffect(showLoading) {
            if (showLoading) {
                if (isPlayedVideo) {
                    player.setVisibility(View.INVISIBLE)
                }
            } else {
                if (isPlayedVideo) {
                    player.setVisibility(View.VISIBLE)
                }
            }
        }

        LaunchedEffect(vid, cid, canPlayVideo) {
            // Every emission repeats the current play/pause decision; the event value itself is
            // ignored. An empty cid skips the pause.
            viewModel.eventFlow.collectLatest {
                if (canPlayVideo) {
                    player.play()
                } else if (cid.isNotEmpty()) {
                    pausePlayer(player, cid, vid)
                }
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current

        // Starts at ON_ANY, which hits the else branch. Because this is state, the same event
        // written twice does not rerun the effect. A change in isPlayedVideo reruns it with the
        // last event, e.g. the first ready state after ON_START calls play() again.
        var lifeCycleEvent by remember {
            mutableStateOf(Lifecycle.Event.ON_ANY)
        }

        LaunchedEffect(lifeCycleEvent, isPlayedVideo) {
            val event = lifeCycleEvent
            if (canPlayVideo) {
                LogHub.uiLog().d(
                    "lifeCycleEvent${lifeCycleEvent}:canPlayVideo ${canPlayVideo} isPlayedVideo${isPlayedVideo} title:${item.title} player:${player} "
                )
            }
            when (event) {
                Lifecycle.Event.ON_START -> {
                    LogHub.uiLog().d(
                        "ForYouVideoPlayer:canPlayVideo ${canPlayVideo} isPlayedVideo${isPlayedVideo} title:${item.title} player:${player}"
                    )
                    // ON_START plays whenever this page may play.
                    if (canPlayVideo && isPlayedVideo || canPlayVideo) {
                        LogHub.playLog().i(
                            PlayLogHelper.logPrefix() + " for you onStart to play cid = ${linkInfo.cid} vid = ${linkInfo.vid}"
                        )
                        player.play()
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    // Resumes only if the page was marked paused, then clears the flag so a second
                    // ON_RESUME does nothing.
                    if (canPlayVideo && isPlayedVideo && isPause) {
                        LogHub.playLog().i(
                            PlayLogHelper.logPrefix() + " for you onResume to play cid = ${linkInfo.cid} vid = ${linkInfo.vid}"
                        )
                        player.play()
                        viewModel.isPause.value = false
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    // Pauses only while playing and when MainActivity is on top. The flag is set
                    // in every case, so a later ON_RESUME on the page allowed to play calls play()
                    // even if nothing was paused.
                    if (player.getPlaybackInfo().isPlaying && ActivityStack.getTopActivity() is MainActivity) {
                        pausePlayer(player, item.cid, item.vid) {
                        }
                    }
                    viewModel.isPause.value = true
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // The flag is set only when the player was playing, through the callback after
                    // pause().
                    if (player.getPlaybackInfo().isPlaying) {
                        pausePlayer(player, item.cid, item.vid) {
                            viewModel.isPause.value = true
                        }
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // Only this event releases the controller; leaving composition only pauses it.
                    player.release()
                }

                else -> {

                }
            }
        }

        // Re-registered when owner, canPlayVideo or player change. A new observer receives the
        // events up to the owner's current state, and only the last value written reaches the
        // effect above.
        DisposableEffect(lifecycleOwner, canPlayVideo, player) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                lifeCycleEvent = event
            }
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }

        Box(
            modifier = modifier,
        ) {

            if (cid.isNotEmpty()) {
                // The factory runs once per AndroidView instance. It inflates the layout, attaches
                // the player to the inner frame and marks it focused when
                // ForYouPlaybackHolder.currentVideo matches this link. It then starts playback
                // without autostart, wires the pause listener into isPause and enables subtitles
                // when selectSubtitle finds a caption.
                AndroidView(
                    factory = {
                        LogHub.uiLog().d("${PlayLogHelper.logPrefix()} ForYouVideoPlayer: ${item.title} 又走了? ")
                        val inflate = WidgetForyouPlayBinding.inflate(
                            LayoutInflater.from(context), null, false
                        )
                        val localRoot = inflate.root

                        player.attachView(
                            context,
                            inflate.videoForyouLayout, false
                        )

                        framaLayout = inflate.videoForyouLayout

                        LogHub.uiLog().i(
                            PlayLogHelper.logPrefix() + " foryou:bindView" + "title${item.title} vid = ${item.vid} canPlayVideo$canPlayVideo"
                        )

                        player.setVideoPlayerType(VideoPlayerType.TypeOne)
                        player.setFocused(
                            ForYouPlaybackHolder.currentVideo.cid == linkInfo.cid && ForYouPlaybackHolder.currentVideo.vid == linkInfo.vid,
                        )
                        // The listener writes the state and the latest error. An unchanged
                        // state or exception does not retrigger the effects keyed on them. For
                        // example, two buffering callbacks in a row run the buffering branch once.
                        player.startPlayback(
                            linkInfo.toLinkInfo(),
                            ForYouPlayerListener(item, "for_you", canPlayVideo, firstStartState, playbackStateHolder, playbackExceptionHolder),
                            autoStart = false
                        )

                        player.setControlListener { isPaused: Boolean ->
                            viewModel.isPause.value = isPaused
                        }
                        if (ExoPlayerUtils.selectSubtitle(linkInfo.langCaptionListList)
                                .isBlank()
                        ) {
                            // A blank selection means no caption from the list was chosen.
                            player.setSubtitleEnabled(false)
                        } else {
                            player.setSubtitleEnabled(true)
                        }
                        localRoot
                    },
                    modifier = Modifier.clip(
                        RoundedCornerShape(
                            topStart = 16.dp, topEnd = 16.dp
                        )
                    ),
                    update = { layout ->
                        // only rebind when the player holds another video
                        if (player.getLinkInfo()?.vid != linkInfo.vid) {
                            // Runs on each update when the controller's link vid differs, e.g.
                            // after a new controller was created for this AndroidView. Only vid is
                            // compared, so a link with the same vid stays bound as it is.
                            LogHub.uiLog().d(
                                "ForYouVideoPlayer: 这里为什么会跑呢? vid" + vid + " cid" + cid + "  getMicoPlayer" + player.getPlaybackInfo() + " "
                            )
                            // The root's children are cleared and the player is attached to the
                            // root itself, not to the inner frame the factory used.
                            layout.removeAllViews()
                            player.attachView(
                                context,
                                layout,
                                false
                            )
                            player.setFocused(
                                ForYouPlaybackHolder.currentVideo.cid == linkInfo.cid && ForYouPlaybackHolder.currentVideo.vid == linkInfo.vid
                            )
                            player.startPlayback(
                                linkInfo.toLinkInfo(),
                                ForYouPlayerListener(item, "for_you", canPlayVideo, firstStartState, playbackStateHolder, playbackExceptionHolder),
                                autoStart = false
                            )
                        }
                    })
            }

            // Drawn above the video, centred.
            if (showLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    color = Color.White
                )
            }

            // Both flags are remembered once and only ever set to true by the callbacks passed to
            // BottomWatchBtn.
            var tranchgeBottomWatchBtn by remember {
                mutableStateOf(false)
            }
            var showWatchNowBottomWatchBtn by remember {
                mutableStateOf(false)
            }

            // Title, labels and buttons fade with uiValue.dragShow over 200 ms.
            AnimatedVisibility(
                visible = uiValue.dragShow,
                modifier = Modifier.align(Alignment.BottomStart),
                enter = fadeIn(
                    animationSpec = tween(200)
                ),
                exit = fadeOut(
                    animationSpec = tween(200)
                )
            ) {
                val labelListList = item.labelListList
                val title = item.title
                // The vid text is shown as the current index, e.g. vid 7 with totalEpisode 30
                // gives "7" and "30".
                val showEpisodeText = remember(vid) { vid.toString() }
                val totalEpisodeText = totalEpisode.toString()

                Column {
                    BottomSignView(
                        Modifier.padding(start = 16.dp),
                        labelListList
                    )
                    Spacer(
                        Modifier
                            .padding(start = 16.dp)
                            .height(4.dp)
                    )
                    BottomTitle(
                        Modifier.padding(start = 16.dp),
                        title
                    )

                    // The watch and choose buttons are composed only on the page allowed to play.
                    if (canPlayVideo || isPlayedVideo && canPlayVideo) {
                        BottomWatchBtn(
                            Modifier.padding(start = 16.dp),
                            tranchgeBottomWatchBtn,
                            showWatchNowBottomWatchBtn,
                            remember {
                                {
                                    showWatchNowBottomWatchBtn = true
                                }
                            },
                            remember {
                                {
                                    tranchgeBottomWatchBtn = true
                                }
                            },
                            clickFunction = {
                                pausePlayer(player, item.cid, item.vid) {
                                    // Marking the page paused lets the ON_RESUME branch restart
                                    // playback on return.
                                    viewModel.isPause.value = true
                                }
                                viewModel.sendEvent(ForYouViewModel.ForYouEvent.GoDetailVideo(item))
                            }
                        )

                        Spacer(Modifier.height(8.dp))

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp)
                        ) {
                            Image(
                                painter = painterResource(DrawableRes.foryou_choose_bg),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp),
                                contentScale = ContentScale.Crop
                            )
                            BottomChoose(
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .align(Alignment.Center),
                                index = showEpisodeText,
                                total = totalEpisodeText,
                            ) {
                                // Pauses only after the video has played once; the choose event is
                                // sent either way.
                                if (isPlayedVideo) {
                                    pausePlayer(player, item.cid, item.vid) {
                                        viewModel.isPause.value = true
                                    }
                                }
                                viewModel.sendEvent(ForYouViewModel.ForYouEvent.GoDetailVideoChoose(item))
                            }
                        }
                    }
                }
            }

            // The action area fades with the same flag, 120 dp above the bottom edge.
            AnimatedVisibility(
                visible = uiValue.dragShow,
                modifier = Modifier
                    .padding(bottom = 120.dp)
                    .align(Alignment.BottomEnd),
                enter = fadeIn(
                    animationSpec = tween(200)
                ),
                exit = fadeOut(
                    animationSpec = tween(200)
                )
            ) {
                ForYouVideoUserActiveArea(
                    currentCid = cid,
                    currentVid = vid,
                    item = item,
                    isCollected = isCollect,
                    collectNum = collectNum,
                    forYouViewModel = viewModel,
                    togetherWatchVM = togetherWatchVM
                )
            }
        }

        // Runs when the composable leaves or the player key changes, pausing the outgoing
        // controller without releasing it.
        DisposableEffect(player) {
            onDispose {
                pausePlayer(player, item.cid, item.vid)
            }
        }
    }
}

/**
 * Reports how long the video stayed on screen and how long it was watched.
 */
@Composable
fun ViewUserFlow(
    viewModel: ForYouViewModel,
    canPlayVideo: Boolean,
    player: IPlayControl,
    item: VideoInfoBinding,
    isInForYou: Boolean = false
) {
    // Timers are built on this composition scope.
    val scope = rememberCoroutineScope()

    // Counts timer ticks during which the player was playing. It is reset on each eventFlow
    // emission and after a transition report.
    val viewDuration = remember {
        mutableLongStateOf(0L)
    }

    var pageViewDurationFlowTimer = remember {
        mutableStateOf<Timer?>(null)
    }

    var pageStayFlow = remember {
        mutableStateOf<Timer?>(null)
    }

    // Holds the previous canPlayVideo so a true to false change can be detected.
    val oldCanPlayVideo = remember {
        mutableStateOf(false)
    }

    // The null key makes this run once for the composable's lifetime.
    LaunchedEffect(null) {
        viewModel.eventFlow.collectLatest {
            viewDuration.longValue = 0L
        }
    }

    LaunchedEffect(null) {
        // Created once with Long.MAX_VALUE repeats. shouldTick reads the player each time, so only
        // playing ticks add to viewDuration.
        if (pageViewDurationFlowTimer.value == null || pageViewDurationFlowTimer.value?.isRunning == false) {
            pageViewDurationFlowTimer.value = Timer(scope).setRepeatTimes(Long.MAX_VALUE).apply {
                shouldTick = { player.getPlaybackInfo().isPlaying }
                onTick = { viewDuration.longValue++ }
                onFinish = { }
            }
            pageViewDurationFlowTimer.value?.start()
        }
    }

    LaunchedEffect(canPlayVideo, isInForYou) {
        // The condition captures the values of this launch. For a running timer the lambda is
        // replaced, e.g. canPlayVideo going from false to true makes it tick again.
        if (pageStayFlow.value == null || pageStayFlow.value?.isRunning == false) {
            pageStayFlow.value = Timer(scope).setRepeatTimes(Long.MAX_VALUE).apply {
                shouldTick = { canPlayVideo && isInForYou }
                onTick = { }
                onFinish = { }
            }
            pageStayFlow.value?.start()
        } else if (pageStayFlow.value?.isRunning == true) {
            // keep the running timer, only refresh its condition
            pageStayFlow.value?.shouldTick = { canPlayVideo && isInForYou }
        }
    }

    LaunchedEffect(canPlayVideo) {
        // Position and duration are read before the check, so the report uses the values at the
        // moment playing stopped being allowed.
        val currentPosition = player.getPlaybackInfo().currentPosition
        val duration = player.getPlaybackInfo().duration
        LogHub.uiLog()
            .d("ViewUserFlow: 从在播放->不播放，去上报 ${item.title} ViewUserFlow: $canPlayVideo cid:${item.cid} vid:${item.vid}")
        // First composition with true only records the value. A later false reports the timer and
        // the count, then the callback resets the count to 0.
        if (oldCanPlayVideo.value && !canPlayVideo) {
            pageViewDurationFlowTimer.value?.let { timer ->
                viewModel.checkStatWatchVideo(
                    currentPosition,
                    duration,
                    timer,
                    viewDuration.value,
                    item
                ) {
                    viewDuration.longValue = 0L
                }
            }
        }
        oldCanPlayVideo.value = canPlayVideo
    }

    // Lets the dispose block below read the newest canPlayVideo instead of the first one.
    val latestCanPlayVideo by rememberUpdatedState(canPlayVideo)

    DisposableEffect(null) {
        onDispose {
            // With the null key this effect never restarts, so item here is the value from when
            // it first ran, while canPlayVideo is read as its latest value. This final report
            // passes true and leaves the counter as it is.
            if (latestCanPlayVideo) {
                pageViewDurationFlowTimer.value?.let { timer ->
                    viewModel.checkStatWatchVideo(
                        player.getPlaybackInfo().currentPosition,
                        player.getPlaybackInfo().duration,
                        timer,
                        viewDuration.value,
                        item
                    ) {
                    }
                }
            }
        }
    }
}

/**
 * Pauses, then runs the callback in the same call; the default callback does nothing.
 */
fun pausePlayer(
    player: IPlayControl,
    playerCid: String,
    vid: Int,
    pauseCallback: () -> Unit = {}
) {
    player.pause()
    pauseCallback()
}
