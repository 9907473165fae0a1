/*
 * Holds the fixed id lists for effects, stickers and filters, six level values, and an icon map
 * for some effect ids, all shared through one object instance.
 */
package com.ixmetro.config

object IxmeTroConstants {
    /**
     * Ids fall into hundred-based groups, with no 400 range, since ids 401 to 410 sit in
     * filterIds. The list itself is mutable, so any change is seen by every reader.
     */
    val effectIds = arrayListOf(
        101, 102, 103,
        201, 202, 203, 204, 205,
        301, 302, 303, 304, 305, 306, 307, 308, 309, 310,
        311, 312, 313, 314, 315, 316, 317, 318, 319, 320,
        321, 322, 323, 324, 325,
        601, 602, 603, 604, 605, 606, 607, 608
    )
    /**
     * Six values rising in steps of 1000, from 4000 to 9000.
     */
    val beautyLevels = arrayListOf(4000, 5000, 6000, 7000, 8000, 9000)

    /**
     * Every id here also appears in effectIds, and none has an entry in iconResourceMap.
     */
    val stickerIds = arrayListOf(303, 304, 307, 309, 310, 311, 312)

    // Effect id to icon drawable; iteration order follows declaration order
    val iconResourceMap = mapOf(
        101 to R.drawable.ic_whitening,
        102 to R.drawable.ic_dermabrasion_new,
        103 to R.drawable.ic_sharpen,

        201 to R.drawable.ic_red_cheek_new,
        202 to R.drawable.ic_clear_crisp,
        203 to R.drawable.ic_eye_enlarge_new,
        204 to R.drawable.ic_cheek_thinning_new,
        205 to R.drawable.ic_cheek_narrow_new,

        314 to R.drawable.ic_lip_gloss_new,
        315 to R.drawable.ic_lip_lacquer_new,
        316 to R.drawable.ic_lip_mouse,

        601 to R.drawable.ic_hair_dyeing_red,
        602 to R.drawable.ic_hair_dyeing_green,
        603 to R.drawable.ic_hair_dyeing_purple,
        604 to R.drawable.ic_hair_dyeing_light_blue,
    )

    val filterIds = arrayListOf(401, 402, 403, 404, 405, 406, 407, 408, 409, 410)
}
