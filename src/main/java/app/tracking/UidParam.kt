/*
 * Flow 0 labels the uid as vj_uid, and any other flow labels it as to_uid, using its decimal text.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class UidParam(val uid: Long, val flow: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (flow) {
            0 -> "vj_uid" to uid.toString()
            else -> "to_uid" to uid.toString()

        }
    }
}
