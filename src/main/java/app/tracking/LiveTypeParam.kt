/*
 * Maps a live flag to the "type" parameter: true gives "1" and false gives "2".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveTypeParam(val isLive: Boolean) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return Pair("type", if (isLive) "1" else "2")
    }
}
