/*
 * Pairs the captured string with a tracking key chosen by variant (vj_uid, paket_id,
 * all_selected_tags, show_channel, and vid for variant 6 and above), or, for variants 4 and 5,
 * fills an event builder with a name and params instead.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class VideoParamLambda(
    @JvmField val value: String, @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            kotlin.Pair(
                first = "vj_uid",
                second = value
            )
        }
        1 -> {
            kotlin.Pair(
                first = "paket_id",
                second = value
            )
        }
        2 -> {
            kotlin.Pair(
                first = "all_selected_tags",
                second = value
            )
        }
        3 -> {
            kotlin.Pair(
                first = "show_channel",
                second = value
            )
        }
        4 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(DetailKeyLambda(2))
            builder.addParam(DetailParamLambda(value, 4))
            Unit
        }
        5 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(ItemKeyLambda(2))
            // Variant 5 adds a fixed param from KeyOrParamLambda(3), which takes no captured
            // value, before the one built from value.
            builder.addParam(KeyOrParamLambda(3))
            builder.addParam(ItemParamLambda(value, 2))
            Unit
        }
        else -> {
            kotlin.Pair(
                first = "vid",
                second = value
            )
        }
    }
}
