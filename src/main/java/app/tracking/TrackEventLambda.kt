/*
 * Casts the argument to an event builder and fills it with a name from TabEventKeyLambda(3) and
 * three params built from the captured index, tag and tab, then returns Unit.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class TrackEventLambda(
    @JvmField val index: Int, @JvmField val tag: String, @JvmField val tab: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        val builder = p1 as EventBuilder
        builder.setEventName(TabEventKeyLambda(3))
        builder.addParam(IndexParamLambda(index))
        builder.addParam(TagParamLambda(tag, 3))
        builder.addParam(TabParamLambda(tab, 0))
        return Unit
    }
}
