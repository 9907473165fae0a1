package app.tracking

import app.analytics.dsl.EventBuilder

/**
 * The event name is set first, then the scope, position and refer params are added in that order.
 */
class MtdEventLambda4(val scope: String, val position: String, val refer: String) : Function1<EventBuilder,Unit>{
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "room_mini_card_show" }
        builder.addParam { "anchor_uid" to scope }
        builder.addParam { IdParamLambda(position, 1).invoke(this) as Pair<String?, String?> }
        builder.addParam(SimpleStringParamMapper(refer, 1))
    }
}
