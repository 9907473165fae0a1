/*
 * Handles liking and unliking a For You video and fetching its like count. toggleLike flips the
 * liked flag, moves the count by one, and passes the new copy to the caller's StateUpdater before
 * the request starts. It then launches ForYouUserVideoModel.onLike in viewModelScope and reports a
 * stat event through a player wrapper from ForYouPlaybackHolder. requestLikeCount only launches
 * the fetch, and the passed LayoutBoundsSetter receives the result.
 */
package com.synomex.feature.main.ui.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.obronix.av.room.presentation.screen.widget.msg.LayoutBoundsSetter
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.email.StateUpdater
import com.synomex.protobuf.PbVideoSvr.InteractType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stat.StatEvent

class ForYouLikeViewModel : ViewModel() {

    private val _likeUiState = MutableStateFlow(UiState())

    data class UiState(
        val likeCountRspBinding: GetLikeCountRspBinding = GetLikeCountRspBinding(),
    )

    fun toggleLike(
        playbackIndex: Int,
        currentCid: String,
        shortPlayIndex: Int,
        likeCountRspBinding: GetLikeCountRspBinding,
        feedBackFunction: StateUpdater,
    ) {
        var hasLiked = likeCountRspBinding.hasLiked
        var likeNum = likeCountRspBinding.likeNum
        // The new state comes from the incoming flag, for example hasLiked true with likeNum 10
        // becomes false with 9, and false with 10 becomes true with 11.
        likeNum = if (likeCountRspBinding.hasLiked) {
            hasLiked = false
            likeNum - 1
        } else {
            hasLiked = true
            likeNum + 1
        }
        val mLikeCountRspBinding = likeCountRspBinding.copy(
            likeNum = likeNum,
            hasLiked = hasLiked,
        )
        // The caller gets the toggled state at once, before the onLike request is launched, and
        // does not wait for the server.
        feedBackFunction.invoke(mLikeCountRspBinding)
        val visitType = if (hasLiked) {
            InteractType.Like
        } else {
            InteractType.UndoLike
        }
        viewModelScope.launch {
            ForYouUserVideoModel.onLike(
                currentCid,
                shortPlayIndex,
                visitType,
            )
        }

        // The wrapper is built from ForYouPlaybackHolder.currentVideo, and playbackIndex only goes
        // into its tag; no stat is reported when that video has no linkInfo.
        ForYouPlaybackHolder.createPlaybackItem(playbackIndex)?.let { item ->
            StatMtdVideoUtils.reportAction(
                StatEvent.IntCodeBig.instance,
                item.duration,
                item.currentPosition,
                currentCid,
                shortPlayIndex,
                ForYouPlaybackHolder.statSource
            )
        }
    }

    fun requestLikeCount(
        cid: String,
        index: Int,
        feedBackFunction: LayoutBoundsSetter,
    ) {
        viewModelScope.launch {
            ForYouUserVideoModel.requestGetLikeCount(cid, index, feedBackFunction)
        }
    }
}
