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
            key(ProfileEventKeys(0))
            addParam(TargetIdParam(targetId))
            addParam(GiftStatParams(statusCode, 0))
            // The click_uid pair is added only for these four status codes. Any other code logs
            // with only the target id and status params.
            if (statusCode == GiftStatusCode.UserProfile || statusCode == GiftStatusCode.UserCard
                || statusCode == GiftStatusCode.UserAvatar || statusCode == GiftStatusCode.UserList
            ) {
                addParam(BubbleIdParamMapper(clickUid, 0))
            }
        }
    }
}
