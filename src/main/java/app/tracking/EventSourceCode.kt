/*
 * Models event source codes as a closed pair of kinds with shared JVM-static instances: the
 * primary kind carries code 1 and the secondary kind code 2.
 */
package app.tracking

sealed class EventSourceCode(val code: Int) {
    class SecondarySourceKind(code: Int) : EventSourceCode(code) {
        companion object {
            @JvmField
            val instance = SecondarySourceKind(code = 2)
        }
    }

    class PrimarySourceKind(code: Int) : EventSourceCode(code) {
        companion object {
            @JvmField
            val instance = PrimarySourceKind(code = 1)
        }
    }
}
