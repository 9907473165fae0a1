/*
 * Buys one episode through the payment gRPC service and turns the reply into view model actions.
 * ShowUnlock is sent before the call. On any reply, buyInProgress is cleared and WaitAction is
 * sent. A successful head then records a stat event and calls onBuySuccess. Other heads either
 * lock the episode or are passed to onError.
 */
package com.synomex.feature.video

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.stat.StatEvent
import com.synomex.base.stat.StatEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.isRspHeadSuccess
import rsperror.onError

suspend fun CoroutineScope.buyVideo(
    viewModel: VideoDetailMainViewModel,
    episodeInfo: EpisodeInfoBinding,
    isIaa: Boolean
) {
    // With no loaded video there is no cid, so the function logs and returns before ShowUnlock is
    // sent and leaves buyInProgress unchanged.
    val video = viewModel.dataSourceRepo.videoInfo ?: run {
        LogHub.getLibxLog().w("buy repo.videoInfo=null")
        return
    }
    viewModel.sendAction(VideoDetailAction.ShowUnlock)
    val episode = episodeInfo
    val vid = episode.vid
    val call = GrpcManager.paymentService.buyVideo(
        cid = video.cid,
        vid = vid,
    )
    // Both branches clear buyInProgress and send WaitAction.
    call.execute().handle(
        success = { rspData ->
            viewModel.buyInProgress = false
            viewModel.sendAction(VideoDetailAction.WaitAction)
            val rspHead = rspData.data.rspHead
            if (rspHead != null && rspHead.isRspHeadSuccess()) {
                // The stat post and onBuySuccess run in a new coroutine on the receiver scope, not
                // inside the success callback.
                launch {
                    LogHub.getMainLog().i("buy: 购买视频成功 cid${video.cid} vid${vid}")
                    StatEventDispatcher.post(StatEvent(0, video.cid, vid.toString()))
                    viewModel.onBuySuccess(vid)
                }
            } else {
                val rspHead1 = rspData.data.rspHead
                // 1101 opens the IAA lock or the pay wall
                if (rspHead1 != null && rspHead1.code == 1101) {
                    // In IAA mode the lock is sent for any vid. Otherwise the pay wall shows only
                    // if this vid is still current, so a reply for an episode the user has left
                    // shows nothing.
                    if (isIaa) {
                        viewModel.sendAction(VideoDetailAction.IaaLockAction)
                    } else if (vid == viewModel.currentVid()) {
                        LogHub.getMainLog().i("buy: 弹出支付墙购买.")
                        viewModel.sendAction(VideoDetailAction.EpisodeLockedEvent(episode))
                    }
                } else {
                    // A null head also lands here, but onError is called only for a non-null head.
                    LogHub.getDefLog().d("buy: 购买业务上的失败。")
                    rspData.data.rspHead?.onError()
                }
            }
        },
        failure = { error ->
            viewModel.buyInProgress = false
            viewModel.sendAction(VideoDetailAction.WaitAction)
            LogHub.getMainLog().i("$error 购买错误 ${error.msg} code${error.errorCode} ")
        }
    )
}
