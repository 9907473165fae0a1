/*
 * Produces one event parameter from the stored string and ignores the receiver: "vj_uid" for kind
 * 0, "offer_id" for kind 1 and "purchase_goods_id" for every other kind.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class PurchaseParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "vj_uid" to value.toString()
            1 -> "offer_id" to value.toString()
            else -> "purchase_goods_id" to value.toString()
        }
    }
}
