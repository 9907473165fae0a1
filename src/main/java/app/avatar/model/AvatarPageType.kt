/*
 * Defines the pages of the avatar screen, each carrying an int value. The default page is a
 * singleton with value 0, and the page classes compare by identity, so two PageOne(1) are unequal.
 */
package app.avatar.model

sealed class AvatarPageType(val value: Int) {
    object AvatarPageDefault : AvatarPageType(0) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AvatarPageDefault
        }

        override fun hashCode() = 482202631

        override fun toString() = "AvatarPage"
    }

    class PageOne(value: Int) : AvatarPageType(value)
    class PageTwo(value: Int) : AvatarPageType(value)
    class PageThree(value: Int) : AvatarPageType(value)
    class PageFour(value: Int) : AvatarPageType(value)
}
