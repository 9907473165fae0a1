package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.GiftStatusCode

class ProfileEventLogger(
    val statusCode: GiftStatusCode,
    val targetId: Long,
    val clickUid: Long
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        with(builder) {
            // The event's name is nowhere in the tree, so none is set: sendEvent logs the params
            // as a nameless event and sends nothing.
            addParam(UserIdParamMapper(targetId))
            addParam(TagActionParamAdder(statusCode.code, 1))
            // The click_uid pair is added only when a user was clicked (the four user codes it
            // was kept for exist nowhere). Any other call logs the target id and status only.
            if (clickUid != 0L) {
                addParam { BubbleIdParamMapper(clickUid, 0).invoke(this) as Pair<String?, String?> }
            }
        }
    }
}
