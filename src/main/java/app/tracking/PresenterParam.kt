/*
 * Emits the presenter analytics pair from the stored id as decimal text; the receiver is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class PresenterParam(val presenterId: Long) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "presenter" to presenterId.toString()
    }
}
