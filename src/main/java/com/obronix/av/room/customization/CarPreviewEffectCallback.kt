package com.obronix.av.room.customization

import com.synomex.base.effect.EffectLayout

/** Runs [onFinish] once the car preview effect has ended. */
internal class CarPreviewEffectCallback(
    private val onFinish: () -> Unit
) : EffectLayout.EffectLayoutListener {
    /**
     * Every onEffectFinished call invokes onFinish directly, on the thread that delivers it.
     */
    override fun onEffectFinished() {
        onFinish()
    }
}
