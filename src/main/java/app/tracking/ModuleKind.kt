/*
 * Gives each module kind a fixed integer code through shared singleton subclasses. Each subclass's
 * INSTANCE holds one code: 1, 2, 3, 4, 5, 7 or 8, and no INSTANCE uses 6.
 */
package app.tracking

/**
 * The subclass constructors are public, so an instance can also be built with a code other than
 * its INSTANCE's.
 */
abstract class ModuleKind(@JvmField val code: Int) {
    class Code1(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code1(1)
        }
    }

    class Code3(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code3(3)
        }
    }

    class Code4(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code4(4)
        }
    }

    class Code5(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code5(5)
        }
    }

    class Code7(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code7(7)
        }
    }

    class Code2(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code2(2)
        }
    }

    class Code8(code: Int) : ModuleKind(code) {
        companion object {
            @JvmField
            val INSTANCE = Code8(8)
        }
    }
}
