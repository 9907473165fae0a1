/*
 * Renders the vertical action column beside a For You video, made of a together-watch panel, a
 * like button and a collect button. Like data is fetched per item into local state, and every
 * onLike callback replaces it. Liking an unliked video first plays a one-shot Lottie animation,
 * and the like is sent only when that animation finishes; unliking is sent at once. Collecting
 * updates the shared ForYouViewModel first, then calls the video service. On success the local
 * collect state is set, and on failure the shared model is restored, while a click guard ignores
 * taps during a pending request.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.AppRes
import com.synomex.base.ext.click
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.foryou.ForYouUserVideoModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.ui.CollectViewForYou
import com.synomex.feature.video.ui.ActiveItem
import com.synomex.feature.video.ui.TogetherWatchView
import com.synomex.feature.video.ui.viewmodel.CollectState
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import app.log.LogHub
import com.synomex.protobuf.PbVideoSvr
import kotlinx.coroutines.launch

/**
 * collectNum defaults to -1, which marks that no count was passed; while it stays -1, the collect
 * button shows a default CollectState.
 */
@Composable
fun ForYouVideoUserActiveArea(
    modifier: Modifier = Modifier,
    currentCid: String = "0",
    currentVid: Int = 0,
    item: VideoInfoBinding = VideoInfoBinding(),
    isCollected: Boolean = false,
    collectNum: Long = -1,
    forYouViewModel: ForYouViewModel, forYouUserViewModel : ForYouUserVideoModel = viewModel(),
    togetherWatchVM : TogetherWatchViewModel = viewModel()
) {
    // Holds the latest like response. The initial fetch and both onLike paths write here, so the
    // count, icon and together-watch cid all read from this one state.
    val likeCountState = remember { mutableStateOf(GetLikeCountRspBinding()) }

    // Keyed on item, so the like count is fetched again only when a different video object is
    // bound, not when currentCid or currentVid change on their own.
    LaunchedEffect(item) {
        forYouUserViewModel.requestGetLikeCount(currentCid, currentVid) {
            likeCountState.value = it
        }
        // The together-watch panel's stat source (StatMtdSource.PageTab) is not set: the view model
        // keeps none and StatMtdSource is nowhere in the tree.
    }
    val likeCountInfo = likeCountState.value

    val hasUnliked = likeCountInfo.hasUnliked
    val isLiked = likeCountInfo.hasLiked

    // 玩一玩动画
    var isPlayingLike by remember { mutableStateOf(false) }

    // 收藏信息
    val collectInfo = remember { mutableStateOf(CollectState()) }
    // Runs again only when collectNum changes. For example, collectNum 12 with isCollected true
    // gives CollectState(true, 12), and a later change to isCollected alone does not reach
    // collectInfo.
    LaunchedEffect(collectNum) {
        if (collectNum != -1L) {
            collectInfo.value = CollectState(isCollected, collectNum)
        }
    }
    Column(
        modifier = modifier
            .width(64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes its cid from the like response, not from currentCid, so the panel follows whatever
        // cid the latest response carries.
        TogetherWatchView(togetherWatchVM, likeCountInfo.cid)
        SpaceGap()
        Box {
            ActiveItem(
                text = likeCountInfo.likeNum.toString(),
                icon = if (isLiked) AppRes.iconLiked else AppRes.iconNotLiked,
                modifier = Modifier.click {
                    // 非喜欢状态下点击，先播放喜欢动画，动画结束后再触发喜欢
                    if (!isLiked) {
                        // Hides the static icon and mounts the animation branch below; the like
                        // request is held back until that animation completes.
                        isPlayingLike = true
                    } else {
                        // 取消喜欢
                        forYouUserViewModel.onLike(currentCid, currentVid, likeCountState.value) {
                            likeCountState.value = it
                        }
                    }
                },
                hideIcon = isPlayingLike
            )
            // The composition loads from the like_ani.json asset and is null while loading, so
            // nothing is drawn until it is ready.
            if (isPlayingLike) {
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset("like_ani.json")
                )
                val progress = animateLottieCompositionAsState(composition)
                Box(
                    modifier = Modifier.size(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    composition?.let {
                        LottieAnimation(
                            composition = it,
                            modifier = Modifier.fillMaxSize(),
                            iterations = 1
                        )
                    }
                }
                // Checked during composition. Clearing the flag removes this whole branch, so the
                // check cannot fire a second time, and then onLike sends the like using the
                // current response.
                if (progress.progress == 1f) {
                    isPlayingLike = false
                    forYouUserViewModel.onLike(currentCid, currentVid, likeCountState.value) {
                        likeCountState.value = it
                    }
                }
            }
        }
        SpaceGap()
        val scope = rememberCoroutineScope()
        // Cleared before each collect request and set back in both the success and the failure
        // callback, so taps made while a request is in flight return early.
        var canClick by remember { mutableStateOf(true) }
        CollectViewForYou(
            collectBean = collectInfo.value,
            currentCid = currentCid,
            currentVid = currentVid,
            viewDuration = 0,
            clickFunction = click@{ key, code, position ->
                if (!canClick) return@click
                // A snapshot taken before any change, which the failure path uses to restore the
                // shared model. For example, collected with 5 gives CANCEL_COLLECT, a target count
                // of 4 and a target state of not collected.
                val currentInfo = collectInfo.value
                val collectAction: PbVideoSvr.VideoCollectAction
                val targetIsCollected: Boolean
                var targetCollectNum = currentInfo.collectNum
                if (currentInfo.isCollected) {
                    collectAction = PbVideoSvr.VideoCollectAction.CANCEL_COLLECT
                    targetCollectNum -= 1
                    targetIsCollected = false
                } else {
                    collectAction = PbVideoSvr.VideoCollectAction.COLLECT
                    targetCollectNum += 1
                    targetIsCollected = true
                    StatMtdCollectionUtils.collectSource(
                        key,
                        code.toString(),
                        StatMtdCollectionUtils.FavoriteType.FavoriteTypeCancel,
                        StatMtdCollectionUtils.FavoriteSource.FavoriteSourceFirst
                    )
                }
                // Updates the shared view model with the target values before the server answers.
                forYouViewModel.updateCollect(key, targetCollectNum, targetIsCollected)
                // The collect/cancel report (StatMtdVideoUtils.reportEvent with StatMtdEvent.CollectAction /
                // CancelCollectAction, from StatMtdSource.PageTab) is not sent: those events and their
                // codes are nowhere in the tree.
                canClick = false
                // Runs on the composition's coroutine scope, so the call is cancelled if this
                // composable leaves composition.
                scope.launch {
                    GrpcManager.apiVideoService
                        .videoCollect(key, collectAction)
                        .execute()
                        .handle(
                            {
                                LogHub.getLogger().i("setVideoCollect success")
                                // Only a success changes the local collect state, so the button
                                // shows the new state once the server has accepted the action.
                                collectInfo.value = collectInfo.value.copy(
                                    isCollected = targetIsCollected,
                                    collectNum = targetCollectNum
                                )
                                canClick = true
                            },
                            {
                                // On failure the shared view model is restored to the previous
                                // values; collectInfo keeps its previous values.
                                LogHub.getLogger().i("setVideoCollect failure")
                                forYouViewModel.updateCollect(key, currentInfo.collectNum, currentInfo.isCollected)
                                canClick = true
                            }
                        )
                }
            }
        )
    }
}

@Composable
private fun SpaceGap() {
    // Gives a fixed 24dp vertical gap between items in the column.
    Spacer(modifier = Modifier.height(24.dp))
}
