/*
 * Badge styles, each holding a drawable id and a string id. Two styles fix their resources; the
 * rest take them from the caller.
 */
package com.obronix.av.room.model

sealed class RoomBadge(val iconRes: Int, val labelRes: Int) {
    /**
     * A class, not an object, so each instance is distinct under ==; test the style with is.
     */
    class DefaultStyle : RoomBadge(
        iconRes = R.drawable.label_default,
        labelRes = R.string.default_text
    )

    class MutedStyle(iconRes: Int, labelRes: Int) : RoomBadge(iconRes, labelRes)

    class AccentStyle(iconRes: Int, labelRes: Int) : RoomBadge(iconRes, labelRes)

    class PrimaryStyle(iconRes: Int, labelRes: Int) : RoomBadge(iconRes, labelRes)

    class SecondaryStyle(iconRes: Int, labelRes: Int) : RoomBadge(iconRes, labelRes)

    /**
     * tag is extra data, and the resources stay the same whatever its value.
     */
    class TaggedStyle(val tag: String) : RoomBadge(
        iconRes = R.drawable.label_regional,
        labelRes = R.string.regionalCP
    )

    class HighlightStyle(iconRes: Int, labelRes: Int) : RoomBadge(iconRes, labelRes)
}
