/*
 * Holds the same two kinds and codes as EventSourceCode as a separate sealed type: primary has
 * code 1 and secondary code 2, each with a JVM-static shared instance.
 */
package app.tracking

sealed class SourceKindCode(val code: Int) {
    class PrimarySourceKind(code: Int) : SourceKindCode(code) {
        companion object {
            @JvmField
            val instance = PrimarySourceKind(code = 1)
        }
    }

    class SecondarySourceKind(code: Int) : SourceKindCode(code) {
        companion object {
            @JvmField
            val instance = SecondarySourceKind(code = 2)
        }
    }
}
