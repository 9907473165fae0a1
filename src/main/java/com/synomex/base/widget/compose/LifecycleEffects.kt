package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle effect for [onCreate], keyed on the current lifecycle owner and [lifecycleOwner].
 */
@Composable
fun OnCreateEffect(lifecycleOwner: Any? = null, onCreate: () -> Unit) {
    // Read at composition so the effect below restarts when the owner changes.
    val currentLifecycleOwner = LocalLifecycleOwner.current
    // The extra lifecycleOwner key lets a caller force re-registration by passing a new value;
    // null leaves only the composition owner as key.
    DisposableEffect(currentLifecycleOwner, lifecycleOwner) {
        // The built object is invoked with the effect scope, and its result is the dispose handle
        // this effect must return.
        observe(currentLifecycleOwner, Lifecycle.Event.ON_CREATE, onCreate)
    }
}

/**
 * Lifecycle effect for [onNext], keyed on the current lifecycle owner.
 */
@Composable
fun OnLifecycleEffect(onNext: () -> Unit) {
    val currentLifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(currentLifecycleOwner) {
        observe(currentLifecycleOwner, Lifecycle.Event.ON_START, onNext)
    }
}

/**
 * Lifecycle effect for [onNext], keyed on the current lifecycle owner.
 */
@Composable
fun OnStartEffect(onNext: () -> Unit) {
    val currentLifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(currentLifecycleOwner) {
        observe(currentLifecycleOwner, Lifecycle.Event.ON_START, onNext)
    }
}

/**
 * Lifecycle effect for [onResume], keyed on the current lifecycle owner and [lifecycleOwner].
 */
@Composable
fun OnResumeEffect(lifecycleOwner: Any? = null, onResume: () -> Unit) {
    val currentLifecycleOwner = LocalLifecycleOwner.current
    // Same keying as OnCreateEffect: disposed and re-run when either key changes.
    DisposableEffect(currentLifecycleOwner, lifecycleOwner) {
        observe(currentLifecycleOwner, Lifecycle.Event.ON_RESUME, onResume)
    }
}

/**
 * Runs [onPause] each time the current lifecycle owner pauses, while this is in composition.
 */
@Composable
fun OnPauseEffect(onPause: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) onPause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Runs [action] on each [event] of [owner] until the effect is disposed. */
private fun DisposableEffectScope.observe(owner: LifecycleOwner, event: Lifecycle.Event, action: () -> Unit): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, e -> if (e == event) action() }
    owner.lifecycle.addObserver(observer)
    return onDispose { owner.lifecycle.removeObserver(observer) }
}

/** Runs [onEvent] each time the current lifecycle owner resumes (the screen shows again), while this is in composition. */
@Composable
fun LifecycleEffect(key: Any? = null, onEvent: () -> Unit) = OnResumeEffect(key, onEvent)
