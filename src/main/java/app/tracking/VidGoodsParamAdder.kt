/*
 * Pairs the stored string with "vid" for kind 0 and "goods_id" for any other kind, without reading
 * the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class VidGoodsParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("vid", value)
            else -> Pair("goods_id", value)
        }
    }
}
