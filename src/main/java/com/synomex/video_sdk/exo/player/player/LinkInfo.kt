package com.synomex.video_sdk.exo.player.player

import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.obronix.grpc.model.video.SingleRateM3u8InfoBinding

/**
 * What the players need of one episode: the fields of LinkInfoBinding (see toLinkInfo) and the
 * expiry that M3u8UrlResolver reads from the signed m3u8 URL.
 */
data class LinkInfo(
    var videoLink: String = "",
    var captionsLink: String = "",
    var token: String = "",
    var langCaptionListList: List<LangCaptionInfoBinding> = emptyList(),
    var videoLinkM3u8: String = "",
    var cid: String = "",
    var vid: Int = 0,
    var multiRateM3u8: String = "",
    var cover: String = "",
    var singleRateM3U8ListList: List<SingleRateM3u8InfoBinding> = emptyList(),
    var outDateTime: Long = 0L
)
