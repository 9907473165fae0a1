/*
 * Keys the builder with UserEventKey(0), then adds the uid param, the follow-source param from
 * `from` and the entry param from pageFrom, in that order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class UserMtdEvent(
    val uid: Long,
    val from: String,
    val pageFrom: String
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.apply {
            key(
                UserEventKey(0)
            )
            addParam(
                SendUidParam2(uid)
            )
            addParam(
                FollowFromParam(from, 1)
            )
            addParam(
                FollowEntryParam(pageFrom, 2)
            )
        }
    }
}
