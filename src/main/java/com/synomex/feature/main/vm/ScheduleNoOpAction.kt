/*
 * A no-argument action; invoking it has no effect at all.
 */
package com.synomex.feature.main.vm

internal val scheduleNoOpAction: () -> Unit = {}
