/*
 * Sealed title hierarchy holding numeric-looking Strings. Each of the twelve subclasses shares a
 * Default title between "0" and "14", and no two Defaults are alike.
 */
package app.codes

/**
 * title is a String, so sorting compares text: "10" through "14" sort before "2", and toInt() is
 * needed for numeric order.
 */
sealed class TitleBase(val title: String) {
    /**
     * Constructors are public, so a subclass may hold any title. Equality is by identity, so
     * TitleA("5") differs from TitleA.Default.
     */
    class TitleA constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleA("5")
        }
    }
    class TitleB constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleB("1")
        }
    }
    class TitleC constructor(title: String) : TitleBase(title) {
        companion object {
            val Default = TitleC("2")
        }
    }
    class TitleD constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleD("0")
        }
    }

    class TitleE constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleE("8")
        }
    }

    /**
     * Letters do not follow title order: TitleF holds "11", TitleG "12", TitleL "13" and TitleH
     * "14".
     */
    class TitleG constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleG("12")
        }
    }

    class TitleH constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleH("14")
        }
    }

    class TitleL constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleL("13")
        }
    }
    class TitleK(title: String) : TitleBase(title) {
        companion object {
            val Default = TitleK("3")
        }
    }

    class TitleJ constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleJ("10")
        }
    }

    class TitleI constructor(title: String) : TitleBase(title) {
        companion object {
            val Default = TitleI("4")
        }
    }

    class TitleF constructor( title: String) : TitleBase(title) {
        companion object {
            val Default = TitleF("11")
        }
    }
}
