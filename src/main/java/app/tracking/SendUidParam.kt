/*
 * Flow 0 emits the uid under send_uid, and any other flow emits it under following_uid, as decimal
 * text.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class SendUidParam(val uid: Long, val flow: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (flow) {
            0 -> "send_uid" to uid.toString()
            else -> "following_uid" to uid.toString()

        }
    }
}
