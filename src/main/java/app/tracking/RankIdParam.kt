/*
 * Yields ("rankid", "3") for rankId 3; the receiver argument is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RankIdParam(val rankId: Int) : Function1<DefaultReceiver,Pair<String,String>>{
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "rankid" to rankId.toString()
    }
}
