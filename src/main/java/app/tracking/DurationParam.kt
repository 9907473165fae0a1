/*
 * Builds the duration event parameter as a text pair and ignores the receiver it is invoked on.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class DurationParam(val duration: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return "duration" to duration.toString()
    }
}
