/*
 * Fills an EventBuilder for one event: the event name comes from ClickEventLambda3 with kind 4.
 * Seven parameters follow, each made by a kind-selected builder fed one constructor value.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1

class MtdEventLogger5(
    val sourceName: String,
    val sourceId: String,
    val sourceTag: String,
    val sourceExtra: String,
    val count: Int,
    val variant: Variant,
    val placement: Placement,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as EventBuilder).run {
        setEventName(ClickEventLambda3(4))
        addParam(RoomParamLambda2(sourceName, 4))
        addParam(LinkParamMapper(sourceId, 4))
        addParam(RootIdParamFunction(sourceTag, 1))
        addParam(RankParamFunction(sourceExtra, 2))
        // count and the two sealed-type values are handed on as they are, while the builders above
        // receive strings.
        addParam(IntParamFunction(count, 0))
        addParam(PurchaseStatLambda(variant, 2))
        addParam(StatValueMapper(placement, 2))
        Unit
    }
}
