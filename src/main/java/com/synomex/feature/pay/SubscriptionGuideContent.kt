package com.synomex.feature.pay

import androidx.compose.runtime.Composable

class SubscriptionGuideContent(
    val dialog: SubscriptionGuideDialog
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Missing arguments or a missing key fall back to an empty price string.
        val totalPrice = dialog.arguments?.getString("totalPrice") ?: ""
        val goodList = dialog.goodsList
        SubscriptionGuideDialogScreen(
            totalPrice = totalPrice,
            subscriptionGoodsList = goodList,
            onGoodsSelected = { channel ->
                dialog.onSelectionChanged?.invoke(channel)
            },
            onActionClick = {
                dialog.dismiss()
            },
            onDismiss = {
                dialog.dismiss()
            }
        )
    }
}
