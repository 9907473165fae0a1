/*
 * Uses the same pattern for styles, with shared instances carrying codes 1, 3 and 4. No instance
 * here has code 0 or 2, and the constructors accept any integer.
 */
package app.tracking

abstract class ItemStyle(@JvmField val code: Int) {
    class FirstStyle(code: Int) : ItemStyle(code) {
        companion object {
            @JvmField
            val INSTANCE = FirstStyle(1)
        }
    }

    class ThirdStyle(code: Int) : ItemStyle(code) {
        companion object {
            @JvmField
            val INSTANCE = ThirdStyle(3)
        }
    }

    class FourthStyle(code: Int) : ItemStyle(code) {
        companion object {
            @JvmField
            val INSTANCE = FourthStyle(4)
        }
    }
}
