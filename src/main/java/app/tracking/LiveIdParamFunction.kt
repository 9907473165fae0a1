/*
 * Returns a ("live_id", decimal text) pair from the stored live id and ignores its argument.
 */
package app.tracking

class LiveIdParamFunction(@JvmField val liveId: Long) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        return Pair("live_id", liveId.toString())
    }
}
