/*
 * Supplies the dialog's composable body. It reads the price text from the dialog arguments and the
 * dialog's shared goodsList. Confirm forwards the channel to onSelectionChanged, and close
 * dismisses the dialog.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.Composable

class SubscriptionGuideContent(
    val dialog: SubscriptionGuideDialog
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Missing arguments or a missing key fall back to an empty price text.
        val totalPrice = dialog.arguments?.getString("totalPrice") ?: ""
        val goodList = dialog.goodsList
        SubscriptionGuideDialogScreen(
            totalPriceText = totalPrice,
            list = goodList,
            // A tap selects the tapped channel: only channels with its id keep the loading flag.
            onResult = { channel ->
                goodList.forEach { it.loading.value = it.channelId == channel.channelId }
            },
            onConfirm = { channel ->
                dialog.onSelectionChanged?.invoke(channel)
            },
            onClose = {
                dialog.dismiss()
            }
        )
    }
}
