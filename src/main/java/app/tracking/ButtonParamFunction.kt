/*
 * Ignores its argument and returns a ("button", id as text) pair from the stored button id.
 */
package app.tracking

class ButtonParamFunction(@JvmField val buttonId: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        return Pair("button", buttonId.toString())
    }
}
