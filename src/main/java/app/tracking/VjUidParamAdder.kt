/*
 * Returns the "vj_uid" pair holding the stored Long as decimal text; the receiver is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class VjUidParamAdder(private val vjUid: Long) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return Pair("vj_uid", vjUid.toString())
    }
}
