/*
 * Two parcelable singleton kinds; ProductDetailsSelf picks Vip for productType 1, otherwise Gold.
 */
package com.synomex.feature.wallet.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductDetailsSelfType: Parcelable {
    @Parcelize
    data object Vip: ProductDetailsSelfType()
    @Parcelize
    data object Gold: ProductDetailsSelfType()
}
