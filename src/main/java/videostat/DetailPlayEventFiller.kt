package videostat

import app.analytics.dsl.EventBuilder
import app.codes.IntCodeBig
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.common.stat.mtd.StatMtdVideoUtils

/**
 * An action on the detail player (StatMtdVideoUtils.reportPlayAction): user_video_page_detail.
 * The episode detail is sent as its fee type (none loaded counts as paid).
 */
class DetailPlayEventFiller(
    private val cid: String?,
    private val vid: Int,
    private val detail: GetEpisodeDetailResponseBinding?,
    private val action: IntCodeBig,
    private val resolution: String,
    private val currentVipFlag: Boolean,
    private val totalTime: Long,
    private val state: Int,
    private val index: Int,
    private val speed: String,
    private val recommendCid: String,
    private val recommendVid: String,
    private val currentPosition: Long,
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName { "user_video_page_detail" }
        p1.addParam { "cid" to cid }
        p1.addParam { "vid" to vid.toString() }
        p1.addParam {
            "is_fee" to (if (detail?.coinFee == 0) StatMtdVideoUtils.FeeType.Free else StatMtdVideoUtils.FeeType.Fee).code.toString()
        }
        p1.addParam { "action" to action.value.toString() }
        p1.addParam { "resolution" to resolution }
        p1.addParam { "currentVipFlag" to currentVipFlag.toString() }
        p1.addParam { "totalTime" to totalTime.toString() }
        p1.addParam { "state" to state.toString() }
        p1.addParam { "index" to index.toString() }
        p1.addParam { "speed" to speed }
        p1.addParam { "recommendCid" to recommendCid }
        p1.addParam { "recommendVid" to recommendVid }
        p1.addParam { "currentPosition" to currentPosition.toString() }
    }
}
