/*
 * Configures an EventBuilder in one of two ways, fixed by the constructor that created the
 * instance. The string constructor sets id 0, and the ResultCode constructor sets id 1. Each way
 * sets an event name and adds parameters through small function objects built from eventId,
 * sourceId and payload.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.ResultCode

class MtdEventBuilder2 : (EventBuilder) -> Unit {
    /**
     * Holds 0 or 1, set by the constructor; invoke branches on it.
     */
    val id: Int
    val eventId: String
    val sourceId: String
    /**
     * A String when id is 0 and a ResultCode when id is 1; invoke casts it to match.
     */
    val payload: Any

    constructor(eventId: String, sourceId: String, payload: String) {
        id = 0
        this.eventId = eventId
        this.sourceId = sourceId
        this.payload = payload
    }

    constructor(payload: ResultCode, eventId: String, sourceId: String) {
        id = 1
        this.payload = payload
        this.eventId = eventId
        this.sourceId = sourceId
    }

    override fun invoke(loggerEvent: EventBuilder) {
        val loggerEvent1 = loggerEvent
        val id = id
        if (id == 0) {
            val eventId = eventId
            val sourceId = sourceId
            val payload = payload
            // The id 0 branch adds four parameters in this order, the last of which uses none of
            // the fields.
            loggerEvent1.setEventName(DispatchLambda(0))
            loggerEvent1.addParam(PushIdParamLambda(eventId, 1))
            loggerEvent1.addParam(ParamPairBuilder(sourceId, 0))
            loggerEvent1.addParam(IdUrlParamAdder(payload as String, 1))
            loggerEvent1.addParam(MiscEventLambda(0))
        } else {
            val record = payload
            val eventId = eventId
            val sourceId = sourceId
            loggerEvent1.setEventName(MiscEventParams(1))
            loggerEvent1.addParam(MixedFunction(record as ResultCode, 2))
            loggerEvent1.addParam(RenewParamLambda(eventId, 4))
            loggerEvent1.addParam(TextParamLambda(sourceId, 3))
        }
    }
}
