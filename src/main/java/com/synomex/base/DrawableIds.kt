/*
 * Maps drawable resources, such as badges, bubble arrows and gender icons, to their R.drawable ids
 * under fixed names. Each value is a compile-time constant that callers inline.
 */
package com.synomex.base

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableIds {
    const val bubbleArrowLeft = R.drawable.bubble_arrow_left
    const val bubbleArrowRight = R.drawable.bubble_arrow_right
    const val bubbleArrowTop = R.drawable.bubble_arrow_top
    const val femaleIcon = R.drawable.female_icon
    /**
     * genderOneIcon, icGender1 and maleIcon are different drawables. Nothing here links one to
     * another, so a caller chooses an icon by the constant's name alone.
     */
    const val genderOneIcon = R.drawable.gender_one_icon
    const val genderOtherIcon = R.drawable.gender_other_icon
    const val genderTwoIcon = R.drawable.gender_two_icon
    const val icGender1 = R.drawable.ic_gender1
    const val icGender2 = R.drawable.ic_gender2
    const val icGenderOther = R.drawable.ic_gender_other
    const val icOwnerBadge = R.drawable.ic_owner_badge
    const val maleIcon = R.drawable.male_icon
    const val managerIcon = R.drawable.manager_icon
    const val ownerIcon = R.drawable.owner_icon
    const val unknownGenderIcon = R.drawable.unknown_gender_icon
    const val vipTagIcon = R.drawable.vip_tag_icon
}
