/*
 * Adapts two plain callbacks to EffectLayout.QueueStateListener, forwarding animation start to
 * onStarted and an emptied queue to onEmpty.
 */
package com.obronix.av.room.customization.ui

import com.synomex.base.effect.EffectLayout

/**
 * 车辆效果回调实现，对应 EffectLayout.QueueStateListener 的两个方法。
 */
internal class EffectCallbacks(
    private val onStarted: () -> Unit,
    private val onEmpty: () -> Unit,
) : EffectLayout.QueueStateListener {
    override fun onAnimationStarted() {
        onStarted()
    }

    override fun onQueueEmpty() {
        onEmpty()
    }
}
