/*
 * Toggles a video's collected status through a remote video service and mirrors the confirmed
 * result in an observable state flow. toggleCollect reads the current flag and count from
 * collectState and passes them to setVideoCollect. setVideoCollect computes the new count, reports
 * statistics, then launches a coroutine for the remote call. Only a successful response writes
 * collectState and calls the callback. collectEnabled blocks further requests until a success or
 * failure response arrives.
 */
package com.synomex.feature.video.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.codes.IntCodeBig
import app.codes.IntCodeF
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.protobuf.PbVideoSvr.VideoCollectAction
import com.synomex.protobuf.PbVideoSvr.VideoCollectSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoActCollectViewModel : ViewModel() {
    /**
     * Source of truth for the UI; it changes only after the server confirms a request.
     */
    val collectState = MutableStateFlow(CollectState(isCollected = false, collectNum = 0))
    /**
     * Gate that drops new requests while one is in flight.
     */
    var collectEnabled: Boolean = true
    val statMode: IntCodeF = IntCodeF.IntCodeFOne
    /**
     * Inverts the current flag; the callback passed here ignores the result.
     */
    fun toggleCollect(
        episode: Int,
        index: Int,
        cid: String,
        isAutoCollect: Boolean,
    ) = setVideoCollect(
        cid = cid,
        episode = episode,
        index = index,
        toCollect = !this.collectState.value.isCollected,
        collectNum = this.collectState.value.collectNum,
        isAutoCollect = isAutoCollect,
        feedBackFunction = { isCollected, collectNum ->
        }
    )

    fun setVideoCollect(
        cid: String,
        episode: Int,
        index: Int,
        toCollect: Boolean,
        collectNum: Long,
        isAutoCollect: Boolean,
        feedBackFunction: (Boolean, Long) -> Unit // 回调参数
    ) {
        // Returns silently, without reporting anything, while a previous request is pending.
        if (!collectEnabled) return
        var intCode: IntCodeBig
        val collectAction: VideoCollectAction
        val source = if (isAutoCollect) VideoCollectSource.VIDEO_COLLECT_SOURCE_AUTO
        else VideoCollectSource.VIDEO_COLLECT_SOURCE_USER
        var newCollectNum = collectNum
        // Auto collect always takes the collect branch whatever toCollect says, so a count of 5
        // becomes 6 either way.
        if (toCollect || isAutoCollect) {
            newCollectNum += 1
            intCode = IntCodeBig.IntCodeBig33
            collectAction = VideoCollectAction.COLLECT
            val eventType: StatMtdCollectionUtils.FavoriteType = if (isAutoCollect) StatMtdCollectionUtils.FavoriteType.FavoriteTypeCollect else StatMtdCollectionUtils.FavoriteType.FavoriteTypeCancel
            StatMtdCollectionUtils.collectSource(cid, episode.toString(), eventType, StatMtdCollectionUtils.FavoriteSource.FavoriteSourceSecond)
        } else {
            // Floors at zero, so cancelling with a count of 0 keeps 0.
            newCollectNum = (newCollectNum - 1).coerceAtLeast(0)
            intCode = IntCodeBig.IntCodeBig34
            collectAction = VideoCollectAction.CANCEL_COLLECT
        }

        when (statMode) {
            IntCodeF.IntCodeFZero -> {
                StatMtdVideoUtils.reportPlayAction(intCode, cid = cid, vid = episode, index = index, state = 6)
            }

            IntCodeF.IntCodeFOne -> {
                StatMtdVideoUtils.reportActionWithDefaults(
                    intCode,
                    cid = cid,
                    code = episode,
                    durationClip = index
                )
            }
        }
        // Set before launching so that a call arriving during the network request returns early.
        collectEnabled = false
        viewModelScope.launch {
            val result = GrpcManager.getVideoService().videoCollect(
                cid = cid,
                action = collectAction,
                source = source,
            ).execute()
            // Both outcomes re-enable collecting; only success updates the state and notifies the
            // caller.
            result.handle(onSuccess = {
                LogHub.mainLog.i("setVideoCollect success")
                collectState.value = collectState.value.copy(
                    isCollected = toCollect || isAutoCollect,
                    collectNum = newCollectNum
                )
                feedBackFunction(toCollect || isAutoCollect, newCollectNum)
                collectEnabled = true
            }, onFailure = {
                LogHub.mainLog.i("setVideoCollect failure")
                collectEnabled = true
            })
        }
    }
}
