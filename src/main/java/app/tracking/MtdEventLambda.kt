/*
 * Fills an event builder with a name from VoiceRoomKeyLambda(3) and two Long parameters,
 * firstValue and then secondValue, each wrapped in a kind-2 parameter lambda.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventLambda(
    @JvmField val firstValue: Long,
    @JvmField val secondValue: Long,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.setEventName(VoiceRoomKeyLambda(3))
        builder.addParam(LongParamLambda(this.firstValue, 2))
        builder.addParam(LongValueParamLambda(this.secondValue, 2))
    }
}
