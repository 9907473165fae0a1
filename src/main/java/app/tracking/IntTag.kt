/*
 * Defines an integer-carrying base type with five nested subclasses, each exposing a shared
 * INSTANCE whose code matches its name, from 2 to 6. The constructors are public, so instances
 * with other codes can still be created.
 */
package app.tracking

abstract class IntTag(val code: Int) {
    class TwoTag(code: Int) : IntTag(code) {
        companion object {
            @JvmField
            val INSTANCE = TwoTag(2)
        }
    }

    class ThreeTag(code: Int) : IntTag(code) {
        companion object {
            @JvmField
            val INSTANCE = ThreeTag(3)
        }
    }

    class FourTag(code: Int) : IntTag(code) {
        companion object {
            @JvmField
            val INSTANCE = FourTag(4)
        }
    }

    class FiveTag(code: Int) : IntTag(code) {
        companion object {
            @JvmField
            val INSTANCE = FiveTag(5)
        }
    }

    class SixTag(code: Int) : IntTag(code) {
        companion object {
            @JvmField
            val INSTANCE = SixTag(6)
        }
    }
}
