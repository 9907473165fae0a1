/*
 * Builds the beauty_enabled analytics pair, sending "1" when the flag is true and "0" when it is
 * false, and ignoring the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class BeautyEnabledParam(val beautyEnabled: Boolean) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "beauty_enabled" to if (beautyEnabled) "1" else "0"
    }
}
