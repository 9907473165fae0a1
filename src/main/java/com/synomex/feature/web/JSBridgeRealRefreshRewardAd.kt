/*
 * Reports an ad end for the given scene to the video service over gRPC. The callback then logs the
 * result and tells the page FinishRewardAd with an empty JSON object.
 */
package com.synomex.feature.web

import app.apiresult.ApiResultUtils.awaitResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr
import app.log.LogHub
internal suspend fun jsBridgeRealRefreshRewardAd(
    bridge: JSBridge,
    customData: String?,
    adScene: PbVideoSvr.AdScene
) {
    // A null customData is sent as an empty string.
    GrpcManager.getVideoService().adEndCallback(customData ?: "", adScene).execute().awaitResult(false) {
        LogHub.getMainLog().i("adEndCallback 成功 $it")
        bridge.callJS(JSBridge.NativeToH5Method.FinishRewardAd.methodName, "{}")
    }
}
