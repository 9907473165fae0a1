/*
 * Defines integer-coded kinds as subclasses of one abstract base. Each subclass offers a shared
 * INSTANCE built with code 0, 1 or 2, which is read through the code field.
 */
package app.tracking

abstract class ItemKind(@JvmField val code: Int) {
    class ZeroKind(code: Int) : ItemKind(code) {
        companion object {
            @JvmField
            val INSTANCE = ZeroKind(0)
        }
    }

    class FirstKind(code: Int) : ItemKind(code) {
        companion object {
            @JvmField
            val INSTANCE = FirstKind(1)
        }
    }

    class SecondKind(code: Int) : ItemKind(code) {
        companion object {
            @JvmField
            val INSTANCE = SecondKind(2)
        }
    }
}
