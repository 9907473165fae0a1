/*
 * A closed set of video quality modes: adaptive with a selected size and track list, defaulting to
 * 0 by 0 and no tracks; unspecified with no data; or single with link info and tracks.
 */
package app.video.quality

import com.obronix.grpc.model.video.LinkInfoBinding
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.QualityItem

sealed class QualityRateType {

    // 自适应码率
    data class AdaptiveQualityRateType(
        val nowSelectVideoSize: VideoSize = VideoSize(0, 0),
        val tracksList: List<QualityItem> = arrayListOf(),
    ) : QualityRateType()

    // 未指定码率
    object UnspecifiedQualityRateType : QualityRateType()

    // 单一码率
    data class SingleQualityRateType(
        val linkInfoBinding: LinkInfoBinding,
        val tracksList: List<QualityItem>
    ) : QualityRateType()
}
