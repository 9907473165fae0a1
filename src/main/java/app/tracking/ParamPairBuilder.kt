/*
 * Turns the stored string into one pair chosen by variant: type for 0, activity_id for 1 and
 * deeplink for any other. The receiver argument is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class ParamPairBuilder(
    private val value: String,
    private val variant: Int,
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (variant) {
            0 -> "type" to value
            1 -> "activity_id" to value
            else -> "deeplink" to value
        }
    }
}
