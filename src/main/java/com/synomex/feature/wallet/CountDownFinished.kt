/*
 * Declares a suspending CoroutineScope extension whose body does nothing.
 */
package com.synomex.feature.wallet

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.countDownFinished() {
}
