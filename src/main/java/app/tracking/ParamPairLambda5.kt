/*
 * Pairs the captured string with a tracking key chosen by variant (room_id, cid, live_url, channel
 * or vid), or, for variants 1 and 5, fills an event builder with a name and one param built from
 * that string. Any variant above 6 falls through to a cid pair, the same as variant 2.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ParamPairLambda5(
    @JvmField val value: String, @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            kotlin.Pair(
                first = "room_id",
                second = value
            )
        }
        1 -> {
            val builder = p1 as EventBuilder
            // The event name and the param come from other lambda classes, each created with its
            // own variant index, so value only supplies the param's content.
            builder.setEventName(ReportKeyLambda(0))
            builder.addParam(ParamPairBuilder(value, 0))
            Unit
        }
        2 -> {
            kotlin.Pair(
                first = "cid",
                second = value
            )
        }
        3 -> {
            kotlin.Pair(
                first = "live_url",
                second = value
            )
        }
        4 -> {
            kotlin.Pair(
                first = "channel",
                second = value
            )
        }
        5 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(ModuleKeyLambda(1))
            builder.addParam(ModuleParamLambda(value, 1))
            Unit
        }
        6 -> {
            kotlin.Pair(
                first = "vid",
                second = value
            )
        }
        else -> {
            kotlin.Pair(
                first = "cid",
                second = value
            )
        }
    }
}
