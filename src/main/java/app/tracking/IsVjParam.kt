/*
 * Builds the is_vj event parameter with the integer as text and ignores the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class IsVjParam(val isVj: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return "is_vj" to isVj.toString()
    }
}
