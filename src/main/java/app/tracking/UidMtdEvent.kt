/*
 * Sets UidEventKey(1) and then adds the uid, from and type params in that order. Flow 0 makes
 * SendUidParam emit the uid under send_uid.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class UidMtdEvent(
    val uid: Long,
    val from: String,
    val type: String
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.apply {
            key(
                UidEventKey(1)
            )
            addParam(
                SendUidParam(uid, 0)
            )
            addParam(
                FromKeyParam(from, 2)
            )
            addParam(
                TypeKeyParam(type, 1)
            )
        }
    }
}
