package videostat

import app.analytics.dsl.EventBuilder

/**
 * The payment goods list event (StatMtdVideoUtils.reportPaymentGoods): the goods ids shown, with
 * the pay panel's last check state and time.
 */
class ListEventFiller(
    private val title: String?,
    private val subtitle: String?,
    private val type: Int,
    private val goodsCache: Any?,
    private val goodeIds: List<Int>,
    private val checkState: Int,
    private val lastTimestamp: Long,
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName { "list_event" }
        p1.addParam { "title" to title }
        p1.addParam { "subtitle" to subtitle }
        p1.addParam { "type" to type.toString() }
        p1.addParam { "goodsCache" to goodsCache?.toString() }
        p1.addParam { "goodeIds" to goodeIds.joinToString(",") }
        p1.addParam { "checkState" to checkState.toString() }
        p1.addParam { "lastTimestamp" to lastTimestamp.toString() }
    }
}
