/*
 * Supplies the disposable-effect body that, on disposal, removes whatever fragment sits in the
 * container whose id is held in containerIdState.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager

class DisposableFragmentEffect(
        private val fragmentManager: FragmentManager,
        private val containerIdState: MutableState<Int>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Nothing runs on entry; the state object, not its current value, is passed so the id is
        // read only when the effect is disposed.
        return FragmentRemover(fragmentManager, containerIdState) // 返回 Fragment 的销毁结果
    }
}
