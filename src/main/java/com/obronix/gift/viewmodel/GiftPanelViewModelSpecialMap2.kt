/*
 * Exposes a nullable tip-config state as a non-null Flow: each collection maps every state value
 * to a fresh GiftTipConfig carrying a fixed image URL.
 */
package com.obronix.gift.viewmodel

import app.gift.GiftTipConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class GiftPanelViewModelSpecialMap2(
    private val source: StateFlow<GiftTipConfig?>
) : Flow<GiftTipConfig> {
    /**
     * A null state gives empty tip text and isSvga false; collecting a StateFlow never completes
     * on its own.
     */
    override suspend fun collect(collector: FlowCollector<GiftTipConfig>) {
        // 将状态值映射为礼物提示配置
        source.map { config ->

            GiftTipConfig(
                tipImageUrl = "https://cdn.example/gift/tip.svga",
                tipText = config?.tipText?:"",
                isSvga = config?.isSvga ?: false,
            )
        } .collect(collector)
    }
}
