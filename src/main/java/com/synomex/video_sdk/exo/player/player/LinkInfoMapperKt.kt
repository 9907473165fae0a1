/*
 * Copies the listed fields of a gRPC link binding, one by one, into a new LinkInfo. Any LinkInfo
 * property not assigned here keeps its default.
 */
package com.synomex.video_sdk.exo.player.player

import com.obronix.grpc.model.video.LinkInfoBinding

fun LinkInfoBinding.toLinkInfo(): LinkInfo {
    // Inside apply, bare names refer to LinkInfo, so reads are qualified with this@toLinkInfo to
    // take them from the binding.
    return LinkInfo().apply {
        videoLink = this@toLinkInfo.videoLink
        captionsLink = this@toLinkInfo.captionsLink
        videoLinkM3u8 = this@toLinkInfo.videoLinkM3u8
        multiRateM3u8 = this@toLinkInfo.multiRateM3u8
        vid = this@toLinkInfo.vid
        cid = this@toLinkInfo.cid
        langCaptionListList = this@toLinkInfo.langCaptionListList
        cover = this@toLinkInfo.cover
        token = this@toLinkInfo.token
        singleRateM3U8ListList = this@toLinkInfo.singleRateM3U8ListList
    }
}
