/*
 * Derives a gift tip configuration from each gift-tab response, copying its receive rate, host
 * rate and broadcast threshold unchanged, one config per response.
 */
package com.obronix.gift.viewmodel

import com.obronix.grpc.model.room.gift.GetGiftTabRspBinding
import app.gift.GiftTipConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform [GetGiftTabRspBinding] into [GiftTipConfig].
 */
internal class GiftTipConfigCollector(
    private val collector: FlowCollector<GiftTipConfig>
) : FlowCollector<GetGiftTabRspBinding> {
    override suspend fun emit(value: GetGiftTabRspBinding) {
        // The downstream emit runs inside the upstream emission, so upstream waits until the
        // downstream collector returns.
        collector.emit(
            GiftTipConfig(
                receiveRate = value.reciveRate,
                hostRate = value.hostRate,
                wordBroadcastThreshold = value.wordBroadcastThreshold
            )
        )
    }
}
