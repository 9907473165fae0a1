package app.tracking

import app.analytics.dsl.EventBuilder

/**
 * The event name is set first, then the anchor uid, room id and target uid params are added in that order.
 */
class RoomMiniCardShowEvent(val anchorUid: String, val roomId: String, val toUid: String) : Function1<EventBuilder,Unit>{
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "room_mini_card_show" }
        builder.addParam { "anchor_uid" to anchorUid }
        builder.addParam { IdParamLambda(roomId, 1).invoke(this) as Pair<String?, String?> }
        builder.addParam(SimpleStringParamMapper(toUid, 1))
    }
}
