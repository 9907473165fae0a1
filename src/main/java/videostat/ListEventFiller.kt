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
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "list_event" }
        builder.addParam { "title" to title }
        builder.addParam { "subtitle" to subtitle }
        builder.addParam { "type" to type.toString() }
        builder.addParam { "goodsCache" to goodsCache?.toString() }
        builder.addParam { "goodeIds" to goodeIds.joinToString(",") }
        builder.addParam { "checkState" to checkState.toString() }
        builder.addParam { "lastTimestamp" to lastTimestamp.toString() }
    }
}
