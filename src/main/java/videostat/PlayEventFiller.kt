package videostat

import app.analytics.dsl.EventBuilder
import app.codes.IntCodeBig

/**
 * A player action outside the detail page (StatMtdVideoUtils.reportAction).
 */
class PlayEventFiller(
    private val action: IntCodeBig,
    private val cid: String,
    private val code: Int,
    private val currentVipFlag: Boolean,
    private val duration: Long,
    private val durationClip: Int,
    private val position: Long,
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName { "play_event" }
        p1.addParam { "action" to action.value.toString() }
        p1.addParam { "cid" to cid }
        p1.addParam { "code" to code.toString() }
        p1.addParam { "currentVipFlag" to currentVipFlag.toString() }
        p1.addParam { "duration" to duration.toString() }
        p1.addParam { "durationClip" to durationClip.toString() }
        p1.addParam { "position" to position.toString() }
    }
}
