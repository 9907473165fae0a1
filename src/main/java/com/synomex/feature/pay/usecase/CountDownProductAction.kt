/*
 * Wraps a two-argument callback as a function object that delegates invocation to it.
 */
package com.synomex.feature.pay.usecase

import com.synomex.feature.wallet.model.ProductDetailsSelf
import app.subscription.RefreshState2

class CountDownProductAction(
    val action: (countDown: RefreshState2, product: ProductDetailsSelf) -> Unit
) : (RefreshState2, ProductDetailsSelf) -> Unit by action {

}
