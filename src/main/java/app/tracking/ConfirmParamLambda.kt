/*
 * Builds the pair confirmation_required after checking that the receiver is a DefaultReceiver,
 * with true mapped to "1" and false mapped to "0".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class ConfirmParamLambda(
    @JvmField val confirmed: Boolean,
) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        val receiver = holder as DefaultReceiver
        return "confirmation_required" to (if (confirmed) "1" else "0")
    }
}
