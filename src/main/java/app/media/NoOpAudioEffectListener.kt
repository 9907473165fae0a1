package app.media

import com.ixsato.effect.AudioEffectFileAnimView

/**
 * [NoOpAudioEffectListener] 是一个空操作的音频效果监听器实现。
 *
 * 它不执行任何操作。
 */
object NoOpAudioEffectListener : AudioEffectFileAnimView.EffectInterceptor
