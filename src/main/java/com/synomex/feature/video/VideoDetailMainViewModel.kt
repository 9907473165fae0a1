package com.synomex.feature.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.recommend.AcPushState
import app.response.ResponseChecks

class VideoDetailMainViewModel : ViewModel() {

    /**
     * Starts as EmptyState. StateFlow only notifies collectors when the new value differs from the
     * current one.
     */
    val guideVideoRoomAction = MutableStateFlow<AcPushState>(AcPushState.EmptyState)
    /**
     * No replay or buffer: an action emitted while nothing collects is dropped, and emit suspends
     * until every collector takes it.
     */
    var actionFlow = MutableSharedFlow<VideoDetailAction>()

    fun updateInterstitialAd() {
        viewModelScope.launch {
            val result = GrpcManager.videoService.queryAdStrategy().execute()
            result.handle(
                {
                    // Cache and appState change only on a successful response head; any other
                    // outcome keeps the earlier values.
                    if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                        LogHub.mainLog.i("updateInterstitialAd:命中策略: ${it.data.isHitStrategy} start:${it.data.startEpisode} InternalCount:${it.data.intervalEpisode}")
                        // startEpisode goes to gpInterstitialAd and intervalEpisode to
                        // metaPlacementId; appState is then filled from these cached fields.
                        DeviceInfoCache.gpInterstitialAd = it.data.startEpisode
                        DeviceInfoCache.metaPlacementId = it.data.intervalEpisode
                        // Read before update because inside that lambda "it" is the state, not the
                        // response.
                        val isHitStrategy = it.data.isHitStrategy
                        appState.update {
                            it.copy(
                                interstitialNoAdCount = DeviceInfoCache.gpInterstitialAd,
                                interstitialIntervalAdCount = DeviceInfoCache.metaPlacementId,
                                interstitialAdHitStrategy = isHitStrategy
                            )
                        }
                    }
                },
                {
                    LogHub.mainLog.i("updateInterstitialAd:广告策略获取失败 ")
                }
            )
        }
    }


    /**
     * 上报event
     */
    fun reportAdRewardFinish(
        uid: Long,
        cid: String,
        vid: String,
        adType: Int,
        ad_placement: Int,
        revenue: String,
        channel: String
    ) {
        viewModelScope.launch {
            val result = GrpcManager.videoEventService
                .reportEvent(
                    "rewarded_ad_finish",
                    mapOf(
                        "uid" to uid.toString(),
                        "cid" to cid,
                        "vid" to vid,
                        "ad_type" to adType.toString(),
                        "ad_platform" to ad_placement.toString(),
                        "revenue" to revenue.toString(),
                        "channel" to channel
                    )
                )
                .execute()
            // Any failure is ignored; the report is not retried.
            result.handle(failureHandler = { })
        }
    }

    fun sendGuideVideoRoomAction(acToAction: AcPushState) {
        viewModelScope.launch {
            // Empty and Error are written 50 ms late, so a different state sent within that window
            // is overwritten by them.
            if (acToAction is AcPushState.EmptyState || acToAction is AcPushState.ErrorState) {
                delay(50)
            }
            guideVideoRoomAction.value = acToAction
        }
    }

    /**
     * Each action is emitted from its own coroutine, so the caller never suspends.
     */
    fun tryAction(action: VideoDetailAction) {
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }


}
