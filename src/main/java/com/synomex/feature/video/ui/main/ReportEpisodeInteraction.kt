/*
 * Reports the given interaction type for the current cid and vid to the video service; the result
 * handler does nothing.
 */
package com.synomex.feature.video.ui.main

import app.apiresult.ApiResultUtils.awaitResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr

suspend fun VideoDetailViewModel.reportEpisodeInteraction(interactType: PbVideoSvr.InteractType) {
    GrpcManager.videoService.interactEpisode(currentCid, currentVid, interactType).execute().awaitResult(false) { }
}
