/*
 * Fetches a video's details over gRPC. On a successful response head it copies the subtitle
 * language into uiState, the collect status into collectStateHolder, and the episode counts and
 * ids into the repository's cached videoInfo, then saves, selects and refreshes before calling
 * successFunc. A failed response head shows the error. A transport failure with errorCode 2
 * retries while loadRetryCount stays above zero, and every transport failure clears the deeplink
 * route and shows the error state.
 */
package com.synomex.feature.video

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.GetVideoDetailResponseBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.viewmodel.CollectState
import app.deeplink.DeeplinkRouter
import errors.showBindingError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks

 fun VideoDetailMainViewModel.loadDetails(videoInfo: VideoInfoBinding, afContent: String, successFunc: () -> Unit) {
    viewModelScope.launch{
      GrpcManager.getVideoService()
        .getVideoDetail(videoInfo.cid,afContent)
        .execute()
        .handle({ success ->
          val detailBean  = success.data as GetVideoDetailResponseBinding
          if (ResponseChecks.isRspHeadSuccess(detailBean.rspHead)) {
            // A success resets the retry budget, so later failures get fresh retries.
            loadRetryCount = 3
            detailBean.videoInfo?.let {
              LogHub.detailLog.i("loadDetails subLang:${detailBean.subLang} dp:${deeplinkSource} 获取播放视频详情：${it}")
              uiState.update { current ->
                current.copy(
                  subLang = detailBean.subLang
                )
              }
              collectStateHolder.collectState.value = CollectState(it.collected,it.collectedNum)
              // The cached videoInfo is updated only when the repository already holds one; if
              // none is cached, or the response has no videoInfo, successFunc is never invoked.
              VideoDetailsDataSourceRepo.videoInfo?.run {
                //更新解锁集数
                syncMaxEpisode(it.maxEpisodeCanWatch, this.maxEpisodeCanWatch)
                maxEpisodeCanWatch = it.maxEpisodeCanWatch
                totalEpisode = it.totalEpisode
                payEpisode = it.payEpisode
                vid = videoInfo.vid
                rootId = videoInfo.rootId
                collected = it.collected
                seconds = 0
                videoTypeValue = it.videoTypeValue//短剧类型

                VideoDetailsDataSourceRepo.isReady = it.hasPreview

                saveVideoInfo(this)
                onVideoSelected(this.vid)
                refreshUi()
                successFunc.invoke()
              }
            }
          } else {
            LogHub.mainLog.i("VideoDetailMainViewModel loadDetails dp:${deeplinkSource} code:${detailBean.rspHead?.code} msg:${detailBean.rspHead?.desc}")
            showBindingError(detailBean.rspHead)
          }
        }, { failure ->
          LogHub.mainLog.i("VideoDetailMainViewModel loadDetailsFailure dp:${deeplinkSource} code:${failure.errorCode} msg:${failure.msg}")
          // Execution continues after the retry call, so the deeplink reset and error state below
          // apply even when a retry is made.
          if(failure.errorCode == 2 && loadRetryCount > 0){
            loadRetryCount--
            retryLoadDetails(videoInfo,successFunc)
          }
          DeeplinkRouter.currentRoute = ""
          DeeplinkRouter.deeplinkSource = DeeplinkSource.Other(0)
          viewState.update { it.copy(errorStateShow = true) }
          refreshUi()
        })
    }
  }
