package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveTypeParam(val isLive: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        receiver as DefaultReceiver
        // true maps to "1" and false maps to "2". This function never returns "0".
        val s = if (isLive) "1" else "2"
        return Pair("type", s)
    }
}
