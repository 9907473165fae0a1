/*
 * Writes one player-action analytics event into the EventBuilder it is invoked with: the event
 * name play_event and seven params from constructor values, each converted to a string.
 */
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
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "play_event" }
        // action goes out as its IntCodeBig value, while duration and position go out as plain
        // Long text.
        builder.addParam { "action" to action.value.toString() }
        builder.addParam { "cid" to cid }
        builder.addParam { "code" to code.toString() }
        builder.addParam { "currentVipFlag" to currentVipFlag.toString() }
        builder.addParam { "duration" to duration.toString() }
        builder.addParam { "durationClip" to durationClip.toString() }
        builder.addParam { "position" to position.toString() }
    }
}
