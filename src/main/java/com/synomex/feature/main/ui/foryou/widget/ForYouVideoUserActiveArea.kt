/*
 * Renders the like and collect action panel for one ForYou video, using remembered like and
 * collect states seeded from the video item. On each resume it passes the current like state to
 * setupTogetherWatch. When the item's collected count changes, it runs collectStateEffect. The
 * panel's like and collect callbacks go to likeAction and videoUserActionCollectAction with those
 * same states.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.ui.foryou.ForYouLikeViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.ui.viewmodel.CollectState
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel

import videoaction.ActionPanel

@Composable
fun ForYouVideoUserActiveArea(
    index: Int,
    currentCid: String,
    type: Int,
    item: VideoInfoBinding,
    forYouViewModel: ForYouViewModel,
    modifier: Modifier = Modifier,
    viewModel: ForYouLikeViewModel = viewModel(),
    togetherWatchViewModel: TogetherWatchViewModel,
    singleVideoCollectViewModel: VideoActCollectViewModel = viewModel()
) {

    // 点赞状态
    var likeState by remember {
        // remember has no keys, so likeCount is read from item only on first composition; a
        // different item later shown in the same slot keeps the old state.
        mutableStateOf(GetLikeCountRspBinding(likeCount = item.likeCount))
    }
    // 收藏状态
    var singleCollectState by remember {
        mutableStateOf<CollectState>(
            CollectState(
                item.collected,
                item.collectedNum,
            )
        )
    }
    OnResumeEffect(
        onResume = { setupTogetherWatch(viewModel, currentCid, type, togetherWatchViewModel, likeState) }
    )

    // 当 item 的收藏数变化时，更新状态
    LaunchedEffect(item.collectedNum) {
        // This passes the CollectState value read at launch, not the delegated holder, so the
        // callee cannot reassign singleCollectState itself.
        collectStateEffect(item, singleCollectState)
    }
    ActionPanel(
        modifier = modifier,
        likeState = likeState,
        collectState = singleCollectState,
        onLike = { likeAction(viewModel, index, currentCid, type, likeState) },
        onCollect = {videoUserActionCollectAction(singleVideoCollectViewModel, currentCid, type, singleCollectState, forYouViewModel)},
        isLandscape = false,
        togetherWatchViewModel = togetherWatchViewModel,
    )
}
