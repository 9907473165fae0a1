/*
 * Builds the send_uid event parameter from the sender's uid as text; the receiver passed in is
 * never read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class SendUidParam2(val sendUid: Long) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return "send_uid" to sendUid.toString()
    }
}
