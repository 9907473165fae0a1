package com.synomex.feature.wallet.screen.widget

import androidx.compose.runtime.MutableState
import com.synomex.feature.wallet.model.DiscountItemShowType
import kotlinx.coroutines.delay

private suspend fun updateOriginIndexAfterDelay(
    originIndex: MutableState<String>,
    itemDiscount: DiscountItemShowType
) {
    delay(10)
    // Precondition: itemDiscount must be a DiscountTag; any other type throws ClassCastException.
    originIndex.value = (itemDiscount as DiscountItemShowType.DiscountTag).tagDesc
}
