/*
 * A suspend callback that takes a CoroutineScope; its invoke does nothing.
 */
package com.synomex.feature.pay

import kotlinx.coroutines.CoroutineScope

class CountDownFinishAction: suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        //空实现
    }
}
