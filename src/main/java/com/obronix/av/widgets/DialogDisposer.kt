/*
 * Serves as the result of a DisposableEffect: when the effect is disposed, it dismisses whatever
 * dialog fragment the shared state still weakly references.
 */
package com.obronix.av.widgets

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment

import app.log.LogHub.mainLog
import java.lang.ref.WeakReference

class DialogDisposer(
    private val dialogRef: MutableState<WeakReference<DialogFragment?>?>
) : DisposableEffectResult {
    override fun dispose() {
        // 在 Composable 离开组合树时关闭仍然持有的 DialogFragment
        mainLog.d("LiveRoomTaskWidget: onDispose ${dialogRef.value?.get()}")
        // The null-safe chain skips dismissal when no reference is stored or the fragment has
        // already been collected.
        dialogRef.value?.get()?.dismiss()
    }
}
