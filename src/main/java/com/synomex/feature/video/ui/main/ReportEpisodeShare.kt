/*
 * Reports a Share interaction for the current cid and vid; this is the same request
 * reportEpisodeInteraction sends with Share as its type.
 */
package com.synomex.feature.video.ui.main

import app.apiresult.ApiResultUtils.awaitResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr

suspend fun VideoDetailViewModel.reportEpisodeShare() {
    GrpcManager.videoService.interactEpisode(
            currentCid,
            currentVid,
            PbVideoSvr.InteractType.Share
        ).execute().awaitResult(false) { }
}
