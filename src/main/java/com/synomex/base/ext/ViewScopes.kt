package com.synomex.base.ext

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs [block] on the main thread in the scope of the lifecycle that owns this view (the screen it is in),
 * so it ends with that screen; a view not yet in a screen falls back to a main scope of its own.
 */
fun View.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job {
    val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
    return scope.launch(Dispatchers.Main, block = block)
}
