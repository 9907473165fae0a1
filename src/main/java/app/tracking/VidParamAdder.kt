/*
 * Returns the "vid" pair with the stored integer as decimal text, ignoring the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class VidParamAdder(private val vid: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return Pair("vid", vid.toString())
    }
}
