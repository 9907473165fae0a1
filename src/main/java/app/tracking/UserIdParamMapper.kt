/*
 * Sends a numeric uid as decimal text under vj_uid, so 42 becomes "vj_uid" to "42".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class UserIdParamMapper(
    val uid: Long,
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "vj_uid" to uid.toString()
    }
}
