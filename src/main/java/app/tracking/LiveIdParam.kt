/*
 * Produces the live_id analytics pair from the stored long's decimal text and ignores the receiver
 * passed in.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveIdParam(val id: Long) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "live_id" to id.toString()
    }
}
