/*
 * Pairs the value as decimal text with key if_partner for kind 0 and with if_delete for any other
 * kind. For example, value 5 with kind 0 gives ("if_partner", "5").
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class IntParamLambda(
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = holder as DefaultReceiver
                "if_partner" to value.toString()
            }

            else -> {
                val receiver = holder as DefaultReceiver
                "if_delete" to value.toString()
            }
        }
    }
}
