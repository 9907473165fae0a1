/*
 * Fills an event builder in one pass: it sets the event name first, then adds four parameters
 * built from the three captured timing values and the source type.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventLambda3(
    private val sourceType: Int,

    private val startTime: Long,
    private val endTime: Long,
    private val duration: Long,
) : Function1<EventBuilder, Unit> {

    override fun invoke(trackBuilder: EventBuilder) {

        trackBuilder.setEventName(LiveEventNameLambda(0))

        trackBuilder.addParam(LiveIdParam(startTime))
        trackBuilder.addParam(RoomIdParam2(endTime))
        trackBuilder.addParam(TimelineParam(duration, 0))

        trackBuilder.addParam(IsVjParam(sourceType))
    }
}
