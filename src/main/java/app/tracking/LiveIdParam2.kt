/*
 * Yields ("live_id", "900") for liveId 900; the receiver argument is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveIdParam2(val liveId:Long) : Function1<DefaultReceiver,Pair<String,String>>{
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "live_id" to liveId.toString()
    }
}
