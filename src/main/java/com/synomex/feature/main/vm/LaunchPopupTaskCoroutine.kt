/*
 * Bridges a callback-driven popup task into a suspend call that returns the Boolean
 * launchPopupTask2Inner resumes with.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class LaunchPopupTaskCoroutine(
    private val coroutineScope: CoroutineScope,
    private val popUpFunction: (PopUpItemBinding?) -> Unit,
) {
    /**
     * Suspends until something resumes the continuation; if nothing does, invoke never returns.
     */
    suspend operator fun invoke(): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            launchPopupTask2Inner(popUpFunction, continuation)
        }
    }
}
