/*
 * A closed set of discount display cases: the two classes carry a description string, while the
 * two singleton objects carry no data.
 */
package com.synomex.feature.wallet.model

/**
 *
 * @FileName: com.synomex.feature.wallet.model.DiscountItemShowType
 */
sealed class DiscountItemShowType {
    class DiscountTag(val discountTagDesc: String) : DiscountItemShowType()
    class DiscountText(val discountTagDesc: String) : DiscountItemShowType()
    object DiscountHidden : DiscountItemShowType()
    object DiscountNone : DiscountItemShowType()
}
