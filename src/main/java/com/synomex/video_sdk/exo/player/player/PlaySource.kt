/*
 * Models what to play: no source, or one single-rate stream whose info is kept. The link binding
 * argument is not stored.
 */
package com.synomex.video_sdk.exo.player.player

import com.obronix.grpc.model.video.LinkInfoBinding
import com.obronix.grpc.model.video.SingleRateM3u8InfoBinding

sealed class PlaySource {
    object NoSource : PlaySource()
    class SingleRateSource(
        val singleRateInfo: SingleRateM3u8InfoBinding,
        linkInfoBinding: LinkInfoBinding
    ) :
        PlaySource()
}
