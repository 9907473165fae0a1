package com.obronix.av.room.service.impl

/**
 * Holds the layout interceptor chain.
 */
class InterceptorChainHolder {
    // Head of the chain; LayoutUserFilter runs after it
    val interceptorChain: LayoutBlockStatusUpdater = LayoutBlockStatusUpdater().apply {
        // The returned successor is dropped; the head stays LayoutBlockStatusUpdater.
        setNext(LayoutUserFilter())
    }
}
