/*
 * Waits one second, then clears LoginHelper's signing-in flag, so it stays set that long.
 */
package com.synomex.feature.db

import kotlinx.coroutines.delay

private suspend fun resetSigningIn() {
    delay(1000L)
    LoginHelper.isSigningIn = false
}
