/*
 * Shortcut that starts an event with only a key and no parameters.
 */
package com.synomex.common.stat.mtd

import com.synomex.common.stat.StatKeyScope

fun MtdEventHost.onMtdEventKey(block: StatKeyScope.() -> String): MtdEventBuilder =
    onMtdEvent {
        key(block)
    }
