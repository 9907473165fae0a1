/*
 * Asks the video service whether this video can be unlocked by watching ads, logs the answer and
 * stores its unlock flag and use counts in the view model.
 */
package com.synomex.feature.video

import app.apiresult.ApiResultUtils.awaitResult
import app.log.LogHub
import com.synomex.base.grpc.GrpcManager

internal suspend fun VideoDetailActivity.`showIAaaLock`(cid: String, vid: Int) {
        val resource = GrpcManager.getVideoService().canUnlockVideoByAds(
            cid,
            vid
        )
            .execute()
        resource.awaitResult(false) { success ->
            val data = success.data
            LogHub.getInstance().i("showIAaaLock cid:${cid}, vid:$vid, data:$data ")
            mainViewModel.updateUnlockInfo(
                data.canUnlock,
                data.useTimes,
                data.totalTimes
            )
        }
        // Clears the unlock loading flag once the result handling returns.
        mainViewModel.unlockLoading.emit(false)
}
