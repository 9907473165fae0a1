/*
 * Pairs the stored text with a key chosen by kind: type, live_id, or amount for any other kind.
 */
package app.tracking

class StringParamFunction(@JvmField val value: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return Pair("type", value)
            1 -> return Pair("live_id", value)
            else -> return Pair("amount", value)
        }
    }
}
