/*
 * Removes the fragment that occupies the container identified by containerIdState when a Compose
 * disposable effect is disposed.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager

class FragmentRemover(
        private val fragmentManager: FragmentManager,
        private val containerIdState: MutableState<Int>
) : DisposableEffectResult {
    override fun dispose() {
        // The id is read at dispose time, so later changes to the state are honoured.
        val containerId = containerIdState.value
        // If no fragment is attached to that id, dispose does nothing.
        fragmentManager.findFragmentById(containerId)?.let { fragment ->
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss() // 执行 Fragment 的销毁操作
        }
    }
}
