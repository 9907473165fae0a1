/*
 * Fills an analytics EventBuilder with the name from MixedKeyLambda kind 0 and seven parameters,
 * one for each captured value, each wrapped in its own parameter lambda. The values are passed in
 * constructor order, so reordering the constructor arguments changes which parameter receives
 * which value.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class LiveEventLambda(
    val capture1: Long,
    val capture2: Long,
    val capture3: Long,
    val capture4: Long,
    val capture5: String,
    val capture6: String?,
    val capture7: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        val builder = receiver as EventBuilder
        builder.setEventName(MixedKeyLambda(0))
        builder.addParam(LongParamMapper2(capture1, 1))
        builder.addParam(SeatUserRemover(capture2, 0))
        builder.addParam(VjUidParamLambda(capture3, 0))
        builder.addParam(FromLiveIdParamLambda(capture4, 0))
        builder.addParam(ParamPairLambda2(capture5, 1))
        builder.addParam(SourceParamBuilder(capture6, 0))
        builder.addParam(GameIdParam(capture7))
        return Unit
    }
}
