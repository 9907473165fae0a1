/*
 * Fills an event builder that is passed in at call time. It sets the event name from
 * MiscEventParams(0), adds six parameters in the order shown, each built by a helper wrapping one
 * constructor argument, and returns Unit.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventLogger3(
    private val param1: String,
    private val param2: String,
    private val param3: String,
    private val param4: Variant,
    private val param5: Placement,
    private val param6: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        // An argument that is not an EventBuilder throws ClassCastException here, before anything
        // is set.
        val builder = param as EventBuilder
        builder.setEventName(MiscEventParams(0))
        // Add parameters with respective handlers
        builder.addParam(ParamPairLambda2(param1, 4))
        builder.addParam(SearchParamMapper(param2, 2))
        builder.addParam(SourceParamBuilder(param3, 3))
        builder.addParam(StateLambda(param4, 2))
        builder.addParam(LiveStatsLambda(param5, 1))
        builder.addParam(DurationParam(param6))
        
        return Unit
    }
}
