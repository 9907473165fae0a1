/*
 * Renders the For You feed: the view model's status picks an empty page with a retry button, a
 * loading spinner, or a vertical pager of video players. While it is composed, the screen collects
 * the view model's page events. For play, pause and next-episode events it logs a stat when the
 * state holder has play info, opens the video detail screen and passes Consumed back to the view
 * model. Page changes drive swipe stats, which are measured against the last settled page, and a
 * per-page flag that lets only the current page's player play. Near the end of the list the pager
 * asks for more items.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.video.LinkInfoBinding
import com.synomex.R
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.DeepLinkMkvStore
import com.synomex.base.ext.click
import com.synomex.common.stat.mtd.StatMtdEvent
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.foryou.ForYouStateHolder
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.performance.PerformanceDataPanel
import com.synomex.feature.video.ui.dialog.TogetherWatchDialog
import com.synomex.feature.video.ui.guide.ForYouGuideDialog
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import app.log.LogHub
import com.synomex.video_sdk.base.PlayLogHelper
import kotlinx.coroutines.flow.collectLatest

/**
 * Centered icon, tip text and an outlined retry button. The default retryFunction is a no-op, so a
 * tap does nothing unless the caller passes an action.
 */
@Composable
private fun EmptyState(retryFunction: () -> Unit = {}) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty),
                contentDescription = "empty ic",
                modifier = Modifier
                    .size(40.dp)
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.empty_tip),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                color = Color(0x80FFFFFF),
            )

            // The retry button: a pill border at least 104dp wide and 40dp tall. A click anywhere
            // in the box invokes retryFunction.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFB1FB5C),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .click { retryFunction() }
                , contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                )
            }
        }
    }
}

/**
 * Full-screen spinner, shown while the status is Loading.
 */
@Composable
private fun ForYouLoadingPage() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = Color.White
        )
    }
}

/**
 * Entry point of the feed. Both view models come from Hilt by default, and togetherWatchVM is
 * shared between every page's player and the overlay dialog.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ForYouScreen(
    modifier: Modifier = Modifier,
    isInForYou: Boolean = false,
    viewModel: ForYouViewModel = hiltViewModel(),
    togetherWatchVM: TogetherWatchViewModel = hiltViewModel()
) {
    // The lifecycle-aware collection stops reading updates while the lifecycle is below started.
    // Each new uiState recomposes the screen with a fresh videoList.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val source = uiState.videoList
    val context = LocalContext.current
    val performanceData = viewModel.performanceData
    // pageCount is a lambda over source, so when the list grows after a load, the pager picks up
    // the new size on recomposition.
    val pagerState = rememberPagerState(pageCount = { source.size })
    // Runs once each time the screen enters composition. The guide flag is cleared before the
    // dialog is shown, so the guide appears at most once. setForYouGuideFlag(false) runs whether
    // or not the guide was shown.
    LaunchedEffect(null, block = {
        val obtainMMKVForYouGuide = DeepLinkMkvStore
        if (obtainMMKVForYouGuide.needShowForYouGuide()) {
            obtainMMKVForYouGuide.setNeedShowForYouGuide(false)
            ForYouGuideDialog.show()
        }
        obtainMMKVForYouGuide.setForYouGuideFlag(false)
    })

    LaunchedEffect(null) {
        // collectLatest cancels the handling of an earlier event if a new one arrives before it
        // finishes. Each handled branch ends by passing Consumed to consumeEvent.
        viewModel.events.collectLatest { event ->
            LogHub.forYouLog().d("ForYouVideoPlayer: 事件发生$event")
            when (event) {
                is ForYouViewModel.PageEvent.ProgressUpdate -> {
                    // When no play info is available, the stat is skipped but navigation still
                    // happens.
                    val playInfo = ForYouStateHolder.eventPlayInfo()
                    if (playInfo != null) {
                        StatMtdVideoUtils.logEvent(
                            StatMtdEvent.PlayClick,
                            playInfo.duration(),
                            playInfo.position(),
                            event.video.cid,
                            event.video.vid,
                            ForYouStateHolder.clickPage()
                        )
                    }
                    val binding = event.video
                    // The cover fields are blanked on the event's own binding object, which is the
                    // same reference as event.video, before it is handed to the detail screen.
                    binding.linkInfo?.cover = ""
                    binding.coverUrl = ""
                    VideoDetailActivity.start(
                        context,
                        binding,
                        clickSource = StatMtdVideoUtils.ClickSource.PLAY_BUTTON.value
                    )
                    // Reports the event as handled so the same event is not acted on again.
                    viewModel.consumeEvent(ForYouViewModel.PageEvent.Consumed)
                }

                is ForYouViewModel.PageEvent.Paused -> {
                    val playInfo = ForYouStateHolder.eventPlayInfo()
                    if (playInfo != null) {
                        StatMtdVideoUtils.logEvent(
                            StatMtdEvent.PauseClick,
                            playInfo.duration(),
                            playInfo.position(),
                            event.video.cid,
                            event.video.vid,
                            ForYouStateHolder.clickPage()
                        )
                    }
                    // The feed's player is stopped here before the detail screen opens in full
                    // screen. The play-button branch above does not stop it.
                    PlayLogHelper.playerManager().stop(source = "for_you")

                    val binding = event.video
                    binding.linkInfo?.cover = ""
                    binding.coverUrl = ""

                    VideoDetailActivity.start(
                        context,
                        binding,
                        clickSource = StatMtdVideoUtils.ClickSource.FOR_YOU_PAGE.value,
                        isOpenFullScreen = true
                    )
                    viewModel.consumeEvent(ForYouViewModel.PageEvent.Consumed)
                }

                is ForYouViewModel.PageEvent.Playing -> {

                }

                is ForYouViewModel.PageEvent.NextEpisode -> {
                    PlayLogHelper.playerManager().stop(source = "for_you")
                    // The changes below are made on the object returned by copy(), not directly on
                    // event.video.
                    val oldBinding = event.video.copy()
                    // Example: with vid 5 and totalEpisode 10, the detail screen opens vid 6 with
                    // seconds 0 and an empty LinkInfoBinding. With vid 10 of 10, only seconds is
                    // reset and the same vid is opened.
                    if (oldBinding.vid >= oldBinding.totalEpisode) {
                        //已经是最后一集了
                        oldBinding.seconds = 0L
                    } else {
                        oldBinding.seconds = 0L
                        oldBinding.linkInfo?.cover = ""
                        oldBinding.coverUrl = ""
                        oldBinding.vid += 1
                        oldBinding.linkInfo = LinkInfoBinding()
                    }
                    VideoDetailActivity.start(
                        context,
                        oldBinding,
                        clickSource = StatMtdVideoUtils.ClickSource.LAST_EPISODE.value
                    )
                    viewModel.consumeEvent(ForYouViewModel.PageEvent.Consumed)
                }

                // None, Consumed and Playing need no action on this screen.
                ForYouViewModel.PageEvent.None -> {

                }

                ForYouViewModel.PageEvent.Consumed -> {

                }
            }

        }
    }
    // Exactly one of the three pages is shown, depending on the status.
    when (uiState.status) {
        ForYouViewModel.ScreenStatus.Empty -> {
            EmptyState {
                viewModel.retry()
            }
        }

        ForYouViewModel.ScreenStatus.Loading -> {
            ForYouLoadingPage()
        }

        ForYouViewModel.ScreenStatus.Content -> {
            // The value -1 means no page has settled yet. The value is remembered only while the
            // Content branch stays composed.
            val oldPosition = remember { mutableIntStateOf(-1) }
            // Runs whenever the page the pager is heading to changes. It compares that page with
            // the last settled page to decide the swipe direction.
            LaunchedEffect(key1 = pagerState.targetPage) {
                // On the first run nothing has settled yet, so no swipe stat is logged for the
                // initial page.
                if (oldPosition.intValue == -1) return@LaunchedEffect

                // Example: settled on 2 and heading to 3 logs SwipeDown. Heading to 1 logs
                // SwipeUp, and so does any target that is not greater, including 2 itself.
                if (pagerState.targetPage > oldPosition.intValue) {
                    LogHub.forYouLog().d("ForYouScreen: 下滑,")
                    val playInfo = ForYouStateHolder.currentPlayInfo()
                    if (playInfo != null) {
                        StatMtdVideoUtils.logEvent(
                            StatMtdEvent.SwipeDown,
                            playInfo.duration(),
                            playInfo.position(),
                            cid = ForYouStateHolder.currentVideo().linkInfo?.cid ?: "",
                            vid = ForYouStateHolder.currentVideo().linkInfo?.vid ?: 0,
                            ForYouStateHolder.swipePage()
                        )
                    }
                } else {
                    LogHub.forYouLog().d("ForYouScreen: 上滑")
                    val playInfo = ForYouStateHolder.currentPlayInfo()
                    if (playInfo != null) {
                        StatMtdVideoUtils.logEvent(
                            StatMtdEvent.SwipeUp,
                            playInfo.duration(),
                            playInfo.position(),
                            cid = ForYouStateHolder.currentVideo().linkInfo?.cid ?: "",
                            vid = ForYouStateHolder.currentVideo().linkInfo?.vid ?: 0,
                            ForYouStateHolder.swipePage()
                        )
                    }
                }
            }
            // Once paging settles, the current page becomes the baseline for the next swipe
            // comparison.
            LaunchedEffect(pagerState.settledPage) {
                oldPosition.intValue = pagerState.currentPage
            }

            Box(
                modifier = Modifier
            ) {
                val page = pagerState.currentPage
                // beyondViewportPageCount = 1 keeps one extra page composed on each side of the
                // visible ones. Those pages' players exist, but their play flag stays false.
                VerticalPager(
                    state = pagerState,
                    modifier = modifier,
                    beyondViewportPageCount = 1
                ) { page ->
                    val item = source[page]
                    // Sets the starting value of the play flag for this page slot. After that, the
                    // effect below keeps the flag in sync.
                    val canPlayerVideo = remember {
                        mutableStateOf(
                            page == pagerState.currentPage
                        )
                    }
                    val canPlayerVideo2 = remember { mutableStateOf(false) }
                    // 监听滑动并打印日志
                    LaunchedEffect(page, item) {
                        // snapshotFlow emits each time currentPage changes. Only the slot whose
                        // page equals currentPage gets true, and it marks its item as played each
                        // time it becomes current. The effect restarts if this slot is given a
                        // different page or item.
                        snapshotFlow { pagerState.currentPage }.collectLatest { _ ->
                            canPlayerVideo.value = page == pagerState.currentPage
                            if (canPlayerVideo.value) {
                                ForYouStateHolder.markPlayed(item)
                            }
                            LogHub.videoLog().i(
                                PlayLogHelper.logPrefix() + " pagerState.currentPage "
                                        + "ForYouScreen cid = " + item.cid + " vid = " + item.vid
                                        + " pagerState.currentPage " + pagerState.currentPage
                                        + " " + "canPlayerVideo:$canPlayerVideo"
                            )
                        }
                    }

                    // The player receives the flag's current value, so a change in the flag
                    // recomposes the player with the new permission to play.
                    ForYouVideoPlayer(
                        Modifier,
                        isInForYou = isInForYou,
                        item,
                        canPlayerVideo.value,
                        viewModel = viewModel,
                        togetherWatchVM = togetherWatchVM
                    )
                    // Example: with 20 items, page 17 is composed as soon as page 16 is current,
                    // because of the one-page buffer. This call sits in the composition body
                    // rather than in an effect, so it fires every time that page recomposes.
                    if (page == source.size - 3) {
                        viewModel.loadMore()
                    }
                }
                // Placed after the pager in the Box, so the dialog draws above the feed.
                TogetherWatchDialog(togetherWatchVM, true)
                // The performance panel is shown only in test builds.
                if (AppInfoData.isTestVersion()) {
                    PerformanceDataPanel(
                        data = performanceData,
                    )
                }
            }
        }
    }
}
