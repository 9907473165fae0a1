/*
 * Fills an analytics EventBuilder with the name from KeyLambda2 kind 0 and seven parameters, one
 * for each captured value in constructor order. Its constructor has the same shape as
 * LiveEventLambda's, but it goes through different name and parameter lambdas, so the two are not
 * interchangeable.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class LiveSessionEventLambda(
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
        builder.setEventName(KeyLambda2(0))
        builder.addParam(LiveIdParamFunction2(capture1))
        builder.addParam(RoomIdParamFunction3(capture2))
        builder.addParam(UidParam(capture3, 0))
        builder.addParam(FromLiveIdParam(capture4))
        builder.addParam(StringParamMapper4(capture5, 2))
        builder.addParam(PkgParamMapper(capture6, 1))
        builder.addParam(GameIdParam2(capture7))
        return Unit
    }
}
