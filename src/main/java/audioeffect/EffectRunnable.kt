/*
 * Wraps one call to animView.showEffect with fixed arguments so that it can run later as a
 * Runnable.
 */
package audioeffect

import app.effect.EffectAnimConfig
import com.ixsato.effect.AudioEffectFileAnimView

class EffectRunnable (
        private val animView: AudioEffectFileAnimView,
        private val animEffect: EffectAnimConfig,
        private val effectKey: Int,
        private val tag: Any?
): Runnable {
    override fun run() {
        animView.showEffect(animEffect, effectKey, tag)
    }
}
