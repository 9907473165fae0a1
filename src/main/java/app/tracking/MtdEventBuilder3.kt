/*
 * Fills an EventBuilder with the name from EventKeyLambda(0) and three parameters, one for each
 * constructor string, added in the order first, second, third.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventBuilder3(
    @JvmField val firstParam: String,
    @JvmField val secondParam: String,
    @JvmField val thirdParam: String,
) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val h = receiver as EventBuilder
        h.setEventName(element = EventKeyLambda(0))
        h.addParam(element = LiveParamAdder(firstParam, 0))
        h.addParam(element = PurchaseParamAdder(secondParam, 0))
        h.addParam(element = StringParam(thirdParam, 1))
        return Unit
    }
}
