/*
 * Returns the analytics pair "live_id" to the captured id as a decimal string. The receiver is
 * only type-checked.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveIdParamLambda(
    val liveId: Long,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        receiver as DefaultReceiver
        return "live_id" to liveId.toString()
    }
}
