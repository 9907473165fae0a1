/*
 * Writes one detail-player analytics event into the EventBuilder it is invoked with: the event
 * name, then thirteen params converted to strings. Every value comes from the constructor, so
 * invoking it twice writes the same event.
 */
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
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "user_video_page_detail" }
        // cid is nullable and is passed through unchanged, so this param can be null.
        builder.addParam { "cid" to cid }
        builder.addParam { "vid" to vid.toString() }
        // detail?.coinFee is null when there is no detail, and null == 0 is false. So coinFee 0
        // gives Free's code, while coinFee 5 or a null detail gives Fee's code.
        builder.addParam {
            "is_fee" to (if (detail?.coinFee == 0) StatMtdVideoUtils.FeeType.Free else StatMtdVideoUtils.FeeType.Fee).code.toString()
        }
        builder.addParam { "action" to action.value.toString() }
        builder.addParam { "resolution" to resolution }
        builder.addParam { "currentVipFlag" to currentVipFlag.toString() }
        // Longs are sent as plain decimal text, with no unit conversion here.
        builder.addParam { "totalTime" to totalTime.toString() }
        builder.addParam { "state" to state.toString() }
        builder.addParam { "index" to index.toString() }
        builder.addParam { "speed" to speed }
        builder.addParam { "recommendCid" to recommendCid }
        builder.addParam { "recommendVid" to recommendVid }
        builder.addParam { "currentPosition" to currentPosition.toString() }
    }
}
