/*
 * Defines the avatar items, each tied to the page type it sits on and a title string resource.
 * Every default item compares equal to every other default item, while the other subclasses
 * compare by identity.
 */
package app.avatar.model

import app.R

sealed class AvatarItem(
    val page: AvatarPageType,
    val titleRes: Int
) {
    class AvatarItemDefault(page: AvatarPageType, titleRes: Int) : AvatarItem(page, titleRes) {
        /**
         * Equality ignores page and titleRes, so any two AvatarItemDefault instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AvatarItemDefault
        }

        /**
         * A constant hash keeps hashing consistent with this type-only equality.
         */
        override fun hashCode() = 1109051798

        override fun toString() = "Avatar"

        companion object {
            val AVATAR = AvatarItemDefault(AvatarPageType.AvatarPageDefault, R.string.avatar_main_title)
        }
    }

    /**
     * Only the color item takes its page value from the caller; the other items fix theirs.
     */
    class ColorAvatarItem(page: Int) : AvatarItem(AvatarPageType.PageOne(page), R.string.avatar_item_color)
    class HeadAvatarItem : AvatarItem(AvatarPageType.PageTwo(1), R.string.avatar_item_body_face)
    class TorsoAvatarItem : AvatarItem(AvatarPageType.PageThree(3), R.string.avatar_item_torso)
    class EyesAvatarItem : AvatarItem(AvatarPageType.PageFour(2), R.string.avatar_item_eyes)
}
