/*
 * Builds the from_live_id analytics pair from the stored long's decimal text and ignores the
 * receiver argument.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class FromLiveIdParam(val fromLiveId: Long) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "from_live_id" to fromLiveId.toString()
    }
}
