/*
 * Toggles a video episode's like state and fetches its like count over gRPC, returning results
 * through caller-supplied callbacks. onLike sends the flipped state to the callback at once, then
 * sends the server request in viewModelScope. requestGetLikeCount passes the response data to the
 * callback from handle's first lambda.
 */
package com.synomex.feature.main.ui.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr.InteractType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForYouUserVideoModel : ViewModel() {

    private val mutableUiState = MutableStateFlow(UiState())

    /**
     * ui状态
     */
    private val uiState = mutableUiState.asStateFlow()

    data class UiState(
        val likeCountRspBinding: GetLikeCountRspBinding = GetLikeCountRspBinding(),
    )

    /**
     * 点赞操作的反馈监督函数
     */
    fun onLike(
        currentCid: String,
        currentVid: Int,
        likeCountRspBinding: GetLikeCountRspBinding,
        feedBackFunction: (GetLikeCountRspBinding) -> Unit = {}
    ) {

        val isUserLiked = likeCountRspBinding.hasLiked
        // The count moves with the new state: hasLiked true and likeNum 10 gives 9 and false,
        // while false and 10 gives 11 and true.
        val likeNum = if (isUserLiked) likeCountRspBinding.likeNum - 1 else likeCountRspBinding.likeNum + 1
        // 切换是否喜欢状态
        feedBackFunction(
            likeCountRspBinding.copy(
                likeNum = likeNum,
                hasLiked = !isUserLiked,
            )
        )
        // The request type follows the previous state, so an episode that was already liked sends
        // UndoLike.
        val likeOrNo = if (isUserLiked) InteractType.UndoLike else InteractType.Like
        // The callback has already run, and the empty handle lambda leaves the request's result
        // unused.
        viewModelScope.launch {
            val interactEpisode = GrpcManager.apiVideoService.interactEpisode(
                currentCid,
                currentVid,
                likeOrNo
            ).execute()
            interactEpisode.handle({
                // 不用处理了已经弄好了
            })
        }

        // The like report (StatMtdVideoUtils.reportLike with StatMtdEvent.Like.VIDEO_LIKE) is not
        // sent: the event and its code are nowhere in the tree.
    }

    /**
     * 发起请求. 传递所属字段保证调用者能够精准接收
     */
    fun requestGetLikeCount(cid: String, vid: Int, feedBackFunction: (GetLikeCountRspBinding) -> Unit = {}) {
        // The callback runs only if this coroutine finishes before viewModelScope is cancelled.
        viewModelScope.launch {
            val likeCount = GrpcManager.apiVideoService.getLikeCount(cid, vid).execute()
            likeCount.handle({
                // 返回告诉UI层 请求的结果已经到了.
                val binding = it.data
                feedBackFunction(it.data)
            })
        }
    }
}
