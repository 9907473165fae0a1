/*
 * Wraps a key-producing block as a callable that passes it to a PayWallEvent's key.
 */
package com.obronix.stat.mtd

import com.obronix.stat.EventKeyScope

private class ApmEventKeyBlock(private val block: EventKeyScope.() -> String) : (PayWallEvent) -> Unit {
    override fun invoke(onApmEvent: PayWallEvent) {
        onApmEvent.key(block)
    }
}
