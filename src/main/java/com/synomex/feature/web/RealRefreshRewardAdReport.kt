/*
 * Reports a finished rewarded ad to the video event service as a rewarded_ad_finish event with
 * string parameters.
 */
package com.synomex.feature.web

import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource

// A failed report is ignored.
private fun ignoreFailure(failure: ApiResource.Failure) {}

internal suspend fun reportRewardedAdFinish(
    uid: Long,
    cid: String,
    vid: Int,
    adType: Int,
    adPlacement: Int,
    revenue: String,
    channel: String
) {
    // Every value is sent as a string, and adPlacement goes under the ad_platform key.
    val params = hashMapOf(
        "uid" to uid.toString(),
        "cid" to cid,
        "vid" to vid.toString(),
        "ad_type" to adType.toString(),
        "ad_platform" to adPlacement.toString(),
        "revenue" to revenue,
        "channel" to channel
    )
    val response = GrpcManager.videoEventService
        .reportEvent("rewarded_ad_finish", params)
        .execute()
    // Failure responses go to ignoreFailure, so they have no effect here.
    response.handle { failure -> ignoreFailure(failure) }
}
