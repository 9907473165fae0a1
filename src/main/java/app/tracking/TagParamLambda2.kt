/*
 * Returns one analytics pair with the captured string as its value and the key chosen by kind: 0
 * gives "cid_live", 1 gives "module_id" and any other kind gives "tag_name".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TagParamLambda2(
    val payload: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        receiver as DefaultReceiver
        return when (kind) {
            0 -> "cid_live" to payload
            1 -> "module_id" to payload
            else -> "tag_name" to payload
        }
    }
}
