/*
 * Gives each View one lazily built main-thread coroutine scope, cached in a view tag and cancelled
 * when the view detaches. After detach, the tag is cleared, so the next access builds a fresh
 * scope.
 */
package com.synomex.base.ext

import android.view.View
import com.synomex.base.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG_VIEW_SCOPE = R.id.base_view_scope_mark

// 与 View 生命周期绑定的协程作用域，View 从窗口分离时自动取消
val View.viewScope: CoroutineScope
    get() {
        var pauseState = getTag(TAG_VIEW_SCOPE) as? CoroutineScope

        if (pauseState == null) {
            // SupervisorJob stops one failing child from cancelling others, and Main.immediate
            // runs at once when already on the main thread.
            val dispatcher = Dispatchers.Main.immediate + SupervisorJob()
            pauseState = CoroutineScope(dispatcher)
            setTag(TAG_VIEW_SCOPE, pauseState)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself so that a later scope does not stack a second
                    // listener.
                    v.removeOnAttachStateChangeListener(this)
                    pauseState.cancel()
                    v.setTag(TAG_VIEW_SCOPE, null)
                }
            })
        }

        return pauseState
    }

fun View.viewScopeLaunch(block: suspend CoroutineScope.() -> Unit) {
    viewScope.launch { block() }
}
