/*
 * Holds one process-wide shared flow of untyped events, buffering up to ten extra emissions.
 */
package com.obronix.im.im

import kotlinx.coroutines.flow.MutableSharedFlow

object ImFlowDefaults {
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 10)
}
