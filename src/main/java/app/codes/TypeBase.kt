/*
 * Sealed type codes: eight subclasses each share a Default (6, 5, 3, 2, 9, 7, 1, 8), and the data
 * object AudioGuide fixes 4.
 */
package app.codes

/**
 * The class-based subclasses compare by identity, so TypeG(1) differs from TypeG.Default.
 * AudioGuide, as a data object, is one instance equal only to itself.
 */
sealed class TypeBase(val type: Int) {
    class TypeA constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeA(6)
        }
    }

    class TypeB constructor( type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeB(5)
        }
    }

    class TypeC constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeC(3)
        }
    }

    class TypeD(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeD(2)
        }
    }

    class TypeE constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeE(9)
        }
    }

    class TypeF constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeF(7)
        }
    }

    class TypeG constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeG(1)
        }
    }

    /**
     * Constructors are public, so TypeH(4) would share AudioGuide's type value while staying a
     * different object.
     */
    class TypeH constructor(type: Int) : TypeBase(type) {
        companion object {
            val Default = TypeH(8)
        }
    }

    /** The room's follow guide (FollowAudioGuideAction's report): the one code no Default takes. */
    data object AudioGuide : TypeBase(4)
}
