/*
 * Uses the captured live id in one of two ways, chosen by kind. Kind 0 returns the "live_id" pair
 * as a decimal string, and any other kind returns a new list of EntrySlipInfoBinding without the
 * entries whose id equals the live id.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import com.obronix.grpc.model.customization.EntrySlipInfoBinding

class LiveIdFilterLambda(
    val liveId: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                receiver as DefaultReceiver
                "live_id" to liveId.toString()
            }
            else -> {
                val list = receiver as List<EntrySlipInfoBinding>
                // filter leaves the input list unchanged, and an empty input gives an empty
                // result.
                list.filter { it.id != liveId }
            }
        }
    }
}
