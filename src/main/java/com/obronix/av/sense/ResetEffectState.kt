/*
 * Delegates resetting the effect state entirely to effectProxy.resetState.
 */
package com.obronix.av.sense

suspend fun IxmeTroEffectViewModel.resetEffectState() {
    effectProxy.resetState()
}
