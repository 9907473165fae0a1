/*
 * Wraps a payment channel with a Compose state flag, so a change to its selection recomposes any
 * reader, while isBigOffer stays fixed.
 */
package app.pay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import libx.android.billing.base.model.api.PChannel

data class PaySelectChannel(
    val channel: PChannel,
    val beSelect: MutableState<Boolean> = mutableStateOf(false),
    val isBigOffer: Boolean = false
)
