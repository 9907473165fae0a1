/*
 * Maps each kind of avatar item to a numeric type code, returned as text.
 */
package app.avatar.model

fun AvatarItem.toTypeCode(): String {
    return when (this) {
        // This branch matches through equals, so any AvatarItemDefault instance yields 2, not only
        // AVATAR.
        AvatarItem.AvatarItemDefault.AVATAR -> 2
        is AvatarItem.HeadAvatarItem -> 4
        is AvatarItem.TorsoAvatarItem -> 8
        is AvatarItem.EyesAvatarItem -> 7
        is AvatarItem.ColorAvatarItem -> 3
        else -> ""
    }.toString()
}
