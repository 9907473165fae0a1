package quality

import com.obronix.grpc.model.video.LinkInfoBinding
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.QualityItem

/**
 * What the more panel's quality page lists: the player's qualities of a multi-rate stream (with
 * the size now playing, for the auto entry), or the single-rate streams of the link info.
 */
sealed class BottomQualityRateType {
    class MultiRate(val currentSize: VideoSize, val qualityItems: List<QualityItem>) : BottomQualityRateType()

    class SingleRate(val linkInfo: LinkInfoBinding, val info: List<QualityItem>?) : BottomQualityRateType()
}
