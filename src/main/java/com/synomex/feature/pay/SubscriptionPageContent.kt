/*
 * Wires FirstPayDialog's items into YearSubscriptionFirstDialogScreen. A tap marks as loading only
 * the channels whose channelId matches the tapped one, confirm forwards the channel to
 * onSelectionChanged, and close dismisses the dialog.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.subscription2.PayChannel

class SubscriptionPageContent(private val state: FirstPayDialog) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val goodsList: SnapshotStateList<PayChannel> =
            state.items
        YearSubscriptionFirstDialogScreen(
            goodsList,
            { channel -> state.items.forEach { it.loading.value = it.channelId == channel.channelId } },
            { state.onSelectionChanged?.invoke(it) },
            { state.dismiss() }
        )
    }
}
