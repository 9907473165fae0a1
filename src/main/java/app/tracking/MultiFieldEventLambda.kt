/*
 * Fills an EventBuilder with the name from UiEventFunction(1) and six parameters, each built from
 * one constructor field in declaration order. The four Long values go to the time, room id, long
 * and seat parameter builders, and the two strings go to a string parameter and a uid pair.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MultiFieldEventLambda(
    @JvmField val first: Long,
    @JvmField val second: Long,
    @JvmField val third: Long,
    @JvmField val fourth: Long,
    @JvmField val name: String,
    @JvmField val label: String,
) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val h = receiver as EventBuilder
        h.setEventName(element = UiEventFunction(1))
        h.addParam(element = TimeParamLambda(durationMs = first, 0))
        h.addParam(element = RoomIdParam(roomId = second, 0))
        h.addParam(element = LongParamMapper2(value = third, 2))
        h.addParam(element = SeatUserRemover(seatNo = fourth, 1))
        h.addParam(element = StringParamFunction2(value = name, 0))
        h.addParam(element = ParamPairBuilder2(uid = label, 2))
        return Unit
    }
}
