package app.tracking

import app.analytics.dsl.EventBuilder

/** The "trade_channel_click" report: a pay channel is chosen on a pay page. */
class TradeEvent(
    val from: ModuleKind,
    val channelId: String,
    val isDefault: Boolean,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
        o.setEventName { "trade_channel_click" }
        o.addParam { "from_page" to from.code.toString() }
        o.addParam { "channel_id" to channelId }
        o.addParam { "is_default" to if (isDefault) "1" else "0" }
    }
}
