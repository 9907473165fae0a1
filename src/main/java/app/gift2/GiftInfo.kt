/*
 * Extension predicates that classify a gift by its week-star data, type code and level.
 */
package app.gift2

import com.obronix.grpc.model.room.gift.GiftInfoBinding

fun GiftInfoBinding.hasWeekStar(): Boolean {
    // True only when a week-star entry exists and its uid is nonzero.
    return weekStar?.let { it.uid != 0L } ?: false
}

fun GiftInfoBinding.isLeveledGift(): Boolean {
    return giftType == 3 && level > 0
}

fun GiftInfoBinding.isWeekStarGift(): Boolean {
    return weekStar?.weekStarGift == true
}
